/*
 * Groups the views of a chat detail page: a title bar, a scroll container, hospital and name
 * labels, search, clear and exit rows, two toggle buttons, and root and bottom containers. The
 * fields are public and are written directly by the sibling $project$component, whose ids match
 * the annotations here.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DepartmentEduChatDetailBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    /**
     * The element under scrollview must be a NestedScrollView or a subclass. The generic
     * findViewById result is cast implicitly on assignment in fillView, so a mismatch throws
     * ClassCastException there.
     */
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollView;
    @InjectView(id = R.id.tv_edu_chat_hospital_name)
    public TextView tv_edu_chat_hospital_name;
    @InjectView(id = R.id.tv_edu_chat_detail_name)
    public TextView tv_edu_chat_detail_name;
    @InjectView(id = R.id.rl_search_chat_record)
    public RelativeLayout rl_search_chat_record;
    @InjectView(id = R.id.tb_on_off_disturb)
    public ToggleButton tb_on_off_disturb;
    @InjectView(id = R.id.tb_on_off_top)
    public ToggleButton tb_on_off_top;
    @InjectView(id = R.id.rl_clear_chat_record)
    public RelativeLayout rl_clear_chat_record;
    @InjectView(id = R.id.rl_exit_department)
    public RelativeLayout rl_exit_department;
    @InjectView(id = R.id.ll_edu_chat_detail_root)
    public LinearLayout ll_edu_chat_detail_root;
    @InjectView(id = R.id.ll_edu_chat_detail_bottom)
    public LinearLayout ll_edu_chat_detail_bottom;
}
