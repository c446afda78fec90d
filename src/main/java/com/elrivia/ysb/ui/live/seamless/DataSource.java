package com.elrivia.ysb.ui.live.seamless;

import com.elrivia.ysb.ui.live.player.model.VideoModel;

import java.util.List;

/**
 * What SeamlessPlayer plays for one live room: the live stream URL while it is on air, or the list
 * of recorded videos; the play tag (the live's id) names the player so a room opened again finds
 * the player still playing.
 */
public class DataSource {
    private String playTag;
    private String liveState;
    private String type;
    private String url;
    private List<VideoModel> videoModels;
    private boolean isLive;
    private boolean isListened;
    private boolean isAwardScore;

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getLiveState() {
        return liveState;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<VideoModel> getVideoModels() {
        return videoModels;
    }

    public void setVideoModels(List<VideoModel> videoModels) {
        this.videoModels = videoModels;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isListened() {
        return isListened;
    }

    public void setListened(boolean listened) {
        isListened = listened;
    }

    public boolean isAwardScore() {
        return isAwardScore;
    }

    public void setAwardScore(boolean awardScore) {
        isAwardScore = awardScore;
    }

    /**
     * Audio lives play in LiveAudioVideo, every other type in LiveVideo.
     */
    public boolean isAudio() {
        return "EDU_AUDIO_LIVE".equals(type);
    }
}
