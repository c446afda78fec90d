/*
 * Shows one expression image with its name and switches between a static preview and a zoomable
 * view of that image. constructor reads the image URL and the text from state.data, styles the
 * title bar, loads the same image into both PhotoView and imageView, and registers a tap listener
 * on PhotoView. The visibility of EmojName serves as the mode flag that the tap listener and
 * clickBottomMoreBarEvent share. Clicking imageView while the name is visible switches to the
 * zoomable PhotoView. Tapping PhotoView while the name is gone resets the zoom and returns to the
 * preview.
 */
package com.elrivia.ysb.ui.im.activity;

import android.graphics.Color;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.MedChatViewBundle;

/**
 * 表情预览详情
 */
@InjectLayout(R.layout.activity_emoj_details)
public class PreviewExpressionDetailsActivity extends BaseActivity {
    /**
     * The component's fillViewBundle sets this field, and every view access below goes through
     * getThis().
     */
    ViewBundle<MedChatViewBundle> viewBundle;
    State state;
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Both values are cast to String, so a non-String value under either key fails with
        // ClassCastException.
        String imageUrl = (String) state.data.get("IM_EMOJ_DETAILS_IMAGE");
        String emojText = (String) state.data.get("IM_EMOJ_DETAILS_TEXT");
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(Color.parseColor("#ffffff"));
        viewBundle.getThis().customTitleBar.setBackgroundColor(Color.parseColor("#ffffff"));
        viewBundle.getThis().EmojName.setText(emojText);
        viewBundle.getThis().customTitleBar.setLineVisibility(View.GONE);
        // The image is loaded into both views up front, so switching modes only changes visibility
        // and never reloads the image.
        ImageLoader.loadPermImg(imageUrl).intoBitmap(viewBundle.getThis().PhotoView);
        ImageLoader.loadPermImg(imageUrl).intoBitmap(viewBundle.getThis().imageView);
        PreviewExpressionDetailsActivity activity = this;
        viewBundle.getThis().PhotoView.setOnViewTapListener((view, x, y) -> {
            // The listener acts only in zoom mode, which is the state where the name is GONE. Taps
            // in any other state are ignored.
            if (activity.viewBundle.getThis().EmojName.getVisibility() == View.GONE) {
                // The scale resets to the minimum around the tap point with animation, so the next
                // time PhotoView opens it starts unzoomed.
                activity.viewBundle.getThis().PhotoView.setScale(activity.viewBundle.getThis().PhotoView.getMinimumScale(), x, y, true);
                activity.viewBundle.getThis().PhotoView.setVisibility(View.INVISIBLE);
                activity.viewBundle.getThis().imageView.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().EmojName.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The component also attaches this handler through fillViewEvent on R.id.imageView.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.imageView)
    public void clickBottomMoreBarEvent(View view) {
        if (view.getId() == R.id.imageView) {
            // The method switches to zoom mode only from preview mode, so repeated clicks have no
            // further effect.
            if (viewBundle.getThis().EmojName.getVisibility() == View.VISIBLE) {
                viewBundle.getThis().PhotoView.setVisibility(View.VISIBLE);
                viewBundle.getThis().imageView.setVisibility(View.INVISIBLE);
                viewBundle.getThis().EmojName.setVisibility(View.GONE);

            }
        }
    }
}
