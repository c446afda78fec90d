/*
 * Binds the item_registration_search_select row to a RegistrationSearchSelectAdapter; this is the
 * layout on that adapter's @InjectLayout. fillView looks up each of the adapter's six @InjectView
 * views by id and stores it in the matching field for bindView. No state is copied into any view,
 * since none of those fields names an attr.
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

public class RegistrationSearchSelectAdapter$project$component implements InjectLayoutConstraint<RegistrationSearchSelectAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_registration_search_select;
    }

    @Override
    public List fillViewBundle(RegistrationSearchSelectAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        // target must be a RegistrationSearchSelectAdapter, or this cast throws before any field
        // is set.
        RegistrationSearchSelectAdapter viewTarget = (RegistrationSearchSelectAdapter) target;
        // bindView casts this view's layout params, so its parent must be a PercentLinearLayout.
        viewTarget.view_divider = view.findViewById(R.id.view_divider);
        viewTarget.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewTarget.tv_mobile = (TextView) view.findViewById(R.id.tv_mobile);
        viewTarget.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        viewTarget.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        viewTarget.ll_search_contacts_root = (LinearLayout) view.findViewById(R.id.ll_search_contacts_root);
    }

    @Override
    public void fillViewEvent(RegistrationSearchSelectAdapter target, View view) {
    }
}
