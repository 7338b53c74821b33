/*
 * Wraps raw bytes as a Payload whose emptyPayload result comes from PayloadEncoding.
 */
package payload;

final class ByteArrayPayload extends Payload {
    ByteArrayPayload(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] emptyPayload() {
        return PayloadEncoding.decode("");
    }
}
