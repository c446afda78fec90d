/*
 * Answers per-method lookups for LearningProcessArticleListDispatcher. The key "function" maps to
 * "QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST" in getValue and getPagingEntity, with interception on
 * and errors not ignored. callCustomRemoteErrorMethod routes remote errors for that config to
 * romoteError. callDispatcherMethod invokes function. Unknown keys get null from getPagingEntity
 * and the empty string or false from the other getters.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

/*Dispatcher 代码生成*/

public class LearningProcessArticleListDispatcher$project$component implements InjectDispatcherMethodConstraint<LearningProcessArticleListDispatcher>,
    InjectRemoteErrorConstraint<LearningProcessArticleListDispatcher>,InjectPagingConstraint,AopRemoteConstraint{
    /*InjectDispatcherMethodConstraint*/

    public void callDispatcherMethod(LearningProcessArticleListDispatcher o){
        o.function();
    }

    /*InjectRemoteErrorConstraint*/

    public void callCustomRemoteErrorMethod(LearningProcessArticleListDispatcher o, String remoteConfig, Object value){
        // Only "QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST" reaches romoteError, and other configs
        // are ignored. value must be a BaseVo or the cast throws ClassCastException. A null
        // remoteConfig makes the string switch throw NullPointerException.
        switch (remoteConfig){
            case "QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST":
            o.romoteError((BaseVo)value);
            break;
        }
    }

    /*InjectPagingConstraint*/

    public PagingEntity getPagingEntity(String key){
        // Returns a new PagingEntity with the config name and the values 0 and 20 on each call.
        // Other keys give null, unlike the empty-string default of getValue.
        switch (key){
            case "function":
                return new PagingEntity("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST",0,20);
        }
        return null;
    }

    /*AopRemoteConstraint*/

    public String getValue(String key){
        switch (key){
            case "function":
                return "QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST";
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
     * Both branches return false, so no key ignores errors.
     */
    public boolean getIgnoreError(String key){
        switch (key){
            case "function":
                return false;
        }
        return false;
    }
}
