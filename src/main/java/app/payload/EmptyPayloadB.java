package app.payload;

final class EmptyPayloadB
extends BytePayload {
    EmptyPayloadB(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] defaultPayload() {
        return PayloadCodec.decode("");
    }
}
