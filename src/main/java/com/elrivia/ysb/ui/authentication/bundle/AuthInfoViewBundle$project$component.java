/*
 * Binds all thirty view fields of AuthInfoViewBundle from a view tree by looking each one up by
 * resource ID and casting it to the field's declared type. fillView is the only entry point: it
 * treats obj as the bundle to fill and view as the root to search, and writes every field in one
 * pass, keeping no state of its own. The IDs used here are the same ones named in the bundle's
 * @InjectView annotations, so a change on either side must be made on both.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

public class AuthInfoViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * obj must be an AuthInfoViewBundle or the first cast throws ClassCastException. An ID missing
     * from the tree makes findViewById return null, which the casts let through, so that field is
     * set to null instead of failing here.
     */
    public void fillView(Object act, Object obj, View view) {
        AuthInfoViewBundle super_ = (AuthInfoViewBundle) obj;
        // The three include containers come first; the remaining lookups follow the doctor,
        // teacher and student grouping of the bundle's fields.
        super_.includeDoctor = (LinearLayout) view.findViewById(R.id.include_auth_doctor_info);
        super_.includeTeacher = (LinearLayout) view.findViewById(R.id.include_auth_teacher_info);
        super_.includeStudent = (LinearLayout) view.findViewById(R.id.include_auth_student_info);
        super_.tvIdentityDoctor = (TextView) view.findViewById(R.id.tv_identity_doctor);
        // No cast is written here, or for llTeacherName and llUnit, so the LinearLayout field
        // being assigned fixes the returned view's type.
        super_.llYourName =  view.findViewById(R.id.ll_your_name);
        super_.tvYourName = (BundleTextView) view.findViewById(R.id.tv_your_name);
        super_.tvHospitalName = (BundleTextView) view.findViewById(R.id.tv_hospital_name);
        super_.subjectTv = (TextView) view.findViewById(R.id.tv_subject);
        super_.titleTv = (TextView) view.findViewById(R.id.tv_title);
        super_.dutyTv = (TextView) view.findViewById(R.id.tv_duty);
        super_.pllHosipital = (LinearLayout) view.findViewById(R.id.pll_hospital);
        super_.llSubject = (LinearLayout) view.findViewById(R.id.ll_subject);
        super_.pllProfessionalTitle = (LinearLayout) view.findViewById(R.id.pll_professional_title);
        super_.pllDuty = (LinearLayout) view.findViewById(R.id.pll_duty);
        super_.tvIdentityTeacher = (TextView) view.findViewById(R.id.tv_identity_teacher);
        super_.llTeacherName =  view.findViewById(R.id.ll_teacher_name);
        // llUnit reads pll_teacher_hospital and, further down, pllProfession reads ll_stu_subject,
        // so trace these two views by ID rather than by field name.
        super_.llUnit =  view.findViewById(R.id.pll_teacher_hospital);
        super_.tvTeacherName = (BundleTextView) view.findViewById(R.id.tv_teacher_name);
        super_.tvTeacherHospitalName = (BundleTextView) view.findViewById(R.id.tv_teacher_hospital_name);
        super_.tvIdentityStudent = (TextView) view.findViewById(R.id.tv_identity_student);
        super_.llStudentName = (LinearLayout) view.findViewById(R.id.ll_student_name);
        super_.tvStudentName = (BundleTextView) view.findViewById(R.id.tv_student_name);
        super_.tvUniversityName = (BundleTextView) view.findViewById(R.id.tv_university_name);
        super_.tvStuSubject = (TextView) view.findViewById(R.id.tv_stu_subject);
        super_.tvEducation = (TextView) view.findViewById(R.id.tv_your_education);
        super_.tvEnrollmentYear = (TextView) view.findViewById(R.id.tv_enrollment_year);
        super_.pllUniversity = (LinearLayout) view.findViewById(R.id.pll_university);
        super_.pllProfession = (LinearLayout) view.findViewById(R.id.ll_stu_subject);
        super_.pllEducation = (LinearLayout) view.findViewById(R.id.pll_education);
        super_.pllEnrollmentYear = (LinearLayout) view.findViewById(R.id.pll_enrollment_year);
    }
}
