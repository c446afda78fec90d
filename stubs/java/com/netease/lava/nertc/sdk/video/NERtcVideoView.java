// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.webrtc.EglRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * A surface the engine draws local or remote video on. With nothing attached no frame ever
 * arrives, so the view stays empty and frame listeners wait.
 */
public class NERtcVideoView extends SurfaceView implements IVideoRender {
    private ScalingType scalingType = ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private final List<EglRenderer.FrameListener> frameListeners = new ArrayList<>();

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScalingType(ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    /** The scaling type by its ordinal: 0 fit, 1 fill, 2 balanced. */
    public void setScalingType(int scalingType) {
        if (scalingType < 0 || scalingType >= ScalingType.values().length) {
            throw new IllegalArgumentException("scaling type " + scalingType);
        }
        setScalingType(ScalingType.values()[scalingType]);
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /** The listener gets the next frame drawn, scaled by scale, once. */
    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        synchronized (frameListeners) {
            frameListeners.add(listener);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "{scaling=" + scalingType + ", mirror=" + mirror + "}";
    }
}
