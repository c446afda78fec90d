/*
 * Copies view references into a DoctorRegisterPerfectInfoViewBundle by looking up each resource id
 * in a view tree and casting the result to the field's declared type. The ids and types repeat
 * those on the bundle's @InjectView fields, so a change in either file has to be made in both or
 * the two lists disagree.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * Implements InjectViewConstraint<View>, so code holding only the interface can fill this bundle
 * type without knowing its fields.
 */
public class DoctorRegisterPerfectInfoViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * The bundle argument must be a DoctorRegisterPerfectInfoViewBundle or the first cast throws
     * ClassCastException; an id absent from view makes findViewById return null and leaves that
     * field null, while a widget of the wrong class throws partway through, leaving earlier fields
     * set and later ones untouched.
     */
    @Override
    public void fillView(Object activity, Object bundle, View view) {
        ((DoctorRegisterPerfectInfoViewBundle) bundle).titleBar = (CustomTitleBar) view.findViewById(R.id.cusomt_titlebar);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).ivHead = (SpecialShapeImageView) view.findViewById(R.id.iv_myself_head);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).tvName = (TextView) view.findViewById(R.id.tv_name);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).tvCompany = (TextView) view.findViewById(R.id.tv_company);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).tvSubject = (TextView) view.findViewById(R.id.tv_subject);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).tvDuty = (TextView) view.findViewById(R.id.tv_duty);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).tvPhone = (TextView) view.findViewById(R.id.tv_phone_number);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).tv_go = (TextView) view.findViewById(R.id.tv_go);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).lt_introduce = (LinearLayout) view.findViewById(R.id.lt_introduce);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).lt_introduced = (LinearLayout) view.findViewById(R.id.lt_introduced);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).tv_introduce_content = (TextView) view.findViewById(R.id.tv_introduce_content);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).lt_hobbyed = (LinearLayout) view.findViewById(R.id.lt_hobbyed);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).lt_hobby = (LinearLayout) view.findViewById(R.id.lt_hobby);
        ((DoctorRegisterPerfectInfoViewBundle) bundle).tv_hobby_content = (TextView) view.findViewById(R.id.tv_hobby_content);
    }
}
