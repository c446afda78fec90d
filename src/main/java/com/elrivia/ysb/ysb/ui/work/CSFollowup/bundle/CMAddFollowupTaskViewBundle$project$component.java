/*
 * Fills a CMAddFollowupTaskViewBundle from an inflated view hierarchy by hand. fillView casts the
 * bundle argument, then gives each of its nineteen fields the view that findViewById returns for
 * the resource id named in that field's @InjectView annotation. Each field is set by its own
 * explicit line, so this class leaves a newly added bundle field unset until a matching line is
 * added here. The ids on the two sides must also be kept identical.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * Implements the framework's InjectViewConstraint for View roots, so this binding runs against an
 * already inflated hierarchy rather than an Activity.
 */
public class CMAddFollowupTaskViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * Passing a bundle of any other class throws ClassCastException on the first assignment.
     * findViewById searches view and its descendants and returns null for an id it cannot find.
     * Casting null succeeds, so an absent id leaves that field null. A present view of a different
     * widget type throws ClassCastException and leaves the fields assigned so far already set.
     */
    @Override
    public void fillView(Object object, Object bundle, View view) {
        ((CMAddFollowupTaskViewBundle) bundle).titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((CMAddFollowupTaskViewBundle) bundle).et_title = (AppCompatEditText) view.findViewById(R.id.et_title);
        ((CMAddFollowupTaskViewBundle) bundle).rl_followup_form_item = (RelativeLayout) view.findViewById(R.id.rl_followup_form_item);
        ((CMAddFollowupTaskViewBundle) bundle).tv_followup_form_title = (TextView) view.findViewById(R.id.tv_followup_form_title);
        ((CMAddFollowupTaskViewBundle) bundle).ll_followup_patient_item = (LinearLayout) view.findViewById(R.id.ll_followup_patient_item);
        ((CMAddFollowupTaskViewBundle) bundle).tv_patient_count = (TextView) view.findViewById(R.id.tv_patient_count);
        ((CMAddFollowupTaskViewBundle) bundle).ll_auto_layout = (LinearLayout) view.findViewById(R.id.ll_auto_layout);
        ((CMAddFollowupTaskViewBundle) bundle).img_auto_send_icon = (ImageView) view.findViewById(R.id.img_auto_send_icon);
        ((CMAddFollowupTaskViewBundle) bundle).tv_auto_send_text = (TextView) view.findViewById(R.id.tv_auto_send_text);
        ((CMAddFollowupTaskViewBundle) bundle).ll_handle_layout = (LinearLayout) view.findViewById(R.id.ll_handle_layout);
        ((CMAddFollowupTaskViewBundle) bundle).img_handle_send_icon = (ImageView) view.findViewById(R.id.img_handle_send_icon);
        ((CMAddFollowupTaskViewBundle) bundle).tv_handle_send_text = (TextView) view.findViewById(R.id.tv_handle_send_text);
        ((CMAddFollowupTaskViewBundle) bundle).btn_sub = (Button) view.findViewById(R.id.btn_sub);
        ((CMAddFollowupTaskViewBundle) bundle).tv_count = (TextView) view.findViewById(R.id.tv_count);
        ((CMAddFollowupTaskViewBundle) bundle).btn_add = (Button) view.findViewById(R.id.btn_add);
        ((CMAddFollowupTaskViewBundle) bundle).ll_push_time_item_layout = (LinearLayout) view.findViewById(R.id.ll_push_time_item_layout);
        ((CMAddFollowupTaskViewBundle) bundle).ll_push_time_layout = (LinearLayout) view.findViewById(R.id.ll_push_time_layout);
        ((CMAddFollowupTaskViewBundle) bundle).tv_push_time_text = (TextView) view.findViewById(R.id.tv_push_time_text);
        ((CMAddFollowupTaskViewBundle) bundle).ll_default_time_tips_item = (LinearLayout) view.findViewById(R.id.ll_default_time_tips_item);
    }
}
