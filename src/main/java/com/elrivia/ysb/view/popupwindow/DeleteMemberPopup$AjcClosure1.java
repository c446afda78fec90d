/*
 * Wraps a popup and its join point in an AspectJ around-closure. run reads both from the state
 * array given to the constructor, calls deleteMemberBody and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteMemberPopup$AjcClosure1 extends AroundClosure {public DeleteMemberPopup$AjcClosure1(Object[] state) {
    super(state);
}

    @Override
    public Object run(Object[] state) {
        DeleteMemberPopup aspectTarget = (DeleteMemberPopup ) this.state[0];
        JoinPoint aspectJoinPoint = (JoinPoint) this.state[1];
        DeleteMemberPopup.deleteMemberBody(aspectTarget,aspectJoinPoint);
        return null;
    }

}
