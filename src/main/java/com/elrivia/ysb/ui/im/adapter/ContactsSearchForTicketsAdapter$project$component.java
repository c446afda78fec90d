/*
 * Wires item_search_contacts_for_tickets into a ContactsSearchForTicketsAdapter holder. fillView
 * finds the name, avatar, root and divider views by id and stores them on the holder. It hands the
 * name view with o to FluxHandler.stateCopy, then gives it the "servName" attribute and an empty
 * validate type. This row has no check icon or hint view. getLayoutResId names the layout,
 * fillViewBundle returns an empty list and fillViewEvent is empty.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearchForTicketsAdapter$project$component implements InjectLayoutConstraint<ContactsSearchForTicketsAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(ContactsSearchForTicketsAdapter contactsSearchForTicketsAdapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object o, Object target, View view) {
        ContactsSearchForTicketsAdapter it = (ContactsSearchForTicketsAdapter) target;
        it.tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
        FluxHandler.stateCopy(o, it.tv_name);
        it.tv_name.fillAttr("servName");
        it.tv_name.fillValidateType("");
        it.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);

        it.ll_search_contacts_root = (LinearLayout) view.findViewById(R.id.ll_search_contacts_root);
        it.view_divider = (View) view.findViewById(R.id.view_divider);

    }

    @Override
    public void fillViewEvent(ContactsSearchForTicketsAdapter contactsSearchForTicketsAdapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_contacts_for_tickets;
    }

}
