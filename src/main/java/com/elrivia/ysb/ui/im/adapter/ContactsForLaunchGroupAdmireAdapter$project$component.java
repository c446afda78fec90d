/*
 * Tells the adapter framework which row layout to inflate and wires that row's views into a
 * ContactsForLaunchGroupAdmireAdapter instance. fillView looks up each view by id, assigns it to
 * the matching adapter field, and binds tv_name to the "servName" attribute. The other three
 * methods contribute nothing: fillViewBundle returns an empty list, fillViewEvent registers no
 * handlers, and getPagingEntity returns null.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactsForLaunchGroupAdmireAdapter$project$component implements
        InjectLayoutConstraint<ContactsForLaunchGroupAdmireAdapter, View>,
        InjectViewConstraint<View>,
        InjectPagingConstraint {


    @Override
    public int getLayoutResId() {
        return R.layout.item_contacts_for_launch_group_admire;
    }

    @Override
    public List fillViewBundle(ContactsForLaunchGroupAdmireAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object o, Object target, View view) {
        // The cast assumes target is the adapter; any other object throws ClassCastException
        // before any view is assigned.
        ContactsForLaunchGroupAdmireAdapter contactsForLaunchGroupAdmireAdapter = (ContactsForLaunchGroupAdmireAdapter) target;
        contactsForLaunchGroupAdmireAdapter.space_1 = (Space) view.findViewById(R.id.space_1);
        contactsForLaunchGroupAdmireAdapter.space_2 = (Space) view.findViewById(R.id.space_2);
        contactsForLaunchGroupAdmireAdapter.space_3 = (Space) view.findViewById(R.id.space_3);
        contactsForLaunchGroupAdmireAdapter.view_divider = (View) view.findViewById(R.id.view_divider);
        contactsForLaunchGroupAdmireAdapter.tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
        // tv_name must be found before it is handed to FluxHandler.stateCopy along with o,
        // otherwise the copy would receive null.
        FluxHandler.stateCopy(o, contactsForLaunchGroupAdmireAdapter.tv_name);
        // Matches the attr = "servName" given on the tv_name field in the adapter.
        contactsForLaunchGroupAdmireAdapter.tv_name.fillAttr("servName");
        contactsForLaunchGroupAdmireAdapter.tv_name.fillValidateType("");
        contactsForLaunchGroupAdmireAdapter.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        contactsForLaunchGroupAdmireAdapter.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        contactsForLaunchGroupAdmireAdapter.ll_contacts_root = (LinearLayout) view.findViewById(R.id.ll_contacts_root);
    }

    @Override
    public void fillViewEvent(ContactsForLaunchGroupAdmireAdapter target, View view) {
    }


    @Override
    public PagingEntity getPagingEntity(String tag) {
        // The switch has no cases, so every non-null tag falls through to null; a null tag throws
        // NullPointerException when the switch runs.
        switch (tag) {
        }
        return null;
    }


}
