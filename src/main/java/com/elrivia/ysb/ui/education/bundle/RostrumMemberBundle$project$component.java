/*
 * Binds a RostrumMemberBundle to a root view. fillView looks up eight ids: a title bar, a
 * CheckBox, a RecyclerView, two RelativeLayouts and three TextViews. It stores each cast result in
 * the bundle field of the same name, and the caller argument is unused.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class RostrumMemberBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        RostrumMemberBundle bundle = (RostrumMemberBundle) target;
        bundle.title_bar = (CustomTitleBar) (view.findViewById(R.id.title_bar));
        // Each cast must match the widget type in the layout. A mismatch throws ClassCastException
        // and leaves all later fields unset.
        bundle.cb_sort_by_name = (CheckBox) (view.findViewById(R.id.cb_sort_by_name));
        bundle.recycleview = (RecyclerView) (view.findViewById(R.id.recycleview));
        bundle.rl_hint_root = (RelativeLayout) (view.findViewById(R.id.rl_hint_root));
        bundle.rl_sort_by_name = (RelativeLayout) (view.findViewById(R.id.rl_sort_by_name));
        bundle.tv_no_rostrum_member_hint = (TextView) (view.findViewById(R.id.tv_no_rostrum_member_hint));
        bundle.tv_rostrum_member_hint = (TextView) (view.findViewById(R.id.tv_rostrum_member_hint));
        bundle.tv_rostrum_hint = (TextView) (view.findViewById(R.id.tv_rostrum_hint));
    }
}
