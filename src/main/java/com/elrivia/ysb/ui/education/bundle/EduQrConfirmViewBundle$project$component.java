/*
 * Fills an EduQrConfirmViewBundle from a root view. fillView casts the second argument to that
 * type, then assigns all eight fields with findViewById and a cast to each field's type. If the
 * root has no view with one of the ids, that field becomes null rather than raising an error.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class EduQrConfirmViewBundle$project$component implements InjectViewConstraint<View> {
   /**
    * A wrong object type throws ClassCastException before any field is touched.
    */
   @Override public void fillView(Object busHandler, Object object, View target) {
   EduQrConfirmViewBundle bundle = (EduQrConfirmViewBundle) object;
    bundle.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) target.findViewById(com.elrivia.ysb.R.id.ctb_title_bar);

    bundle.ivIcon = (com.elrivia.ysb.view.SpecialShapeImageView) target.findViewById(com.elrivia.ysb.R.id.iv_edu_icon);

    bundle.tvEduTitle = (android.widget.TextView) target.findViewById(com.elrivia.ysb.R.id.tv_edu_title);

    bundle.tvEduName = (android.widget.TextView) target.findViewById(com.elrivia.ysb.R.id.tv_edu_name);

    bundle.recyclerView = (android.support.v7.widget.RecyclerView) target.findViewById(com.elrivia.ysb.R.id.recyclerView);

    bundle.tvSerDesc = (android.widget.TextView) target.findViewById(com.elrivia.ysb.R.id.tv_eduServDesc);

    bundle.tvEnterEdu = (android.widget.TextView) target.findViewById(com.elrivia.ysb.R.id.tv_entry_edu);

    bundle.llRoot = (android.widget.LinearLayout) target.findViewById(com.elrivia.ysb.R.id.ll_root);

 }
}
