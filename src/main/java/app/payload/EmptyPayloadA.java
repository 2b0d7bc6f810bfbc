package app.payload;

final class EmptyPayloadA
extends BytePayload {
    EmptyPayloadA(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] defaultPayload() {
        return PayloadCodec.decode("");
    }
}
