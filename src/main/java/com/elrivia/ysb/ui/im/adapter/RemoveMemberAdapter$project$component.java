/*
 * Wires an inflated item_remove_member row into a RemoveMemberAdapter: fillView finds each view by
 * id, passes the two bundle views through FluxHandler.stateCopy with the parent view and tags each
 * with the item attribute it shows, and getLayoutResId names the layout.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class RemoveMemberAdapter$project$component implements InjectLayoutConstraint<RemoveMemberAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(RemoveMemberAdapter o){
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object parentView, Object adapter, View view) {
        ((RemoveMemberAdapter)adapter).biv_head = view.findViewById(R.id.biv_head);
        // Must follow the lookup above because the freshly found view is its argument; the
        // attribute names set next match the attr values in the adapter's InjectView annotations,
        // so both places change together.
        com.elrivia.framework.flux.FluxHandler.stateCopy(parentView,((RemoveMemberAdapter)adapter).biv_head);
        ((RemoveMemberAdapter)adapter).biv_head.fillAttr("servIcon");
        ((RemoveMemberAdapter)adapter).biv_head.fillValidateType("");
        ((RemoveMemberAdapter)adapter).tv_name = view.findViewById(R.id.tv_name);
        com.elrivia.framework.flux.FluxHandler.stateCopy(parentView,((RemoveMemberAdapter)adapter).tv_name);
        ((RemoveMemberAdapter)adapter).tv_name.fillAttr("servName");
        ((RemoveMemberAdapter)adapter).tv_name.fillValidateType("");
        ((RemoveMemberAdapter)adapter).tv_remove = view.findViewById(R.id.tv_remove);
    }

    @Override
    public void fillViewEvent(RemoveMemberAdapter adapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_remove_member;
    }
}
