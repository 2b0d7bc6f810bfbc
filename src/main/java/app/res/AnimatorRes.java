/*
 * Groups three int values under names whose hex suffix spells out each value, such as
 * animator7f0a0002, which is 0x7f0a0002 or 2131361794.
 */
package app.res;

public abstract class AnimatorRes {

    public static int animator7f0a0002 = 2131361794;
    public static int animator7f0a002a = 2131361834;
    public static int animator7f0a0036 = 2131361846;
}
