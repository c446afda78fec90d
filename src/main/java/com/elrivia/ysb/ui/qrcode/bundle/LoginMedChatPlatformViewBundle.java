/*
 * Holds a title bar, a login name label, and login and cancel views for a confirmation screen.
 * Each field is filled by its component class using the annotated id.
 */
package com.elrivia.ysb.ui.qrcode.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class LoginMedChatPlatformViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.tv_login_name)
    public TextView tvLoginName;

    @InjectView(id = R.id.tv_login_in)
    public TextView btnLogin;

    @InjectView(id = R.id.tv_cancel_login)
    public TextView tvCancel;

}
