/*
 * Holds the login screen's widgets as public fields, each tagged with the layout id it is looked
 * up by. The fields start null. LoginViewBundle$project$component.fillView assigns them from a
 * root view, and screen code then reads them directly. The class carries a root for
 * verification-code login and a root for password login, along with the mobile, title,
 * login-button and agreement widgets.
 */
package com.elrivia.ysb.ysb.ui.login.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class LoginViewBundle {
    /**
     * The id in each annotation equals the id that fillView uses for the same field. Keep the two
     * in step when adding, removing or renaming a widget, or that field will be bound to the wrong
     * view or left null.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar customTitleBar;
    /* 验证码登录根节点*/
    @InjectView(id = R.id.login_ll_verification_coder_root)
    public LinearLayout loginCodeRoot;
    /* 密码登录根节点*/
    @InjectView(id = R.id.login_ll_password_root)
    public LinearLayout loginPasswordRoot;
    /*  登录标题*/
    @InjectView(id = R.id.login_title)
    public TextView loginTilte;
    /*  切换登录方式*/
    @InjectView(id = R.id.loginTvGoToVerificationCodeLogin)
    public TextView switchCodeOrPassword;
    /* 获取验证码*/
    @InjectView(id = R.id.loginTvGetVerification_Code)
    public TextView tvVerificationCode;
    /* 手机号*/
    @InjectView(id = R.id.et_moblie)
    public AppCompatEditText etMobile;
    /* 密码*/
    @InjectView(id = R.id.login_edit_password)
    public AppCompatEditText etPassword;
    /* 验证码*/
    @InjectView(id = R.id.login_EtVerification_Code)
    public AppCompatEditText etVerificationCode;
    /*  登录*/
    @InjectView(id = R.id.login_btnLogin)
    public Button btnLogin;
    /*  密码登陆的线*/
    @InjectView(id = R.id.password_line)
    public View passworkLine;
    /*  电话号码的线*/
    @InjectView(id = R.id.mobile_line)
    public View mobileLine;
    /*  app图标*/
    @InjectView(id = R.id.iv_replace_icon)
    public ImageView ivReplaceIcon;
    /* 未注册*/
    @InjectView(id = R.id.tv_gister)
    public TextView tv_gister;
    /* 服务协议*/
    @InjectView(id = R.id.tv_service_agreement1)
    public TextView tv_service_agreement1;



}
