/*
 * Fills a RegisterRecordStudentInfoViewBundle from a container view by looking up each field's
 * view under its resource id. Two inputs get extra setup, first name and then school, each in the
 * same way: FluxHandler.stateCopy receives the one state object with the input, then an empty
 * attribute and a validation type are set. The name input takes "name" and the school input
 * "non-null", matching the validate values on the bundle's fields.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterRecordStudentInfoViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View viewContainer) {
        // A wrong viewBundle type throws ClassCastException here, before any field is set.
        RegisterRecordStudentInfoViewBundle viewHolder = (RegisterRecordStudentInfoViewBundle) viewBundle;
        viewHolder.viewsLL = viewContainer.findViewById(R.id.ll_button);
        viewHolder.contentTv = (TextView) viewContainer.findViewById(R.id.tv_content);
        viewHolder.completeBtn = viewContainer.findViewById(R.id.btn_complete);
        viewHolder.nameEt = (BundleEditText) viewContainer.findViewById(R.id.et_name);
        // The same state object is passed again at the school input below, so both inputs receive
        // it in turn.
        FluxHandler.stateCopy(state, viewHolder.nameEt);
        viewHolder.nameEt.fillAttr("");
        viewHolder.nameEt.fillValidateType("name");
        viewHolder.schoolEt = (BundleEditText) viewContainer.findViewById(R.id.et_school);
        FluxHandler.stateCopy(state, viewHolder.schoolEt);
        viewHolder.schoolEt.fillAttr("");
        viewHolder.schoolEt.fillValidateType("non-null");
        viewHolder.timeTv = (TextView) viewContainer.findViewById(R.id.tv_time);
        viewHolder.timeTitleTv = (TextView) viewContainer.findViewById(R.id.tv_time_title);
        viewHolder.educationTv = (TextView) viewContainer.findViewById(R.id.tv_education);
        viewHolder.nameLL = (LinearLayout) viewContainer.findViewById(R.id.ll_name);
        viewHolder.schoolLL = (LinearLayout) viewContainer.findViewById(R.id.ll_school);
        viewHolder.educationLL = (LinearLayout) viewContainer.findViewById(R.id.ll_education);
        viewHolder.timeLL = (LinearLayout) viewContainer.findViewById(R.id.ll_time);
        viewHolder.tipLL = viewContainer.findViewById(R.id.ll_tip);
        // RecyclerView here comes from the support library, and a view of another class under this
        // id throws ClassCastException.
        viewHolder.recyclerView = (RecyclerView) viewContainer.findViewById(R.id.recycleview);
        viewHolder.emptyLL = viewContainer.findViewById(R.id.emptyLL);
        viewHolder.subjectTv = (TextView) viewContainer.findViewById(R.id.subjectTitleTv);
        viewHolder.subjectLL = (LinearLayout) viewContainer.findViewById(R.id.subjectLL);

    }
}
