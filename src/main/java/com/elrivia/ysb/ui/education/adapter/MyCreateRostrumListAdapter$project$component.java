/*
 * Connects the MyCreateRostrumListAdapter item holder to the item_my_create_rostrum row.
 * getLayoutResId names the layout to inflate, and fillView finds the ll_item container in that row
 * and stores it on the holder. No view bundle entries or events are added.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class MyCreateRostrumListAdapter$project$component implements InjectLayoutConstraint<MyCreateRostrumListAdapter,View>,InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(MyCreateRostrumListAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object viewBundle, Object inject, View target) {
        MyCreateRostrumListAdapter injectTarget = (MyCreateRostrumListAdapter)inject;
        // The cast requires inject to be a MyCreateRostrumListAdapter, and bindView dereferences
        // llItem, so this lookup has to find the view.
        injectTarget.llItem = (LinearLayout)target.findViewById(R.id.ll_item);
    }

    @Override
    public void fillViewEvent(MyCreateRostrumListAdapter target, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_create_rostrum;
    }
}
