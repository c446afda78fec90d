/*
 * Carries a dispatcher, a friend list and a join point inside an around closure, so the async
 * aspect can run databaseHandlerBody when it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryFriendListDispatcher$AjcClosure3 extends AroundClosure {
    public QueryFriendListDispatcher$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Slot order {dispatcher, list, join point} must match databaseHandler(). The raw List
        // cast is unchecked, so a wrong element type only fails when databaseHandlerBody reads a
        // FriendVo.
        QueryFriendListDispatcher.databaseHandlerBody((QueryFriendListDispatcher)closureState[0], (List)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
