/*
 * Offsets grid cells in a RecyclerView whose adapter must be a PublishQuestionnaireAdapter. Only
 * positions 1 through imageList.size() are affected: with spanCount 3, positions 1, 4 and 7 move
 * right, positions 3 and 6 move left, and positions 2 and 5 get no offset.
 */
package com.elrivia.ysb.ui.questionnaire.view;

import android.app.Activity;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.ui.questionnaire.adapter.PublishQuestionnaireAdapter;

public class PublishQuestionnaireDecoration extends RecyclerView.ItemDecoration {
    private Activity activity;
    private int spanCount;
    private int screenWidth;

    public PublishQuestionnaireDecoration(Activity activity, int spanCount) {
        this.activity = activity;
        this.spanCount = spanCount;
        screenWidth = DeviceUtil.getScreenWidth(activity);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        PublishQuestionnaireAdapter circleAdapter = ((PublishQuestionnaireAdapter) parent.getAdapter());
        int lastPosition = circleAdapter.imageList != null ? circleAdapter.imageList.size() : 0;
        lastPosition += 1;
        // NO_POSITION (-1), position 0 and anything past the last image are skipped, and a null
        // imageList counts as empty.
        if (itemPosition > 0 && itemPosition < lastPosition) {
            if ((itemPosition - 1) % spanCount == 0) {
                // Scales 40 from a 720-wide reference, so a 1080-wide screen gives 40 * 1080 / 720
                // = 60; multiplying first keeps integer division from giving 0.
                outRect.left = 40 * screenWidth / 720;
            } else if (itemPosition % spanCount == 0) {
                outRect.left = -40 * screenWidth / 720;
            }
        }
    }
}
