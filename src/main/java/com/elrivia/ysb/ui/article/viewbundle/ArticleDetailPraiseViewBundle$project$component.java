/*
 * Assigns the title bar, refresh layout and RecyclerView of an ArticleDetailPraiseViewBundle by id
 * lookup under the given root view; viewClass is not read.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleDetailPraiseViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object viewClass, Object viewModel, View view) {
        // The cast requires viewModel to be that bundle, and each lookup is cast to its field's
        // type; an id missing from the layout leaves that field null.
        ArticleDetailPraiseViewBundle articleDetailPraiseViewBundle = (ArticleDetailPraiseViewBundle) viewModel;
        articleDetailPraiseViewBundle.title_bar = view.findViewById(R.id.title_bar);
        articleDetailPraiseViewBundle.smart_refresh_Layout = view.findViewById(R.id.smart_refresh_Layout);
        articleDetailPraiseViewBundle.recycleView = view.findViewById(R.id.recycleView);

    }
}
