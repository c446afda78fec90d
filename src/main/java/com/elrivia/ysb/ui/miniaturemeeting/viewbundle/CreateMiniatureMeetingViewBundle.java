/*
 * Holds a title bar, a text input, several layouts and several lists of one screen. Each public
 * field is tagged with the layout id it is filled from.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CreateMiniatureMeetingViewBundle {
    /**
     * The component class passes these same ids to findViewById and assigns every field here;
     * fields stay null until its fillView runs.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.ll_meeting_invitation)
    public LinearLayout llMeetingInvitation;//邀请会员
    @InjectView(id = R.id.ll_meeting_add_data)
    public LinearLayout llMeetingAddData;//添加资料
    @InjectView(id = R.id.edit_text)
    public AppCompatEditText editTextInput;//计划内容 输入
    @InjectView(id = R.id.recycleview_invitation)
    public RecyclerView recycleviewInvitation;//已经被邀请到会议的成员

    @InjectView(id=R.id.recycleview_meeting_file)
    public RecyclerView recycleviewMeetingFile;//会议 文件
    @InjectView(id=R.id.recycleview_meeting_image)
    public RecyclerView recycleviewMeetingImage;//会议 图片

    //选中的专业信息
    @InjectView(id=R.id.recycleview_selected_attribute)
    public RecyclerView recycleviewSelectedAttribute;
    //选中的团队信息
    @InjectView(id=R.id.recycleview_selected_attribute_team)
    public RecyclerView recycleviewSelectedAttributeTeam;
    @InjectView(id=R.id.ll_meeting_image)
    public LinearLayout llMeetingImage;
}
