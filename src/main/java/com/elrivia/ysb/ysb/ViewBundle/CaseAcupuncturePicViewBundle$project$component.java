/*
 * Fills a CaseAcupuncturePicViewBundle from an inflated view. fillView casts proxy to the bundle
 * and sets each of its ten fields to the view that source returns for the field's resource id.
 * Field names differ from their ids throughout, so the id used here, not the field name, is what
 * must match the layout.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class CaseAcupuncturePicViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object instance, Object proxy, View source) {
        com.elrivia.ysb.ysb.ViewBundle.CaseAcupuncturePicViewBundle target = (com.elrivia.ysb.ysb.ViewBundle.CaseAcupuncturePicViewBundle)proxy;
        target.titleBar = source.findViewById(com.elrivia.ysb.R.id.title_bar);
        // The 0pic, 1pic and 2pic ids feed the left, middle and right switch buttons, in that
        // order.
        target.leftSwitchButton = source.findViewById(com.elrivia.ysb.R.id.button_switch_acupuncture_0pic);
        target.middleSwitchButton = source.findViewById(com.elrivia.ysb.R.id.button_switch_acupuncture_1pic);
        target.rightSwitchButton = source.findViewById(com.elrivia.ysb.R.id.button_switch_acupuncture_2pic);
        target.hitRecyclerView = source.findViewById(com.elrivia.ysb.R.id.recycle_hit_acupoint);
        target.selRecyclerView = source.findViewById(com.elrivia.ysb.R.id.recycle_sel_acupoint);
        target.scaleImageView = source.findViewById(com.elrivia.ysb.R.id.img_acupuncture_pic);
        target.backView = source.findViewById(com.elrivia.ysb.R.id.layout_back_view);
        target.selAcupointBg = source.findViewById(com.elrivia.ysb.R.id.recycle_sel_acupoint_bg);
        target.searchBgView = source.findViewById(com.elrivia.ysb.R.id.relativeLayout_search_bg);
    }
}
