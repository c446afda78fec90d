/*
 * Binds the item_live_intrduce layout to a LiveIntrduceAdapter. getLayoutResId supplies the
 * layout, and fillView finds iv_live_introduce in the inflated view and stores it on the adapter.
 * fillViewBundle returns an empty list and fillViewEvent does nothing, so no views are bundled and
 * no events are wired here.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class LiveIntrduceAdapter$project$component implements InjectLayoutConstraint<LiveIntrduceAdapter, View>,InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(LiveIntrduceAdapter target) {
        List views = new ArrayList();
        return views;
    }

    @Override
    public void fillView(Object owner, Object target, View view) {
        // target is cast without a check, so anything other than a LiveIntrduceAdapter throws
        // ClassCastException.
        LiveIntrduceAdapter adapter = (LiveIntrduceAdapter)target;
        adapter.iv_live_introduce = (ImageView) view.findViewById(R.id.iv_live_introduce);
    }

    @Override
    public void fillViewEvent(LiveIntrduceAdapter target,View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_live_intrduce;
    }
}
