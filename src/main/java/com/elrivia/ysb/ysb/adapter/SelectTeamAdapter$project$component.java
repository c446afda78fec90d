/*
 * Supplies item_select_team_layout as the row layout for SelectTeamAdapter. In fillView it casts
 * injectObj to that holder and fills its five view fields from the inflated parent; the holder's
 * state field is not touched here. fillViewBundle yields an empty list and fillViewEvent performs
 * no wiring.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectTeamAdapter$project$component implements InjectLayoutConstraint<SelectTeamAdapter,View>,InjectViewConstraint<View> {
    @Override
    public void fillView(Object viewProxyObj,Object injectObj,View parent) {
        SelectTeamAdapter vp = (SelectTeamAdapter)injectObj;
        // Field names differ from ids here: constraintLayout takes root_view_selectteam.
        vp.constraintLayout=parent.findViewById(R.id.root_view_selectteam);
        vp.avatar=parent.findViewById(R.id.iv_avatar);
        vp.name=parent.findViewById(R.id.tv_name);
        vp.desc=parent.findViewById(R.id.tv_desc);
        vp.select=parent.findViewById(R.id.iv_select);
    }

    @Override
    public List fillViewBundle(SelectTeamAdapter viewProxyObj) {
        return new ArrayList<>();
    }

    @Override
    public void fillViewEvent(SelectTeamAdapter viewProxyObj,View parent) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_team_layout;
    }
}
