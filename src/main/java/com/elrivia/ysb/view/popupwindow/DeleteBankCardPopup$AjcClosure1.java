/*
 * Wraps the popup in state[0] and its join point in state[1]; when run, it passes them to
 * DeleteBankCardPopup.deleteBankCardBody, ignores run's own args and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteBankCardPopup$AjcClosure1 extends AroundClosure {
    public DeleteBankCardPopup$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteBankCardPopup.deleteBankCardBody((DeleteBankCardPopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}
