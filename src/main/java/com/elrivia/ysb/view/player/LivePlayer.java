package com.elrivia.ysb.view.player;

/**
 * A player of one live stream (or file): made by PlayerManager.buildLivePlayer, drawn into the view
 * given to setupRenderView (null: no picture), started and stopped by the screen.
 */
public interface LivePlayer {

    /**
     * Draws into the view at the scale mode; null lets go of the view.
     */
    void setupRenderView(AdvanceTextureView renderView, VideoScaleMode videoScaleMode);

    /**
     * Opens the source and plays it once prepared.
     */
    void start();

    /**
     * Stops playing and lets go of the source.
     */
    void stop();

    boolean isPlaying();

    /**
     * Told how playing goes (null: nobody is).
     */
    void registerPlayerObserver(LivePlayerObserver observer, boolean register);
}
