/*
 * Binds a DoctorSelectedCaseMemberAdatper row holder to its inflated row. getLayoutResId names the
 * row layout, and fillView looks up four child views by id and stores them in the holder's fields,
 * while fillViewBundle and fillViewEvent add nothing. The ids and casts here have to agree with
 * the holder's @InjectView ids and the view types in the layout.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorSelectedCaseMemberAdatper$project$component implements InjectLayoutConstraint<DoctorSelectedCaseMemberAdatper ,View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(DoctorSelectedCaseMemberAdatper context) {

        return new ArrayList();
    }

    @Override
    public void fillView(Object binding, Object bindingContext, View view) {
        // bindingContext is cast to the holder, so any other object throws ClassCastException
        // here; the binding argument is not read.
        DoctorSelectedCaseMemberAdatper target = (DoctorSelectedCaseMemberAdatper) bindingContext;

        target.imageView = (ImageView) view.findViewById(R.id.iv_avatar);
        target.tvName = (TextView) view.findViewById(R.id.tv_name);
        target.tvMobile = (TextView) view.findViewById(R.id.tv_mobile);
        target.caseRootView = (ConstraintLayout) view.findViewById(R.id.case_root_view);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_doctor_selected_case_member;
    }

    @Override
    public void fillViewEvent(DoctorSelectedCaseMemberAdatper context, View view) {

    }
}
