/*
 * Wires the item_search_contacts_for_launch_group layout into a
 * ContactsSearchForLaunchGroupAdapter holder. fillView finds each view by id and stores it on the
 * holder. The name view, a BundleTextView, is passed with o to FluxHandler.stateCopy and then
 * given the "servName" attribute and an empty validate type. Unlike the plain search row, no hint
 * container is looked up. fillViewBundle yields an empty list and fillViewEvent adds no handlers.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearchForLaunchGroupAdapter$project$component implements InjectLayoutConstraint<ContactsSearchForLaunchGroupAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(ContactsSearchForLaunchGroupAdapter contactsSearchAdapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object o, Object target, View view) {
        // target must be the holder. fillAttr and fillValidateType are called without a cast
        // because the field is declared as BundleTextView.
        ContactsSearchForLaunchGroupAdapter it = (ContactsSearchForLaunchGroupAdapter) target;
        it.tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
        FluxHandler.stateCopy(o, it.tv_name);
        it.tv_name.fillAttr("servName");
        it.tv_name.fillValidateType("");
        it.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        it.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        it.ll_search_contacts_root = (LinearLayout) view.findViewById(R.id.ll_search_contacts_root);
        it.view_divider = (View) view.findViewById(R.id.view_divider);

    }

    @Override
    public void fillViewEvent(ContactsSearchForLaunchGroupAdapter contactsSearchAdapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_contacts_for_launch_group;
    }

}
