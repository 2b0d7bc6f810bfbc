/*
 * Holds one int value, raw7f0f0000, which is 0x7f0f0000 or 2131689472.
 */
package app.res;

public abstract class RawRes {

    public static int raw7f0f0000 = 2131689472;
}
