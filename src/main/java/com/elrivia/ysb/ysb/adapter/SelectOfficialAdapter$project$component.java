/*
 * Ties a SelectOfficialAdapter holder to the item_offcial layout. fillView casts injectObj and
 * assigns the row container and name text view found under the inflated parent, and getLayoutResId
 * supplies that layout. No bundle entries or events are added: fillViewBundle returns an empty
 * list and fillViewEvent is empty.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectOfficialAdapter$project$component implements InjectLayoutConstraint<SelectOfficialAdapter,View>,InjectViewConstraint<View> {
    @Override
    public void fillView(Object viewProxyObj,Object injectObj,View parent) {
        SelectOfficialAdapter vp = (SelectOfficialAdapter)injectObj;
        vp.rl_select_offcial=parent.findViewById(R.id.rl_select_offcial);
        vp.tv_offcial_name=parent.findViewById(R.id.tv_offcial_name);
    }

    @Override
    public List fillViewBundle(SelectOfficialAdapter viewProxyObj) {
        return new ArrayList<>();
    }

    @Override
    public void fillViewEvent(SelectOfficialAdapter viewProxyObj,View parent) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_offcial;
    }
}
