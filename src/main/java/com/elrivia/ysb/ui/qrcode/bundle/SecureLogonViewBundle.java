/*
 * Holds the title bar and description text of a secure logon screen. They are bound by id through
 * its component class.
 */
package com.elrivia.ysb.ui.qrcode.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SecureLogonViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.tv_description)
    public TextView tvDesc;

}
