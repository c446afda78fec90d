/*
 * Connects the item_delete_member row to a DeleteMemberAdapter. fillView finds the name, head,
 * check and root views in the inflated row and stores each in the adapter, which reads them later
 * when binding a row. getLayoutResId supplies the layout, fillViewBundle a new empty list, and
 * fillViewEvent registers nothing.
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

public class DeleteMemberAdapter$project$component implements InjectLayoutConstraint<DeleteMemberAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_delete_member;
    }

    @Override
    public List fillViewBundle(DeleteMemberAdapter controller) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object controller, View view) {
        
        DeleteMemberAdapter adapter = (DeleteMemberAdapter) controller;
        // Each lookup is cast to the type of its field, so a layout whose view has another type
        // fails here with ClassCastException.
        adapter.tv_name = (TextView) view.findViewById(R.id.tv_name);
        adapter.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        adapter.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        adapter.ll_contacts_root = (LinearLayout) view.findViewById(R.id.ll_contacts_root);
    }

    @Override
    public void fillViewEvent(DeleteMemberAdapter controller, View view) {
        
    }
}
