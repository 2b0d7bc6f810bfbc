/*
 * Holds int values as static, non-final fields named by the hex form of the value. For example,
 * id7f090143 is 0x7f090000 (2131296256) plus 0x143 (323), giving 2131296579. The fields form two
 * ascending runs rather than one sorted list. Callers use the names, not positions.
 */
package app.res;

public abstract class IdRes {

    /**
     * The first run ascends from id7f090143 (2131296579) to id7f090224 (2131296804).
     */
    public static int id7f090143 = 2131296579;
    public static int id7f09014a = 2131296586;
    public static int id7f09014c = 2131296588;
    public static int id7f090150 = 2131296592;
    /**
     * id7f090153 through id7f09015a are eight consecutive values, 2131296595 to 2131296602, with
     * no gaps between them.
     */
    public static int id7f090153 = 2131296595;
    public static int id7f090154 = 2131296596;
    public static int id7f090155 = 2131296597;
    public static int id7f090156 = 2131296598;
    public static int id7f090157 = 2131296599;
    public static int id7f090158 = 2131296600;
    public static int id7f090159 = 2131296601;
    public static int id7f09015a = 2131296602;
    public static int id7f09015c = 2131296604;
    public static int id7f0901be = 2131296702;
    public static int id7f0901c9 = 2131296713;
    public static int id7f0901ca = 2131296714;
    public static int id7f0901fd = 2131296765;
    public static int id7f0901fe = 2131296766;
    public static int id7f090200 = 2131296768;
    public static int id7f090201 = 2131296769;
    public static int id7f090202 = 2131296770;
    public static int id7f090203 = 2131296771;
    public static int id7f090204 = 2131296772;
    public static int id7f090205 = 2131296773;
    public static int id7f09021c = 2131296796;
    public static int id7f090224 = 2131296804;
    /**
     * The second run restarts lower at id7f09007d, which is 0x7f090000 plus 0x7d (125), giving
     * 2131296381. It climbs to id7f090140 (2131296576), just below where the first run began.
     */
    public static int id7f09007d = 2131296381;
    public static int id7f090088 = 2131296392;
    public static int id7f09008a = 2131296394;
    public static int id7f090092 = 2131296402;
    public static int id7f0900ab = 2131296427;
    public static int id7f0900ac = 2131296428;
    public static int id7f0900e6 = 2131296486;
    public static int id7f090101 = 2131296513;
    public static int id7f09011e = 2131296542;
    public static int id7f09011f = 2131296543;
    public static int id7f090120 = 2131296544;
    public static int id7f090123 = 2131296547;
    public static int id7f090125 = 2131296549;
    public static int id7f090126 = 2131296550;
    public static int id7f090128 = 2131296552;
    public static int id7f09012f = 2131296559;
    public static int id7f090135 = 2131296565;
    public static int id7f090137 = 2131296567;
    public static int id7f090138 = 2131296568;
    public static int id7f090139 = 2131296569;
    public static int id7f09013a = 2131296570;
    public static int id7f09013c = 2131296572;
    public static int id7f09013d = 2131296573;
    public static int id7f09013e = 2131296574;
    public static int id7f09013f = 2131296575;
    public static int id7f090140 = 2131296576;
}
