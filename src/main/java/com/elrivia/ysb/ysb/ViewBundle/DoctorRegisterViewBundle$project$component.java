/*
 * Fills a DoctorRegisterViewBundle by finding each of its seventeen ids in a view tree and casting
 * the result to the field's type. Each lookup is independent, so the listing order, with et_code4
 * before et_code1, has no effect on the result.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * Follows the same pattern as the other $project$component classes: one class per bundle type,
 * with the bundle cast again on every line.
 */
public class DoctorRegisterViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * Three fields are typed plain View, so their casts cannot fail for any found view; the
     * AppCompatEditText, Button, TextView and CustomTitleBar casts throw ClassCastException if the
     * layout holds another widget class under that id, leaving the later assignments undone. A
     * missing id leaves the field null rather than failing here.
     */
    @Override
    public void fillView(Object activity, Object bundle, View view) {
        ((DoctorRegisterViewBundle) bundle).tvSmsCaptchaCodeTime = (TextView) view.findViewById(R.id.tv_smsCaptchaCode_time);
        ((DoctorRegisterViewBundle) bundle).etMobile = (AppCompatEditText) view.findViewById(R.id.et_moblie);
        ((DoctorRegisterViewBundle) bundle).et_invite = (AppCompatEditText) view.findViewById(R.id.et_invite);
        ((DoctorRegisterViewBundle) bundle).etVerificationCode = (AppCompatEditText) view.findViewById(R.id.et_verification_code);
        ((DoctorRegisterViewBundle) bundle).etPassWord = (AppCompatEditText) view.findViewById(R.id.et_password);
        ((DoctorRegisterViewBundle) bundle).passworkLine = (View) view.findViewById(R.id.view_password_line);
        ((DoctorRegisterViewBundle) bundle).smsCaptchaCodeLine = (View) view.findViewById(R.id.view_smsCaptchaCode_line);
        ((DoctorRegisterViewBundle) bundle).mobileLine = (View) view.findViewById(R.id.view_mobile_line);
        ((DoctorRegisterViewBundle) bundle).btnRegisterComplete = (Button) view.findViewById(R.id.btnRegisterComplete);
        ((DoctorRegisterViewBundle) bundle).tv_service_agreement1 = (TextView) view.findViewById(R.id.tv_service_agreement1);
        ((DoctorRegisterViewBundle) bundle).et_code4 = (AppCompatEditText) view.findViewById(R.id.et_code4);
        ((DoctorRegisterViewBundle) bundle).et_code1 = (AppCompatEditText) view.findViewById(R.id.et_code1);
        ((DoctorRegisterViewBundle) bundle).et_code2 = (AppCompatEditText) view.findViewById(R.id.et_code2);
        ((DoctorRegisterViewBundle) bundle).et_code3 = (AppCompatEditText) view.findViewById(R.id.et_code3);
        ((DoctorRegisterViewBundle) bundle).titlebar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((DoctorRegisterViewBundle) bundle).tv_go = (TextView) view.findViewById(R.id.tv_go);
        ((DoctorRegisterViewBundle) bundle).tv_jump = (TextView) view.findViewById(R.id.tv_jump);
    }
}
