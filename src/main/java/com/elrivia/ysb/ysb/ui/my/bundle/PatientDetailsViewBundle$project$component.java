/*
 * Populates a PatientDetailsViewBundle from an inflated content view. Each of its nineteen fields
 * is set from findViewById with the id named in that field's @InjectView annotation, then cast to
 * the declared type. The statements run in order with no checks, so the first mismatched view
 * class throws ClassCastException and leaves the later fields unset. An absent id gives a null
 * field rather than an error.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class PatientDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(final Object activity, final Object injectBundle, final View contentView) {
        PatientDetailsViewBundle bundle = (PatientDetailsViewBundle) injectBundle;
        bundle.customTitleBar = (CustomTitleBar) contentView.findViewById(R.id.title_bar);
        bundle.ivAvatar = (SpecialShapeImageView) contentView.findViewById(R.id.iv_avatar);
        bundle.tvName = (TextView) contentView.findViewById(R.id.tv_name);
        bundle.tvDataOfBirth = (TextView) contentView.findViewById(R.id.tv_dat_of_birth);
        bundle.tvSource = (TextView) contentView.findViewById(R.id.tv_source);
        bundle.tvMobile = (TextView) contentView.findViewById(R.id.tv_mobile);
        bundle.tvTextStr = (TextView) contentView.findViewById(R.id.text_str);
        bundle.llLable = (LinearLayout) contentView.findViewById(R.id.ll_lable);
        bundle.llProject = (LinearLayout) contentView.findViewById(R.id.ll_project);
        bundle.llCase = (LinearLayout) contentView.findViewById(R.id.ll_case);
        bundle.llPrescription = (LinearLayout) contentView.findViewById(R.id.ll_prescription);
        // tv_export_case is cast to LinearLayout, so despite its prefix the layout must hold a
        // LinearLayout, or a subclass of one, under that id.
        bundle.tv_export_case = (LinearLayout) contentView.findViewById(R.id.tv_export_case);
        bundle.llLeavingMessage = (LinearLayout) contentView.findViewById(R.id.ll_leaving_message);
        bundle.llPrescribing = (LinearLayout) contentView.findViewById(R.id.ll_prescribing);
        bundle.ivSex = (ImageView) contentView.findViewById(R.id.iv_sex);
        bundle.recycleViewLable = (RecyclerView) contentView.findViewById(R.id.recycleview_lable);
        // The two separator lines are kept as plain View with no cast, so any view class in the
        // layout is accepted for se_line and sp_line1.
        bundle.sepline = contentView.findViewById(R.id.se_line);
        bundle.sepline1 = contentView.findViewById(R.id.sp_line1);
        bundle.ll_complain = (LinearLayout) contentView.findViewById(R.id.ll_complain);
    }
}
