/*
 * Holds the scholarship screen's widgets: the title bar, the amount TextView, the invited lecture
 * row and its count, and the view-all TextView, each filled from the layout id in its @InjectView.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * <pre>
 *     @comment 奖学金界面
 * </pre>
 */

public class ScholarShipViewBundle {
    /*菜单操作View*/
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.tv_money)
    public TextView tvMoney;//奖学金

    @InjectView(id = R.id.ll_invited)
    public LinearLayout llInvited;//被邀请讲课任务

    @InjectView(id = R.id.tv_allFee)
    public TextView tvAllFee;//查看全部

    @InjectView(id = R.id.tv_be_invited)
    public TextView tvLectureTask;//被邀请讲课任务数量
}
