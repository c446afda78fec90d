/*
 * Holds one RecyclerView reference, filled from the annotated ID by
 * CertificateCertifyExamBundle$project$component.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class CertificateCertifyExamBundle {

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

}
