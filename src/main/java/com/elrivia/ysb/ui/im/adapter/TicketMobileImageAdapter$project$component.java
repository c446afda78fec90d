/*
 * Binds the three head views of the item_contacts_heads layout into a TicketMobileImageAdapter by
 * looking each one up by id in the given item view. Only fillView does real work; the other
 * methods return the layout id, a fresh empty list and an empty event hook.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class TicketMobileImageAdapter$project$component implements InjectLayoutConstraint<TicketMobileImageAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(TicketMobileImageAdapter mView) {
        return new ArrayList<>();
    }

    @Override
    public void fillViewEvent(TicketMobileImageAdapter mView, View view) {

    }

    @Override
    public int getLayoutResId() {
        // Must match the layout named in TicketMobileImageAdapter's @InjectLayout, or the id
        // lookups in fillView return null.
        return R.layout.item_contacts_heads;
    }

    @Override
    public void fillView(Object obj, Object mView, View view) {

        // obj is unused; mView must be a TicketMobileImageAdapter or this cast throws
        // ClassCastException.
        TicketMobileImageAdapter viewBundle = (TicketMobileImageAdapter) mView;
        viewBundle.iv_select_head = view.findViewById(R.id.iv_select_head);
        viewBundle.iv_select_head_record = view.findViewById(R.id.iv_select_head_record);
        // iv_select_head_img is package-private, so this assignment compiles only while both
        // classes stay in the same package.
        viewBundle.iv_select_head_img = view.findViewById(R.id.iv_select_head_img);
    }

}
