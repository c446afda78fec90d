/*
 * Fills a YsbCustomerViewBundle's two fields from an inflated content view: the title bar from
 * title_bar and an ImageView from iv_my_qr_code.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class YsbCustomerViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(final Object activity, final Object injectBundle, final View contentView) {
        // A missing id leaves its field null, since findViewById returns null and the cast passes
        // null through.
        YsbCustomerViewBundle bundle = (YsbCustomerViewBundle) injectBundle;
        bundle.titleBar = (CustomTitleBar) contentView.findViewById(R.id.title_bar);
        bundle.iv_my_qr_code = (ImageView) contentView.findViewById(R.id.iv_my_qr_code);
    }
}
