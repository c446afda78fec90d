/*
 * Fills a RegisterInputCodeViewBundle by finding each of its views in a container by resource id
 * and storing it in the matching public field. Only the code input gets more than a lookup:
 * FluxHandler.stateCopy receives the state together with it, then an empty attribute and the
 * "non-null" validation type are set on it, in that order.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterInputCodeViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View viewContainer) {
        // Throws ClassCastException unless the caller passes a RegisterInputCodeViewBundle as
        // viewBundle.
        RegisterInputCodeViewBundle viewHolder = (RegisterInputCodeViewBundle) viewBundle;
        viewHolder.viewsLL = viewContainer.findViewById(R.id.ll_button);
        viewHolder.completeBtn = viewContainer.findViewById(R.id.btn_complete_code);
        viewHolder.contentTv = (TextView) viewContainer.findViewById(R.id.tv_content);
        viewHolder.mobileTv = (TextView) viewContainer.findViewById(R.id.tv_mobile);
        viewHolder.codeEt = (BundleEditText) viewContainer.findViewById(R.id.et_code);
        FluxHandler.stateCopy(state, viewHolder.codeEt);
        // If et_code is absent from viewContainer, codeEt is null and this call throws
        // NullPointerException.
        viewHolder.codeEt.fillAttr("");
        viewHolder.codeEt.fillValidateType("non-null");
        viewHolder.timeTv = (TextView) viewContainer.findViewById(R.id.tv_time);
        viewHolder.editLL = (LinearLayout) viewContainer.findViewById(R.id.ll_edit);
        viewHolder.captchaErrorTv = (TextView) viewContainer.findViewById(R.id.tv_captcha_error);
        viewHolder.areaCodeTv = (TextView) viewContainer.findViewById(R.id.areaCodeTv);
        viewHolder.completeView = viewContainer.findViewById(R.id.ll_complete_view);

    }
}
