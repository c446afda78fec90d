/*
 * Holds an icon, two text views and two checkboxes of one layout as public fields. Each field is
 * tagged with the id that SubjectNoticeMedChatDetailViewBundle$project$component looks up for it,
 * so the two files must match.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SubjectNoticeMedChatDetailViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.iv_icon)
    public ImageView      iconIv;
    @InjectView(id = R.id.tv_name)
    public TextView       nameTv;
    @InjectView(id = R.id.tv_duty_desc)
    public TextView       dutyDescTv;
    @InjectView(id = R.id.checkbox_no_voice)
    public CheckBox       noVoiceCb;
    @InjectView(id = R.id.checkbox_set_top)
    public CheckBox       setTopCb;
}
