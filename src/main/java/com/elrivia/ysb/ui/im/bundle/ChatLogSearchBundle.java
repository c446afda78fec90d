/*
 * Holds public references to a title bar, list, no-data text, search field and root layout, each
 * tagged with its @InjectView id for the companion component to fill.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChatLogSearchBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
    /**
     * The field name etSearch does not follow the id et_search, so the component pairs them
     * explicitly.
     */
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    @InjectView(id = R.id.ll_root)
    public LinearLayout ll_root;
}
