/*
 * Gives TeamAssitanceAdapter its item_doctor_team_details layout id, with an empty bundle list and
 * no event wiring. No views are filled here, because TeamAssitanceAdapter inflates the row and
 * finds its views itself in AssitanceVh.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class TeamAssitanceAdapter$project$component implements InjectLayoutConstraint<TeamAssitanceAdapter, View> {
    public List fillViewBundle(TeamAssitanceAdapter target) {
        return new ArrayList();
    }

    public int getLayoutResId() {
        return R.layout.item_doctor_team_details;
    }

    public void fillViewEvent(TeamAssitanceAdapter target, View view) {
    }
}
