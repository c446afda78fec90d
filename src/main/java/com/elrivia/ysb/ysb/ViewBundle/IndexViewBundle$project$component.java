/*
 * Fills an IndexViewBundle's two fields from a view tree by resource id.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class IndexViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * The cast of rootView to View cannot fail; iv_desc throws ClassCastException if that id is
     * not an ImageView.
     */
    @Override
    public void fillView(Object activity, Object bundle, View view) {
        ((IndexViewBundle) bundle).rootView = (View) view.findViewById(R.id.rootView);
        ((IndexViewBundle) bundle).iv_desc = (ImageView) view.findViewById(R.id.iv_desc);
    }
}
