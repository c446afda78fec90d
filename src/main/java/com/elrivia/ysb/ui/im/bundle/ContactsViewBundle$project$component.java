/*
 * Fills a ContactsViewBundle from an inflated view. fillView casts the target to that bundle and
 * gives each public field the findViewById result for the id named in its InjectView annotation.
 * The bundle must exist and the layout must be inflated before the call. Callers read the fields
 * only after fillView returns.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class ContactsViewBundle$project$component
        implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object source, Object target, View view){
        // A target of any other type makes this cast throw ClassCastException before any field is
        // set.
        ContactsViewBundle bundle = (ContactsViewBundle) target;
        // Each lookup stands alone, so this order need not follow the bundle's field order. An id
        // missing from the hierarchy leaves its field null. A view of the wrong class throws
        // ClassCastException when it is assigned.
        bundle.iv_search_icon = view.findViewById(com.elrivia.ysb.R.id.iv_search_icon);
        bundle.recycle_head_view = view.findViewById(com.elrivia.ysb.R.id.recycle_head_view);
        bundle.recycle_contacts_view = view.findViewById(com.elrivia.ysb.R.id.recycle_contacts_view);
        bundle.pll_recycle_head_root = view.findViewById(com.elrivia.ysb.R.id.pll_recycle_head_root);
        bundle.title_bar = view.findViewById(com.elrivia.ysb.R.id.title_bar);
        bundle.sidebar_words = view.findViewById(com.elrivia.ysb.R.id.sidebar_words);
        bundle.tv_touch_word = view.findViewById(com.elrivia.ysb.R.id.tv_touch_word);
        bundle.et_search = view.findViewById(com.elrivia.ysb.R.id.et_search);
        bundle.pfl_contacts_search = view.findViewById(com.elrivia.ysb.R.id.pfl_contacts_search);
        bundle.pfl_contacts = view.findViewById(com.elrivia.ysb.R.id.pfl_contacts);
        bundle.recycle_contacts_search = view.findViewById(com.elrivia.ysb.R.id.recycle_contacts_search);
        bundle.tv_no_data = view.findViewById(com.elrivia.ysb.R.id.tv_no_data);
        bundle.tv_no_friend = view.findViewById(com.elrivia.ysb.R.id.tv_no_friend);
        bundle.btn_title_right = view.findViewById(com.elrivia.ysb.R.id.btn_title_right);
        bundle.view_divider = view.findViewById(com.elrivia.ysb.R.id.view_divider);
        bundle.view_divider1 = view.findViewById(com.elrivia.ysb.R.id.view_divider1);
        bundle.refreshLayout = view.findViewById(com.elrivia.ysb.R.id.refreshLayout);
    }
}
