/*
 * Answers the framework's per-action lookups for QueryDiscoverForTeacherDispatcher. queryDataList
 * is the only action handled: it is invoked directly, mapped to the remote key LIVE04_LIVE_LIST,
 * intercepted, and given a PagingEntity on that same key. Other action names get an empty key,
 * null paging, no interception and errors that are not ignored. If the key changes, change it in
 * both the paging entity and getValue.
 */
package com.elrivia.ysb.ui.frameset.dispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryDiscoverForTeacherDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryDiscoverForTeacherDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryDiscoverForTeacherDispatcher object) {
        object.queryDataList();
    }

    @Override
    public PagingEntity getPagingEntity(String action) {
        PagingEntity entity=null;
        // Switching on a null action throws NullPointerException, and the same holds for each
        // lookup here.
        switch(action){
            case "queryDataList":
                // Each call builds a fresh entity rather than returning a shared one.
                entity = new PagingEntity("LIVE04_LIVE_LIST" ,0,20);
                break;
        }
        // Null for unknown actions, whereas getValue falls back to an empty string.
        return entity;
    }

    @Override
    public String getValue(String action) {
        String key = "";
        switch(action){
            case "queryDataList":
                key = "LIVE04_LIVE_LIST";
                break;
        }
        return key;
    }

    @Override
    public boolean getIntercept(String action) {
        boolean intercept = false;
        switch(action){
            case "queryDataList":
                intercept = true;
                break;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String action) {
        boolean ignoreError = false;
        // With no cases listed, every action yields false.
        switch(action){
        }
        return ignoreError;
    }
}
