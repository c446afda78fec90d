/*
 * Wires the scholarship note dispatcher for the remote aspect. callDispatcherMethod runs fun, and
 * three lookups give each method's remote key, whether it is intercepted and whether its errors
 * are ignored. Only fun is named: it maps to RECEIVE_SCHOLARSHIP_PACKAGE_NOTE, is intercepted and
 * keeps its errors. Any other name gets an empty key and false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 奖学金留言消息组件注入
 */
public class IMReceiveScholarshipPackageNoteDispatcher$project$component
    implements InjectDispatcherMethodConstraint<IMReceiveScholarshipPackageNoteDispatcher>, AopRemoteConstraint {

    /**
     * 调用拦截方法
     */
    @Override
    public void callDispatcherMethod(IMReceiveScholarshipPackageNoteDispatcher dispatcher) {
            dispatcher.fun();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "fun":
                return "RECEIVE_SCHOLARSHIP_PACKAGE_NOTE";
            default:
                return"";
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "fun":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Both branches return false, so no method name has its errors ignored.
        switch (methodName) {
            case "fun":
                return false;
            default:
                return false;
        }
    }
}
