/*
 * Binds the views of the item_search_contacts layout into a ContactsSearchAdapter holder. fillView
 * looks up each view by id and assigns it to the matching holder field. For the name view it also
 * passes o to FluxHandler.stateCopy, then sets its attribute to "servName" with an empty validate
 * type. getLayoutResId names the layout, fillViewBundle returns a new empty list, and
 * fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearchAdapter$project$component implements InjectLayoutConstraint<ContactsSearchAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(ContactsSearchAdapter contactsSearchAdapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object o, Object target, View view) {
        // target must be a ContactsSearchAdapter, or this cast throws ClassCastException before
        // any field is assigned.
        ContactsSearchAdapter it = (ContactsSearchAdapter) target;
        it.tv_name = (TextView) view.findViewById(R.id.tv_name);
        // The view found for R.id.tv_name must also implement IBundleView, because the next two
        // calls cast it; stateCopy runs on it before the attribute and validate type are set.
        FluxHandler.stateCopy(o, it.tv_name);
        ((IBundleView) it.tv_name).fillAttr("servName");
        ((IBundleView) it.tv_name).fillValidateType("");
        it.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        it.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        it.ll_contacts_hint = (LinearLayout) view.findViewById(R.id.ll_contacts_hint);
        it.ll_search_contacts_root = (LinearLayout) view.findViewById(R.id.ll_search_contacts_root);
        it.view_divider = (View) view.findViewById(R.id.view_divider);
    }

    @Override
    public void fillViewEvent(ContactsSearchAdapter contactsSearchAdapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_contacts;
    }
}
