/*
 * Twenty-one int values in ascending order, each named by the hex form of its value. The first,
 * layout7f0c001f, is 0x7f0c0000 (2131492864) plus 0x1f (31), giving 2131492895. The last,
 * layout7f0c005d, works out to 2131492957. There are gaps where intermediate suffixes are absent.
 */
package app.res;

public abstract class LayoutRes {

    public static int layout7f0c001f = 2131492895;
    public static int layout7f0c002b = 2131492907;
    public static int layout7f0c002c = 2131492908;
    public static int layout7f0c002d = 2131492909;
    public static int layout7f0c0036 = 2131492918;
    public static int layout7f0c0037 = 2131492919;
    public static int layout7f0c003e = 2131492926;
    public static int layout7f0c003f = 2131492927;
    public static int layout7f0c0040 = 2131492928;
    public static int layout7f0c0042 = 2131492930;
    public static int layout7f0c0043 = 2131492931;
    public static int layout7f0c0044 = 2131492932;
    public static int layout7f0c004d = 2131492941;
    public static int layout7f0c004e = 2131492942;
    public static int layout7f0c004f = 2131492943;
    public static int layout7f0c0051 = 2131492945;
    public static int layout7f0c0053 = 2131492947;
    public static int layout7f0c0056 = 2131492950;
    public static int layout7f0c0057 = 2131492951;
    public static int layout7f0c005c = 2131492956;
    public static int layout7f0c005d = 2131492957;
}
