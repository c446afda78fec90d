/*
 * Logs the user in automatically with the mobile number and password saved in shared preferences.
 * function puts them into state as logonName and loginPwd and calls login. login runs the
 * L02_LOGIN_PWD remote call through RemoteAspectWeave with a closure that ends in
 * login_aroundBody0. If a login object comes back, the body sets up the doctor login data. It then
 * opens the profile-completion screen, shows a toast asking the user to set a password, or bubbles
 * on. A remote error reaches loginError, which clears the saved credentials and opens
 * LoginActivity.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.service.serve.common.DoctorLoginInitializeServe;
import com.elrivia.ysb.service.serve.common.LoginInitializeServe;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;
import com.elrivia.ysb.ysb.ui.IndexActivity;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AutoLoginDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Raw State, so getOperationData results must be cast by the caller, as login_aroundBody0
     * does.
     */
    State state;
    Dispatcher dispatcher;

    /**
     * Filled in by the component's autowired, which also copies this dispatcher's state into it.
     */
    @InjectService
    LoginInitializeServe loginInitializeServe;
    @InjectService
    DoctorLoginInitializeServe doctorLoginInitializeServe;

    static {
        // Sets ajc$tjp_0 before login can build a join point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AutoLoginDispatcher.java", AutoLoginDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("2", "login",
                "com.elrivia.ysb.service.dispatcher.data.register.AutoLoginDispatcher", "", "", "", "void"), 88);
    }

    @InjectDispatcherMethodBefore
    void before(){
        CountryCodeUtil.initCountryId(state);
    }

    @InjectDispatcherMethod
    void function(){
        // The preference key mobile is stored under a different state key, logonName.
        state.data.put("logonName", SharedPreferenceUtil.getValue("mobile"));
        state.data.put("loginPwd",SharedPreferenceUtil.getValue("loginPwd"));
        // login is private, so the component cannot call it. The remote call starts only from
        // here.
        login();
    }

    @AopRemote(value = "L02_LOGIN_PWD", intercept = false)
    private void login() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure reads slot 0 as this dispatcher and slot 1 as the join point.
        weave.aopMethodInvoke(new AutoLoginDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void login_aroundBody0(AutoLoginDispatcher dispatcher, JoinPoint point) {
        // Reads the response stored under the API key. If the object is null, nothing else
        // happens: no navigation, no toast and no bubble.
        DoctorLoginInfoVo vo = (DoctorLoginInfoVo) dispatcher.state.getOperationData("L02_LOGIN_PWD").object();
        if(vo!=null){
            // The flags below are read from ServShareData.doctorLoginInfoVo(), not from vo.
            dispatcher.doctorLoginInitializeServe.initPwd();
            // completeFlag is checked first. For example, with completeFlag N and pwdFlag N the
            // user goes to the profile page and sees no password toast. equals is called on each
            // flag, so a null flag throws.
            if (ServShareData.doctorLoginInfoVo().completeFlag.equals("N")) {
                //未完成个人信息：跳转完善信息页
                ContextHandler.goForward(DoctorRegisterPerfectInfoActivity.class);
                // Neither this branch nor the password branch calls bubble, so the chain stops
                // unless both flags pass.
                ContextHandler.finishAppointActivity(FramesetActivity.class);
                ContextHandler.finishAppointActivity(IndexActivity.class);
            } else {
                if (ServShareData.doctorLoginInfoVo().pwdFlag.equals("N")) {
                    ToastUtil.showToast("请设置密码");
                } else {
                    // Bubbling happens only when completeFlag and pwdFlag are both something other
                    // than N.
                    dispatcher.dispatcher.bubble();
                }
            }
        }
    }

    /**
     * Reached through callCustomRemoteErrorMethod for L02_LOGIN_PWD. It passes true, so
     * isLogInAgain is saved as true.
     */
    @InjectRemoteError("L02_LOGIN_PWD")
    void loginError(BaseVo vo){
        LogUtil.testInfo("自动登录失败,跳转登录页面");
        goRegisterActivity(true);
    }

    /**
     * Overwrites token, mobile and loginPwd with empty strings and logs out of IM. It then saves
     * isLogInAgain, opens LoginActivity and closes FramesetActivity and IndexActivity.
     */
    private void goRegisterActivity(boolean isLogInAgain){
        SharedPreferenceUtil.push("token","");
        SharedPreferenceUtil.push("mobile","");
        SharedPreferenceUtil.push("loginPwd","");
        LogUtil.testInfo("--------------------退出登入！！！");
        IMHandler.logoutIM();
        SharedPreferenceUtil.push(FieldContent.isLogInAgain,isLogInAgain);
        ContextHandler.goForward(LoginActivity.class);
        ContextHandler.finishAppointActivity(FramesetActivity.class);
        ContextHandler.finishAppointActivity(IndexActivity.class);
    }

}
