/*
 * Gives the framework lookups for BankCardAccountInfoDispatcher. It calls function as the entry
 * method, maps function to the QUERY_BANK_CARD_ACCOUNT_INFO remote key and marks it for
 * interception. Errors for that key are routed to the dispatcher's error method, and errors are
 * never ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class BankCardAccountInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<BankCardAccountInfoDispatcher>,InjectRemoteErrorConstraint<BankCardAccountInfoDispatcher>
                                       ,AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(BankCardAccountInfoDispatcher t) {
        t.function();
    }
    @Override
    public void callCustomRemoteErrorMethod(final BankCardAccountInfoDispatcher t, final String methodName, final Object val) {
        // Matches the remote key, not the method name; other keys are ignored, and val must be a
        // BaseVo or the cast throws.
        switch (methodName) {
            case "QUERY_BANK_CARD_ACCOUNT_INFO":
                t.error((BaseVo)val);
                break;
        }
    }
    @Override
    public String getValue(final String methodName) {
        // Any method name other than function yields the empty string.
        String path = "";
        switch (methodName) {
            case "function":
                path = "QUERY_BANK_CARD_ACCOUNT_INFO";
                break;
        }
        return path;
    }
    @Override
    public boolean getIntercept(final String methodName) {
        boolean intercept = false;
        switch (methodName) {
            case "function":
                intercept = true;
                break;
        }
        return intercept;
    }
    @Override
    public boolean getIgnoreError(final String methodName) {
        boolean ignoreError = false;
        return ignoreError;
    }
}
