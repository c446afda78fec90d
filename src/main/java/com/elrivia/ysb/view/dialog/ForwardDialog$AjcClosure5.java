/*
 * AspectJ around-closure for groupChatIsEffect. run ignores its parameter, takes the ForwardDialog
 * and join point from the stored state array at indexes 0 and 1, calls
 * groupChatIsEffect_aroundBody4 and returns null.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForwardDialog$AjcClosure5 extends AroundClosure {

    public ForwardDialog$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        ForwardDialog target = (ForwardDialog)args[0];
        JoinPoint joinPoint = (JoinPoint)args[1];
        ForwardDialog.groupChatIsEffect_aroundBody4(target,joinPoint);
        return null;
    }
}
