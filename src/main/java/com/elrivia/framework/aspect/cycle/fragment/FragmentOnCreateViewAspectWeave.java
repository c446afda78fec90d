/*
 * Replaces the body of AbstractFragment.onCreateView with layout inflation driven by the
 * fragment's InjectLayoutConstraint. The advice looks up that constraint and inflates its layout
 * resource, using the inflater and container from the call's first two arguments, then returns the
 * view. The fragment's own onCreateView runs only when the lookup or the inflation throws an
 * Exception.
 */
package com.elrivia.framework.aspect.cycle.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrivia.framework.constraint.ConstraintHandler;
import com.elrivia.framework.constraint.InjectLayoutConstraint;

import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class FragmentOnCreateViewAspectWeave {

    private static final String POINT = "execution(public * com.elrivia.framework.ui.fragment.AbstractFragment.onCreateView(..))";

    public FragmentOnCreateViewAspectWeave() {
    }
    private static Throwable ajc$initFailureCause;
    public static FragmentOnCreateViewAspectWeave ajc$perSingletonInstance = null;

    static {
        try {
            postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new FragmentOnCreateViewAspectWeave();
    }

    public static FragmentOnCreateViewAspectWeave aspectOf() {
        if(ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.elrivia.framework.aspect.cycle.fragment.FragmentOnCreateViewAspectWeave", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }


    @Around(POINT)
    public Object aopMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        try {
            // A lambda cannot assign a local variable, so the view is carried out through this
            // holder. compareAndSet from null keeps the first inflated view if the callback runs
            // more than once.
            AtomicReference<Object> atomicReference = new AtomicReference<>();
            ConstraintHandler.getConstraint(joinPoint.getThis(), (InjectLayoutConstraint constraint) -> {
                // Passing false for attachToRoot returns the inflated layout itself, not attached
                // to the container, which is what onCreateView is expected to return.
                atomicReference.compareAndSet(null, ((LayoutInflater)joinPoint.getArgs()[0]).inflate(constraint.getLayoutResId(), (ViewGroup) joinPoint.getArgs()[1], false));
                return null;
            });
            // If the callback never ran, the holder is still null, and null is returned without
            // calling the fragment's own method.
            return atomicReference.get();
        }catch (Exception exception) {
            return joinPoint.proceed();
        }
    }

}
