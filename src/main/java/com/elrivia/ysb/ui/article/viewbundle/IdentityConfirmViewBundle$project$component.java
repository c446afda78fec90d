/*
 * Fills an IdentityConfirmViewBundle's fields by looking up each resource id under the given root
 * view and casting the result to the field's type. fillView receives the activity, the bundle
 * instance as an Object target, and that root view. The two BundleEditText and three
 * BundleTextView fields get three more steps after their lookup: they are passed to
 * FluxHandler.stateCopy together with the activity, then given the attr and validate strings that
 * their @InjectView annotations declare.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class IdentityConfirmViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(java.lang.Object activity, Object target, View view) {
        // Every later step writes into this instance, so a target of any other class throws
        // ClassCastException here, before any field is set.
        com.elrivia.ysb.ui.article.viewbundle.IdentityConfirmViewBundle t = (com.elrivia.ysb.ui.article.viewbundle.IdentityConfirmViewBundle) target;
        t.btn_sure = (android.widget.Button)view.findViewById(R.id.btn_sure);
        t.etName = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(R.id.servName));
        // The view goes to stateCopy before fillAttr and fillValidateType are called. If the
        // layout has no servName view, the lookup gives null and the fillAttr call below throws
        // NullPointerException, so the root view must contain this id.
        com.elrivia.framework.flux.FluxHandler.stateCopy(activity,t.etName);
        t.etName.fillAttr("servName");
        t.etName.fillValidateType("name");
        t.etHospitalName = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(R.id.et_hospital_name));
        com.elrivia.framework.flux.FluxHandler.stateCopy(activity,t.etHospitalName);
        t.etHospitalName.fillAttr("hospitalName");
        t.etHospitalName.fillValidateType("non-null");
        t.subjectTv = ((com.elrivia.ysb.view.BundleTextView) view.findViewById(R.id.subjectTv));
        com.elrivia.framework.flux.FluxHandler.stateCopy(activity,t.subjectTv);
        t.subjectTv.fillAttr("departmentName");
        // The text views get an empty validate string, matching annotations that set attr but no
        // validate.
        t.subjectTv.fillValidateType("");
        t.dutyTv = ((com.elrivia.ysb.view.BundleTextView) view.findViewById(R.id.tv_duty));
        com.elrivia.framework.flux.FluxHandler.stateCopy(activity,t.dutyTv);
        t.dutyTv.fillAttr("dutyName");
        t.dutyTv.fillValidateType("");
        t.titleTv = ((com.elrivia.ysb.view.BundleTextView) view.findViewById(R.id.tv_professional_title));
        com.elrivia.framework.flux.FluxHandler.stateCopy(activity,t.titleTv);
        t.titleTv.fillAttr("hospitalTitleName");
        t.titleTv.fillValidateType("");
        // From here on, views are only looked up and cast, with no stateCopy or attribute calls,
        // so a missing id just leaves the field null.
        t.tipLL = ((android.view.View) view.findViewById(R.id.ll_tip));
        t.recyclerView = ((android.support.v7.widget.RecyclerView) view.findViewById(R.id.recycleview));
        t.emptyLL = ((android.view.View) view.findViewById(R.id.emptyLL));
        t.identityTv = (android.widget.TextView)view.findViewById(R.id.identityTv);
    }
}
