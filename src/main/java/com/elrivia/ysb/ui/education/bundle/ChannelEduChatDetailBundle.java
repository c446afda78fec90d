/*
 * Keeps eleven public view references for one layout: a title bar, a NestedScrollView, two
 * LinearLayouts, three TextViews, two RelativeLayouts and two ToggleButtons. Each is tagged with
 * the id that ChannelEduChatDetailBundle$project$component looks up for it.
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

public class ChannelEduChatDetailBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    /**
     * The field is scrollView but its id is scrollview. The fill code uses the id, so renaming
     * either the field or the id needs the matching line there changed.
     */
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollView;
    @InjectView(id = R.id.ll_edu_chat_detail_root)
    public LinearLayout ll_edu_chat_detail_root;
    @InjectView(id = R.id.tv_edu_chat_detail_name)
    public TextView tv_edu_chat_detail_name;
    @InjectView(id = R.id.tv_edu_chat_detail_notice_name)
    public TextView tv_edu_chat_detail_notice_name;
    @InjectView(id = R.id.tv_edu_chat_detail_notice_hint)
    public TextView tv_edu_chat_detail_notice_hint;
    @InjectView(id = R.id.rl_search_chat_record)
    public RelativeLayout rl_search_chat_record;
    @InjectView(id = R.id.tb_on_off_disturb)
    public ToggleButton tb_on_off_disturb;
    @InjectView(id = R.id.tb_on_off_top)
    public ToggleButton tb_on_off_top;
    @InjectView(id = R.id.rl_clear_chat_record)
    public RelativeLayout rl_clear_chat_record;
    @InjectView(id = R.id.ll_edu_chat_detail_bottom)
    public LinearLayout ll_edu_chat_detail_bottom;

}
