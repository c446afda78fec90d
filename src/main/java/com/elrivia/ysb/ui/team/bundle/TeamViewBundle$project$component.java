/*
 * Fills a TeamViewBundle's two widget fields by looking each one up by id in a given view.
 */
package com.elrivia.ysb.ui.team.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class TeamViewBundle$project$component implements InjectViewConstraint<View> {

    public void fillView(Object owner, Object bundle, View view) {
        // Any other bundle type makes this cast throw ClassCastException, and the owner argument
        // is ignored.
        TeamViewBundle teamViewBundle = (TeamViewBundle) bundle;
        teamViewBundle.recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        teamViewBundle.tv_num = (TextView) view.findViewById(R.id.tv_num);
    }
}
