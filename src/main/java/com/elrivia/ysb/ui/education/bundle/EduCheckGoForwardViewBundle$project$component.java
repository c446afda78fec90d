/*
 * Fills an EduCheckGoForwardViewBundle: fillView casts the Object argument and sets eight fields,
 * with one findViewById call on rootView for each id.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class EduCheckGoForwardViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        EduCheckGoForwardViewBundle bundle = (EduCheckGoForwardViewBundle) viewBundle;
        // Field names do not follow the ids here: titleBar comes from ctb_title_bar, tvSerDesc
        // from tv_eduServDesc and tvEnterEdu from tv_entry_edu. Renaming a field needs no change
        // to its id, but a changed id must be updated both here and in the annotation.
        bundle.titleBar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
        bundle.ivIcon = (SpecialShapeImageView) rootView.findViewById(R.id.iv_edu_icon);
        bundle.tvEduTitle = (TextView) rootView.findViewById(R.id.tv_edu_title);
        bundle.tvEduName = (TextView) rootView.findViewById(R.id.tv_edu_name);
        bundle.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        bundle.tvSerDesc = (TextView) rootView.findViewById(R.id.tv_eduServDesc);
        bundle.tvEnterEdu = (TextView) rootView.findViewById(R.id.tv_entry_edu);
        bundle.llRoot = (LinearLayout) rootView.findViewById(R.id.ll_root);
    }
}
