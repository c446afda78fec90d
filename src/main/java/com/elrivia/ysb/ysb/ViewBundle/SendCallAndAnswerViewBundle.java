/*
 * Declares the call screen's widgets: the outgoing-call container and its preview, head, name,
 * duty and hand-off views, then the answered-call container with its two video views, description
 * and buttons. Each field names its source id through @InjectView.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class SendCallAndAnswerViewBundle {
    @InjectView(id = R.id.layout_send_call)
    public RelativeLayout layout_send_call;

    /**
     * One of three NERtcVideoView fields. This one is the preview before the call;
     * video_local_answer and video_remote_answer serve the answered call.
     */
    @InjectView(id = R.id.video_local_call_before)
    public NERtcVideoView video_local_call_before;

    @InjectView(id = R.id.tv_onlinine_des)
    public TextView tv_onlinine_des;

    @InjectView(id = R.id.iv_online_head)
    public RoundedImageView iv_online_head;

    @InjectView(id = R.id.tv_online_name)
    public TextView tv_online_name;

    @InjectView(id = R.id.tv_online_duty)
    public TextView tv_online_duty;

    /**
     * Bound from tv_handoff, not from an id matching the field name.
     */
    @InjectView(id = R.id.tv_handoff)
    public TextView btn_handoff;

    @InjectView(id = R.id.layout_send_accept_answer)
    public RelativeLayout layout_send_accept_answer;

    @InjectView(id = R.id.video_local_answer)
    public NERtcVideoView video_local_answer;

    @InjectView(id = R.id.video_remote_answer)
    public NERtcVideoView video_remote_answer;

    @InjectView(id = R.id.tv_onlinine_des_answer)
    public TextView tv_onlinine_des_answer;

    /**
     * Typed ImageView despite the tv prefix; the component's cast must agree with this type.
     */
    @InjectView(id = R.id.tv_look_prestation)
    public ImageView tv_look_prestation;

    @InjectView(id = R.id.lt_bottom_btn)
    public LinearLayout lt_bottom_btn;

    @InjectView(id = R.id.lt_handoff_answer)
    public TextView lt_handoff_answer;

    @InjectView(id = R.id.lt_remote_open_prestation)
    public TextView lt_remote_open_prestation;

    @InjectView(id = R.id.lt_switch_camer)
    public TextView lt_switch_camer;
}
