/*
 * Stores the RecyclerView found under id recycleview into an IMListViewBundle. If that id is
 * absent from the view, the field stays null.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class IMListViewBundle$project$component implements InjectViewConstraint<View> {

    public void fillView(Object ui, Object target, View view) {
        ((IMListViewBundle) target).recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
    }
}
