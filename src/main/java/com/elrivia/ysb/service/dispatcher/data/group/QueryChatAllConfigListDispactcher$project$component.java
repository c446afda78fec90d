/*
 * Connects QueryChatAllConfigListDispactcher to the framework. autowired gives it a ChatTeamDao
 * that shares its state. The before and main dispatcher calls map to beforeFunction and function.
 * Remote errors for QUERY_CHAT_ALL_CONFIG_LIST are routed to its error method. The name lookups
 * answer only for "function"; other names give an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * @description 查询群组
 */
public class QueryChatAllConfigListDispactcher$project$component implements InjectServiceConstraint<QueryChatAllConfigListDispactcher>, InjectDispatcherMethodConstraint<QueryChatAllConfigListDispactcher>, InjectDispatcherMethodBeforeConstraint<QueryChatAllConfigListDispactcher>, InjectRemoteErrorConstraint<QueryChatAllConfigListDispactcher>, AopRemoteConstraint {

    @Override
    public void autowired(QueryChatAllConfigListDispactcher self) {
        self.chatTeamDao = new ChatTeamDao();
        // Without the copied state, beforeFunction could not read CHAT_TEAM_QUERY_ALL after
        // queryAll.
        FluxHandler.stateCopy(self, self.chatTeamDao);   // 对象copy
    }

    @Override
    public void callDispatcherMethod(QueryChatAllConfigListDispactcher self) {
        self.function();
    }

    @Override
    public void callDispatcherMethodBefore(QueryChatAllConfigListDispactcher self) {
        self.beforeFunction();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryChatAllConfigListDispactcher self, String eventName, Object baseVo) {
        // Other event names do nothing here, and the payload is cast to BaseVo only for this
        // event.
        switch (eventName) {
            case "QUERY_CHAT_ALL_CONFIG_LIST":
                self.error((BaseVo) baseVo);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                // This key has to match the @AopRemote value and the event name in the error
                // switch above.
                return "QUERY_CHAT_ALL_CONFIG_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String eventName) {
        switch (eventName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String eventName) {
        switch (eventName) {
            case "function":
                return false;
        }
        return false;
    }

}
