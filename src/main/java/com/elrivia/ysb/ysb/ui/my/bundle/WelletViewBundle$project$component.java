/*
 * Fills a WelletViewBundle's three fields from an inflated content view by looking each id up and
 * casting it. The ids match that bundle's @InjectView annotations.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class WelletViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(final Object activity, final Object injectBundle, final View contentView) {
        // The cast is unchecked, so a bundle of another type throws ClassCastException; an absent
        // id leaves its field null.
        WelletViewBundle bundle = (WelletViewBundle) injectBundle;
        bundle.customTitleBar = (CustomTitleBar) contentView.findViewById(R.id.title_bar);
        bundle.tvBalance = (TextView) contentView.findViewById(R.id.tv_balance);
        bundle.btnWithdrawal = (Button) contentView.findViewById(R.id.btn_withdrawal);
    }
}
