/*
 * Answers the framework's per-action lookups for PostBlogDispatcher. The only known action,
 * queryDataList, is called directly, mapped to the remote key STUDY04_CREATE_CONTENT and marked
 * for interception. Any other action name gets an empty key, no interception, and errors that are
 * not ignored.
 */
package com.elrivia.ysb.ui.frameset.dispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class PostBlogDispatcher$project$component implements InjectDispatcherMethodConstraint<PostBlogDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(PostBlogDispatcher object) {
        object.queryDataList();
    }

    @Override
    public String getValue(String action) {
        String key = "";
        // Switching on a null action throws NullPointerException here and in the methods below.
        switch(action){
            case "queryDataList":
                key = "STUDY04_CREATE_CONTENT";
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
        // No action is listed, so every action name yields false.
        switch(action){
        }
        return ignoreError;
    }
}
