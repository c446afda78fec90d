/*
 * Fills a DoctorWelletDetailsViewBundle by casting the bundle argument and assigning its two
 * fields: the list at recycleview and the text view at tv_str.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DoctorWelletDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        DoctorWelletDetailsViewBundle autoBundle = (DoctorWelletDetailsViewBundle) bundle;
        autoBundle.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleview);
        // Stores null into tvStr when the root view has no tv_str.
        autoBundle.tvStr = (TextView) rootView.findViewById(R.id.tv_str);

    }
}
