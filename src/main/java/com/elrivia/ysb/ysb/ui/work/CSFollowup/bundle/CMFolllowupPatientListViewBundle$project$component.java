/*
 * Binds the title bar and the patient RecyclerView of CMFolllowupPatientListViewBundle by casting
 * findViewById results for the ids their annotations name. A missing id leaves that field null.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMFolllowupPatientListViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object object, Object bundle, View view) {
        ((CMFolllowupPatientListViewBundle) bundle).titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((CMFolllowupPatientListViewBundle) bundle).recycleview_patient_list = (RecyclerView) view.findViewById(R.id.recycleview_patient_list);
    }
}
