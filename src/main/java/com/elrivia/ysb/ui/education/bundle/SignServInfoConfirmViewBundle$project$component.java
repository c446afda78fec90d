/*
 * Binds each field of SignServInfoConfirmViewBundle to a view in an inflated layout. fillView
 * casts the bundle, looks up every view by the resource id that the field's @InjectView annotation
 * names, and stores it in the matching public field. The state argument is not read here.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SignServInfoConfirmViewBundle$project$component implements InjectViewConstraint<View>  {
    @Override
    public void fillView(Object state, Object viewBundle, View root) {
        // Throws ClassCastException if the caller passes any other bundle type, so this binder
        // must be paired with a SignServInfoConfirmViewBundle instance.
        SignServInfoConfirmViewBundle vb = (SignServInfoConfirmViewBundle) viewBundle;

        // findViewById searches root and its descendants. A missing id yields null, which the cast
        // lets through, so the field is quietly left null rather than failing here. A view of
        // another class under that id throws ClassCastException instead.
        vb.titleBar=(CustomTitleBar)root.findViewById(R.id.ctb_title_bar);
        vb.scrollView=(ScrollView)root.findViewById(R.id.scroll_view);
        vb.ivHead=(ImageView)root.findViewById(R.id.iv_confirm_head);
        vb.tvName=(TextView)root.findViewById(R.id.tv_confirm_name);
        vb.tvMobile=(TextView)root.findViewById(R.id.tv_confirm_mobile);
        vb.tvCityCode=(TextView)root.findViewById(R.id.tv_confirm_city);
        vb.btnInfoTrue=(TextView)root.findViewById(R.id.btn_info_true);
        vb.btnInfoFalse=(TextView)root.findViewById(R.id.btn_info_false);
        vb.pllDoctor=(LinearLayout)root.findViewById(R.id.pll_confirm_doctor);
        vb.tvHospital=(TextView)root.findViewById(R.id.tv_confirm_hospital);
        vb.tvSubject=(TextView)root.findViewById(R.id.tv_subject);
        vb.tvDutyTilte=(TextView)root.findViewById(R.id.tv_confirm_title);
        vb.tvDutyPosition=(TextView)root.findViewById(R.id.tv_confirm_duty);
        vb.pllStudent=(LinearLayout)root.findViewById(R.id.pll_confirm_student);
        vb.tvSchool=(TextView)root.findViewById(R.id.tv_confirm_school);
        vb.tvStusubject=(TextView)root.findViewById(R.id.tv_stu_subject);
        vb.tvEducation=(TextView)root.findViewById(R.id.tv_confirm_education);
        vb.tvEnrolYear=(TextView)root.findViewById(R.id.tv_confirm_enrolYear);
        vb.pllScience=(LinearLayout)root.findViewById(R.id.pll_confirm_science);
        vb.tvWorkUnit=(TextView)root.findViewById(R.id.tv_confirm_unit);
        vb.tvTips=(TextView)root.findViewById(R.id.tv_tips);
        vb.llTicket=(LinearLayout)root.findViewById(R.id.ticket_ll);
        vb.rvTicket=(RecyclerView)root.findViewById(R.id.recyclerView_ticket);

    }
}
