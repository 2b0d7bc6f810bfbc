/*
 * Ten int values in ascending order, each named by its hex form: drawable7f08009a is 0x7f08009a,
 * or 2131230874, and the last, drawable7f0800f0, is 2131230960.
 */
package app.res;

public abstract class DrawableRes {

    public static int drawable7f08009a = 2131230874;
    public static int drawable7f0800c2 = 2131230914;
    public static int drawable7f0800c4 = 2131230916;
    public static int drawable7f0800cc = 2131230924;
    public static int drawable7f0800cd = 2131230925;
    public static int drawable7f0800ce = 2131230926;
    public static int drawable7f0800d7 = 2131230935;
    public static int drawable7f0800da = 2131230938;
    public static int drawable7f0800e0 = 2131230944;
    public static int drawable7f0800f0 = 2131230960;
}
