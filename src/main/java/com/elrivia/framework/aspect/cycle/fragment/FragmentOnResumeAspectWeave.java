/*
 * Before AbstractFragment.onResume runs, refreshes the fragment when its MarkRefreshConstraint
 * asks for it and the fragment is marked visible. Visibility is read from the SHOW flag, which the
 * setUserVisibleHint advice copies from the hint argument before that method runs. The fragment is
 * stored through ContextHandler before processRefresh is called, so the refresh can reach it
 * there. Any Exception from the lookup or the refresh is swallowed, so onResume itself still runs.
 */
package com.elrivia.framework.aspect.cycle.fragment;

import com.elrivia.framework.constraint.ConstraintHandler;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.ui.fragment.AbstractFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

@Aspect
public class FragmentOnResumeAspectWeave {

    private static final String POINT = "execution(public * com.elrivia.framework.ui.fragment.AbstractFragment.onResume(..))";

    public FragmentOnResumeAspectWeave() {
    }
    private static Throwable ajc$initFailureCause;
    public static FragmentOnResumeAspectWeave ajc$perSingletonInstance = null;

    static {
        try {
            postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new FragmentOnResumeAspectWeave();
    }

    public static FragmentOnResumeAspectWeave aspectOf() {
        if(ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.elrivia.framework.aspect.cycle.fragment.FragmentOnResumeAspectWeave", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }


    @Before(POINT)
    public void beforeAopMethod(JoinPoint joinPoint) {
        AbstractFragment fragment = (AbstractFragment) joinPoint.getThis();
        try {
            ConstraintHandler.getConstraint(fragment, (MarkRefreshConstraint constraint) -> {
                // Both conditions must hold. A fragment marked for refresh whose last hint was
                // false skips the refresh on this resume.
                if (constraint.isMarkRefresh() && fragment.SHOW) {
                    ContextHandler.saveFragment(fragment);
                    LifecycleHandler.processRefresh(fragment);
                }
                return null;
            });
        } catch (Exception exception) {
            // do nothing
        }
    }

}
