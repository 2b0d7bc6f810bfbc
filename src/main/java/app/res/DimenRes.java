/*
 * Holds int values as static, non-final fields of an abstract class, each named by the hex form of
 * its value. For example, dimen7f0701c6 is 0x7f070000 (2131165184) plus 0x1c6 (454), giving
 * 2131165638. The fields are not kept in value order. Readers look values up by field name, so
 * reordering the declarations changes nothing.
 */
package app.res;

public abstract class DimenRes {

    /**
     * The first block rises steadily from dimen7f0701c6 (2131165638) to dimen7f07035b (2131166043)
     * before the ordering changes.
     */
    public static int dimen7f0701c6 = 2131165638;
    public static int dimen7f07027c = 2131165820;
    public static int dimen7f070283 = 2131165827;
    public static int dimen7f070286 = 2131165830;
    public static int dimen7f07030c = 2131165964;
    public static int dimen7f07030d = 2131165965;
    public static int dimen7f07030e = 2131165966;
    public static int dimen7f070314 = 2131165972;
    public static int dimen7f070317 = 2131165975;
    public static int dimen7f07031c = 2131165980;
    public static int dimen7f07031d = 2131165981;
    public static int dimen7f07031e = 2131165982;
    public static int dimen7f07031f = 2131165983;
    public static int dimen7f070320 = 2131165984;
    public static int dimen7f070321 = 2131165985;
    public static int dimen7f070322 = 2131165986;
    public static int dimen7f070323 = 2131165987;
    public static int dimen7f070324 = 2131165988;
    public static int dimen7f070325 = 2131165989;
    public static int dimen7f07032a = 2131165994;
    public static int dimen7f07032b = 2131165995;
    public static int dimen7f070331 = 2131166001;
    public static int dimen7f070332 = 2131166002;
    public static int dimen7f070334 = 2131166004;
    public static int dimen7f07035a = 2131166042;
    public static int dimen7f07035b = 2131166043;
    /**
     * From here, two ascending runs alternate line by line: a low run starting at dimen7f07005f
     * (2131165279) and a high run starting at dimen7f07035d (2131166045).
     */
    public static int dimen7f07005f = 2131165279;
    public static int dimen7f07035d = 2131166045;
    public static int dimen7f070060 = 2131165280;
    public static int dimen7f070361 = 2131166049;
    public static int dimen7f070061 = 2131165281;
    public static int dimen7f070362 = 2131166050;
    public static int dimen7f070062 = 2131165282;
    public static int dimen7f070363 = 2131166051;
    public static int dimen7f070063 = 2131165283;
    public static int dimen7f07036f = 2131166063;
    public static int dimen7f070068 = 2131165288;
    public static int dimen7f070370 = 2131166064;
    public static int dimen7f070069 = 2131165289;
    public static int dimen7f070371 = 2131166065;
    public static int dimen7f07006b = 2131165291;
    public static int dimen7f070372 = 2131166066;
    public static int dimen7f07006d = 2131165293;
    public static int dimen7f070373 = 2131166067;
    public static int dimen7f070070 = 2131165296;
    public static int dimen7f070388 = 2131166088;
    public static int dimen7f07007a = 2131165306;
    public static int dimen7f07038a = 2131166090;
    public static int dimen7f070089 = 2131165321;
    public static int dimen7f0703a7 = 2131166119;
    public static int dimen7f07008a = 2131165322;
    public static int dimen7f0703a8 = 2131166120;
    public static int dimen7f070090 = 2131165328;
    public static int dimen7f0703a9 = 2131166121;
    public static int dimen7f0700b1 = 2131165361;
    public static int dimen7f0703c9 = 2131166153;
    public static int dimen7f0700b2 = 2131165362;
    public static int dimen7f0703d6 = 2131166166;
    public static int dimen7f0700b5 = 2131165365;
    public static int dimen7f0703e3 = 2131166179;
    public static int dimen7f0700b6 = 2131165366;
    public static int dimen7f0703e4 = 2131166180;
    public static int dimen7f0700b7 = 2131165367;
    public static int dimen7f0703e5 = 2131166181;
    public static int dimen7f0700ba = 2131165370;
    public static int dimen7f0703e6 = 2131166182;
    /**
     * The high run ended one line above at dimen7f0703e6, so only low values remain, rising to
     * dimen7f0700f8, which is 0x7f070000 plus 0xf8 (248), giving 2131165432.
     */
    public static int dimen7f0700be = 2131165374;
    public static int dimen7f0700c0 = 2131165376;
    public static int dimen7f0700f3 = 2131165427;
    public static int dimen7f0700f5 = 2131165429;
    public static int dimen7f0700f7 = 2131165431;
    public static int dimen7f0700f8 = 2131165432;
}
