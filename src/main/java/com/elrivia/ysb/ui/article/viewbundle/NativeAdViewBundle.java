/*
 * Holds twenty-three view references of one layout as public fields, each tagged with @InjectView
 * and the resource id under which NativeAdViewBundle$project$component finds it. No field carries
 * attr or validate values, so the binder only looks up and casts. That class names each field
 * directly, so a new field needs a matching line there or it stays null.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.RevealAnimationLayout;
import com.elrivia.ysb.view.VerticalScrollView;

public class NativeAdViewBundle {

    /**
     * Typed as RevealAnimationLayout, so the layout's rootView element must be that class or a
     * subclass of it, or the binder's cast fails.
     */
    @InjectView(id = R.id.rootView)
    public RevealAnimationLayout rootView;

    @InjectView(id = R.id.topLL)
    public LinearLayout topLL;

    @InjectView(id = R.id.moreIv)
    public View moreIv;

    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    @InjectView(id = R.id.scrollview)
    public VerticalScrollView scrollview;

    @InjectView(id = R.id.pll_praise_comment)
    public PercentLinearLayout pll_praise_comment;

    @InjectView(id = R.id.pll_praise)
    public PercentLinearLayout pll_praise;

    @InjectView(id = R.id.ptv_praise)
    public PraiseTextView ptv_praise;

    @InjectView(id = R.id.tv_more_praise)
    public TextView tv_more_praise;

    @InjectView(id = R.id.pll_comment_list)
    public PercentLinearLayout pll_comment_list;

    @InjectView(id = R.id.rclv_comment)
    public RecyclerView rclv_comment;

    /**
     * The field name differs from its id pll_comment, so a rename must change this field and the
     * binder line that assigns it together.
     */
    @InjectView(id = R.id.pll_comment)
    public PercentLinearLayout pllComment;

    @InjectView(id = R.id.iv_favorite_article)
    public ImageView iv_favorite_article;

    @InjectView(id = R.id.pll_no_network)
    public LinearLayout pll_no_network;

    @InjectView(id = R.id.iv_roll)
    public ImageView iv_roll;

    @InjectView(id = R.id.iv_two)
    public ImageView iv_two;

    @InjectView(id = R.id.ll_root)
    public PercentLinearLayout ll_root;

    @InjectView(id = R.id.bottomLL)
    public View bottomLL;

    @InjectView(id = R.id.animView)
    public View animView;

    @InjectView(id = R.id.statueBarView)
    public View statueBarView;

    @InjectView(id = R.id.contentLL)
    public View contentLL;

    @InjectView(id = R.id.errorTipRl)
    public View errorTipRl;

    @InjectView(id = R.id.tipTv)
    public TextView tipTv;
}
