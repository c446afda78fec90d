package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.EduVideoPlayer;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

/**
 * The course video: the page hears when it has played to the end (the course counts as learnt),
 * and a retry after a failure plays the fresh url the page gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EduVideoPlayerTest {

    private EduVideoPlayer player;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        player = new EduVideoPlayer(activity);
        activity.setContentView(player);
        player.setUp(new JZDataSource("https://oss.example/course-old.mp4", ""), Jzvd.SCREEN_WINDOW_NORMAL);
        player.setVideoPlayerCallBack(new EduVideoPlayer.VideoPlayerCallBack() {
            @Override
            public void onCompletionListener() {
                heard.add("complete");
            }

            @Override
            public void onErrorListener() {
                heard.add("error");
            }

            @Override
            public String onRetryListener() {
                heard.add("retry");
                return "https://oss.example/course-new.mp4";
            }
        });
    }

    @Test
    public void theEndOfTheVideoIsReported() {
        player.onAutoCompletion();
        assertEquals(List.of("complete"), heard);
    }

    @Test
    public void aRetryAfterAFailurePlaysTheFreshUrl() {
        player.onError(1, -1004);
        player.startButton.performClick();

        assertEquals(List.of("error", "retry"), heard);
        assertEquals("https://oss.example/course-new.mp4", String.valueOf(player.jzDataSource.getCurrentUrl()));
    }

    @Test
    public void theMediaPlayersOwnNoticeIsNoFailure() {
        // what 38 / extra -38 is the platform player's call-order notice, not a failure
        player.onError(38, -38);
        assertEquals(List.of(), heard);
    }
}
