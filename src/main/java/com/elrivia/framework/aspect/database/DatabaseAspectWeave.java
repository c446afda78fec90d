/*
 * Stands in for every method annotated with AopDatabase, running a database operation whose
 * details come from the target's AopDatabaseConstraint, keyed by the intercepted method's name.
 * The advice gathers the call's arguments into a parameter list and asks the constraint for the
 * operation name, entity class and result description. It then runs DatabaseHandler.operation and
 * puts the outcome into the data of the state that FluxHandler returns for the caller. The
 * annotated method's own body never runs, because the advice does not call proceed and returns
 * nothing.
 */
package com.elrivia.framework.aspect.database;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.framework.constraint.ConstraintHandler;
import com.elrivia.framework.database.DatabaseHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.model.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class DatabaseAspectWeave {

    public DatabaseAspectWeave() {
    }

    private static final String POINT = "execution(@com.elrivia.framework.annotation.aop.database.AopDatabase * *(..))";

    private static Throwable ajc$initFailureCause;
    public static DatabaseAspectWeave ajc$perSingletonInstance = null;

    static {
        try {
            postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new DatabaseAspectWeave();
    }

    public static DatabaseAspectWeave aspectOf() {
        if(ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.elrivia.framework.aspect.database.DatabaseAspectWeave", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    @Around(POINT)
    public void aopMethodInvoke(ProceedingJoinPoint joinPoint) {
        ConstraintHandler.INSTANCE.getConstraint(joinPoint.getTarget(), (AopDatabaseConstraint constraint) -> {
            List<Object> paramList = new ArrayList<>();
            // A List argument replaces the collected list, and later arguments are appended to it.
            // For example, arguments (a, [b, c], d) give [b, c, d]: a is added first, then dropped
            // when the list takes over.
            if (joinPoint.getArgs() != null && joinPoint.getArgs().length > 0) {
                for (Object param : joinPoint.getArgs()) {
                    if (param instanceof List) {
                        paramList = (List) param;
                    } else {
                        paramList.add(param);
                    }
                }
            }
            String opName = constraint.getValue(joinPoint.getSignature().getName());
            DatabaseHandler.DatabaseOperationResult result = DatabaseHandler.INSTANCE.operation(opName, paramList, constraint.getDatabaseEntityClass(joinPoint.getSignature().getName()));
            String resultName = constraint.getDatabaseResultDesc(joinPoint.getSignature().getName());// 获取注解结果描述,为空则使用操作名
            // With no state for the caller, the result is discarded. Otherwise a failed operation
            // is stored as a BaseEntity wrapping an empty list, so the key still receives an
            // entry.
            if (FluxHandler.getState(joinPoint.getThis()) != null) {
                FluxHandler.getState(joinPoint.getThis()).data.put(resultName == null ? opName : resultName, new BaseEntity<>(result.getOperFlag() ? result.getResultList() : new ArrayList<>()));
            }
            return null;
        });
    }

}
