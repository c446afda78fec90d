/*
 * Wires an inflated item_registration_select row into a RegistrationSelectAdapter: fillView finds
 * each view by id and stores it in the matching field, getLayoutResId names the layout, and
 * fillViewBundle and fillViewEvent add nothing.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class RegistrationSelectAdapter$project$component implements InjectLayoutConstraint<RegistrationSelectAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(RegistrationSelectAdapter o){
        // A new empty list on every call, so this row contributes no bundle views.
        return new ArrayList<>();
    }

    /**
     * Writes package-private fields, so this class must stay in the adapter's package, and an
     * adapter argument that is not a RegistrationSelectAdapter makes the casts throw
     * ClassCastException.
     */
    @Override
    public void fillView(Object parentView, Object adapter, View view) {
        ((RegistrationSelectAdapter)adapter).view_divider = view.findViewById(R.id.view_divider);
        ((RegistrationSelectAdapter)adapter).tv_name = view.findViewById(R.id.tv_name);
        ((RegistrationSelectAdapter)adapter).tv_mobile = view.findViewById(R.id.tv_mobile);
        ((RegistrationSelectAdapter)adapter).iv_head = view.findViewById(R.id.iv_head);
        ((RegistrationSelectAdapter)adapter).iv_checked = view.findViewById(R.id.iv_checked);
        ((RegistrationSelectAdapter)adapter).ll_contacts_root = view.findViewById(R.id.ll_contacts_root);
    }

    @Override
    public void fillViewEvent(RegistrationSelectAdapter adapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_registration_select;
    }
}
