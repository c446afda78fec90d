// Stand-in for GSYVideoPlayer 6.x, support-library build (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.view.TextureView;

/** The TextureView video is drawn on (getTransform/setTransform come from TextureView). */
public class GSYTextureView extends TextureView {

    public GSYTextureView(Context context) {
        super(context);
    }
}
