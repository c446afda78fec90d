/*
 * Shows one meeting participant per row: the avatar, then the name with a role label chosen from
 * the participant's type code. Bind hides the hand-up icon and its button on every row, so this
 * list never shows those controls even though the button is registered for clicks.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.meeting.ParticipantsInfoVo;

@InjectLayout(R.layout.item_layout_meeting_member)
public class MeetingMemberManagerAdapter {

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

    State state;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<ParticipantsInfoVo> adapter) {
        ImageLoader.loadHeaderNotSize(adapter.vo().servIcon).into(imageItemHead);
        // "A" and "B" map to two named roles, and any other code falls to a general-member label.
        // equals is called on type itself, so a null type throws NullPointerException.
        if (adapter.vo().type.equals("A")) {
            tvMemberName.setText(adapter.vo().servName + "(" + "主持人" + ")");
        } else if (adapter.vo().type.equals("B")) {
            tvMemberName.setText(adapter.vo().servName + "(" + "与会专家" + ")");
        } else {
            tvMemberName.setText(adapter.vo().servName + "(" + "参会成员" + ")");
        }
        // Hidden on each bind, so recycled rows never show these views.
        ivHandUpIcon.setVisibility(View.GONE);
        tvMeetingMemberHandUpOk.setVisibility(View.GONE);

    }
}
