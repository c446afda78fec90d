/*
 * Replaces each method carrying the AopRemote annotation with a remote call. The target's
 * AopRemoteConstraint, keyed by the method name, supplies the request parameters, the intercept
 * and the ignore-error setting. Optional paging and error-handler constraints add to the same
 * RemoteParamEntity, and RemoteHandler.INSTANCE.call sends it. The original method body is kept
 * only as the success callback, so it runs when that callback is invoked rather than at the call
 * site. The aspect instance is built in the static initializer and returned by aspectOf, as in the
 * dispatcher aspect.
 */
package com.elrivia.framework.aspect.remote;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.ConstraintHandler;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.RemoteParamEntity;
import com.elrivia.framework.core.remote.RemoteHandler;
import com.elrivia.framework.util.LogUtil;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class RemoteAspectWeave {

    public RemoteAspectWeave() {
    }

    public static RemoteAspectWeave ajc$perSingletonInstance = null;

    public static RemoteAspectWeave aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.elrivia.framework.aspect.remote.RemoteAspectWeave",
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
        ajc$perSingletonInstance = new RemoteAspectWeave();
    }

    @Around("execution(@com.elrivia.framework.annotation.aop.remote.AopRemote * *(..))")
    public void aopMethodInvoke(final ProceedingJoinPoint joinPoint) {
        ConstraintHandler.getConstraint(joinPoint.getTarget(), (AopRemoteConstraint constraint) -> {
            final RemoteParamEntity remoteParamEntity = RemoteHandler.INSTANCE.getRemoteParamEntity(constraint.getValue(joinPoint.getSignature().getName()));
            remoteParamEntity.setCustomIntercept(constraint.getIntercept(joinPoint.getSignature().getName()));
            remoteParamEntity.setTarget(joinPoint.getTarget());
            remoteParamEntity.setIgnoreError(constraint.getIgnoreError(joinPoint.getSignature().getName()));

            // Paging is optional; the entity's paging field is only filled inside this callback.
            ConstraintHandler.getConstraint(joinPoint.getTarget(), (InjectPagingConstraint pagingConstraint) -> {
                remoteParamEntity.setPagingEntity(pagingConstraint.getPagingEntity(joinPoint.getSignature().getName()));
                return null;
            });

            // Proceeding here runs the annotated method's own body; any Throwable from it is
            // printed and logged, not passed back to the remote handler.
            remoteParamEntity.fillSuccessFunction(() -> {
                try {
                    joinPoint.proceed();
                } catch (Throwable e) {
                    e.printStackTrace();
                    LogUtil.testInfo("网络访问成功切入点执行异常！ => " + joinPoint);
                }
                return null;
            });

            ConstraintHandler.getConstraint(joinPoint.getTarget(), (InjectRemoteErrorConstraint errorConstraint) -> {
                remoteParamEntity.fillErrorFunction((error) -> {
                    // The custom error method is given the target, the same constraint value used
                    // to build the request, and the error.
                    errorConstraint.callCustomRemoteErrorMethod(joinPoint.getTarget(), constraint.getValue(joinPoint.getSignature().getName()), error);
                    return null;
                });
                return null;
            });


            // Sending comes last, after the success and error functions have been filled in.
            RemoteHandler.INSTANCE.call(remoteParamEntity);
            return null;
        });
    }
}
