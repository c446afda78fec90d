/*
 * Holds team and editoria labels, each paired with a plain view, plus a view pager and a title
 * bar.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class EditorialAndTeamViewBundle {

    @InjectView(id = R.id.tv_team)
    public TextView tv_team;
    @InjectView(id = R.id.v_team)
    public View v_team;
    @InjectView(id = R.id.tv_editoria)
    public TextView tv_editoria;
    @InjectView(id = R.id.v_editoria)
    public View v_editoria;
    /**
     * The field name vpET differs from its id vp_e_t, so search by the id when tracing lookups.
     */
    @InjectView(id = R.id.vp_e_t)
    public ViewPager vpET;
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar customTitleBar;
}
