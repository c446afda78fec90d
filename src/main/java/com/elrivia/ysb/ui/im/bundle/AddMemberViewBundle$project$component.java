/*
 * Looks up the ten views of an add-member screen by id in the given root view and stores each in
 * the matching field of an AddMemberViewBundle. The order of lookups does not matter, because each
 * one is independent.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AddMemberViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object obj, Object mView, View view) {
        // obj is unused and mView must be an AddMemberViewBundle. Each assignment casts
        // findViewById's result to the field's type, so a layout view of another type throws
        // ClassCastException, and a missing id leaves the field null.
        AddMemberViewBundle viewBundle = (AddMemberViewBundle) mView;
        viewBundle.iv_search_icon = view.findViewById(R.id.iv_search_icon);
        viewBundle.recycle_contacts_view = view.findViewById(R.id.recycle_contacts_view);
        viewBundle.title_bar = view.findViewById(R.id.title_bar);
        viewBundle.et_search = view.findViewById(R.id.et_search);
        viewBundle.pfl_contacts_search = view.findViewById(R.id.pfl_contacts_search);
        viewBundle.pfl_contacts = view.findViewById(R.id.pfl_contacts);
        viewBundle.recycle_contacts_search = view.findViewById(R.id.recycle_contacts_search);
        viewBundle.tv_no_data = view.findViewById(R.id.tv_no_data);
        viewBundle.refreshLayout = view.findViewById(R.id.refreshLayout);
        viewBundle.pllsearch = view.findViewById(R.id.pllsearch);

    }
}
