/*
 * Assigns a CollectVideoViewBundle's title bar, VideoView player and source-date TextView by id
 * lookup. The video_view id must resolve to a VideoView, or the assignment to player fails at
 * runtime with ClassCastException.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * view注解注射
 */
public class CollectVideoViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activityContext, Object injectTarget, View resourceView) {
        CollectVideoViewBundle param = (CollectVideoViewBundle) injectTarget;
        param.titleBar = resourceView.findViewById(R.id.ctb_title_bar);
        param.player = resourceView.findViewById(R.id.video_view);
        param.tvSourceDate = resourceView.findViewById(R.id.tv_source_date);
    }
}
