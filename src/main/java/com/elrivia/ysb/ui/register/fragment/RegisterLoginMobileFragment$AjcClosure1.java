/*
 * Holds the fragment, the clicked view and the join point captured by clickComplete. When the
 * aspect proceeds, run unpacks them in that order, calls clickComplete_aroundBody0 and always
 * returns null.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterLoginMobileFragment$AjcClosure1 extends AroundClosure {
    public RegisterLoginMobileFragment$AjcClosure1(Object[] state){super(state);}
    public Object run(Object[] args)
    {
        RegisterLoginMobileFragment target = (RegisterLoginMobileFragment)this.state[0];
        View view = (View)this.state[1];
        JoinPoint point = (JoinPoint)this.state[2];
        RegisterLoginMobileFragment.clickComplete_aroundBody0(target,view,point);
        return null;
    }
}
