/*
 * Holds public references to a title bar, contacts list, search icon, search field and a plain
 * View, each tagged with @InjectView for the companion component to fill.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChatMoreMemberViewBundle {
    /**
     * titleBar and title_bar both carry the id title_bar, so once filled they refer to one view
     * object.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.recycle_contacts_view)
    public RecyclerView recycle_contacts_view;
    @InjectView(id = R.id.iv_search_icon)
    public ImageView iv_search_icon;
    @InjectView(id = R.id.et_search)
    public EditText et_search;
    @InjectView(id = R.id.view_below_et_search)
    public View view_below_et_search;
}
