package fresco.animated

/** What AnimatedFactoryProvider hands out: the animated image factory that Fresco implements. */
interface AnimatedFactory
