/*
 * After each method annotated with AopOnResume, refreshes the target activity's lifecycle. This
 * only happens when the target matches the current activity and its INIT flag is already set, and
 * the flag is then set. When the stored FLAG_MEDCHAT value is TYPE_LOGIN and no login info exists,
 * the refresh waits on login. login wraps loginBody in a closure for the dispatcher aspect, and
 * loginBody refreshes the saved join point's target.
 */
package com.elrivia.framework.aspect.cycle.activity;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.activity.AbstractActivity;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.dispatcher.data.register.AutoLoginDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.runtime.reflect.Factory;

@Aspect
public class ActivityOnResumeAspectWeave {

    public static ActivityOnResumeAspectWeave ajc$perSingletonInstance = null;

    private static JoinPoint.StaticPart loginJoinPoint = null;

    /**
     * The resume join point waiting on login, written before login() and read by loginBody. It
     * lives on the single shared instance.
     */
    private JoinPoint joinPoint;
    private static Throwable initFailureCause;

    State state = new State<>(this);

    static {
        // Must run before the instance exists so that loginJoinPoint is ready when login builds
        // its join point.
        preClinit();
        try {
            ActivityOnResumeAspectWeave.postClinit();
        } catch (Throwable e) {
            ActivityOnResumeAspectWeave.initFailureCause = e;
        }

    }

    private static void postClinit() {
        ActivityOnResumeAspectWeave.ajc$perSingletonInstance = new ActivityOnResumeAspectWeave();
    }

    // Static join point describing the execution of login().
    private static void preClinit() {
        Factory factory = new Factory("ActivityOnResumeAspectWeave.java", ActivityOnResumeAspectWeave.class);
        loginJoinPoint = factory
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "login", "com.elrivia.framework.aspect.cycle.activity.ActivityOnResumeAspectWeave", "", "", "", "void"), 38);
    }

    public static ActivityOnResumeAspectWeave aspectOf() {
        if (ActivityOnResumeAspectWeave.ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.elrivia.framework.aspect.cycle.activity.ActivityOnResumeAspectWeave", initFailureCause);
        }

        return ActivityOnResumeAspectWeave.ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ActivityOnResumeAspectWeave.ajc$perSingletonInstance != null;
    }

    private static final String POINT = "execution(@com.elrivia.framework.annotation.aop.cycle.AopOnResume * *(..))";

    @After(POINT)
    public void afterAopMethod(JoinPoint joinPoint) {
        AbstractActivity targetActivity = (AbstractActivity) joinPoint.getThis();
        // isAssignableFrom passes when the target's class equals or extends the current activity's
        // class.
        if (ContextHandler.currentActivity() != null
                && ContextHandler.currentActivity().getClass().isAssignableFrom(targetActivity.getClass())) {
            // A resume that finds INIT unset skips the refresh and only sets the flag below.
            if (((AbstractActivity)joinPoint.getThis()).INIT){
                // Calling equals on the literal keeps a missing stored value from throwing, and
                // any value other than TYPE_LOGIN refreshes directly.
                if(!"TYPE_LOGIN".equals(SharedPreferenceUtil.getValue("FLAG_MEDCHAT"))){
                    LifecycleHandler.processRefresh(joinPoint.getThis());
                }else{
                    if( ServShareData.loginInfoVo()==null){
                        // Saved so loginBody can refresh this target once the dispatcher lets the
                        // login body run.
                        this.joinPoint = joinPoint;
                        login();
                    }else{
                        LifecycleHandler.processRefresh(joinPoint.getThis());
                    }
                }
            }
            ((AbstractActivity)joinPoint.getThis()).INIT = true;
        }
    }

    // Runs the login body through the auto-login dispatcher.
    @AopDispatcher(AutoLoginDispatcher.class)
    void login(){
        // Builds the join point from the static part, with this instance as both the caller and
        // the target.
        JoinPoint point = Factory.makeJP(loginJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The dispatcher aspect receives the closure and decides whether and when loginBody
        // actually runs.
        weave.aopMethodInvoke(new ActivityOnResumeAspectWeave$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void loginBody(ActivityOnResumeAspectWeave weave, JoinPoint point) {
        // Skips the refresh when no resume has saved a join point.
        if( weave.joinPoint!=null){
            LifecycleHandler.processRefresh(weave.joinPoint.getThis());
        }
    }
}
