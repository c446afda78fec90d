/*
 * Runs after each execution of AbstractFragment.onActivityCreated and decides whether base
 * processing happens now or is put off. It shares the LOAD and INIT flags with the
 * setUserVisibleHint advice. If that advice has already marked the fragment as loaded, processBase
 * runs here. Otherwise INIT is raised so that the visibility advice runs it later.
 */
package com.elrivia.framework.aspect.cycle.fragment;

import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.ui.fragment.AbstractFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class FragmentOnActivityCreatedAspectWeave {

    private static final String POINT = "execution(public void com.elrivia.framework.ui.fragment.AbstractFragment.onActivityCreated(..))";

    public FragmentOnActivityCreatedAspectWeave() {
    }
    private static Throwable ajc$initFailureCause;
    public static FragmentOnActivityCreatedAspectWeave ajc$perSingletonInstance = null;

    static {
        // The single instance is built in the static initializer. A failure is kept instead of
        // rethrown, so that aspectOf can report it as the cause.
        try {
            postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new FragmentOnActivityCreatedAspectWeave();
    }

    public static FragmentOnActivityCreatedAspectWeave aspectOf() {
        if(ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.elrivia.framework.aspect.cycle.fragment.FragmentOnActivityCreatedAspectWeave", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    @After(POINT)
    public void afterAopMethod(JoinPoint joinPoint) {
        AbstractFragment fragment = (AbstractFragment) joinPoint.getTarget();
        // Clearing INIT after processBase stops the setUserVisibleHint advice from running base
        // processing a second time.
        if (fragment.LOAD) {
            LifecycleHandler.processBase(joinPoint.getTarget());
            fragment.INIT = false;
        } else {
            fragment.INIT = true;
        }
    }

}
