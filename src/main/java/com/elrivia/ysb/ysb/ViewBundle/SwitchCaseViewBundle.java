/*
 * Declares the case-switch screen's widgets: a list bound to recycleview and two title bars bound
 * to title_bar and cusomt_titlebar.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SwitchCaseViewBundle {

    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    /**
     * Separate from titleBar; both fields are set only when the layout holds both ids.
     */
    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar cusomt_titlebar;
}
