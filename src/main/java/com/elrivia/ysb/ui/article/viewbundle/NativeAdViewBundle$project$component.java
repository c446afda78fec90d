/*
 * Fills every field of a NativeAdViewBundle from the view hierarchy under the given root, with one
 * findViewById per field. Each result is cast to the field's declared type, such as
 * RevealAnimationLayout, VerticalScrollView, PraiseTextView or PercentLinearLayout. No view here
 * is passed to FluxHandler or given attr or validate values, so each field is set only by its
 * lookup and a missing id just leaves it null.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class NativeAdViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(java.lang.Object activity, java.lang.Object target, View view) {
        // The target must be a NativeAdViewBundle; any other object throws ClassCastException
        // before a field is written.
        com.elrivia.ysb.ui.article.viewbundle.NativeAdViewBundle t = (com.elrivia.ysb.ui.article.viewbundle.NativeAdViewBundle) target;
        t.rootView = ((com.elrivia.ysb.view.RevealAnimationLayout) view.findViewById(R.id.rootView));
        t.topLL = ((android.widget.LinearLayout) view.findViewById(R.id.topLL));
        t.moreIv = ((android.view.View) view.findViewById(R.id.moreIv));
        t.recycleView = ((android.support.v7.widget.RecyclerView) view.findViewById(R.id.recycleView));
        t.scrollview = ((com.elrivia.ysb.view.VerticalScrollView) view.findViewById(R.id.scrollview));
        // Each cast must agree with the class of the view the layout holds under that id. A
        // mismatch throws ClassCastException and stops every field after it from being set.
        t.pll_praise_comment = ((com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_praise_comment));
        t.pll_praise = ((com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_praise));
        t.ptv_praise = ((com.elrivia.ysb.view.PraiseTextView) view.findViewById(R.id.ptv_praise));
        t.tv_more_praise = ((android.widget.TextView) view.findViewById(R.id.tv_more_praise));
        t.pll_comment_list = ((com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_comment_list));
        t.rclv_comment = ((android.support.v7.widget.RecyclerView) view.findViewById(R.id.rclv_comment));
        // The id pll_comment goes into the camel-case field pllComment, so searching by field name
        // will not find this id.
        t.pllComment = ((com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_comment));
        t.iv_favorite_article = ((android.widget.ImageView) view.findViewById(R.id.iv_favorite_article));
        t.pll_no_network = ((android.widget.LinearLayout) view.findViewById(R.id.pll_no_network));
        t.iv_roll = ((android.widget.ImageView) view.findViewById(R.id.iv_roll));
        t.iv_two = ((android.widget.ImageView) view.findViewById(R.id.iv_two));
        t.ll_root = ((com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.ll_root));
        t.bottomLL = ((android.view.View) view.findViewById(R.id.bottomLL));
        t.animView = ((android.view.View) view.findViewById(R.id.animView));
        t.statueBarView = ((android.view.View) view.findViewById(R.id.statueBarView));
        t.contentLL = ((android.view.View) view.findViewById(R.id.contentLL));
        t.errorTipRl = ((android.view.View) view.findViewById(R.id.errorTipRl));
        t.tipTv = ((android.widget.TextView) view.findViewById(R.id.tipTv));
    }
}
