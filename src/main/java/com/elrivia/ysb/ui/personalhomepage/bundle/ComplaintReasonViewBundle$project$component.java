/*
 * Fills a ComplaintReasonViewBundle by casting the annotation argument to the bundle and storing
 * the RecyclerView found under recycler_view in the root view, or null when the layout lacks that
 * id.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ComplaintReasonViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object ut, Object annotation, View view) {
        ComplaintReasonViewBundle bundle = (ComplaintReasonViewBundle) annotation;
        bundle.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    }
}
