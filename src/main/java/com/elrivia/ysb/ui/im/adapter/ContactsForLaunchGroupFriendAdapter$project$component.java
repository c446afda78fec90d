/*
 * Wires the friend contact row for the injection framework. fillView finds each view by id in the
 * inflated root and assigns it to the adapter's field. The name text view also receives the shared
 * state and the servName attribute. getLayoutResId names the row layout, and fillViewBundle and
 * fillViewEvent add nothing. fillView must finish before bindView, which reads every field set
 * here.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactsForLaunchGroupFriendAdapter$project$component implements InjectLayoutConstraint<ContactsForLaunchGroupFriendAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(ContactsForLaunchGroupFriendAdapter vc) {
        // Returns a new empty list each call, so no bundle views come from this row.
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object state, Object vc, View rootView) {
        ((ContactsForLaunchGroupFriendAdapter) vc).space_1 = rootView.findViewById(R.id.space_1);
        ((ContactsForLaunchGroupFriendAdapter) vc).space_2 = rootView.findViewById(R.id.space_2);
        ((ContactsForLaunchGroupFriendAdapter) vc).space_3 = rootView.findViewById(R.id.space_3);
        ((ContactsForLaunchGroupFriendAdapter) vc).view_divider = rootView.findViewById(R.id.view_divider);
        ((ContactsForLaunchGroupFriendAdapter) vc).tv_name = rootView.findViewById(R.id.tv_name);
        // Happens right after tv_name is found, because the view must exist before the state is
        // copied to it. Only tv_name gets this setup, matching the attr on its InjectView
        // annotation.
        FluxHandler.stateCopy(state, ((ContactsForLaunchGroupFriendAdapter) vc).tv_name);
        ((ContactsForLaunchGroupFriendAdapter) vc).tv_name.fillAttr("servName");
        ((ContactsForLaunchGroupFriendAdapter) vc).tv_name.fillValidateType("");
        ((ContactsForLaunchGroupFriendAdapter) vc).iv_head = rootView.findViewById(R.id.iv_head);
        ((ContactsForLaunchGroupFriendAdapter) vc).iv_checked = rootView.findViewById(R.id.iv_checked);
        ((ContactsForLaunchGroupFriendAdapter) vc).ll_contacts_root = rootView.findViewById(R.id.ll_contacts_root);
    }

    @Override
    public void fillViewEvent(ContactsForLaunchGroupFriendAdapter vc, View rootView) {
    }

    @Override
    public int getLayoutResId() {
        // Must name the same layout as the InjectLayout annotation on the adapter, since the ids
        // looked up above come from it.
        return R.layout.item_contacts_for_launch_group_friend;
    }
}
