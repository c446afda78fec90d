package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.live.player.BaseLiveVideo;
import com.elrivia.ysb.ui.live.player.model.VideoModel;
import com.elrivia.ysb.ui.live.seamless.DataSource;
import com.elrivia.ysb.ui.live.seamless.SeamlessPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A live's replay is a list of recorded videos: the room plays them one after another, remembers
 * where in the list it is (so it starts there next time) and marks the videos watched.
 */
@RunWith(RobolectricTestRunner.class)
// The plain Application: these rules need none of the app's start-up.
@Config(application = android.app.Application.class)
public class LiveReplayListTest {
    private static final String TAG = "live-replay-1";
    private List<VideoModel> models;
    private BaseLiveVideo player;

    @Before
    public void openReplay() {
        ContextHandler.saveApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        models = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            VideoModel model = new VideoModel();
            model.setUrl("https://vod.example/replay/" + i + ".mp4");
            models.add(model);
        }
        DataSource source = new DataSource();
        source.setPlayTag(TAG);
        source.setLiveState("0");
        source.setVideoModels(models);
        // the player keeps a live's video across screens by its tag: one a room of an earlier test left goes first
        SeamlessPlayer.getInstance().releaseVideos(TAG);
        player = SeamlessPlayer.getInstance().attachContainer(container, source);
    }

    @After
    public void release() {
        SeamlessPlayer.getInstance().releaseVideos(TAG);
    }

    @Test
    public void theNextVideoPlaysAndTheListPositionIsSaved() {
        assertTrue(player.playNext());

        assertEquals(1, player.getmPlayPosition());
        assertEquals(1, EduVoiceUtils.getVideoPosition(TAG));
    }

    @Test
    public void afterTheLastVideoThereIsNoNext() {
        assertTrue(player.playNext(2));
        assertFalse(player.playNext());
        assertFalse(player.playNext(3));
        assertEquals(2, player.getmPlayPosition());
    }

    @Test
    public void watchedMarksTheVideosGiven() {
        player.setVideoWatched(0);
        player.setVideoWatched(2);

        assertTrue(models.get(0).isWatched());
        assertFalse(models.get(1).isWatched());
        assertTrue(models.get(2).isWatched());
    }
}
