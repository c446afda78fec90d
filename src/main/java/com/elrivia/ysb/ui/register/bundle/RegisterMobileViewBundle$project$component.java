/*
 * Fills a RegisterMobileViewBundle from a container view, storing the view found under each
 * resource id in the matching public field and casting where the field type is narrower than View.
 * After the mobile input is found, FluxHandler.stateCopy receives the state with it, and then it
 * gets an empty attribute and the "non-null" validation type.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterMobileViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View viewContainer) {
        // Throws ClassCastException before any lookup if viewBundle is not a
        // RegisterMobileViewBundle.
        RegisterMobileViewBundle viewHolder = (RegisterMobileViewBundle) viewBundle;
        viewHolder.viewsLL = viewContainer.findViewById(R.id.ll_button);
        // viewB and understandBtn are typed View, so these lookups need no cast and accept any
        // kind of view under their ids.
        viewHolder.viewB = viewContainer.findViewById(R.id.ll_et_mobile_and_ok);
        viewHolder.understandBtn = viewContainer.findViewById(R.id.btn_understand);
        viewHolder.completeBtn = viewContainer.findViewById(R.id.btn_complete);
        viewHolder.contentTv = (TextView) viewContainer.findViewById(R.id.tv_content);
        viewHolder.mobileEt = (BundleEditText) viewContainer.findViewById(R.id.et_mobile);
        FluxHandler.stateCopy(state, viewHolder.mobileEt);
        viewHolder.mobileEt.fillAttr("");
        viewHolder.mobileEt.fillValidateType("non-null");
        viewHolder.completeView = viewContainer.findViewById(R.id.ll_complete);
        viewHolder.mobileLL = viewContainer.findViewById(R.id.mobileLL);
        viewHolder.spaceLineView = viewContainer.findViewById(R.id.spaceLineView);
        viewHolder.areaCodeTv = (TextView) viewContainer.findViewById(R.id.areaCodeTv);
        viewHolder.spaceView = viewContainer.findViewById(R.id.spaceView);
        viewHolder.cnAgreementLL = (LinearLayout) viewContainer.findViewById(R.id.cnAgreementLL);
        viewHolder.enAgreementLL = (LinearLayout) viewContainer.findViewById(R.id.enAgreementLL);

    }
}
