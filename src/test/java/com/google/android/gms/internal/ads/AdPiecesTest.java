/*
 * Checks two ad SDK pieces against the stub types: an o00 made with 1234 must put 1234 under cldut
 * in nC's bundle, and ll's a must release the vl held by ol, not the one passed.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {

    @Test
    public void loadDurationGoesUnderCldut() {
        nC event = new nC();
        new o00(1234L).c(event);
        assertEquals(1234L, event.a.getLong("cldut"));
    }

    @Test
    public void releaseGoesThroughTheHolderNotThePassedEngine() {
        int[] released = new int[2];
        new ll(new ol(() -> released[0]++)).a((vl) () -> released[1]++);
        assertEquals(1, released[0]);
        assertEquals(0, released[1]);
    }
}
