/*
 * Advises each method annotated with AopOnCreate. Before the method runs, the target is added to
 * ContextHandler and lifecycle ready handling runs on it. After the method, the layout from the
 * target's layout constraint becomes the content view and base lifecycle handling runs. One
 * instance is built in the static initializer, and aspectOf returns it or throws with the stored
 * init failure.
 */
package com.elrivia.framework.aspect.cycle.activity;

import com.elrivia.framework.constraint.ConstraintHandler;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.ui.activity.AbstractActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/** 
* [注析简述]org.aspectj.lang.JoinPoint<br> 
* [功能说明]逻辑分发<br>
*/
@Aspect
public class ActivityOnCreateAspectWeave {

    /**
     * Singleton instance of this aspect, created in the static initializer.
     */
    public static ActivityOnCreateAspectWeave ajc$perSingletonInstance = null;

    public ActivityOnCreateAspectWeave() {
        super();
    }

    /**
     * Aspect has singleton instance, so this factory method provides the
     * instance.
     */
    public static ActivityOnCreateAspectWeave aspectOf() {
        if (ActivityOnCreateAspectWeave.ajc$perSingletonInstance == null) {
            // Carries the cause kept by the static initializer, so a failed setup can be traced.
            throw new NoAspectBoundException("com.elrivia.framework.aspect.cycle.activity.ActivityOnCreateAspectWeave", initFailureCause);
        }

        return ActivityOnCreateAspectWeave.ajc$perSingletonInstance;
    }

    /**
     * Tells whether singleton instance of this Aspect is available or not.
     */
    public static boolean hasAspect() {
        return ActivityOnCreateAspectWeave.ajc$perSingletonInstance != null;
    }

    private static Throwable initFailureCause;

    // Creates the singleton instance and keeps any failure for aspectOf().
    static {
        // A failure here is stored instead of thrown, so the class still loads and hasAspect
        // reports false.
        try {
            ActivityOnCreateAspectWeave.postClinit();
        } catch (Throwable e) {
            ActivityOnCreateAspectWeave.initFailureCause = e;
        }

    }

    private static void postClinit() {
        ActivityOnCreateAspectWeave.ajc$perSingletonInstance = new ActivityOnCreateAspectWeave();
    }

    private final static String POINT = "execution(@com.elrivia.framework.annotation.aop.cycle.AopOnCreate * *(..))";

    @Before(POINT)
    public void beforeAopMethod(JoinPoint joinPoint) {
        // The cast throws if an annotated method lives outside an AbstractActivity, and in that
        // case the ready handling is skipped too.
        ContextHandler.addActivity((AbstractActivity)joinPoint.getThis());
        LifecycleHandler.processReady(joinPoint.getThis());
    }

    @After(POINT)
    public void afterAopMethod(JoinPoint joinPoint) {
        try{
            // Any exception, including a missing constraint, is swallowed here, so processBase
            // below still runs with no content view set.
            ConstraintHandler.getConstraint(
                    joinPoint.getThis(),
                    (InjectLayoutConstraint constraint) -> {
                // Uses whichever activity ContextHandler reports as current, not the join point's
                // target.
                ContextHandler.currentActivity().setContentView(constraint.getLayoutResId());
                return null;
            });
        }catch (Exception e){
        }
        LifecycleHandler.processBase(joinPoint.getThis());
    }
}
