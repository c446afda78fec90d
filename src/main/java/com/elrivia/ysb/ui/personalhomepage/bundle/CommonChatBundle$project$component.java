/*
 * Fills a CommonChatBundle from an inflated layout: fillView casts its annotation argument to the
 * bundle, finds each view by id under the given root view and stores it in the matching public
 * field.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;

public class CommonChatBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object ut, Object annotation, View view) {
        CommonChatBundle bundle = (CommonChatBundle) annotation;
        bundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        bundle.titleBarSearch = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar_search);
        bundle.recyclerView = (RecyclerView) view.findViewById(R.id.rv_common_chat);
        bundle.tvCount = (TextView) view.findViewById(R.id.tv_common_chat_count);
        // Searched within titleBarSearch rather than the whole layout, so it must follow that
        // assignment, and it throws if ctb_title_bar_search is absent from the layout.
        bundle.searchEditText = (SearchEditText) bundle.titleBarSearch.findViewById(R.id.et_search);
    }
}
