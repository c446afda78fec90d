/*
 * Around-closure for eduThirdPartyLiveEnd: run ignores its arguments, takes the dialog from state
 * slot 0 and the JoinPoint from slot 1, calls the static body and returns null.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveManageDialog$AjcClosure1 extends AroundClosure {

    public LiveManageDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        LiveManageDialog inst = (LiveManageDialog) closureState[0];
        LiveManageDialog.eduThirdPartyLiveEnd_aroundBody0(inst, (JoinPoint) closureState[1]);
        return null;
    }

}
