/*
 * Holds public references to the views of the incoming-call and in-call screen, each tagged with
 * the layout id it is bound from. The matching component class fills them in, so they stay null
 * until its fillView has run on the inflated view.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class AcceptCallAndAnswerViewBundle {
    @InjectView(id = R.id.rl_accept_call_layout)
    public RelativeLayout rl_accept_call_layout;
    @InjectView(id = R.id.video_local)
    public NERtcVideoView video_local;
    @InjectView(id = R.id.tv_onlinine_des)
    public TextView tv_onlinine_des;
    @InjectView(id = R.id.iv_online_head)
    public RoundedImageView iv_online_head;
    @InjectView(id = R.id.tv_online_name)
    public TextView tv_online_name;
    @InjectView(id = R.id.tv_online_duty)
    public TextView tv_online_duty;
    @InjectView(id = R.id.tv_reject_answer)
    public TextView tv_reject_answer;
    /**
     * Suppresses the Android lint NonConstantResourceId check for this field's annotation, which
     * takes a resource id that lint does not treat as a constant.
     */
    @InjectView(id = R.id.tv_accept_answer)
    @SuppressLint("NonConstantResourceId")
    public TextView tv_accept_answer;
    @InjectView(id = R.id.rl_accept_answer)
    public RelativeLayout rl_accept_answer;
    @InjectView(id = R.id.video_local_answer)
    public NERtcVideoView video_local_answer;
    @InjectView(id = R.id.video_remote_answer)
    public NERtcVideoView video_remote_answer;
    @InjectView(id = R.id.tv_onlinine_des_answer)
    public TextView tv_onlinine_des_answer;
    /**
     * Declared as an ImageView despite the tv_ prefix, so TextView calls do not apply to it.
     */
    @InjectView(id = R.id.tv_look_prestation)
    public ImageView tv_look_prestation;
    @InjectView(id = R.id.lt_bottom_btn1)
    public LinearLayout lt_bottom_btn;
}
