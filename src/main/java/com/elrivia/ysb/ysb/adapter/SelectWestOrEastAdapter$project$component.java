/*
 * Maps a SelectWestOrEastAdapter holder onto the item_west_or_east layout. getLayoutResId names
 * the layout, and fillView casts injectObj, then finds the row container, select icon and
 * diagnosis text under the inflated parent and stores them in the holder's fields. fillViewBundle
 * returns a new empty list and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectWestOrEastAdapter$project$component implements InjectLayoutConstraint<SelectWestOrEastAdapter,View>,InjectViewConstraint<View> {
    @Override
    public void fillView(Object viewProxyObj,Object injectObj,View parent) {
        SelectWestOrEastAdapter vp = (SelectWestOrEastAdapter)injectObj;
        vp.rl_select_diagnose=parent.findViewById(R.id.rl_select_diagnose);
        vp.iv_select=parent.findViewById(R.id.iv_select);
        vp.tv_diganose=parent.findViewById(R.id.tv_diganose);
    }

    @Override
    public List fillViewBundle(SelectWestOrEastAdapter viewProxyObj) {
        return new ArrayList<>();
    }

    @Override
    public void fillViewEvent(SelectWestOrEastAdapter viewProxyObj,View parent) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_west_or_east;
    }
}
