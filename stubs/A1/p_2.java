// Stand-in for a Fresco type that AnimatedFactoryV2Impl takes, under the name its callers use.
package A1;

public class p_2 {}
