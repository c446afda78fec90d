package com.elrivia.ysb.ui.live.seamless;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.live.player.BaseLiveVideo;
import com.elrivia.ysb.ui.live.player.LiveAudioVideo;
import com.elrivia.ysb.ui.live.player.LiveVideo;
import com.elrivia.ysb.ui.live.player.model.VideoModel;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one live player per play tag (the live's id) beyond the screen that made it, so the float
 * ball can go on playing and the live room, opened again, takes the same player back into its
 * container without restarting it.
 */
public class SeamlessPlayer {
    private static SeamlessPlayer instance;

    private final Map<String, BaseLiveVideo> players = new HashMap<>();

    private SeamlessPlayer() {
    }

    public static synchronized SeamlessPlayer getInstance() {
        if (instance == null) {
            instance = new SeamlessPlayer();
        }
        return instance;
    }

    /**
     * Puts the player of the source's play tag into container, filling it. A player already kept
     * for the tag (of the same kind) is moved over as it is; otherwise a new one is made and set up
     * with the live URL or the recorded list, starting at the saved list position.
     */
    public BaseLiveVideo attachContainer(ViewGroup container, DataSource dataSource) {
        String playTag = dataSource.getPlayTag();
        BaseLiveVideo player = players.get(playTag);
        boolean audio = dataSource.isAudio();
        if (player != null && (player instanceof LiveAudioVideo) != audio) {
            releaseVideos(playTag);
            player = null;
        }
        if (player == null) {
            player = audio ? new LiveAudioVideo(container.getContext()) : new LiveVideo(container.getContext());
            setUp(player, dataSource);
            players.put(playTag, player);
        }
        ViewParent parent = player.getParent();
        if (parent != container) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(player);
            }
            container.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return player;
    }

    private void setUp(BaseLiveVideo player, DataSource dataSource) {
        String playTag = dataSource.getPlayTag();
        player.setPlayTag(playTag);
        player.setType(dataSource.getType());
        // A live already listened to through may be sought freely.
        player.setAwardScore(dataSource.isAwardScore() && !dataSource.isListened());
        if (dataSource.getLiveState() != null) {
            player.setLiveState(dataSource.getLiveState());
        }
        if (dataSource.isLive()) {
            if (!TextUtils.isEmpty(dataSource.getUrl())) {
                List<VideoModel> models = new ArrayList<>();
                VideoModel model = new VideoModel();
                model.setUrl(dataSource.getUrl());
                models.add(model);
                player.setUp(models, false, 0);
            }
        } else if (dataSource.getVideoModels() != null && !dataSource.getVideoModels().isEmpty()) {
            List<VideoModel> models = dataSource.getVideoModels();
            int position = TextUtils.isEmpty(playTag) ? 0 : EduVoiceUtils.getVideoPosition(playTag);
            if (position < 0 || position >= models.size()) {
                position = 0;
            }
            player.setUp(models, false, position);
            int progress = EduVoiceUtils.getSaveProgress(position + playTag);
            if (progress > 0) {
                player.setSeekOnStart(progress);
            }
        }
    }

    /**
     * Releases the media player of the play tag and forgets its view.
     */
    public void releaseVideos(String playTag) {
        BaseLiveVideo player = players.remove(playTag);
        if (!TextUtils.isEmpty(playTag)) {
            GSYVideoMultiManager.releaseAllVideos(playTag);
        }
        if (player != null && player.getParent() instanceof ViewGroup) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
    }
}
