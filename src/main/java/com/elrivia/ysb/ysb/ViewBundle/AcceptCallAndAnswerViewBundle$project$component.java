/*
 * Binds the views of an inflated call screen into an AcceptCallAndAnswerViewBundle. fillView casts
 * the proxy argument to that bundle, looks up each of the bundle's fourteen fields in the source
 * view by resource id, and writes the result straight into the public field. The ids used here
 * mirror the @InjectView ids declared on the bundle's fields, so a change to a field or an id must
 * be made in both places.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class AcceptCallAndAnswerViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object instance, Object proxy, View source) {
        // Throws ClassCastException if proxy is not an AcceptCallAndAnswerViewBundle. The source
        // view is only read, never changed.
        com.elrivia.ysb.ysb.ViewBundle.AcceptCallAndAnswerViewBundle target = (com.elrivia.ysb.ysb.ViewBundle.AcceptCallAndAnswerViewBundle)proxy;
        // findViewById returns null when source holds no view with this id, and that null is
        // stored without a check. A view of another class fails the cast implied by the field's
        // type.
        target.rl_accept_call_layout = source.findViewById(com.elrivia.ysb.R.id.rl_accept_call_layout);
        target.video_local = source.findViewById(com.elrivia.ysb.R.id.video_local);
        target.tv_onlinine_des = source.findViewById(com.elrivia.ysb.R.id.tv_onlinine_des);
        target.iv_online_head = source.findViewById(com.elrivia.ysb.R.id.iv_online_head);
        target.tv_online_name = source.findViewById(com.elrivia.ysb.R.id.tv_online_name);
        target.tv_online_duty = source.findViewById(com.elrivia.ysb.R.id.tv_online_duty);
        target.tv_reject_answer = source.findViewById(com.elrivia.ysb.R.id.tv_reject_answer);
        target.tv_accept_answer = source.findViewById(com.elrivia.ysb.R.id.tv_accept_answer);
        target.rl_accept_answer = source.findViewById(com.elrivia.ysb.R.id.rl_accept_answer);
        target.video_local_answer = source.findViewById(com.elrivia.ysb.R.id.video_local_answer);
        target.video_remote_answer = source.findViewById(com.elrivia.ysb.R.id.video_remote_answer);
        target.tv_onlinine_des_answer = source.findViewById(com.elrivia.ysb.R.id.tv_onlinine_des_answer);
        target.tv_look_prestation = source.findViewById(com.elrivia.ysb.R.id.tv_look_prestation);
        // The field name and its id differ here (lt_bottom_btn1), so renaming either one must keep
        // this pair intact.
        target.lt_bottom_btn = source.findViewById(com.elrivia.ysb.R.id.lt_bottom_btn1);
    }
}
