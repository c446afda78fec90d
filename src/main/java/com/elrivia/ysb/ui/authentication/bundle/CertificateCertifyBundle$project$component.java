/*
 * Fills the four views of a CertificateCertifyBundle, a title bar, two RecyclerViews and a button,
 * by looking each one up by ID in the given view tree.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CertificateCertifyBundle$project$component implements InjectViewConstraint<View> {

    public void fillView(Object act, Object obj, View view) {
        CertificateCertifyBundle super_ = (CertificateCertifyBundle) obj;
        super_.titleBar = (CustomTitleBar)view.findViewById(R.id.title_bar);
        super_.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        super_.recyclerViewPhoto = (RecyclerView) view.findViewById(R.id.recyclerView_photo);
        // The field btnNext is read from R.id.btn_submit, as in the bundle's annotation. obj must
        // be a CertificateCertifyBundle or the first cast throws ClassCastException.
        super_.btnNext = (Button)view.findViewById(R.id.btn_submit);
    }
}
