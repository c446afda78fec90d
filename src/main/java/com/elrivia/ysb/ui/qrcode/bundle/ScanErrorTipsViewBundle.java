/*
 * Holds the title bar and the two text views, content and web URL, of an error-tips screen. The
 * fields are filled by id through the matching component class.
 */
package com.elrivia.ysb.ui.qrcode.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ScanErrorTipsViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.tv_content)
    public TextView tv_content;

    @InjectView(id = R.id.tv_web_url)
    public TextView tvUrl;
}
