/*
 * Holds the four views of a pull-to-refresh list layout: a title bar, a refresh layout, a
 * RecyclerView and a no-data text. ArticleGrantDetailListViewBundle$project$component.fillView
 * fills them from the ids annotated here.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleGrantDetailListViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
}
