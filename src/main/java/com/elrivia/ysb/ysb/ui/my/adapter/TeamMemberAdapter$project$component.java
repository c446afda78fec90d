/*
 * Supplies the row layout and view wiring for TeamMemberAdapter items. getLayoutResId names the
 * layout to inflate. fillView then looks up the root, avatar, name and description views in that
 * inflated row and stores them on the TeamMemberAdapter passed as the bundle. Those fields must be
 * filled before its bindView dereferences them.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberAdapter$project$component implements InjectLayoutConstraint<TeamMemberAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_team_member_layout;
    }

    @Override
    public void fillViewEvent(TeamMemberAdapter target, View rootView) {

    }

    @Override
    public List fillViewBundle(TeamMemberAdapter target) {
        // Returns a fresh empty list on every call.
        return new ArrayList();
    }

    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        // Any bundle that is not a TeamMemberAdapter makes this cast throw ClassCastException;
        // flux is not read here.
        TeamMemberAdapter autoBundle = (TeamMemberAdapter) bundle;
        autoBundle.constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.root_view);
        autoBundle.avatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
        autoBundle.name = (TextView) rootView.findViewById(R.id.tv_name);
        autoBundle.desc = (TextView) rootView.findViewById(R.id.tv_desc);

    }
}
