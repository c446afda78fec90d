/*
 * Wires VisitRoomAdapter's annotated fields to the item_visit_room layout. fillView looks up each
 * id in the inflated view and casts it to the field's declared type, and getLayoutResId names the
 * layout to inflate. fillViewBundle returns a new empty list, and fillViewEvent attaches nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class VisitRoomAdapter$project$component implements InjectLayoutConstraint<VisitRoomAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(VisitRoomAdapter target) {
        return new ArrayList();
    }

    public void fillView(Object page, Object target, View view) {
        VisitRoomAdapter t = ((VisitRoomAdapter) target);
        // Each cast must match the view class in the layout, or a ClassCastException is thrown; an
        // id the layout lacks leaves its field null.
        t.itemViewVisitRoom = ((FrameLayout) (view.findViewById(R.id.itemViewVisitRoom)));
        t.iv_creaer = ((RoundedImageView) (view.findViewById(R.id.iv_creaer)));
        t.tv_visitroom_name = ((TextView) (view.findViewById(R.id.tv_visitroom_name)));
        t.tv_appoint_count = ((TextView) (view.findViewById(R.id.tv_appoint_count)));
        t.recyclerView_btns = ((RecyclerView) (view.findViewById(R.id.recyclerView_btns)));
    }

    public void fillViewEvent(VisitRoomAdapter target, View view) {
    }

    public int getLayoutResId() {
        return R.layout.item_visit_room;
    }
}
