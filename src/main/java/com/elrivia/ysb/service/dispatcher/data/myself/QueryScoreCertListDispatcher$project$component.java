/*
 * Maps QueryScoreCertListDispatcher's method names to framework behaviour. "function" is
 * dispatched, intercepted, paged and keyed to QUERY_SCORE_CERT_HIS_LIST, and remote errors under
 * that key are routed to errorFunction. Each lookup selects by string, so renaming function or the
 * key requires updating every switch here.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryScoreCertListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryScoreCertListDispatcher>, InjectRemoteErrorConstraint<QueryScoreCertListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryScoreCertListDispatcher beanInstance) {
        beanInstance.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryScoreCertListDispatcher beanInstance, String remoteKey, Object error) {
        // Only QUERY_SCORE_CERT_HIS_LIST reaches errorFunction. Other keys do nothing.
        switch (remoteKey) {
            case "QUERY_SCORE_CERT_HIS_LIST":
            // The error is cast to BaseVo, so a non-BaseVo error throws ClassCastException.
            beanInstance.errorFunction((BaseVo) error);
        }
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            case "function":
            // The entity key matches getValue and the @AopRemote value. The arguments 0 and 20 are
            // fixed.
            return new PagingEntity("QUERY_SCORE_CERT_HIS_LIST", 0, 20);
        }
        // Methods without paging get null rather than an entity.
        return null;
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
            return "QUERY_SCORE_CERT_HIS_LIST";
        }
        // Names other than "function" yield an empty key.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
            return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // An empty switch, so every method name returns false.
        switch (methodName) {
        }
            return false;
    }
}
