/*
 * Carries a dialog and its JoinPoint so an around advice can run
 * IdentityAuthBottomDialog.cancelAuthentication_aroundBody0; run() reads them from state in the
 * order cancelAuthentication() packs them.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IdentityAuthBottomDialog$AjcClosure1 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object closureState[] = state;
        IdentityAuthBottomDialog.cancelAuthentication_aroundBody0((IdentityAuthBottomDialog)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }

    public IdentityAuthBottomDialog$AjcClosure1(Object args[])
    {
        super(args);
    }
}
