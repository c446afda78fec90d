/*
 * Assigns the one RecyclerView of a CertificateCertifyExamBundle from R.id.recyclerView; an absent
 * ID leaves it null, and an obj of another type makes the cast throw.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class CertificateCertifyExamBundle$project$component implements InjectViewConstraint<View> {

    public void fillView(Object act, Object obj, View view) {
        CertificateCertifyExamBundle super_ = (CertificateCertifyExamBundle) obj;
        super_.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }
}
