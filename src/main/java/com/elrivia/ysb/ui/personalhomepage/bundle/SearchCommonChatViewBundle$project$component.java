/*
 * Fills a SearchCommonChatViewBundle from an inflated view: fillView casts the bundle argument and
 * assigns a title bar, refresh layout, list, no-data label and search box. Each is found by the id
 * its field declares in @InjectView.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ext ：根据 SearchCommonChatViewBundle 类中的@InjectView注解来查询的
 */
public class SearchCommonChatViewBundle$project$component implements InjectViewConstraint<android.view.View> {

    @Override
    public void fillView(Object params, Object bundle, View view) {
        com.elrivia.ysb.ui.personalhomepage.bundle.SearchCommonChatViewBundle searchCommonChatViewBundle = (com.elrivia.ysb.ui.personalhomepage.bundle.SearchCommonChatViewBundle) bundle;
        // The title bar is looked up by R.id.title_bar here, not ctb_title_bar as in the other
        // bundles, so the layout must use that id or the field stays null.
        searchCommonChatViewBundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        searchCommonChatViewBundle.smart_refresh_Layout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
        searchCommonChatViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        searchCommonChatViewBundle.tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        searchCommonChatViewBundle.etSearch = (EditText) view.findViewById(R.id.et_search);
    }
  }
