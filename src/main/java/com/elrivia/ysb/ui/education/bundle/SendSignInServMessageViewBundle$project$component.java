/*
 * Fills a SendSignInServMessageViewBundle from a root view. The title bar, an EditText and a
 * confirm view are found by id and cast, and caller is not read.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SendSignInServMessageViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        SendSignInServMessageViewBundle bundle = (SendSignInServMessageViewBundle) target;
        bundle.ctb_title_bar = (CustomTitleBar) (view.findViewById(R.id.ctb_title_bar));
        bundle.et_email = (EditText) (view.findViewById(R.id.et_email));
        // btn_confirm is cast to TextView, not Button, so any TextView subclass under this id is
        // accepted.
        bundle.btn_confirm = (TextView) (view.findViewById(R.id.btn_confirm));
    }
}
