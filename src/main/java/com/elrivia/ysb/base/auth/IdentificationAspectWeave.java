/*
 * Around advice that lets a method annotated with InjectIdentification run only when AuthHandler
 * reports the user as authorized; otherwise the call is skipped and the prompt popup appears. One
 * aspect instance is created in the static initializer, and aspectOf and hasAspect expose it.
 */
package com.elrivia.ysb.base.auth;

import com.elrivia.framework.utils.ReflectUtil;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

@Aspect
public class IdentificationAspectWeave {
    public static IdentificationAspectWeave ajc$perSingletonInstance = null;

    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new IdentificationAspectWeave();
    }

    public static IdentificationAspectWeave aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.elrivia.ysb.base.auth.IdentificationAspectWeave", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * When the check fails, the advised method body never runs, and because this advice is void
     * nothing is handed back to the caller.
     */
    @Around("execution(@com.elrivia.ysb.base.auth.InjectIdentification * *(..))")
    public void aopMethodInvoke(ProceedingJoinPoint joinPoint) throws Throwable {
        try {
            final Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            InjectIdentification injectIdentification = (InjectIdentification) ReflectUtil.getAnnotation(method, InjectIdentification.class);
            // The pointcut already requires the annotation, so this lookup is a second guard; a
            // null result lets the call proceed without the check.
            if (null != injectIdentification) {
                if (!AuthHandler.isAuth()) {
                    return;
                }
            }
            joinPoint.proceed();
        } catch (Exception e) {
            throw e;
        }
    }
}
