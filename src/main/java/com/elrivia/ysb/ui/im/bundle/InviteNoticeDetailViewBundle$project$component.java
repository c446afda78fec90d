/*
 * Fills the single reminder ToggleButton of an InviteNoticeDetailViewBundle by looking up
 * sv_reminder in the given View tree; a missing id leaves the field null.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.widget.ToggleButton;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class InviteNoticeDetailViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object inject, Object target,View view) {
        InviteNoticeDetailViewBundle inViteNoticeDetailViewBundle = (InviteNoticeDetailViewBundle) target;
         inViteNoticeDetailViewBundle.sv_reminder= (ToggleButton) view.findViewById(R.id.sv_reminder);

    }
}
