/*
 * Widget references for the form-list screen. R.id.btn_create_form is also bound by
 * CMCreateFollowupFormViewBundle, and each bundle receives the view from whichever hierarchy it is
 * filled from.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMFollowupFormListViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recycleview_form_list)
    public RecyclerView recycleview_form_list;

    @InjectView(id = R.id.btn_create_form)
    public Button btn_create_form;

}
