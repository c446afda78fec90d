package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.ui.live.utils.LiveDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The live room reads a live's state code: 1 and 4 are a forecast (a countdown), 2 is on air,
 * 0 is a replay and 3 has ended; the countdown shows days:hours:minutes:seconds.
 */
@RunWith(RobolectricTestRunner.class)
// The plain Application: these rules need none of the app's start-up.
@Config(application = android.app.Application.class)
public class LiveStateRulesTest {

    @Test
    public void stateCodes() {
        assertTrue(LiveDataUtils.isForecast("1"));
        assertTrue(LiveDataUtils.isForecast("4"));
        assertTrue(LiveDataUtils.isLiveStreaming("2"));
        assertTrue(LiveDataUtils.isLiveEnd("3"));
        assertTrue(LiveDataUtils.isLiveEnd("0"));
        // on air and replay have a video to show, a forecast and an ended live none
        assertTrue(LiveDataUtils.isVideo("2"));
        assertTrue(LiveDataUtils.isVideo("0"));
        assertFalse(LiveDataUtils.isVideo("1"));
        assertFalse(LiveDataUtils.isVideo("3"));
        assertFalse(LiveDataUtils.isLiveStreaming(null));
        assertTrue(LiveDataUtils.isThirdLive("EDU_THIRD_PARTY_LIVE"));
    }

    @Test
    public void countdown() {
        assertEquals("01:01:01:01", LiveDataUtils.stringFormatTime(90061000L));
        assertEquals("00:00:59:59", LiveDataUtils.stringFormatTime(3599999L));
        assertEquals("00:00:00:00", LiveDataUtils.stringFormatTime(0L));
        assertEquals("00:00:00:00", LiveDataUtils.stringFormatTime(-5L));
    }
}
