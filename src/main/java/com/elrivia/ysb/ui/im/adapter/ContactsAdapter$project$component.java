/*
 * Attaches the views of the item_contacts row layout to a ContactsAdapter instance. getLayoutResId
 * names the layout, and fillView finds each view by id in the inflated row and stores it in the
 * matching field. Only the name view also gets the state object and the attribute key "servName".
 * The list from fillViewBundle is always empty, and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter$project$component implements InjectLayoutConstraint<ContactsAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_contacts;
    }

    @Override
    public List fillViewBundle(ContactsAdapter target) {
        // A new empty list on each call, so this row declares no bundled views.
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        ((ContactsAdapter) target).view_divider = (View) view.findViewById(R.id.view_divider);
        ((ContactsAdapter) target).tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
        // The state is copied onto tv_name after it is found and before its attribute key is set;
        // no other view gets the state.
        FluxHandler.stateCopy(state, ((ContactsAdapter) target).tv_name);
        ((ContactsAdapter) target).tv_name.fillAttr("servName");
        ((ContactsAdapter) target).tv_name.fillValidateType("");
        ((ContactsAdapter) target).iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        ((ContactsAdapter) target).iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        ((ContactsAdapter) target).ll_contacts_root = (LinearLayout) view.findViewById(R.id.ll_contacts_root);
        ((ContactsAdapter) target).tv_letter_hint = (TextView) view.findViewById(R.id.tv_letter_hint);
    }

    @Override
    public void fillViewEvent(ContactsAdapter target, View view) {
    }

}
