/*
 * Wires the mobile-contact row for the injection framework. fillView finds each view by id,
 * including the hint and mobile text views, and stores it on the adapter. It also gives the name
 * view the shared state and the servName attribute. getLayoutResId names the row layout, and
 * fillViewBundle and fillViewEvent add nothing. bindView depends on every field set here.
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

public class ContactsForMobileColleagueAddressAdapter$project$component implements InjectLayoutConstraint<ContactsForMobileColleagueAddressAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(ContactsForMobileColleagueAddressAdapter vc) {
        // A fresh empty list, so this row adds no bundle views.
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object state, Object vc, View rootView) {
        ((ContactsForMobileColleagueAddressAdapter) vc).tv_address_book_hint = rootView.findViewById(R.id.tv_address_book_hint);
        ((ContactsForMobileColleagueAddressAdapter) vc).view_divider = rootView.findViewById(R.id.view_divider);
        ((ContactsForMobileColleagueAddressAdapter) vc).tv_name = rootView.findViewById(R.id.tv_name);
        // Comes right after tv_name is found, because the copy needs the view. tv_mobile is a
        // plain TextView and gets no such setup.
        FluxHandler.stateCopy(state, ((ContactsForMobileColleagueAddressAdapter) vc).tv_name);
        ((ContactsForMobileColleagueAddressAdapter) vc).tv_name.fillAttr("servName");
        ((ContactsForMobileColleagueAddressAdapter) vc).tv_name.fillValidateType("");
        ((ContactsForMobileColleagueAddressAdapter) vc).tv_mobile = rootView.findViewById(R.id.tv_mobile);
        ((ContactsForMobileColleagueAddressAdapter) vc).iv_head = rootView.findViewById(R.id.iv_head);
        ((ContactsForMobileColleagueAddressAdapter) vc).iv_checked = rootView.findViewById(R.id.iv_checked);
        ((ContactsForMobileColleagueAddressAdapter) vc).ll_contacts_root = rootView.findViewById(R.id.ll_contacts_root);
    }

    @Override
    public void fillViewEvent(ContactsForMobileColleagueAddressAdapter vc, View rootView) {
    }

    @Override
    public int getLayoutResId() {
        // Must name the same layout as the adapter's InjectLayout annotation, because the ids
        // looked up here come from it.
        return R.layout.item_contacts_for_mobile_colleague_address;
    }
}
