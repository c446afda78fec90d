/*
 * Fills a CMCreateFollowupFormViewBundle from an inflated view. fillView casts the bundle argument
 * and sets its six fields from findViewById, using the same ids their @InjectView annotations
 * name.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * Implements InjectViewConstraint over a View root, binding by direct casts with no reflection.
 */
public class CMCreateFollowupFormViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * An id absent from view yields a null field. A view of another widget type, or a bundle of
     * another class, throws ClassCastException.
     */
    @Override
    public void fillView(Object object, Object bundle, View view) {
        ((CMCreateFollowupFormViewBundle) bundle).titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((CMCreateFollowupFormViewBundle) bundle).tv_web_url = (TextView) view.findViewById(R.id.tv_web_url);
        ((CMCreateFollowupFormViewBundle) bundle).tv_copy = (TextView) view.findViewById(R.id.tv_copy);
        ((CMCreateFollowupFormViewBundle) bundle).tv_share_wechat = (TextView) view.findViewById(R.id.tv_share_wechat);
        ((CMCreateFollowupFormViewBundle) bundle).tv_followup_form_title = (TextView) view.findViewById(R.id.tv_followup_form_title);
        ((CMCreateFollowupFormViewBundle) bundle).btn_create_form = (Button) view.findViewById(R.id.btn_create_form);
    }
}
