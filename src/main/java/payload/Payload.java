package payload;

/** A payload built from bytes; each kind says what its empty payload is. */
abstract class Payload {
    Payload(byte[] bytes) {
    }

    /**
     * Each kind returns a zero-length array here, whatever bytes it was built from.
     */
    protected abstract byte[] emptyPayload();
}
