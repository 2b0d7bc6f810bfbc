// Stand-in for a Fresco type that AnimatedFactoryV2Impl takes, under the name its callers use.
package x1;

public class d_2 {}
