/*
 * Wires the admire-at-me contact row for the injection framework. fillView looks up each view by
 * id in the inflated root and assigns it to the matching package or public field of the adapter.
 * getLayoutResId names the row layout, and getPagingEntity answers paging lookups by dispatch id.
 * fillViewBundle and fillViewEvent add nothing: one returns an empty list and the other does no
 * work. fillView must run before the adapter's bindView, which reads every field set here.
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

public class ContactsForLaunchGroupAdmireAtMeAdapter$project$component implements InjectLayoutConstraint<ContactsForLaunchGroupAdmireAtMeAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public List fillViewBundle(ContactsForLaunchGroupAdmireAtMeAdapter vc) {
        // A new empty list is returned on every call, so callers get no bundle views for this row.
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object state, Object vc, View rootView) {
        ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).space_1 = rootView.findViewById(R.id.space_1);
        ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).space_2 = rootView.findViewById(R.id.space_2);
        ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).space_3 = rootView.findViewById(R.id.space_3);
        ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).view_divider = rootView.findViewById(R.id.view_divider);
        ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).tv_name = rootView.findViewById(R.id.tv_name);
        // Runs right after the lookup because the view must exist first. tv_name is the only field
        // that gets the state and the servName attribute, which matches the attr on its InjectView
        // annotation.
        FluxHandler.stateCopy(state, ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).tv_name);
        ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).tv_name.fillAttr("servName");
        ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).tv_name.fillValidateType("");
        ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).iv_head = rootView.findViewById(R.id.iv_head);
        ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).iv_checked = rootView.findViewById(R.id.iv_checked);
        ((ContactsForLaunchGroupAdmireAtMeAdapter) vc).ll_contacts_root = rootView.findViewById(R.id.ll_contacts_root);
    }

    @Override
    public void fillViewEvent(ContactsForLaunchGroupAdmireAtMeAdapter vc, View rootView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_contacts_for_launch_group_admire;
    }

    @Override
    public PagingEntity getPagingEntity(String dispatchId) {
        // The switch has no cases, so any dispatch id yields null. A null dispatchId would throw
        // NullPointerException, because a string switch calls hashCode on its argument.
        switch (dispatchId) {
        }
        return null;
    }
}
