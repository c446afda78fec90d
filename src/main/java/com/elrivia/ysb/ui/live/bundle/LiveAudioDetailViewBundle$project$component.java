/*
 * Binds ten views onto a LiveAudioDetailViewBundle by id lookup and cast, mirroring the
 * @InjectView ids on that bundle. LiveVideoDetailViewBundle$project$component does the same
 * lookups with the same ids and differs only in the bundle type and one field name.
 */
package com.elrivia.ysb.ui.live.bundle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.view.NoScrollViewPager;
import com.elrivia.ysb.ui.live.view.CountDownLayout;
import com.elrivia.ysb.ui.live.view.LiveIndicator;
import com.elrivia.ysb.view.RevealAnimationLayout;

public class LiveAudioDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object ViewBundle, View view) {

        // A bundle of any other class, including LiveVideoDetailViewBundle, throws
        // ClassCastException here before any field is written.
        LiveAudioDetailViewBundle viewBundle = (LiveAudioDetailViewBundle) ViewBundle;

        viewBundle.rootView = (RevealAnimationLayout) view.findViewById(R.id.rootView);
        viewBundle.statueBarView = (View) view.findViewById(R.id.statueBarView);

        viewBundle.statueBarViewDelete = (View) view.findViewById(R.id.statueBarView_delete);

        viewBundle.indicator = (LiveIndicator) view.findViewById(R.id.indicator);
        viewBundle.viewPager = (NoScrollViewPager) view.findViewById(R.id.viewPager);
        // audioContainer is filled from the video_container id, so the layout must define that id.
        // If it does not, findViewById returns null and the field stays null.
        viewBundle.audioContainer = (FrameLayout) view.findViewById(R.id.video_container);
        viewBundle.llDelete = (LinearLayout) view.findViewById(R.id.ll_content);

        // The view under rl_back_arrow must be a FrameLayout or a subclass. Otherwise this line
        // throws, and errorBackIv and countDownView below are never assigned.
        viewBundle.rlClose = (FrameLayout) view.findViewById(R.id.rl_back_arrow);
        viewBundle.errorBackIv = (ImageView) view.findViewById(R.id.iv_error_back);

        viewBundle.countDownView = (CountDownLayout) view.findViewById(R.id.count_down_view);

    }
}
