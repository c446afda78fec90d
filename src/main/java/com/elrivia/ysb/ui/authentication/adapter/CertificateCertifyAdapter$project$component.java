/*
 * Attaches the two views of the item_cert_image layout to a CertificateCertifyAdapter instance
 * through the framework's layout and view constraint interfaces. fillView does the lookups, and
 * the other methods contribute nothing: an empty bundle list and no listeners.
 */
package com.elrivia.ysb.ui.authentication.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class CertificateCertifyAdapter$project$component implements InjectLayoutConstraint<CertificateCertifyAdapter, View>, InjectViewConstraint<View> {
    public List fillViewBundle(CertificateCertifyAdapter pCls) {
        // A new empty list on each call, so no bundles are added.
        return new ArrayList();
    }

    /**
     * obj is ignored, and thiz must be a CertificateCertifyAdapter or the cast fails.
     */
    public void fillView(Object obj, Object thiz, View $view) {
        CertificateCertifyAdapter certificateCertifyAdapter = (CertificateCertifyAdapter) thiz;
        certificateCertifyAdapter.ivAdd = (SpecialShapeImageView) $view.findViewById(R.id.iv_add);
        certificateCertifyAdapter.tvCertTypeName = (TextView) $view.findViewById(R.id.tv_cert_type_name);
    }

    /**
     * Attaches no listeners here.
     */
    public void fillViewEvent(CertificateCertifyAdapter pCls, View vi) {
    }

    public int getLayoutResId() {
        // Same layout id as the adapter's @InjectLayout.
        return R.layout.item_cert_image;
    }
}
