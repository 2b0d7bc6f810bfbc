/*
 * Holds six int values under names whose hex suffix spells each value; for example, bool7f060059
 * is 0x7f060059, which is 0x7f060000 (2131099648) plus 0x59 (89), giving 2131099737.
 */
package app.res;

public abstract class BoolRes {

    public static int bool7f060059 = 2131099737;
    public static int bool7f06036d = 2131100525;
    public static int bool7f060386 = 2131100550;
    public static int bool7f0603a1 = 2131100577;
    public static int bool7f0603a2 = 2131100578;
    public static int bool7f0603a5 = 2131100581;
}
