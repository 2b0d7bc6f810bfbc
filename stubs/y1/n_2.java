// Stand-in for a Fresco type that AnimatedFactoryV2Impl takes, under the name its callers use.
package y1;

public class n_2 {}
