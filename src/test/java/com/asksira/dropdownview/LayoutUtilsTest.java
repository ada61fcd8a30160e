/*
 * Checks the dp-to-pixel conversion with real Robolectric resources at a chosen screen density.
 */
package com.asksira.dropdownview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LayoutUtilsTest {

    /**
     * 3 dp is chosen because it gives a fractional pixel count, so rounding instead of truncating
     * would show up as 5.
     */
    @Test
    @Config(qualifiers = "hdpi")
    public void pixelFromDpScalesByDensityAndTruncates() {
        // hdpi is density 1.5: 3 dp is 4.5 px, truncated to 4.
        assertEquals(4, LayoutUtils.pixelFromDp(RuntimeEnvironment.getApplication().getResources(), 3));
    }
}
