/*
 * Holds public references to thirty views, grouped into doctor, teacher and student sections, plus
 * three include containers and an identity label for each section. Each field carries an
 * @InjectView ID. AuthInfoViewBundle$project$component looks up that same ID and assigns the
 * result, so every field stays null until its fillView has run on this object.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

/**
 * The class has no methods; all behavior lives in the component that fills it, and the fields are
 * public and non-final so that class can write them directly.
 */
public class AuthInfoViewBundle {

    /**
     * Field types must match the views in the layout: the component casts each lookup to the type
     * declared here, so changing a view's class in XML without changing its field throws
     * ClassCastException when the bundle is filled.
     */
    @InjectView(id = R.id.include_auth_doctor_info)
    public LinearLayout includeDoctor;

    @InjectView(id = R.id.include_auth_teacher_info)
    public LinearLayout includeTeacher;

    @InjectView(id = R.id.include_auth_student_info)
    public LinearLayout includeStudent;

    @InjectView(id = R.id.tv_identity_doctor)
    public TextView tvIdentityDoctor;

    /**
     * 医生认证信息
     */
    @InjectView(id = R.id.ll_your_name)
    public LinearLayout llYourName;
    @InjectView(id = R.id.tv_your_name)
    public BundleTextView tvYourName;
    @InjectView(id = R.id.tv_hospital_name)
    public BundleTextView tvHospitalName;
    @InjectView(id = R.id.tv_subject)
    public TextView subjectTv;
    @InjectView(id = R.id.tv_title)
    public TextView titleTv;
    @InjectView(id = R.id.tv_duty)
    public TextView dutyTv;
    /**
     * The component writes this field by the name pllHosipital, so renaming it means changing that
     * assignment as well.
     */
    @InjectView(id = R.id.pll_hospital)
    public LinearLayout pllHosipital;
    @InjectView(id = R.id.ll_subject)
    public LinearLayout llSubject;
    @InjectView(id = R.id.pll_professional_title)
    public LinearLayout pllProfessionalTitle;
    @InjectView(id = R.id.pll_duty)
    public LinearLayout pllDuty;

    /**
     * 带教老师认证信息
     */
    @InjectView(id = R.id.tv_identity_teacher)
    public TextView tvIdentityTeacher;
    @InjectView(id = R.id.ll_teacher_name)
    public LinearLayout llTeacherName;
    /**
     * The ID here, pll_teacher_hospital, does not mirror the field name; the same holds for
     * pllProfession and ll_stu_subject below.
     */
    @InjectView(id = R.id.pll_teacher_hospital)
    public LinearLayout llUnit;

    /**
     * The name and hospital fields of each section are BundleTextView while the other text fields
     * are plain TextView, and the component casts to these same types.
     */
    @InjectView(id = R.id.tv_teacher_name)
    public BundleTextView tvTeacherName;
    @InjectView(id = R.id.tv_teacher_hospital_name)
    public BundleTextView tvTeacherHospitalName;

    /**
     * 实习医生信息
     */
    @InjectView(id = R.id.tv_identity_student)
    public TextView tvIdentityStudent;
    @InjectView(id = R.id.ll_student_name)
    public LinearLayout llStudentName;
    @InjectView(id = R.id.tv_student_name)
    public BundleTextView tvStudentName;
    @InjectView(id = R.id.tv_university_name)
    public BundleTextView tvUniversityName;
    @InjectView(id = R.id.tv_stu_subject)
    public TextView tvStuSubject;
    @InjectView(id = R.id.tv_your_education)
    public TextView tvEducation;
    @InjectView(id = R.id.tv_enrollment_year)
    public TextView tvEnrollmentYear;
    @InjectView(id = R.id.pll_university)
    public LinearLayout pllUniversity;
    @InjectView(id = R.id.ll_stu_subject)
    public LinearLayout pllProfession;
    @InjectView(id = R.id.pll_education)
    public LinearLayout pllEducation;
    @InjectView(id = R.id.pll_enrollment_year)
    public LinearLayout pllEnrollmentYear;

}
