/*
 * Attaches the views of the launch-group contact row layout to a
 * ContactsForLaunchGroupAddressAdapter instance. fillView finds each view by id in the inflated
 * row, including the address-book hint and the mobile text, and stores it in the matching field.
 * The state object and the attribute key "servName" go to the name view only. No bundled views are
 * declared and no event listeners are added.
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

public class ContactsForLaunchGroupAddressAdapter$project$component implements InjectLayoutConstraint<ContactsForLaunchGroupAddressAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_contacts_for_launch_group_address;
    }

    @Override
    public List fillViewBundle(ContactsForLaunchGroupAddressAdapter target) {
        // Always a new empty list, so this row has no bundled views.
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        ((ContactsForLaunchGroupAddressAdapter) target).tv_address_book_hint = (TextView) view.findViewById(R.id.tv_address_book_hint);
        ((ContactsForLaunchGroupAddressAdapter) target).view_divider = (View) view.findViewById(R.id.view_divider);
        ((ContactsForLaunchGroupAddressAdapter) target).tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
        // tv_name must be found before the state is copied onto it and before its attribute key
        // "servName" and empty validate type are set.
        FluxHandler.stateCopy(state, ((ContactsForLaunchGroupAddressAdapter) target).tv_name);
        ((ContactsForLaunchGroupAddressAdapter) target).tv_name.fillAttr("servName");
        ((ContactsForLaunchGroupAddressAdapter) target).tv_name.fillValidateType("");
        ((ContactsForLaunchGroupAddressAdapter) target).tv_mobile = (TextView) view.findViewById(R.id.tv_mobile);
        ((ContactsForLaunchGroupAddressAdapter) target).iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        ((ContactsForLaunchGroupAddressAdapter) target).iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        ((ContactsForLaunchGroupAddressAdapter) target).ll_contacts_root = (LinearLayout) view.findViewById(R.id.ll_contacts_root);
    }

    /**
     * Adds nothing; the click on ll_contacts_root is declared by an annotation in the adapter
     * class instead.
     */
    @Override
    public void fillViewEvent(ContactsForLaunchGroupAddressAdapter target, View view) {
    }

}
