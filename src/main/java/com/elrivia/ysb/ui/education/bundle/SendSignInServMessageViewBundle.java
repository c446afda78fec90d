/*
 * Three public view fields: a title bar, an email EditText and a confirm control typed as
 * TextView. Each is tagged with the resource id its component looks up.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SendSignInServMessageViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;

    @InjectView(id = R.id.et_email)
    public EditText et_email;

    @InjectView(id = R.id.btn_confirm)
    public TextView btn_confirm;
}
