/*
 * Holds the widgets of a member list with a search box as public fields tagged by resource id.
 * EduMemberListViewBundle$project$component sets all seven in fillView, so each field is null
 * until then.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class EduMemberListViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    /**
     * pll_search_root is typed as PercentLinearLayout. The view at that id must be that class or a
     * subclass, or the assignment in fillView fails.
     */
    @InjectView(id = R.id.pll_search_root)
    public PercentLinearLayout pll_search_root;

    @InjectView(id = R.id.view_search_line)
    public View searchLine;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.tv_no_result)
    public TextView tv_no_result;

    @InjectView(id = R.id.tv_no_search)
    public TextView tvNoSearch;


}
