/*
 * Shows participants asking questions online and switches each row between an online-status view
 * and hand-up controls. Bind reads the inVideo code. An empty or null code shows the status text
 * with one of two drawables picked by isOnline. "A" shows the icon with one button label and
 * background, and "B" shows the icon with another label and background. Any other code hides both.
 * Every branch sets the visibility of all three views, so recycled rows carry nothing over.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.meeting.ParticipantsInfoVo;

@InjectLayout(R.layout.item_layout_meeting_member)
public class MeetingMemberManagerMessageAdapter {

    @InjectView(id = R.id.iv_meet_member_item_head)
    public ImageView imageItemHead;

    @InjectView(id = R.id.root_view)
    public RelativeLayout rlRootView;

    @InjectView(id = R.id.iv_hand_up_icon)
    public ImageView ivHandUpIcon;

    @InjectView(id = R.id.tv_meeting_member_hand_up_ok)
    @InjectAdapterClick
    public TextView tvMeetingMemberHandUpOk;


    @InjectView(id = R.id.tv_meet_member_item_name)
    public TextView tvMemberName;

    @InjectView(id = R.id.tv_offline)
    public TextView tvOffline;

    State state;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<ParticipantsInfoVo> adapter) {
        ImageLoader.loadHeaderNotSize(adapter.vo().servIcon).into(imageItemHead);
        // The name gets a fixed suffix on every row, whatever the state.
        tvMemberName.setText(adapter.vo().servName + "在线提问");
        // TextUtils.isEmpty counts both null and "" as not in video.
        if (TextUtils.isEmpty(adapter.vo().inVideo)) { //不在视频状态  显示是否在线
            ivHandUpIcon.setVisibility(View.GONE);
            tvMeetingMemberHandUpOk.setVisibility(View.GONE);
            tvOffline.setVisibility(View.VISIBLE);
            if (adapter.vo().isOnline()) {
                // setCompoundDrawables draws with the bounds already on the drawable, unlike
                // setCompoundDrawablesWithIntrinsicBounds, so bounds are set to the minimum size
                // first. The drawable goes in the top slot, above the text.
                Drawable off_line_drawable = ContextHandler.currentActivity().getResources().getDrawable(R.drawable.doctor_img_no_icon);
                off_line_drawable.setBounds(0, 0, off_line_drawable.getMinimumWidth(), off_line_drawable.getMinimumHeight());
                tvOffline.setCompoundDrawables(null, off_line_drawable, null, null);
            } else {
                Drawable off_line_drawable = ContextHandler.currentActivity().getResources().getDrawable(R.drawable.doctor_img_off_line_icon);
                off_line_drawable.setBounds(0, 0, off_line_drawable.getMinimumWidth(), off_line_drawable.getMinimumHeight());
                tvOffline.setCompoundDrawables(null, off_line_drawable, null, null);
            }
        } else {
            tvOffline.setVisibility(View.GONE);


            // inVideo is known to be non-empty here, so equals cannot be called on null.
            if (adapter.vo().inVideo.equals("A")) {
                ivHandUpIcon.setVisibility(View.VISIBLE);
                tvMeetingMemberHandUpOk.setText("同意");
                tvMeetingMemberHandUpOk.setVisibility(View.VISIBLE);
                tvMeetingMemberHandUpOk.setBackgroundResource(R.drawable.shape_meeting_member_item_btn_bg);
            } else if (adapter.vo().inVideo.equals("B")) {
                ivHandUpIcon.setVisibility(View.VISIBLE);
                tvMeetingMemberHandUpOk.setText("发言中");
                tvMeetingMemberHandUpOk.setVisibility(View.VISIBLE);
                tvMeetingMemberHandUpOk.setBackgroundResource(R.drawable.shape_meeting_member_item_btn_bg_ababab);
            } else {  //在视频状态 后台判断  已经离开
                // The label and background are set, but the button ends up GONE along with the
                // icon, so neither shows in this state.
                tvMeetingMemberHandUpOk.setText("已离开");
                tvMeetingMemberHandUpOk.setBackgroundResource(R.drawable.shape_meeting_member_item_btn_bg_ababab);
                ivHandUpIcon.setVisibility(View.GONE);
                tvMeetingMemberHandUpOk.setVisibility(View.GONE);

            }
        }

    }
}
