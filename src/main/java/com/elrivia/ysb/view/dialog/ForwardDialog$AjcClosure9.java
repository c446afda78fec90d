/*
 * AspectJ around-closure whose stored state holds the ForwardDialog at index 0, the waitSend list
 * at 1 and the join point at 2. run ignores its parameter, passes these to
 * batchGroupChatIsEffectCollection_aroundBody8 and returns null.
 */
package com.elrivia.ysb.view.dialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForwardDialog$AjcClosure9 extends AroundClosure {

    public ForwardDialog$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        ForwardDialog target = (ForwardDialog)args[0];
        List waitSend = (List)args[1];
        JoinPoint joinPoint = (JoinPoint)args[2];
        ForwardDialog.batchGroupChatIsEffectCollection_aroundBody8(target,waitSend,joinPoint);
        return null;
    }
}
