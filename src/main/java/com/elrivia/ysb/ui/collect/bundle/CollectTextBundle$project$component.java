/*
 * Assigns a CollectTextBundle's title bar, WebTextView content view and source-date TextView by id
 * lookup in the given layout. The assignment to tvContent needs no cast because findViewById
 * infers its return type from the field being assigned.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.WebTextView;

/**
 * view注解注射
 */
public class CollectTextBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activityContext, Object injectTarget, View resourceView) {
        CollectTextBundle param = (CollectTextBundle) injectTarget;
        param.titleBar = resourceView.findViewById(R.id.ctb_title_bar);
        param.tvContent = resourceView.findViewById(R.id.tv_text_content);
        param.tvSourceDate = resourceView.findViewById(R.id.tv_source_date);
    }
}
