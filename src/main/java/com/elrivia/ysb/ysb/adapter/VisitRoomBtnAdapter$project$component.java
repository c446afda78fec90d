/*
 * Fills VisitRoomBtnAdapter's single btn field from the item_visit_room_btn layout, which
 * getLayoutResId supplies. The bundle list is always empty and no events are wired here.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.Button;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class VisitRoomBtnAdapter$project$component implements InjectLayoutConstraint<VisitRoomBtnAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(VisitRoomBtnAdapter target) {
        return new ArrayList();
    }

    public void fillView(Object page, Object target, View view) {
        VisitRoomBtnAdapter t = ((VisitRoomBtnAdapter) target);
        // If the layout has no R.id.btn, the field stays null and the setText call in bindView
        // throws.
        t.btn = ((Button) (view.findViewById(R.id.btn)));
    }

    public void fillViewEvent(VisitRoomBtnAdapter target, View view) {
    }

    public int getLayoutResId() {
        return R.layout.item_visit_room_btn;
    }
}
