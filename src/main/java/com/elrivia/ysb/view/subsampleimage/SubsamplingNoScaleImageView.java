/*
 * Subsampling image view that draws only while the current activity is in portrait; in landscape
 * onDraw skips the parent's drawing entirely.
 */
package com.elrivia.ysb.view.subsampleimage;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.ui.stream.utils.StreamUtils;

public class SubsamplingNoScaleImageView extends SubsamplingScaleImageView {
    public SubsamplingNoScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public SubsamplingNoScaleImageView(Context context) {
        super(context);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // Orientation is checked on every draw against ContextHandler's current activity, not the
        // view's own context.
        boolean isPortrait = StreamUtils.isScreenOrientationPortrait(
                ContextHandler.currentActivity());
        if (isPortrait) {
            super.onDraw(canvas);//竖向屏幕才绘制
        }
    }
}
