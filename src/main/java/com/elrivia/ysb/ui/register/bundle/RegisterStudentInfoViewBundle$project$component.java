/*
 * Fills a RegisterStudentInfoViewBundle from a root view by assigning each field the result of
 * findViewById for its id, cast to the field's type. The name and school fields each get the same
 * three-step setup right after lookup: FluxHandler.stateCopy with the target, fillAttr with an
 * empty string, then fillValidateType. The validate types are "name" and "non-null", the same
 * strings as their annotations. Several fields are cast only to View, so those ids may refer to
 * any widget type in the layout.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterStudentInfoViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        RegisterStudentInfoViewBundle injectBundle = (RegisterStudentInfoViewBundle) bundle;
        injectBundle.viewsLL = (android.view.View) view.findViewById(R.id.ll_button);
        injectBundle.contentTv = (android.widget.TextView) view.findViewById(R.id.tv_content);
        injectBundle.completeBtn = (android.view.View) view.findViewById(R.id.btn_complete);
        injectBundle.laterBtn = (android.view.View) view.findViewById(R.id.btn_later);
        injectBundle.nameEt = (BundleEditText) view.findViewById(R.id.et_name);
        // Each BundleEditText must be found before stateCopy and the fill calls run. A null lookup
        // makes the fillAttr call throw NullPointerException.
        FluxHandler.stateCopy(target, injectBundle.nameEt);
        injectBundle.nameEt.fillAttr("");
        injectBundle.nameEt.fillValidateType("name");
        injectBundle.schoolEt = (BundleEditText) view.findViewById(R.id.et_school);
        FluxHandler.stateCopy(target, injectBundle.schoolEt);
        injectBundle.schoolEt.fillAttr("");
        injectBundle.schoolEt.fillValidateType("non-null");
        injectBundle.timeTv = (android.widget.TextView) view.findViewById(R.id.tv_time);
        injectBundle.timeTitleTv = (android.widget.TextView) view.findViewById(R.id.tv_time_title);
        injectBundle.educationTv = (android.widget.TextView) view.findViewById(R.id.tv_education);
        injectBundle.nameLL = (android.widget.LinearLayout) view.findViewById(R.id.ll_name);
        // The subject fields use the ids subjectTitleTv and subjectLL, which lack the ll_ and tv_
        // prefixes of the ids around them, so a search by prefix misses them.
        injectBundle.subjectTv = (android.widget.TextView) view.findViewById(R.id.subjectTitleTv);
        injectBundle.subjectLL = (android.widget.LinearLayout) view.findViewById(R.id.subjectLL);
        injectBundle.schoolLL = (android.widget.LinearLayout) view.findViewById(R.id.ll_school);
        injectBundle.educationLL = (android.widget.LinearLayout) view.findViewById(R.id.ll_education);
        injectBundle.timeLL = (android.widget.LinearLayout) view.findViewById(R.id.ll_time);
        injectBundle.tipLL = (android.view.View) view.findViewById(R.id.ll_tip);
        injectBundle.recyclerView = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.recycleview);
        injectBundle.emptyLL = (android.view.View) view.findViewById(R.id.emptyLL);
    }
}
