/*
 * Binds the login screen's widgets. fillView casts the bundle argument to LoginViewBundle and sets
 * each of its public fields to the view found under the matching layout id inside the given root
 * view. The id-to-field pairs match the InjectView annotations on LoginViewBundle, so a renamed id
 * or field has to be changed in both places. The first argument t is never read.
 */
package com.elrivia.ysb.ysb.ui.login.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class LoginViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object t, Object bundle, View view) {
        // Any bundle other than a LoginViewBundle makes this cast throw ClassCastException before
        // any field is set.
        LoginViewBundle viewBundle = (LoginViewBundle) bundle; 
        // findViewById searches only the subtree under view. If an id is missing from the inflated
        // layout, the field is left null and not reported, because casting null always succeeds.
        viewBundle.customTitleBar = (CustomTitleBar) view.findViewById(R.id.title_bar); 
        viewBundle.loginCodeRoot = (LinearLayout) view.findViewById(R.id.login_ll_verification_coder_root); 
        viewBundle.loginPasswordRoot = (LinearLayout) view.findViewById(R.id.login_ll_password_root); 
        viewBundle.loginTilte = (TextView) view.findViewById(R.id.login_title); 
        viewBundle.switchCodeOrPassword = (TextView) view.findViewById(R.id.loginTvGoToVerificationCodeLogin); 
        viewBundle.tvVerificationCode = (TextView) view.findViewById(R.id.loginTvGetVerification_Code); 
        viewBundle.etMobile = (AppCompatEditText) view.findViewById(R.id.et_moblie); 
        viewBundle.etPassword = (AppCompatEditText) view.findViewById(R.id.login_edit_password); 
        viewBundle.etVerificationCode = (AppCompatEditText) view.findViewById(R.id.login_EtVerification_Code); 
        viewBundle.btnLogin = (Button) view.findViewById(R.id.login_btnLogin); 
        // These two lines keep the plain View type with no cast, because the target fields are
        // declared as View.
        viewBundle.passworkLine = view.findViewById(R.id.password_line); 
        viewBundle.mobileLine = view.findViewById(R.id.mobile_line); 
        viewBundle.ivReplaceIcon = (ImageView) view.findViewById(R.id.iv_replace_icon); 
        viewBundle.tv_gister = (TextView) view.findViewById(R.id.tv_gister); 
        viewBundle.tv_service_agreement1 = (TextView) view.findViewById(R.id.tv_service_agreement1); 
                                            
    }
}
