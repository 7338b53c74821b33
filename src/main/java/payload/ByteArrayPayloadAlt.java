/*
 * Matches ByteArrayPayload: bytes go to Payload, and emptyPayload decodes an empty string.
 */
package payload;

final class ByteArrayPayloadAlt extends Payload {
    ByteArrayPayloadAlt(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] emptyPayload() {
        return PayloadEncoding.decode("");
    }
}
