/*
 * Fills a DoctorCaseProjectViewBundle by casting the bundle argument and assigning its two fields:
 * the list found at recycleview and the text view found at tv_null.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DoctorCaseProjectViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        DoctorCaseProjectViewBundle autoBundle = (DoctorCaseProjectViewBundle) bundle;
        autoBundle.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleview);
        // If the layout lacks this id, findViewById returns null and tvNull stays null.
        autoBundle.tvNull = (TextView) rootView.findViewById(R.id.tv_null);

    }
}
