/*
 * Wires a GroupInviteDetailAdapter holder to an inflated item_group_invite_detail row by storing
 * the icon and name views found by id in its public fields. It names that layout and adds no
 * bundle entries or events.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteDetailAdapter$project$component implements InjectLayoutConstraint<GroupInviteDetailAdapter, View>
    , InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(GroupInviteDetailAdapter object) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object key, Object object, View view) {
        // An object that is not a GroupInviteDetailAdapter fails this cast.
        GroupInviteDetailAdapter adapter = (GroupInviteDetailAdapter) object;
        adapter.servIcon = (ImageView) view.findViewById(R.id.iv_serv_icon);
        adapter.servName = (TextView) view.findViewById(R.id.tv_serv_name);
    }

    @Override
    public void fillViewEvent(GroupInviteDetailAdapter object, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_group_invite_detail;
    }
}
