package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.live.player.BaseLiveVideo;
import com.elrivia.ysb.ui.live.player.LiveAudioVideo;
import com.elrivia.ysb.ui.live.player.LiveVideo;
import com.elrivia.ysb.ui.live.player.model.VideoModel;
import com.elrivia.ysb.ui.live.seamless.DataSource;
import com.elrivia.ysb.ui.live.seamless.SeamlessPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's player outlives its screen: opened again (or back from the float ball) the room
 * gets the same player, still set up; a released live starts afresh.
 */
@RunWith(RobolectricTestRunner.class)
// The plain Application: these rules need none of the app's start-up.
@Config(application = android.app.Application.class)
public class SeamlessPlayerTest {
    private Activity activity;
    private final List<String> tags = new ArrayList<>();

    @Before
    public void setUp() {
        ContextHandler.saveApplication(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void release() {
        for (String tag : tags) {
            SeamlessPlayer.getInstance().releaseVideos(tag);
        }
    }

    private DataSource replay(String tag, String type, int videos) {
        tags.add(tag);
        DataSource source = new DataSource();
        source.setPlayTag(tag);
        source.setType(type);
        source.setLiveState("0");
        List<VideoModel> models = new ArrayList<>();
        for (int i = 0; i < videos; i++) {
            VideoModel model = new VideoModel();
            model.setUrl("https://vod.example/" + tag + "/" + i + ".mp4");
            model.setVideoSeqNbr(String.valueOf(i + 1));
            models.add(model);
        }
        source.setVideoModels(models);
        source.setLive(false);
        return source;
    }

    private FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    @Test
    public void theSameLiveOpenedAgainGetsItsPlayerMovedIntoTheNewContainer() {
        DataSource source = replay("live-a", "EDU_VIDEO_LIVE", 2);
        FrameLayout first = container();
        BaseLiveVideo player = SeamlessPlayer.getInstance().attachContainer(first, source);
        assertTrue(player instanceof LiveVideo);
        assertSame(player, first.getChildAt(0));
        // the room puts its share popup on the player's more button
        assertTrue(player.getMoreButton() != null);

        FrameLayout second = new FrameLayout(activity);
        BaseLiveVideo again = SeamlessPlayer.getInstance().attachContainer(second, source);

        assertSame(player, again);
        assertEquals(0, first.getChildCount());
        assertSame(player, second.getChildAt(0));
        assertEquals("live-a", again.getPlayTag());
    }

    @Test
    public void anAudioLivePlaysInTheAudioPlayerAndStartsAtTheSavedListPosition() {
        EduVoiceUtils.saveVideoPosition("live-b", 1);
        BaseLiveVideo player = SeamlessPlayer.getInstance().attachContainer(container(), replay("live-b", "EDU_AUDIO_LIVE", 3));

        assertTrue(player instanceof LiveAudioVideo);
        assertEquals(1, player.getmPlayPosition());
    }

    @Test
    public void aSavedPositionPastTheListStartsAtTheFirstVideo() {
        EduVoiceUtils.saveVideoPosition("live-c", 5);
        BaseLiveVideo player = SeamlessPlayer.getInstance().attachContainer(container(), replay("live-c", "EDU_VIDEO_LIVE", 2));

        assertEquals(0, player.getmPlayPosition());
    }

    @Test
    public void aReleasedLiveGetsANewPlayer() {
        DataSource source = replay("live-d", "EDU_VIDEO_LIVE", 1);
        FrameLayout container = container();
        BaseLiveVideo player = SeamlessPlayer.getInstance().attachContainer(container, source);

        SeamlessPlayer.getInstance().releaseVideos("live-d");

        assertEquals(0, container.getChildCount());
        assertNotSame(player, SeamlessPlayer.getInstance().attachContainer(container, source));
    }
}
