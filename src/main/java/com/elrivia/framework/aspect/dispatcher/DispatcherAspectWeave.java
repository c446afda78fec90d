/*
 * Wraps every method carrying the AopDispatcher annotation so that, instead of running directly,
 * its join point is handed to a new Dispatcher whose bubble call decides what happens next. The
 * single aspect instance is built in the static initializer, and aspectOf hands it out. If
 * building it failed, aspectOf throws with the stored cause.
 */
package com.elrivia.framework.aspect.dispatcher;

import com.elrivia.framework.flux.Dispatcher;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class DispatcherAspectWeave {

    public DispatcherAspectWeave() {

    }

    public static DispatcherAspectWeave ajc$perSingletonInstance = null;

    public static DispatcherAspectWeave aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave",
                    initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static Throwable initFailureCause;
    static {
        try {
            postClinit();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new DispatcherAspectWeave();
    }

    @Around("execution(@com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher * *(..))")
    public void aopMethodInvoke(final ProceedingJoinPoint joinPoint) {
        // The advice never calls proceed itself, so the annotated body runs only if the Dispatcher
        // runs it.
        final Dispatcher dispatcher = new Dispatcher(joinPoint);
        dispatcher.bubble();
    }
}
