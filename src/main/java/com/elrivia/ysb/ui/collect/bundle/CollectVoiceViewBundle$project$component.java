/*
 * Assigns a CollectVoiceViewBundle's five views by id lookup: title bar, play CheckBox, length
 * TextView, source-date TextView and ProgressBar. The order of the assignments does not matter,
 * because each lookup is independent and writes only its own field.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * view注解注射
 */
public class CollectVoiceViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activityContext, Object injectTarget, View resourceView) {
        // A null resourceView throws NullPointerException at the first lookup, before any field is
        // assigned.
        CollectVoiceViewBundle param = (CollectVoiceViewBundle) injectTarget;
        param.titleBar = resourceView.findViewById(R.id.ctb_title_bar);
        param.cbPlay = resourceView.findViewById(R.id.cb_voice_play);
        param.tvTime = resourceView.findViewById(R.id.tv_voice_length);
        param.tvSourceDate = resourceView.findViewById(R.id.tv_source_date);
        param.progressBar = resourceView.findViewById(R.id.progress_collect_voice);
    }
}
