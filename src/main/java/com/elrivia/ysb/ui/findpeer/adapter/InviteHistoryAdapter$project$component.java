/*
 * Wires an item_invite_history row view into an InviteHistoryAdapter: fillView looks up eight
 * views by id and stores them in the adapter's fields for bindView to fill. No view receives state
 * or a bound attribute, so all text and images come from bindView. The bundle list is a fresh
 * empty list, and no events are attached here.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class InviteHistoryAdapter$project$component implements InjectLayoutConstraint<InviteHistoryAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(InviteHistoryAdapter container) {
        return new ArrayList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_invite_history;
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        // Fails at this cast unless target is an InviteHistoryAdapter.
        InviteHistoryAdapter container = (InviteHistoryAdapter) target;
        container.topTipLL=view.findViewById(R.id.topTipLL);
        container.iconIv=(ImageView) view.findViewById(R.id.iconIv);
        container.nameTv=(TextView) view.findViewById(R.id.nameTv);
        container.phoneNumTv=(TextView) view.findViewById(R.id.phoneNumTv);
        container.stateTipTv=(TextView) view.findViewById(R.id.stateTipTv);
        container.spaceLineView=view.findViewById(R.id.spaceLineView);
        container.bottomLineView=view.findViewById(R.id.bottomLineView);
        container.itemLL=view.findViewById(R.id.itemLL);
    }

    @Override
    public void fillViewEvent(InviteHistoryAdapter target, View view) {
    }
}
