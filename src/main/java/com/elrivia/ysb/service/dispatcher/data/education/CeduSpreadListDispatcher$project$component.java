/*
 * Answers per-method lookups for CeduSpreadListDispatcher by method name, covering dispatch,
 * paging and the remote settings. Only "function" is recognised: it maps to the remote key
 * QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST, with interception on and errors not ignored. For paging,
 * the same key is used. callDispatcherMethod invokes the method directly on the given instance.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

/**
 * 组件注入的实现类
 */

public class CeduSpreadListDispatcher$project$component implements InjectDispatcherMethodConstraint<CeduSpreadListDispatcher>,InjectPagingConstraint,AopRemoteConstraint{

    @Override
    public void callDispatcherMethod(CeduSpreadListDispatcher o) {
        o.function();
    }

    @Override
    public PagingEntity getPagingEntity(String key) {
        // For "function", a new PagingEntity is built on the same key getValue returns, with 0 and
        // 20 passed as given. Other keys leave null, and a null key throws NullPointerException.
        PagingEntity result = null;
        switch (key) {
            case "function":{
                result = new PagingEntity("QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST", 0, 20);
                break;
            }
            default:break;
        }
        return result;
    }

    @Override
    public String getValue(String key) {
        // Unknown keys yield the empty string, while getPagingEntity yields null for them.
        String result = "";
        switch (key) {
            case "function":{
                result = "QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST";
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
        // Both branches return false, so no key has its errors ignored.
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
