/*
 * Fills CMFollowupProgressViewBundle from an inflated view. fillView casts the bundle argument and
 * assigns its seven fields from findViewById, using the ids their annotations name: title bar,
 * avatar card and image, patient name and info text, time title and task list.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMFollowupProgressViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * findViewById returns null for an id missing from view's hierarchy, and the casts pass that
     * null through. A view of another type at an id, or a bundle of another class, throws
     * ClassCastException.
     */
    @Override
    public void fillView(Object object, Object bundle, View view) {
        ((CMFollowupProgressViewBundle) bundle).titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((CMFollowupProgressViewBundle) bundle).cardview_icon = (CardView) view.findViewById(R.id.cardview_icon);
        ((CMFollowupProgressViewBundle) bundle).im_avatar = (ImageView) view.findViewById(R.id.im_avatar);
        ((CMFollowupProgressViewBundle) bundle).tv_patient_name = (TextView) view.findViewById(R.id.tv_patient_name);
        ((CMFollowupProgressViewBundle) bundle).tv_patient_info = (TextView) view.findViewById(R.id.tv_patient_info);
        ((CMFollowupProgressViewBundle) bundle).tv_followup_time_title = (TextView) view.findViewById(R.id.tv_followup_time_title);
        ((CMFollowupProgressViewBundle) bundle).recycleview_task = (RecyclerView) view.findViewById(R.id.recycleview_task);
    }
}
