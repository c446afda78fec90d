/*
 * Looks up the four member-row views of item_visited_room_members in an inflated item view and
 * assigns them to the matching VisitRoomMemberAdapter fields, casting each one to its declared
 * type. getLayoutResId supplies the layout to inflate, while fillViewBundle returns a new empty
 * list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class VisitRoomMemberAdapter$project$component implements InjectLayoutConstraint<VisitRoomMemberAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(VisitRoomMemberAdapter target) {
        return new ArrayList();
    }

    public void fillView(Object page, Object target, View view) {
        VisitRoomMemberAdapter t = ((VisitRoomMemberAdapter) target);
        t.iv_head = ((RoundedImageView) (view.findViewById(R.id.iv_head)));
        t.tv_name = ((TextView) (view.findViewById(R.id.tv_name)));
        t.tv_type = ((TextView) (view.findViewById(R.id.tv_type)));
        // btnRemove is only assigned here; the click marking comes from @InjectAdapterClick on the
        // field.
        t.btnRemove = ((Button) (view.findViewById(R.id.btnRemove)));
    }

    public void fillViewEvent(VisitRoomMemberAdapter target, View view) {
    }

    public int getLayoutResId() {
        return R.layout.item_visited_room_members;
    }
}
