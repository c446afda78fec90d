/*
 * Holds a ClearChatMessageNewDialog and its join point in the closure's state array. When run, it
 * passes both to deleteChat_aroundBody0 and returns null, since that call is void.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearChatMessageNewDialog$AjcClosure1 extends AroundClosure {
    public ClearChatMessageNewDialog$AjcClosure1(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ClearChatMessageNewDialog.deleteChat_aroundBody0((ClearChatMessageNewDialog) state[0],(JoinPoint) state[1]);
        return null;
    }
}
