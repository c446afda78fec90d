/*
 * Answers per-method lookups for CeduRostrumSurNameOrderDispatcher by method name. Only "function"
 * is recognised: it maps to the remote key CEDU_ROSTRUM_SURNAME_ORDER, with interception on.
 * callDispatcherMethod calls that method on the given instance.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 组件注入的实现类
 */

public class CeduRostrumSurNameOrderDispatcher$project$component implements InjectDispatcherMethodConstraint<CeduRostrumSurNameOrderDispatcher>,AopRemoteConstraint{

    @Override
    public void callDispatcherMethod(CeduRostrumSurNameOrderDispatcher o) {
        o.function();
    }

    @Override
    public String getValue(String key) {
        String result = "";
        // A null key throws NullPointerException, and any other key that is not "function" yields
        // the empty string.
        switch (key) {
            case "function":{
                result = "CEDU_ROSTRUM_SURNAME_ORDER";
                break;
            }
            default:break;
        }
        return result;
    }

    @Override
    public boolean getIntercept(String key) {
        boolean result=false;
        switch (key) {
            case "function":{
                result = true;
                break;
            }
            default:break;
        }
        return result;
    }

    @Override
    public boolean getIgnoreError(String key) {
        // Both branches return false, so errors are never ignored, whatever the key.
        boolean result=false;
        switch (key) {
            case "function":{
                result = false;
                break;
            }
            default:break;
        }
        return result;
    }
}
