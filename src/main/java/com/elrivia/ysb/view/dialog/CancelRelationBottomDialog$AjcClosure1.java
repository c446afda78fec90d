/*
 * Keeps a dialog and its join point in the closure's state array; run unpacks them in that order,
 * passes both to cancelEduRelation_aroundBody0 and returns null.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelRelationBottomDialog$AjcClosure1 extends AroundClosure {
    public CancelRelationBottomDialog$AjcClosure1(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        CancelRelationBottomDialog.cancelEduRelation_aroundBody0((CancelRelationBottomDialog) state[0],(JoinPoint) state[1]);
        return null;
    }
}
