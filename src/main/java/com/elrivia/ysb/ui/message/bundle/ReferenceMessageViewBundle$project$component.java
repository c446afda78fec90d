/*
 * Binds the views of a message list screen into a ReferenceMessageViewBundle: fillView casts obj
 * to the bundle and sets each public field to the view found under its resource id in the given
 * root view.
 */
package com.elrivia.ysb.ui.message.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReferenceMessageViewBundle$project$component implements InjectViewConstraint<View>{

    @Override
    public void fillView(Object target, Object obj, View view) {
        // obj must be a ReferenceMessageViewBundle or the cast throws ClassCastException, and
        // every lookup runs against the passed view, so it must be the inflated layout that holds
        // these ids.
        ReferenceMessageViewBundle targetBundle = ( ReferenceMessageViewBundle ) obj;
        targetBundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        targetBundle.smart_refresh_Layout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
        targetBundle.recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        targetBundle.pll_no_network = (LinearLayout) view.findViewById(R.id.pll_no_network);
        // The field named pll_empty_message is filled from R.id.pll_empty_content, the same id its
        // @InjectView annotation names.
        targetBundle.pll_empty_message = (LinearLayout) view.findViewById(R.id.pll_empty_content);
        targetBundle.tv_empty_title = (TextView) view.findViewById(R.id.tv_empty_title);
        targetBundle.tv_empty_content = (TextView) view.findViewById(R.id.tv_empty_content);
    }
}
