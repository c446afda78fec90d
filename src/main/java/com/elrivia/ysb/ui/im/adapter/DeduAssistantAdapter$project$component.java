/*
 * Connects the item_participants_and_meetings row to a DeduAssistantAdapter. fillView finds the
 * divider, name, head, check and root views and stores them in the adapter, and also prepares the
 * name view for data binding. fillViewBundle returns a new empty list and fillViewEvent is empty.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class DeduAssistantAdapter$project$component implements InjectLayoutConstraint<DeduAssistantAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_participants_and_meetings;
    }

    @Override
    public List fillViewBundle(DeduAssistantAdapter controller) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object controller, View view) {
        
        DeduAssistantAdapter adapter = (DeduAssistantAdapter) controller;
        adapter.view_divider = view.findViewById(R.id.view_divider);
        adapter.tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
        // The state is copied into tv_name, which is then bound to the servName attribute, the
        // same value as the attr in the adapter's @InjectView; the validate type is left empty.
        FluxHandler.stateCopy(state, adapter.tv_name);
        adapter.tv_name.fillAttr("servName");
        adapter.tv_name.fillValidateType("");
        adapter.iv_head = (ImageView) view.findViewById(R.id.iv_head);
        adapter.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        adapter.ll_contacts_root = (LinearLayout) view.findViewById(R.id.ll_contacts_root);
    }

    @Override
    public void fillViewEvent(DeduAssistantAdapter controller, View view) {
        
    }
}
