/*
 * Holds the admire search screen's title bar, no-data message, search input and result list as
 * public fields; they stay null until AdmireSearchViewBundle$project$component.fillView assigns
 * them.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AdmireSearchViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    @InjectView(id = R.id.rv_search)
    public RecyclerView rvSearch;
}
