/*
 * Describes ChatProdAdvListDispatcher's function to the framework through three constraints: it is
 * invoked on request, tied to the remote key QUERY_CHAT_PROD_ADVERT_LIST, and given a PagingEntity
 * built with that key and the values 0 and 20. Every per-name answer applies only to the exact
 * name "function"; other names get null, "" or false.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class ChatProdAdvListDispatcher$project$component implements InjectDispatcherMethodConstraint<ChatProdAdvListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override // com.elrivia.framework.constraint.InjectDispatcherMethodConstraint
    public void callDispatcherMethod(ChatProdAdvListDispatcher chatProdAdvListDispatcher) {
        chatProdAdvListDispatcher.function();
    }

    @Override // com.elrivia.framework.constraint.InjectPagingConstraint
    public PagingEntity getPagingEntity(String str) {
        // For "function" the ternary gives (char) 0, the != 0 test fails and a new PagingEntity is
        // built on every call; any other name gets 65535 and null.
        return ((str.hashCode() == 1380938712 && str.equals("function")) ? (char) 0 : (char) 65535) != 0 ? null : new PagingEntity("QUERY_CHAT_PROD_ADVERT_LIST", 0, 20);
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public String getValue(String str) {
        // Same test as getPagingEntity, returning the key for "function" and "" otherwise, so the
        // paging key and the remote key are the same string.
        return ((str.hashCode() == 1380938712 && str.equals("function")) ? (char) 0 : (char) 65535) != 0 ? "" : "QUERY_CHAT_PROD_ADVERT_LIST";
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIntercept(String str) {
        // True for "function" only; equals settles any hash collision.
        return str.hashCode() == 1380938712 && str.equals("function");
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIgnoreError(String str) {
        // Returns false no matter the name.
        if (str.hashCode() != 1380938712 || !str.equals("function")) {
        }
        return false;
    }
}
