/*
 * Fills a RegisterMobileLoginViewBundle from a container view by finding each field's view under
 * its resource id. Fields typed View take the lookup as it is, narrower types are cast, and a
 * mismatched view type throws ClassCastException. Only the mobile number input is passed with the
 * state to FluxHandler.stateCopy, and it is then set up with an empty attribute and the "non-null"
 * validation type.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterMobileLoginViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View viewContainer) {
        RegisterMobileLoginViewBundle viewHolder = (RegisterMobileLoginViewBundle) viewBundle;
        viewHolder.viewsLL = viewContainer.findViewById(R.id.ll_button);
        viewHolder.completeBtn = viewContainer.findViewById(R.id.btn_complete);
        viewHolder.contentTv = (TextView) viewContainer.findViewById(R.id.tv_content);
        viewHolder.mobileEt = (BundleEditText) viewContainer.findViewById(R.id.et_mobile);
        // Runs right after mobileEt is found and before its attribute and validation type are set;
        // a null mobileEt would reach stateCopy and then fail at fillAttr with
        // NullPointerException.
        FluxHandler.stateCopy(state, viewHolder.mobileEt);
        viewHolder.mobileEt.fillAttr("");
        viewHolder.mobileEt.fillValidateType("non-null");
        viewHolder.rootView = viewContainer.findViewById(R.id.rootView);
        viewHolder.registerBt = viewContainer.findViewById(R.id.btn_register);
        viewHolder.completeView = viewContainer.findViewById(R.id.ll_complete);
        viewHolder.mobileLL = viewContainer.findViewById(R.id.mobileLL);
        viewHolder.areaCodeTv = (TextView) viewContainer.findViewById(R.id.areaCodeTv);
        viewHolder.spaceLineView = viewContainer.findViewById(R.id.spaceLineView);
        viewHolder.spaceView = viewContainer.findViewById(R.id.spaceView);
        viewHolder.cnAgreementLL = (LinearLayout) viewContainer.findViewById(R.id.cnAgreementLL);
        viewHolder.enAgreementLL = (LinearLayout) viewContainer.findViewById(R.id.enAgreementLL);

    }
}
