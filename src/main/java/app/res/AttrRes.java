/*
 * Gathers int values that the rest of the program reads by name, as static fields of an abstract
 * class, so the class can't be instantiated directly. The hex digits after the prefix in each name
 * spell out the field's value: attr7f040337 is 0x7f040337, which is 0x7f040000 (2130968576) plus
 * 0x337 (823), giving 2130969399. Callers reach the numbers only through these names, so the order
 * of the fields carries no meaning.
 */
package app.res;

public abstract class AttrRes {

    /**
     * The fields are static but not final, so Java doesn't fold their values into callers at
     * compile time; every read goes through the field, and a reassignment would be seen by all
     * later reads.
     */
    public static int attr7f040337 = 2130969399;
    public static int attr7f040345 = 2130969413;
    public static int attr7f04034d = 2130969421;
    public static int attr7f040350 = 2130969424;
    public static int attr7f04035a = 2130969434;
    public static int attr7f040361 = 2130969441;
    public static int attr7f040378 = 2130969464;
    public static int attr7f040386 = 2130969478;
    public static int attr7f04038a = 2130969482;
    public static int attr7f04038c = 2130969484;
    public static int attr7f04038e = 2130969486;
    public static int attr7f04038f = 2130969487;
    public static int attr7f040390 = 2130969488;
    public static int attr7f040395 = 2130969493;
    public static int attr7f040396 = 2130969494;
    public static int attr7f040398 = 2130969496;
    public static int attr7f040399 = 2130969497;
    public static int attr7f04039c = 2130969500;
    public static int attr7f0403ac = 2130969516;
    public static int attr7f0403bd = 2130969533;
    public static int attr7f040437 = 2130969655;
    public static int attr7f040442 = 2130969666;
    public static int attr7f040465 = 2130969701;
    public static int attr7f04047d = 2130969725;
    public static int attr7f04047e = 2130969726;
    public static int attr7f040480 = 2130969728;
    /**
     * Value order breaks here: attr7f04003a (2130968634) comes after attr7f040480, and low and
     * high values alternate until an ascending run from attr7f040106 to attr7f040336 closes the
     * class.
     */
    public static int attr7f04003a = 2130968634;
    public static int attr7f040481 = 2130969729;
    public static int attr7f040062 = 2130968674;
    public static int attr7f040482 = 2130969730;
    public static int attr7f040089 = 2130968713;
    public static int attr7f040483 = 2130969731;
    public static int attr7f04008c = 2130968716;
    public static int attr7f0404e6 = 2130969830;
    public static int attr7f0400e2 = 2130968802;
    public static int attr7f040508 = 2130969864;
    public static int attr7f040104 = 2130968836;
    public static int attr7f04058b = 2130969995;
    public static int attr7f040105 = 2130968837;
    public static int attr7f040106 = 2130968838;
    public static int attr7f040107 = 2130968839;
    public static int attr7f040119 = 2130968857;
    public static int attr7f040121 = 2130968865;
    public static int attr7f040124 = 2130968868;
    public static int attr7f040126 = 2130968870;
    public static int attr7f040134 = 2130968884;
    public static int attr7f040136 = 2130968886;
    public static int attr7f040137 = 2130968887;
    public static int attr7f04013b = 2130968891;
    public static int attr7f04013d = 2130968893;
    public static int attr7f04017e = 2130968958;
    public static int attr7f0401cd = 2130969037;
    public static int attr7f0401ce = 2130969038;
    public static int attr7f0401cf = 2130969039;
    public static int attr7f040295 = 2130969237;
    public static int attr7f040296 = 2130969238;
    public static int attr7f0402a6 = 2130969254;
    public static int attr7f040336 = 2130969398;
}
