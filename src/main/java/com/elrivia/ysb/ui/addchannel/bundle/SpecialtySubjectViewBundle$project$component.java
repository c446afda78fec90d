/*
 * Fills a SpecialtySubjectViewBundle by looking up its one list view by id in the root view; state
 * is not read, and a null lookup result is stored as it is.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class SpecialtySubjectViewBundle$project$component implements InjectViewConstraint<View>{
    @Override
    public void fillView(Object state,Object tempTarget,View rootView){
        SpecialtySubjectViewBundle target = (SpecialtySubjectViewBundle)tempTarget;
        target.recycleView = rootView.findViewById(R.id.recycleView);
    }
}
