/*
 * Answers per-method lookups for IdentityBookListDispatcher. callDispatcherMethod invokes
 * function. getPagingEntity and getValue both tie the key "function" to
 * "QUERY_IDENTITY_SERV_BOOK_LIST". The getters also turn interception on and leave errors not
 * ignored. Unknown keys get null for paging, and the empty string or false elsewhere.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

/*Dispatcher 代码生成*/

public class IdentityBookListDispatcher$project$component implements InjectDispatcherMethodConstraint<IdentityBookListDispatcher>,InjectPagingConstraint,AopRemoteConstraint{
    /*InjectDispatcherMethodConstraint*/

    public void callDispatcherMethod(IdentityBookListDispatcher o){
        o.function();
    }

    /*InjectPagingConstraint*/

    public PagingEntity getPagingEntity(String key){
        // Each call builds a new PagingEntity from the config name and the values 0 and 20. Any
        // other key returns null, not the empty string that getValue uses.
        switch (key){
            case "function":
                return new PagingEntity("QUERY_IDENTITY_SERV_BOOK_LIST",0,20);
        }
        return null;
    }

    /*AopRemoteConstraint*/

    public String getValue(String key){
        switch (key){
            case "function":
                return "QUERY_IDENTITY_SERV_BOOK_LIST";
        }
        return "";
    }

    public boolean getIntercept(String key){
        switch (key){
            case "function":
                return true;
        }
        return false;
    }

    /**
     * Both branches return false, so the answer is false for every key.
     */
    public boolean getIgnoreError(String key){
        switch (key){
            case "function":
                return false;
        }
        return false;
    }
}
