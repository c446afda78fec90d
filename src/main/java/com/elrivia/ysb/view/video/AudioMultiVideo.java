package com.elrivia.ysb.view.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The multi-player for audio: it plays like a MultiVideo, but the cover stays shown while it
 * plays (there is no picture to show).
 */
public class AudioMultiVideo extends MultiVideo {

    public AudioMultiVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AudioMultiVideo(Context context) {
        super(context);
    }

    public AudioMultiVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // The cover is the only picture of an audio.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }
}
