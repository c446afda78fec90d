/*
 * Fills an AcademicOrganizationViewBundle by looking up its list and its no-data text view by id
 * in the root view; state is not read, and a target of any other type makes the cast throw
 * ClassCastException.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AcademicOrganizationViewBundle$project$component implements InjectViewConstraint<View>{
    @Override
    public void fillView(Object state,Object tempTarget,View rootView){
        AcademicOrganizationViewBundle target = (AcademicOrganizationViewBundle)tempTarget;
        target.recycleView = rootView.findViewById(R.id.recycleView);
        target.tv_no_data = rootView.findViewById(R.id.tv_no_data);
    }
}
