/*
 * Holds one screen's title bar, balance label and withdrawal button, each bound by @InjectView to
 * the layout id that WelletViewBundle$project$component reads.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class WelletViewBundle {

    //标题栏
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar customTitleBar;

    //钱包余额
    @InjectView(id = R.id.tv_balance)
    public TextView tvBalance;

    //提现按钮
    @InjectView(id = R.id.btn_withdrawal)
    public Button btnWithdrawal;

}
