/*
 * Runs a chain of handler classes in front of an intercepted method. The method's AopDispatcher
 * annotation lists the classes, and each call to bubble builds and starts the next one. Every
 * handler gets the target's State, this dispatcher, the first View argument and autowired services
 * before its constraints run. Only a further bubble call after the last handler lets the
 * intercepted method proceed.
 */
package com.elrivia.framework.flux;

import android.util.Log;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.constraint.ConstraintHandler;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.utils.ReflectUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Dispatcher {
    /**
     * Number of handler classes already started; it only grows, so one Dispatcher walks its chain
     * once.
     */
    private int currentIndex = 0;
    private ProceedingJoinPoint joinPoint;

    public Dispatcher(ProceedingJoinPoint joinPoint) {
        this.joinPoint = joinPoint;
    }

    /**
     * Advances the chain by one step. With two classes, the first call starts handler 0 and sets
     * the index to 1, and the second starts handler 1 and sets it to 2. A third call sees the
     * index equal the length and proceeds; with an empty list the first call proceeds at once.
     */
    public void bubble() {
        try {
            AopDispatcher handlerOptions = ReflectUtil.getAnnotation(((MethodSignature) joinPoint.getSignature()).getMethod(), AopDispatcher.class);
            Class[] options = handlerOptions.value();
            if (currentIndex == options.length) {
                joinPoint.proceed();
            } else {
                // The index is raised before the instance is built, so a class that fails to
                // construct is still counted and the next call moves past it.
                currentIndex++;
                Object handler = options[currentIndex - 1].newInstance();
                FluxHandler.stateCopy(joinPoint.getTarget(), handler);
                // The handler receives this dispatcher here, which gives it a way to call bubble
                // and pass control to the next class.
                if (ReflectUtil.getField(handler, Dispatcher.class) != null) {
                    ReflectUtil.getField(handler, Dispatcher.class).set(handler, this);
                }
                if (ReflectUtil.getField(handler, View.class) != null && joinPoint.getArgs().length > 0 && joinPoint.getArgs()[0] instanceof View) {
                    ReflectUtil.getField(handler, View.class).set(handler, joinPoint.getArgs()[0]);
                }
                ServiceHandler.INSTANCE.autowired(handler);
                // For each handler the before constraint runs ahead of the dispatcher-method
                // constraint.
                ConstraintHandler.INSTANCE.getConstraint(handler, ((Function1<InjectDispatcherMethodBeforeConstraint, Unit>) injectDispatcherMethodBeforeConstraint -> {
                    injectDispatcherMethodBeforeConstraint.callDispatcherMethodBefore(handler);
                    return null;
                }));
                ConstraintHandler.INSTANCE.getConstraint(handler, ((Function1<InjectDispatcherMethodConstraint, Unit>) injectDispatcherMethodConstraint -> {
                    injectDispatcherMethodConstraint.callDispatcherMethod(handler);
                    return null;
                }));
            }
        } catch (Throwable throwable) {
            // Failures, including those thrown while proceeding, are printed and logged, not
            // rethrown, and the result of proceed is discarded.
            throwable.printStackTrace();
            LogUtil.testInfo("事件切面冒泡异常！ => " + joinPoint);
            LogUtil.testInfo("                => " + Log.getStackTraceString(throwable));
            LogUtil.testInfo("   " + throwable.getMessage());
        }
    }
}
