/*
 * Base for payloads that hold given bytes and name a default payload.
 */
package app.payload;

abstract class BytePayload {

    private final byte[] data;

    BytePayload(byte[] data) {
        this.data = data;
    }

    protected abstract byte[] defaultPayload();
}
