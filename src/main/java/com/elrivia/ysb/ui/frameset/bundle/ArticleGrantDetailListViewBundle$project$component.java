/*
 * Fills an ArticleGrantDetailListViewBundle by looking up its four views under rootView with the
 * ids its @InjectView annotations name, casting each to the field's type. An absent id yields a
 * null field, while a view of the wrong class throws ClassCastException.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleGrantDetailListViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object obj, Object injectedSource, View rootView){
        // This throws ClassCastException if injectedSource is not this bundle type.
        ArticleGrantDetailListViewBundle bundle = (ArticleGrantDetailListViewBundle)injectedSource;
        bundle.title_bar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
        bundle.smart_refresh_Layout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_Layout);
        bundle.recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
        bundle.tv_no_data = (TextView) rootView.findViewById(R.id.tv_no_data);
    }
}
