/*
 * Holds the bank card management screen's widgets: a title bar, a RecyclerView for the cards and a
 * LinearLayout for adding a card, each filled from the layout id in its @InjectView.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * <pre>
 *     @comment 银行卡管理
 * </pre>
 */

public class BankCardManagementViewBundle {
    /*菜单操作View*/
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.pll_add_card)
    public LinearLayout llAdd;
}
