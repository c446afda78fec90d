/*
 * Binds the scholarship screen's title bar, amount label, invited lecture row, view-all label and
 * task count label into a ScholarShipViewBundle by id lookup.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ScholarShipViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        ScholarShipViewBundle targetCast = (ScholarShipViewBundle) bundle;
        targetCast.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        targetCast.tvMoney = (TextView) view.findViewById(R.id.tv_money);
        targetCast.llInvited = (LinearLayout) view.findViewById(R.id.ll_invited);
        targetCast.tvAllFee = (TextView) view.findViewById(R.id.tv_allFee);
        // tvLectureTask is filled from R.id.tv_be_invited rather than an id named after the field,
        // as the bundle's annotation also states.
        targetCast.tvLectureTask = (TextView) view.findViewById(R.id.tv_be_invited);
    }
}
