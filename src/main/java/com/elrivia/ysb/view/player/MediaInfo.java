package com.elrivia.ysb.view.player;

/**
 * What a prepared source holds, told to LivePlayerObserver.onPrepared.
 */
public class MediaInfo {

    public int videoWidth;
    public int videoHeight;
    /** Length in ms; 0 or less for a live stream. */
    public long duration;
    public String videoDecoderMode;
    public String audioDecoderMode;

    public MediaInfo() {
    }

    public MediaInfo(int videoWidth, int videoHeight, long duration) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "MediaInfo{" + videoWidth + "x" + videoHeight + ", duration=" + duration + "}";
    }
}
