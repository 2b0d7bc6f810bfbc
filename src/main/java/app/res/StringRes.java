/*
 * Holds int values under names that spell each value in hex. For example, string7f1204e4 is
 * 0x7f120000 (2131886080) plus 0x4e4 (1252), giving 2131887332. The first two fields are out of
 * value order; the rest ascend.
 */
package app.res;

public abstract class StringRes {

    public static int string7f1204e4 = 2131887332;
    public static int string7f1204ec = 2131887340;
    /**
     * The ascending order starts here at 2131886406. string7f1204e4 and string7f1204ec above
     * belong after the last field, string7f1204c1 (2131887297), by value.
     */
    public static int string7f120146 = 2131886406;
    public static int string7f120196 = 2131886486;
    public static int string7f1201fb = 2131886587;
    public static int string7f120242 = 2131886658;
    public static int string7f120248 = 2131886664;
    public static int string7f12028d = 2131886733;
    public static int string7f120295 = 2131886741;
    public static int string7f1202a3 = 2131886755;
    public static int string7f1203a0 = 2131887008;
    public static int string7f1203a1 = 2131887009;
    public static int string7f1203a2 = 2131887010;
    public static int string7f1203a3 = 2131887011;
    public static int string7f1203a9 = 2131887017;
    public static int string7f1203aa = 2131887018;
    public static int string7f12041c = 2131887132;
    public static int string7f120451 = 2131887185;
    public static int string7f12047f = 2131887231;
    public static int string7f120480 = 2131887232;
    public static int string7f120488 = 2131887240;
    public static int string7f120496 = 2131887254;
    public static int string7f1204a0 = 2131887264;
    public static int string7f1204a1 = 2131887265;
    public static int string7f1204a4 = 2131887268;
    public static int string7f1204a8 = 2131887272;
    public static int string7f1204a9 = 2131887273;
    public static int string7f1204c1 = 2131887297;
}
