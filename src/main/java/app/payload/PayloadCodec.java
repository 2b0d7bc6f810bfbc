/*
 * Turns a payload's string form into bytes.
 */
package app.payload;

final class PayloadCodec {

    private PayloadCodec() {}

    /** A payload's bytes from its string form, one byte a char. */
    static byte[] decode(String encoded) {
        byte[] bytes = new byte[encoded.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) encoded.charAt(i);
        }
        return bytes;
    }
}
