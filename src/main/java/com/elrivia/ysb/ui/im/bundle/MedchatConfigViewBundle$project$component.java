/*
 * Fills a MedchatConfigViewBundle from an inflated view tree. fillView casts struct to the bundle,
 * then looks up the title bar and the toggle by id under source and casts each to its field's
 * type.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class MedchatConfigViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object struct, View source) {
        MedchatConfigViewBundle mTarget = (MedchatConfigViewBundle) struct;
        mTarget.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) source.findViewById(R.id.ctb_title_bar);
        mTarget.acceptMsg = (android.widget.ToggleButton) source.findViewById(R.id.sv_accept_msg);
    }
}
