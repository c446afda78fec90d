/*
 * Assigns a CollectImageBundle's title bar, picture ImageView and source-date TextView by id
 * lookup in the given layout view, and the ids must match those on the bundle's InjectView
 * annotations.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * view注解注射
 */
public class CollectImageBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activityContext, Object injectTarget, View resourceView) {
        // A target of another type throws ClassCastException here, and an id missing from the
        // layout leaves its field null, because findViewById returns null in that case.
        CollectImageBundle param = (CollectImageBundle) injectTarget;
        param.titleBar = resourceView.findViewById(R.id.ctb_title_bar);
        param.ivPicture = resourceView.findViewById(R.id.iv_image_picture);
        param.tvSourceDate = resourceView.findViewById(R.id.tv_source_date);
    }
}
