/*
 * Binds the views of the item_strengthen_contacts row to a ContactsStrengthenAdapter.
 * getLayoutResId names the layout, and fillView looks up five views in the inflated row and stores
 * each in the adapter's fields, so those fields are set only after fillView runs. fillViewBundle
 * returns a new empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactsStrengthenAdapter$project$component implements InjectLayoutConstraint<ContactsStrengthenAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_strengthen_contacts;
    }

    @Override
    public List fillViewBundle(ContactsStrengthenAdapter controller) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object controller, View view) {
        
        // The controller arrives as Object and is cast, so passing any other type throws
        // ClassCastException.
        ContactsStrengthenAdapter adapter = (ContactsStrengthenAdapter) controller;
        adapter.view_divider = view.findViewById(R.id.view_divider);
        adapter.tv_name = (TextView) view.findViewById(R.id.tv_name);
        adapter.niv_head = (SpecialShapeImageView) view.findViewById(R.id.niv_head);
        adapter.ll_contacts_root = (LinearLayout) view.findViewById(R.id.ll_contacts_root);
        adapter.tv_letter_hint = (TextView) view.findViewById(R.id.tv_letter_hint);
    }

    @Override
    public void fillViewEvent(ContactsStrengthenAdapter controller, View view) {
        
    }
}
