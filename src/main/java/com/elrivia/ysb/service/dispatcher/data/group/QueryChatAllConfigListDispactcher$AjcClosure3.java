/*
 * Closure the async aspect runs for databaseHandler: run reads the dispatcher, the group list and
 * the join point from state indexes 0, 1 and 2 and passes them to databaseHandler_aroundBody2.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryChatAllConfigListDispactcher$AjcClosure3 extends AroundClosure {

    public QueryChatAllConfigListDispactcher$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        QueryChatAllConfigListDispactcher.databaseHandler_aroundBody2((QueryChatAllConfigListDispactcher) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
