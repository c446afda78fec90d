/*
 * Binds the single RecyclerView of an EduCommentViewBundle: fillView casts the Object argument and
 * sets the view found under R.id.recyclerView in rootView, or null if there is none.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class EduCommentViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        EduCommentViewBundle bundle = (EduCommentViewBundle) viewBundle;
        bundle.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
    }
}
