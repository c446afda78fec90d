/*
 * Holds the title bar and next button as public fields, which QrCodeAuthBundle$project$component
 * assigns by these ids.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.Button;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class QrCodeAuthBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;//标题栏

    @InjectView(id = R.id.btn_next)
    public Button btnNext;//下一步按钮
}
