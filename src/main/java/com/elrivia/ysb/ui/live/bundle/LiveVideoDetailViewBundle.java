/*
 * Holds the ten views that LiveVideoDetailViewBundle$project$component assigns, with the same ids
 * and types as LiveAudioDetailViewBundle. The two classes share no supertype, so code written for
 * one cannot take the other.
 */
package com.elrivia.ysb.ui.live.bundle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.view.NoScrollViewPager;
import com.elrivia.ysb.ui.live.view.CountDownLayout;
import com.elrivia.ysb.ui.live.view.LiveIndicator;
import com.elrivia.ysb.view.RevealAnimationLayout;

public class LiveVideoDetailViewBundle {


    @InjectView(id = R.id.rootView)
    public RevealAnimationLayout rootView;

    @InjectView(id = R.id.statueBarView)
    public View statueBarView;

    @InjectView(id = R.id.statueBarView_delete)
    public View statueBarViewDelete;

    @InjectView(id = R.id.indicator)
    public LiveIndicator indicator;

    @InjectView(id = R.id.viewPager)
    public NoScrollViewPager viewPager;

    /**
     * videoContainer uses the same id as audioContainer in the audio bundle.
     */
    @InjectView(id = R.id.video_container)
    public FrameLayout videoContainer;

    @InjectView(id = R.id.ll_content)
    public LinearLayout llDelete;
    @InjectView(id = R.id.rl_back_arrow)
    public FrameLayout rlClose;
    @InjectView(id = R.id.iv_error_back)
    public ImageView errorBackIv;

    /**
     * fillView casts this view, so the view with id count_down_view must be a CountDownLayout or a
     * subclass.
     */
    @InjectView(id = R.id.count_down_view)
    public CountDownLayout countDownView;

}
