/*
 * Holds public references to a screen's title bar, submit button, description input, version text
 * and list. Each field is tagged with the view id that the companion fillView uses to fill it.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ComplainViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.btnSubmit)
    public Button btnSubmit;
    /**
     * Stays null until fillView has run against the inflated layout.
     */
    @InjectView(id = R.id.et_description)
    public EditText et_description;
    @InjectView(id = R.id.tv_version)
    public TextView tv_version;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
