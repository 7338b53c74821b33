package payload;

/** Hex text, two digits a byte, as payloads are written. */
final class PayloadEncoding {
    static byte[] decode(String hex) {
        // An odd trailing digit is ignored, so "abc" gives one byte.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // The cast wraps high values: "ff" becomes -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
