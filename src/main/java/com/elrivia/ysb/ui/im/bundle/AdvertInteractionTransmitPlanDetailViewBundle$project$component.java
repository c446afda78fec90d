/*
 * Looks up nineteen views of an advert transmit-plan detail screen by id in the given root view
 * and stores each in the matching field of an AdvertInteractionTransmitPlanDetailViewBundle. The
 * views fall into a header, an education block, an article block and three section titles, and
 * each lookup is independent of the others.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AdvertInteractionTransmitPlanDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object obj, Object mView, View view) {
        // obj is unused and mView must be an AdvertInteractionTransmitPlanDetailViewBundle. Each
        // result is cast to its field's declared type, so a mismatched view type throws
        // ClassCastException, and an id absent from view leaves its field null.
        AdvertInteractionTransmitPlanDetailViewBundle viewBundle = (AdvertInteractionTransmitPlanDetailViewBundle) mView;
        viewBundle.title_bar = view.findViewById(R.id.title_bar);
        viewBundle.sv_content = view.findViewById(R.id.sv_content);
        viewBundle.iv_logo = view.findViewById(R.id.iv_logo);
        viewBundle.tv_interaction_desc = view.findViewById(R.id.tv_interaction_desc);
        viewBundle.tv_title = view.findViewById(R.id.tv_title);
        viewBundle.tv_desc = view.findViewById(R.id.tv_desc);
        viewBundle.pll_content = view.findViewById(R.id.pll_content);
        // The education block and the article block are both looked up unconditionally; this
        // method does not decide which of them is shown.
        viewBundle.ll_edu = view.findViewById(R.id.ll_edu);
        viewBundle.iv_edu_head = view.findViewById(R.id.iv_edu_head);
        viewBundle.tv_edu_title = view.findViewById(R.id.tv_edu_title);
        viewBundle.tv_edu_name = view.findViewById(R.id.tv_edu_name);
        viewBundle.tv_position_desc = view.findViewById(R.id.tv_position_desc);
        viewBundle.pll_article = view.findViewById(R.id.pll_article);
        viewBundle.iv_article_cover = view.findViewById(R.id.iv_article_cover);
        viewBundle.tv_article_title = view.findViewById(R.id.tv_article_title);
        viewBundle.tv_time = view.findViewById(R.id.tv_time);
        // The three section-title labels are bound last, but since every lookup stands alone,
        // reordering these lines changes nothing.
        viewBundle.tv_content_title = view.findViewById(R.id.tv_content_title);
        viewBundle.tv_location_title = view.findViewById(R.id.tv_location_title);
        viewBundle.tv_time_title = view.findViewById(R.id.tv_time_title);
    }
}
