/*
 * Binds item_strengthen_search_contacts into a ContactsStrengthSearchAdapter holder. It finds the
 * name, avatar (niv_head), check icon, hint, root and divider views by id and stores them on the
 * holder's fields. Unlike the other search rows, the name view gets no state copy and no attribute
 * binding, so its text is set directly in the holder's bindView. fillViewBundle returns an empty
 * list, fillViewEvent adds nothing and getLayoutResId supplies the layout.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactsStrengthSearchAdapter$project$component implements InjectLayoutConstraint<ContactsStrengthSearchAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(ContactsStrengthSearchAdapter contactsSearchAdapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object o, Object target, View view) {
        ContactsStrengthSearchAdapter it = (ContactsStrengthSearchAdapter) target;
        it.tv_name = (TextView) view.findViewById(R.id.tv_name);

        it.niv_head = (SpecialShapeImageView) view.findViewById(R.id.niv_head);
        it.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        it.ll_contacts_hint = (LinearLayout) view.findViewById(R.id.ll_contacts_hint);
        it.ll_search_contacts_root = (LinearLayout) view.findViewById(R.id.ll_search_contacts_root);
        it.view_divider = (View) view.findViewById(R.id.view_divider);
    }

    @Override
    public void fillViewEvent(ContactsStrengthSearchAdapter contactsSearchAdapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_strengthen_search_contacts;
    }
}
