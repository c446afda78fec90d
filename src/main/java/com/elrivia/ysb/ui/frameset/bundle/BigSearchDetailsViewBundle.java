/*
 * Declares seven public view references for one layout, each tagged with its layout id.
 * BigSearchDetailsViewBundle$project$component assigns them one by one and does not read the
 * annotations, so the two files must be kept in step.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BigSearchDetailsViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    @InjectView(id = R.id.rcl_rclv)
    public RecyclerView rcl_rclv;
    @InjectView(id = R.id.refresh_Layout)
    public SmartRefreshLayout refresh_Layout;
    @InjectView(id = R.id.ll_empty_content)
    public LinearLayout ll_empty_content;
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;
    /**
     * The id scrollview is also used by AttentionChannelViewBundle; lookups only search under the
     * root view passed to fillView, so the same id in another layout does not clash.
     */
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
}
