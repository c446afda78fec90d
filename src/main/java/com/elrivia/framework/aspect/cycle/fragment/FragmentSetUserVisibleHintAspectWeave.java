/*
 * Tracks a fragment's visibility hint and drives deferred processing around
 * AbstractFragment.setUserVisibleHint. The before-advice copies the boolean argument into SHOW,
 * which the onResume advice also reads. The after-advice, for a visible fragment, sets LOAD, runs
 * base processing that the onActivityCreated advice put off, then saves and refreshes the
 * fragment.
 */
package com.elrivia.framework.aspect.cycle.fragment;

import com.elrivia.framework.constraint.ConstraintHandler;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.ui.fragment.AbstractFragment;
import com.elrivia.framework.util.LogUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

@Aspect
public class FragmentSetUserVisibleHintAspectWeave {

    private static final String POINT = "execution(public void com.elrivia.framework.ui.fragment.AbstractFragment.setUserVisibleHint(..))";

    public FragmentSetUserVisibleHintAspectWeave() {
    }
    private static Throwable ajc$initFailureCause;
    public static FragmentSetUserVisibleHintAspectWeave ajc$perSingletonInstance = null;

    static {
        try {
            postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new FragmentSetUserVisibleHintAspectWeave();
    }

    public static FragmentSetUserVisibleHintAspectWeave aspectOf() {
        if(ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.elrivia.framework.aspect.cycle.fragment.FragmentSetUserVisibleHintAspectWeave", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }


    @Before(POINT)
    public void beforeAopMethod(JoinPoint joinPoint) {
        AbstractFragment fragment = (AbstractFragment) joinPoint.getThis();
        // SHOW is set before the fragment's own method runs, so that method body and the
        // after-advice both see the new hint.
        fragment.SHOW = (boolean) joinPoint.getArgs()[0];
        LogUtil.testDebug("B--------------------" + fragment.SHOW + "  =  " + fragment.isAdded());
        // processReady is reached only for a false hint on a fragment not yet added, for example
        // setUserVisibleHint(false) called before the fragment is attached.
        if (!fragment.SHOW && !fragment.isAdded()) {
            LifecycleHandler.processReady(joinPoint.getThis());
        }
    }

    @After(POINT)
    public void afterAopMethod(JoinPoint joinPoint) {
        AbstractFragment fragment = (AbstractFragment) joinPoint.getThis();
        LogUtil.testDebug("A--------------------" + fragment.SHOW + "  =  " + fragment.LOAD + "  =  " + fragment.INIT);
        // Trace: if onActivityCreated ran first while LOAD was false, INIT is true, so a later
        // true hint runs processBase here and clears INIT. If the true hint comes first, the LOAD
        // set here lets the onActivityCreated advice run processBase when it arrives.
        if (fragment.SHOW) {
            fragment.LOAD = true;
            if (fragment.INIT) {
                LifecycleHandler.processBase(joinPoint.getThis());
                fragment.INIT = false;
            }
            // Unlike the onResume advice, this refresh does not check isMarkRefresh. Any Exception
            // is swallowed so the hint change completes.
            try {
                ConstraintHandler.getConstraint(fragment, constraint -> {
                    ContextHandler.saveFragment(fragment);
                    LifecycleHandler.processRefresh(fragment);
                    return null;
                });
            } catch (Exception exception) {
                // do nothing
            }
        }
    }
}
