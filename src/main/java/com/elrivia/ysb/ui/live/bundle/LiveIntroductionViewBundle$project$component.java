/*
 * Fills the single RecyclerView of a LiveIntroductionViewBundle from the recyclerView id. A view
 * without that id leaves the field null, and a view there that is not a RecyclerView makes the
 * cast throw.
 */
package com.elrivia.ysb.ui.live.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class LiveIntroductionViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object ViewBundle, View view) {

        LiveIntroductionViewBundle viewBundle = (LiveIntroductionViewBundle) ViewBundle;

        viewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

    }
}
