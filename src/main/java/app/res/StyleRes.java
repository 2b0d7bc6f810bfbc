/*
 * Holds int values as static, non-final fields named by their hex form. For example, style7f1100da
 * is 0x7f110000 (2131820544) plus 0xda (218), giving 2131820762. The four fields that open the
 * class are the highest values. The ascending run then starts over from a lower value.
 */
package app.res;

public abstract class StyleRes {

    public static int style7f1100da = 2131820762;
    public static int style7f1100db = 2131820763;
    public static int style7f1100e8 = 2131820776;
    public static int style7f1100f7 = 2131820791;
    /**
     * The ascending run restarts here at style7f110022, which is 0x7f110000 plus 0x22 (34), giving
     * 2131820578.
     */
    public static int style7f110022 = 2131820578;
    public static int style7f110050 = 2131820624;
    public static int style7f110051 = 2131820625;
    public static int style7f110052 = 2131820626;
    public static int style7f110053 = 2131820627;
    public static int style7f11006a = 2131820650;
    public static int style7f11006b = 2131820651;
    public static int style7f110078 = 2131820664;
    public static int style7f11007a = 2131820666;
    public static int style7f1100a4 = 2131820708;
    public static int style7f1100af = 2131820719;
    public static int style7f1100b0 = 2131820720;
    public static int style7f1100b1 = 2131820721;
    public static int style7f1100b2 = 2131820722;
    public static int style7f1100b3 = 2131820723;
    public static int style7f1100b4 = 2131820724;
    public static int style7f1100bf = 2131820735;
    public static int style7f1100c0 = 2131820736;
    public static int style7f1100c5 = 2131820741;
    public static int style7f1100c6 = 2131820742;
    public static int style7f1100ce = 2131820750;
    public static int style7f1100d5 = 2131820757;
    public static int style7f1100d6 = 2131820758;
    public static int style7f1100d7 = 2131820759;
    public static int style7f1100d8 = 2131820760;
    /**
     * style7f1100d9 (2131820761) ends the run one below style7f1100da (2131820762), the first
     * field of the class.
     */
    public static int style7f1100d9 = 2131820761;
}
