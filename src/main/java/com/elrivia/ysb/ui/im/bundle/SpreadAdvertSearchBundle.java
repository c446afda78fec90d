/*
 * Holds the views of the advert search screen as public fields, where each InjectView id names the
 * layout view that SpreadAdvertSearchBundle$project$component.fillView assigns to that field.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SpreadAdvertSearchBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    @InjectView(id = R.id.tv_no_record)
    public TextView tv_no_record;
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    @InjectView(id = R.id.ll_root)
    public LinearLayout ll_root;
    /**
     * This shares R.id.et_search with etSearch, so either field reaches the same search box.
     */
    @InjectView(id = R.id.et_search)
    public EditText et_search;
}
