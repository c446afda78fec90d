/*
 * Copies the four team-member row views from an inflated item_invite_visited_member view into
 * VisitRoomTeamMemberAdapter's fields, casting each by its declared type. getLayoutResId names
 * that layout, fillViewBundle returns a new empty list, and fillViewEvent adds nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class VisitRoomTeamMemberAdapter$project$component implements InjectLayoutConstraint<VisitRoomTeamMemberAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(VisitRoomTeamMemberAdapter target) {
        return new ArrayList();
    }

    public void fillView(Object page, Object target, View view) {
        VisitRoomTeamMemberAdapter t = ((VisitRoomTeamMemberAdapter) target);
        // popup_select_team is the row container; the field's @InjectAdapterClick makes it the
        // row's click target.
        t.popup_select_team = ((LinearLayout) (view.findViewById(R.id.popup_select_team)));
        t.tv_name = ((TextView) (view.findViewById(R.id.tv_name)));
        t.iv_spread = ((TextView) (view.findViewById(R.id.iv_spread)));
        t.ivHead = ((SpecialShapeImageView) (view.findViewById(R.id.ivHead)));
    }

    public void fillViewEvent(VisitRoomTeamMemberAdapter target, View view) {
    }

    public int getLayoutResId() {
        return R.layout.item_invite_visited_member;
    }
}
