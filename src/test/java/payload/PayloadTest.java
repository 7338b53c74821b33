/*
 * Checks that ByteArrayPayload and ByteArrayPayloadAlt both return a zero-length array from
 * emptyPayload, even when built from two bytes.
 */
package payload;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PayloadTest {

    @Test
    public void bothPayloadsGiveAnEmptyPayload() {
        byte[] bytes = {1, 2};
        assertArrayEquals(new byte[0], new ByteArrayPayload(bytes).emptyPayload());
        assertArrayEquals(new byte[0], new ByteArrayPayloadAlt(bytes).emptyPayload());
    }
}
