/*
 * Holds seven widgets as public fields, each tagged with the resource id that
 * DoctorSearchPetientViewBundle$project$component reads into it.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class DoctorSearchPetientViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    @InjectView(id = R.id.rcl_rclv)
    public RecyclerView recyclerView;
    /**
     * pllVessel is a PercentLinearLayout rather than a plain LinearLayout, so the layout under
     * pll_vessel must use that class or filling fails with ClassCastException.
     */
    @InjectView(id = R.id.pll_vessel)
    public PercentLinearLayout pllVessel;
    @InjectView(id = R.id.tv_create_case)
    public TextView tvCreateCase;
    @InjectView(id = R.id.ll_search_null)
    public LinearLayout llSearchNull;
    @InjectView(id = R.id.tv_search_text)
    public TextView tvSearchText;
}
