/*
 * Holds the widgets of a list screen: a title bar, a refresh container, a list, two count labels
 * and a no-data panel. The companion component's fillView assigns every field.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Field names here are camelCase, unlike the id-named fields of the other bundles, so the id
 * mapping has to be read from each annotation.
 */
public class AdmireColleaguesBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.rv_admire_colleagues)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_admire_count)
    public TextView tvAdmireCount;
    /**
     * noData must be a LinearLayout in the layout. This differs from AcademicSpaceViewBundle,
     * whose noData is a PercentRelativeLayout under another id.
     */
    @InjectView(id = R.id.pll_no_data)
    public LinearLayout noData;
    /**
     * This label and tvAdmireCount share the TextView type but come from separate ids.
     */
    @InjectView(id = R.id.tv_admire_count_no)
    public TextView tvAdmireCountNo;

}
