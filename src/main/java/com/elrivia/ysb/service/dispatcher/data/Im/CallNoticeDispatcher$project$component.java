/*
 * Exposes CallNoticeDispatcher's per-method settings to the framework by method name.
 * callDispatcherMethod invokes function, and getValue, getIntercept and getIgnoreError map the key
 * "function" to its remote key, intercept flag and ignore-error flag.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CallNoticeDispatcher$project$component implements InjectDispatcherMethodConstraint<CallNoticeDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CallNoticeDispatcher caller) {
        caller.function();
    }


    @Override
    public String getValue(String key) {
        int index = -1;
        // The hash switch only narrows the candidates, and equals confirms the exact key, so a
        // different string with a colliding hash still keeps index -1. A null key throws
        // NullPointerException at hashCode.
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                return "MAKE_CALL_NOTICE";
            // Any name other than "function" gets an empty string, not null.
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String key) {
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String key) {
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                    break;
                }
                break;
        }
        // Both branches return false, so no key has its errors ignored.
        switch (index) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
