package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.view.player.LivePlayer;
import com.elrivia.ysb.view.player.LivePlayerObserver;
import com.elrivia.ysb.view.player.MediaInfo;
import com.elrivia.ysb.view.player.PlayerManager;
import com.elrivia.ysb.view.player.SDKOptions;
import com.elrivia.ysb.view.player.StateInfo;
import com.elrivia.ysb.view.player.VideoBufferStrategy;
import com.elrivia.ysb.view.player.VideoOptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The audience of a case meeting watches its FLV stream through PlayerManager's live player: it
 * prepares the stream and plays once prepared; a stream it cannot open, or no URL, is an error.
 */
@RunWith(RobolectricTestRunner.class)
// The plain Application: these rules need none of the app's start-up.
@Config(application = android.app.Application.class)
public class AdvanceLivePlayerTest {
    private static final String URL = "https://live.example/live/meeting-1.flv";

    private final List<String> heard = new ArrayList<>();
    private final LivePlayerObserver observer = new LivePlayerObserver() {
        @Override public void onPreparing() { heard.add("preparing"); }
        @Override public void onPrepared(MediaInfo mediaInfo) { heard.add("prepared"); }
        @Override public void onBufferingStart() { }
        @Override public void onBuffering(int percent) { }
        @Override public void onBufferingEnd() { }
        @Override public void onError(int what, int extra) { heard.add("error"); }
        @Override public void onVideoDecoderOpen(int value) { }
        @Override public void onFirstVideoRendered() { }
        @Override public void onFirstAudioRendered() { }
        @Override public void onStateChanged(StateInfo stateInfo) { heard.add(stateInfo.getState().name()); }
        @Override public void onHttpResponseInfo(int code, String result) { }
    };

    @After
    public void forgetMedia() {
        ShadowMediaPlayer.resetStaticState();
    }

    private LivePlayer audiencePlayer(String url) {
        PlayerManager.init(RuntimeEnvironment.getApplication(), new SDKOptions());
        VideoOptions options = new VideoOptions();
        options.hardwareDecode = false;
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        LivePlayer player = PlayerManager.buildLivePlayer(RuntimeEnvironment.getApplication(), url, options);
        player.registerPlayerObserver(observer, true);
        return player;
    }

    @Test
    public void theStreamPlaysOncePreparedAndStopsOnStop() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        LivePlayer player = audiencePlayer(URL);

        player.start();
        ShadowLooper.idleMainLooper();

        assertTrue(heard.toString(), heard.contains("prepared"));
        assertTrue(player.isPlaying());
        assertEquals("PLAYING", heard.get(heard.size() - 1));

        player.stop();
        assertFalse(player.isPlaying());
        assertEquals("STOPPED", heard.get(heard.size() - 1));
    }

    @Test
    public void aStreamThatCannotBeOpenedIsReportedAsAnError() {
        ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource(RuntimeEnvironment.getApplication(), android.net.Uri.parse(URL)), new java.io.IOException("no route"));
        LivePlayer player = audiencePlayer(URL);

        player.start();
        ShadowLooper.idleMainLooper();

        assertTrue(heard.toString(), heard.contains("error"));
        assertFalse(player.isPlaying());
    }

    @Test
    public void aMeetingWithoutAStreamUrlIsAnErrorAtOnce() {
        LivePlayer player = audiencePlayer("");

        player.start();
        ShadowLooper.idleMainLooper();

        assertTrue(heard.toString(), heard.contains("error"));
        assertFalse(heard.toString(), heard.contains("prepared"));
        assertFalse(player.isPlaying());
    }
}
