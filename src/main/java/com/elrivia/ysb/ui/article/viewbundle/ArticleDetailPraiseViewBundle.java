/*
 * Holds a title bar, a SmartRefreshLayout and a RecyclerView as public fields, each tagged with
 * its layout id; ArticleDetailPraiseViewBundle$project$component fills them by those same ids.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleDetailPraiseViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

}
