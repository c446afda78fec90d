/*
 * Fills a SendCallAndAnswerViewBundle with sixteen widgets from one root view. Under
 * layout_send_call are a local NERtcVideoView, a head image, name and duty texts and a hand-off
 * control. Under layout_send_accept_answer are local and remote NERtcVideoViews, a description and
 * its buttons. Each field is set with the id from its @InjectView annotation, cast to the field's
 * declared type.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class SendCallAndAnswerViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object owner, Object viewBundle, View view) {
        // Any other viewBundle type throws ClassCastException here, before any field is assigned.
        SendCallAndAnswerViewBundle sendCallAndAnswerViewBundle = (SendCallAndAnswerViewBundle) viewBundle;
        sendCallAndAnswerViewBundle.layout_send_call = (RelativeLayout) view.findViewById(R.id.layout_send_call);
        // The video ids are cast to NERtcVideoView from the NERtc SDK, so the layout must declare
        // that class at these ids or the cast fails.
        sendCallAndAnswerViewBundle.video_local_call_before = (NERtcVideoView) view.findViewById(R.id.video_local_call_before);
        sendCallAndAnswerViewBundle.tv_onlinine_des = (TextView) view.findViewById(R.id.tv_onlinine_des);
        sendCallAndAnswerViewBundle.iv_online_head = (RoundedImageView) view.findViewById(R.id.iv_online_head);
        sendCallAndAnswerViewBundle.tv_online_name = (TextView) view.findViewById(R.id.tv_online_name);
        sendCallAndAnswerViewBundle.tv_online_duty = (TextView) view.findViewById(R.id.tv_online_duty);
        // btn_handoff is filled from id tv_handoff and is a TextView despite its prefix.
        sendCallAndAnswerViewBundle.btn_handoff = (TextView) view.findViewById(R.id.tv_handoff);
        sendCallAndAnswerViewBundle.layout_send_accept_answer = (RelativeLayout) view.findViewById(R.id.layout_send_accept_answer);
        sendCallAndAnswerViewBundle.video_local_answer = (NERtcVideoView) view.findViewById(R.id.video_local_answer);
        sendCallAndAnswerViewBundle.video_remote_answer = (NERtcVideoView) view.findViewById(R.id.video_remote_answer);
        sendCallAndAnswerViewBundle.tv_onlinine_des_answer = (TextView) view.findViewById(R.id.tv_onlinine_des_answer);
        // tv_look_prestation is cast to ImageView, and the three lt_ fields below are cast to
        // TextView. The declared classes, not the name prefixes, decide what the layout must hold
        // at these ids.
        sendCallAndAnswerViewBundle.tv_look_prestation = (ImageView) view.findViewById(R.id.tv_look_prestation);
        sendCallAndAnswerViewBundle.lt_bottom_btn = (LinearLayout) view.findViewById(R.id.lt_bottom_btn);
        // These lookups run in a different order from the field declarations. Each assignment is
        // independent, so the order has no effect.
        sendCallAndAnswerViewBundle.lt_switch_camer = (TextView) view.findViewById(R.id.lt_switch_camer);
        sendCallAndAnswerViewBundle.lt_handoff_answer = (TextView) view.findViewById(R.id.lt_handoff_answer);
        sendCallAndAnswerViewBundle.lt_remote_open_prestation = (TextView) view.findViewById(R.id.lt_remote_open_prestation);
    }
}
