/*
 * Fills a RegisterRecordTeacherInfoViewBundle from a container view by finding each field's view
 * under its resource id. The name input and then the unit input are each passed with the state to
 * FluxHandler.stateCopy and given an empty attribute and a validation type, "name" and "non-null"
 * respectively, matching the validate values on the bundle's fields.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterRecordTeacherInfoViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View viewContainer) {
        // Throws ClassCastException if viewBundle is not a RegisterRecordTeacherInfoViewBundle.
        RegisterRecordTeacherInfoViewBundle viewHolder = (RegisterRecordTeacherInfoViewBundle) viewBundle;
        viewHolder.viewsLL = viewContainer.findViewById(R.id.ll_button);
        viewHolder.contentTv = (TextView) viewContainer.findViewById(R.id.tv_content);
        viewHolder.completeBtn = viewContainer.findViewById(R.id.btn_complete);
        viewHolder.nameEt = (BundleEditText) viewContainer.findViewById(R.id.et_name);
        FluxHandler.stateCopy(state, viewHolder.nameEt);
        viewHolder.nameEt.fillAttr("");
        viewHolder.nameEt.fillValidateType("name");
        viewHolder.unitEt = (BundleEditText) viewContainer.findViewById(R.id.et_unit);
        // The state object given to nameEt above is given to unitEt too, and the setup order for
        // each input stays stateCopy, attribute, validation type.
        FluxHandler.stateCopy(state, viewHolder.unitEt);
        viewHolder.unitEt.fillAttr("");
        viewHolder.unitEt.fillValidateType("non-null");
        viewHolder.nameLL = (LinearLayout) viewContainer.findViewById(R.id.ll_name);
        viewHolder.unitLL = (LinearLayout) viewContainer.findViewById(R.id.ll_unit);
        viewHolder.nameTitleTv = (TextView) viewContainer.findViewById(R.id.tv_name_title);
        viewHolder.unitTitleTv = (TextView) viewContainer.findViewById(R.id.tv_unit_title);

    }
}
