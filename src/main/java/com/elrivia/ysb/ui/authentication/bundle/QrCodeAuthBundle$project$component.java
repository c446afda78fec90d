/*
 * Fills a QrCodeAuthBundle's two view fields from an inflated layout via findViewById, using the
 * ids named on the bundle's annotations. The bridge argument is ignored.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.view.View;
import android.widget.Button;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * 注入到桥
 * /////////////////////////////////////////////////////////////////////////////////////////////////////////////
 */
public class QrCodeAuthBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object bridge, Object bundle, View view) {
        // Throws ClassCastException if the bundle is not a QrCodeAuthBundle. A missing id leaves
        // the field null rather than failing.
        QrCodeAuthBundle cast = (QrCodeAuthBundle) bundle;
        cast.btnNext = (android.widget.Button) view.findViewById(R.id.btn_next);
        cast.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
    }
}
