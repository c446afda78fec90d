// Stand-in for GSYVideoPlayer 6.x, support-library build (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.render;

import android.graphics.Matrix;
import android.view.View;

import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;

/** Holds the view video is rendered on. */
public class GSYRenderView {

    private final GSYTextureView showView;

    public GSYRenderView(GSYTextureView showView) {
        this.showView = showView;
    }

    public View getShowView() {
        return showView;
    }

    public void setTransform(Matrix transform) {
        showView.setTransform(transform);
    }
}
