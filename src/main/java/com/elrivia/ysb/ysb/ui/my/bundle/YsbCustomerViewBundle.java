/*
 * Holds one screen's title bar and a single image view, bound by @InjectView to title_bar and
 * iv_my_qr_code.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class YsbCustomerViewBundle {
    //标题
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;


    //我的二维码
    @InjectView(id = R.id.iv_my_qr_code)
    public ImageView iv_my_qr_code;

}
