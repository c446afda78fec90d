/*
 * Binds the friend-picking screen's views into a ChooseFriendViewBundle and sets up its input
 * field. Unlike the plain binders, it reads the state argument. The edit text is looked up first
 * and handed with the state to FluxHandler.stateCopy. It is then given an empty attribute and the
 * non-null validate type, and only after that are the rest of the views found.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class ChooseFriendViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object state, Object bundle, View ui) {
        ChooseFriendViewBundle mBundle = (ChooseFriendViewBundle) bundle;
        mBundle.titleBar = (CustomTitleBar) ui.findViewById(R.id.title_bar);
        mBundle.editText = (BundleEditText) ui.findViewById(R.id.edit_text);
        // Runs right after the lookup, so editText must be found before this line. The validate
        // type set next repeats the validate value on the field's annotation.
        FluxHandler.stateCopy(state, mBundle.editText);
        mBundle.editText.fillAttr("");
        mBundle.editText.fillValidateType("non-null");
        mBundle.searchTipLine = ui.findViewById(R.id.view_below_et_search);
        // The id is recycleView although the field is named recyclerView.
        mBundle.recyclerView = (RecyclerView) ui.findViewById(R.id.recycleView);
        mBundle.searchView = ui.findViewById(R.id.search_view);
        mBundle.searchRecycleView = (RecyclerView) ui.findViewById(R.id.search_recyclerView);
        mBundle.searchContentView = ui.findViewById(R.id.search_content_view);
        mBundle.emptyView = ui.findViewById(R.id.emptyView);
        mBundle.emptyTv = (TextView) ui.findViewById(R.id.tv_empty);
    }
}
