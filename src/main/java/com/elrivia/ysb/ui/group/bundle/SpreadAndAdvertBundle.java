/*
 * Holds the spread and advert screen's views. Each public field is tied by @InjectView to the id
 * its companion component looks up, and the result is cast to the declared type.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpreadAndAdvertBundle {
    
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    
    @InjectView(id = R.id.tv_title_name)
    public TextView tv_title_name;
    
    @InjectView(id = R.id.rv_spread_plan_advert)
    public RecyclerView rv_spread_plan_advert;
    
    @InjectView(id = R.id.v_vertical_line)
    public View v_vertical_line;
    
    @InjectView(id = R.id.pll_icon_one)
    public PercentRelativeLayout pll_icon_one;

    @InjectView(id = R.id.prl_no_permission_root)
    public PercentRelativeLayout prl_no_permission_root;

    @InjectView(id = R.id.tv_no_record)
    public TextView tv_no_record;
    
    /**
     * Uses the same R.id.smart_refresh_Layout constant as SearchMemberRecordDetailViewBundle, so
     * both screens share one id.
     */
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
}
