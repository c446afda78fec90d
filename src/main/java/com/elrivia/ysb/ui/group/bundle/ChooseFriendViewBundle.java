/*
 * Groups the friend-picking screen's views: a title bar, the input field, a list, and a separate
 * search view with its own list, content view and empty state.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class ChooseFriendViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    /**
     * This validate value must match the string the component passes to fillValidateType, since
     * the two are set separately.
     */
    @InjectView(id = R.id.edit_text, validate = "non-null")
    public BundleEditText editText;
    @InjectView(id = R.id.view_below_et_search)
    public View searchTipLine;//搜索框下面的提示线
    @InjectView(id = R.id.recycleView)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.search_view)
    public View searchView;
    @InjectView(id = R.id.search_recyclerView)
    public RecyclerView searchRecycleView;
    @InjectView(id = R.id.search_content_view)
    public View searchContentView;
    @InjectView(id = R.id.emptyView)
    public View emptyView;
    @InjectView(id = R.id.tv_empty)
    public TextView emptyTv;
}
