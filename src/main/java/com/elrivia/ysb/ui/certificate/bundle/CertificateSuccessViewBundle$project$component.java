/*
 * Fills a CertificateSuccessViewBundle from a layout by finding the refresh layout, two text
 * views, an icon and three plain views by id in source and storing each on the target. No state is
 * copied and no attributes or validation types are set, so the fields are plain view references.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class CertificateSuccessViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * nextBtn is stored as a View, so the cast succeeds whatever widget class btn_next is in the
     * layout.
     */
    @Override
    public void fillView(Object state, Object target, View source) {
        ((CertificateSuccessViewBundle) target).customRefreshLayout = (CustomRefreshLayout) source.findViewById(R.id.custom_refresh_layout);
        ((CertificateSuccessViewBundle) target).noFriendTv = (TextView) source.findViewById(R.id.tv_no_friend);
        ((CertificateSuccessViewBundle) target).canNotGetPhone = (View) source.findViewById(R.id.ll_cant_get_phone);
        ((CertificateSuccessViewBundle) target).iconIv = (ImageView) source.findViewById(R.id.iv_icon);
        ((CertificateSuccessViewBundle) target).titleTv = (TextView) source.findViewById(R.id.tv_title);
        ((CertificateSuccessViewBundle) target).moreFriendTipLL = (View) source.findViewById(R.id.moreFriendTipLL);
        ((CertificateSuccessViewBundle) target).nextBtn = (View) source.findViewById(R.id.btn_next);
    }
}
