/*
 * Moves the registration flow forward by one step. The current fragment's simple class name (the
 * tag) and a key are looked up through two maps in the current activity's Flux state: NODEMAP maps
 * the tag to a key-to-node map, and COMPONENTMAP maps that node to a class name. The result either
 * saves the credentials and starts login with authentication, opens the success screen, or creates
 * the named fragment and appends it to the FRAGEMNTS list. If the maps lack an entry, they are
 * rebuilt from XML and the lookup is retried. The two login methods are not run directly: each
 * builds a join point and hands a closure to DispatcherAspectWeave, which runs the static body
 * methods.
 */
package com.elrivia.ysb.service.viewoper.register;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.dispatcher.data.register.LoginDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.LoginRegisterDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.ui.authentication.activity.SelectAuthenticationActivity;
import com.elrivia.ysb.ui.register.activity.RegisterSuccessActivity;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GoForwardFragmentViewOper implements Serializable {
    /**
     * Static descriptions of the two advised method executions. They are built once at class load
     * and reused by every Factory.makeJP call.
     */
    private static JoinPoint.StaticPart loginSystemAuthPart;
    private static JoinPoint.StaticPart loginSystemPart;
    RegisterXmlViewOper xmlViewOper;
    State state;

    static {
        // Runs at class load, so both static parts exist before any login method can build a join
        // point.
        initJoinPointParts();
    }

    //切面连接点的静态描述
    private static void initJoinPointParts() {
        // Each static part carries a method-execution signature matching loginSystemAuth() with no
        // parameters, or loginSystem(View view); both return void.
        Factory factory = new Factory("GoForwardFragmentViewOper.java", GoForwardFragmentViewOper.class);
        loginSystemAuthPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "loginSystemAuth",
                "com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper", "", "", "", "void"), 151);
        loginSystemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "loginSystem",
                "com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper", "android.view.View", "view", "",
                "void"), 201);
    }

    /**
     * The loading flags are reset first, so the loading indicator ends even if the lookup fails.
     */
    public void goForward(AnimationAbsFragment currentFragment, final String key) {
        loadingErrorOrSuccess();
        checkData(currentFragment.getClass().getSimpleName(), key);
    }

    public void goForward(String key) {
        // The last fragment in FRAGEMNTS counts as the current one. A null or empty list makes
        // this call do nothing.
        List<AnimationAbsFragment> fragmentlist = (List<AnimationAbsFragment>) FluxHandler.getState(ContextHandler.currentActivity()).data.get("FRAGEMNTS");
        if (fragmentlist != null && fragmentlist.size() > 0) {
            LogUtil.testInfo(fragmentlist.size() + "---" + fragmentlist.get(fragmentlist.size() - 1).getClass().getSimpleName() + "--" + key);
           checkData(fragmentlist.get(fragmentlist.size() - 1).getClass().getSimpleName(), key);
        }
    }
    /**
     * Every level of the lookup is checked. A null map, a missing tag or a node with no class name
     * all lead to a rebuild instead of a NullPointerException.
     */
    private void checkData(String btnTag, String key){
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        Map<String, String> nodemap = (Map<String, String>) state.data.get("COMPONENTMAP");
        Map<String, Map<String, String>> allnodemap = (Map<String, Map<String, String>>) state.data.get("NODEMAP");
        if (nodemap == null || allnodemap == null || allnodemap.get(btnTag) == null || nodemap.get(allnodemap.get(btnTag).get(key)) == null) {
            dataErrorReLoad(btnTag, key);
        } else {
            goForward(btnTag, key);
        }
    }
    private void dataErrorReLoad(String btnTag, String key) {
        try {
            //缺失数据
            xmlViewOper = new RegisterXmlViewOper(FluxHandler.getState(ContextHandler.currentActivity()));
            xmlViewOper.initXml();
            goForward(btnTag, key);
        }catch (Exception e){
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_error_app));
            e.printStackTrace();
        }
    }
    /**
     * Public and unchecked, unlike checkData. A caller passing a btnTag absent from NODEMAP gets a
     * NullPointerException.
     */
    public void goForward(String btnTag, String key) {
        //btn 的tag  key.搜索的key
        LogUtil.testInfo("goForward: " + btnTag + "---" + key + "-");
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        String className = ((Map<String, String>) state.data.get("COMPONENTMAP")).get(((Map<String, Map<String, String>>) state.data.get("NODEMAP")).get(btnTag).get(key));
        LogUtil.testInfo("===========className->" + className);
        // A switch on a null String throws, so null becomes "". That value reaches the default
        // branch, which logs and returns.
        switch (className == null ? "" : className) {
            case "ImmediatelyEnsure":
                // toString throws if mobile or loginPwd is missing from the activity state. The
                // stored values are copied into the field state, because loginSystemAuthBody reads
                // that object and not the local one.
                SharedPreferenceUtil.push("mobile", getActivityData().data.get("mobile").toString());
                SharedPreferenceUtil.push("loginPwd", getActivityData().data.get("loginPwd").toString());
                // this.state is the field, not the local state read from the current activity.
                this.state.data.put("mobile", SharedPreferenceUtil.getValue("mobile"));
                this.state.data.put("loginPwd", SharedPreferenceUtil.getValue("loginPwd"));
                loginSystemAuth();
                break;
            case "Access":
                SharedPreferenceUtil.push("mobile", getActivityData().data.get("mobile").toString());
                SharedPreferenceUtil.push("loginPwd", getActivityData().data.get("loginPwd").toString());
                // Opens the success screen without logging in, then closes the SCORE_CERT_GROUP
                // activities.
                ContextHandler.goForward(RegisterSuccessActivity.class);
                ContextHandler.finishGroup("SCORE_CERT_GROUP");
                break;
            default:
                try {
                    if (className == null) {
                        LogUtil.testInfo("======>获取className失败");
                        return;
                    }
                    // Needs a public no-argument constructor. An instance that is not an
                    // AnimationAbsFragment is created and discarded.
                    Class clazz = Class.forName(className);
                    Object instance = clazz.newInstance();
                    if (instance instanceof AnimationAbsFragment) {
                        LogUtil.testInfo("=====" + instance + "====" + state.data.get("FRAGEMNTS"));
                        ((List<AnimationAbsFragment>) state.data.get("FRAGEMNTS")).add((AnimationAbsFragment) instance);
                        state.data.remove("drawer_type");
                        state.update();
                    }
                } catch (Exception e) {
                    // Errors from class loading, creating the instance or a missing FRAGEMNTS list
                    // are only logged, and navigation stops silently.
                    e.printStackTrace();
                    LogUtil.testInfo("++++++++Exception:"+ Log.getStackTraceString(e));
                }
                break;
        }
    }
    /**
     * The body runs only when the weave invokes the closure, which then calls loginSystemAuthBody.
     */
    @AopDispatcher(LoginDispatcher.class)
    private void loginSystemAuth() {
        JoinPoint joinPoint = Factory.makeJP(loginSystemAuthPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The slot order (this, then the join point) must match the indices read in
        // LoginSystemAuthClosure.run.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new LoginSystemAuthClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * 直接立即认证
     */
    static final void loginSystemAuthBody(GoForwardFragmentViewOper goForwardFragmentViewOper, JoinPoint joinPoint) {
        // The flags and servIdentityType go into the field state's post map, and that state is
        // passed to SelectAuthenticationActivity. ServShareData.loginInfoVo() must be non-null for
        // the IM login.
        goForwardFragmentViewOper.state.post.put("IS_REGISTER_AUTH", true);
        goForwardFragmentViewOper.state.post.put("servIdentityType", goForwardFragmentViewOper.getActivityData().data.get("servIdentityType"));
        goForwardFragmentViewOper.state.post.put("IS_UPLOAD_MOBILE_BOOK", true);
        ContextHandler.goForward(SelectAuthenticationActivity.class, goForwardFragmentViewOper.state);
        /**登陆im*/
        IMHandler.loginIM(ServShareData.loginInfoVo().servId, ServShareData.loginInfoVo().imPwd);
        ContextHandler.finishGroup("SCORE_CERT_GROUP");
    }

    public void setKeyboardLocation(View view) {
        // The view is stored under "View", the key RegisterKeyboardViewOper reads as its reference
        // for shifting the layout.
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("View", view);
    }

    public void fillActivityData(String key, Object value) {
        FluxHandler.getState(ContextHandler.currentActivity()).data.put(key, value);
    }

    public State getActivityData() {
        return FluxHandler.getState(ContextHandler.currentActivity());
    }

    /**
     * 稍后认证
     */
    public void enterApp(@Nullable View view) {
        // Copies the credentials into the field state, where loginSystemBody later reads loginPwd.
        // A missing mobile makes toString throw.
        state.data.put("mobile", getActivityData().data.get("mobile"));
        state.data.put("loginPwd", getActivityData().data.get("loginPwd"));
        SharedPreferenceUtil.push("mobile", getActivityData().data.get("mobile").toString());
        loginSystem(view);
    }

    @AopDispatcher({StartLoadingDispatcher.class, LoginRegisterDispatcher.class})
    private void loginSystem(@Nullable View view) {
        JoinPoint joinPoint = Factory.makeJP(loginSystemPart, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The slot order (this, the possibly null view, then the join point) must match
        // LoginSystemClosure.run.
        Object[] closureState = {this, view, joinPoint};
        weave.aopMethodInvoke(new LoginSystemClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void loginSystemBody(GoForwardFragmentViewOper goForwardFragmentViewOper, View view, JoinPoint joinPoint) {
        if (view != null) {
            // INVISIBLE keeps the view's layout space. On failure the view is shown, and a
            // TextView also gets ERROR_MESSAGE when that is non-empty.
            view.setVisibility(ServShareData.isLogin() ? View.INVISIBLE : View.VISIBLE);
            String errorMessage = (String) goForwardFragmentViewOper.state.data.get("ERROR_MESSAGE");
            if (view instanceof TextView && !TextUtils.isEmpty(errorMessage)) {
                ((TextView) view).setText(errorMessage);
            }
        }
        // The login result comes from ServShareData at body time. Success keeps the password and
        // opens the main screen; failure stores an empty loginPwd.
        if (ServShareData.isLogin()) {
            SharedPreferenceUtil.push("loginPwd", goForwardFragmentViewOper.state.data.get("loginPwd").toString());
            ContextHandler.goForward(FramesetActivity.class);
            ContextHandler.finishGroup("SCORE_CERT_GROUP");
        } else {
            SharedPreferenceUtil.push("loginPwd", "");
        }
    }

    /**
     * Static, with no effect when the activity has no state. It sets IS_LOADING to false and
     * LOADING_TYPE to true, then calls update.
     */
    public static void loadingErrorOrSuccess() {
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        if (state != null) {
            state.data.put("IS_LOADING", false);
            state.data.put("LOADING_TYPE", true);
            LogUtil.testInfo("=========加载结束");
            state.update();
        }
    }

}
