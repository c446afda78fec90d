/*
 * Holds the fragment, the clicked view and the join point captured by clickRegister. When the
 * aspect proceeds, run unpacks them in that order, calls clickRegister_aroundBody2 and always
 * returns null.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterLoginMobileFragment$AjcClosure3 extends AroundClosure {
    public RegisterLoginMobileFragment$AjcClosure3(Object[] state){super(state);}
    public Object run(Object[] args)
    {
        RegisterLoginMobileFragment target = (RegisterLoginMobileFragment)this.state[0];
        View view = (View)this.state[1];
        JoinPoint point = (JoinPoint)this.state[2];
        RegisterLoginMobileFragment.clickRegister_aroundBody2(target,view,point);
        return null;
    }
}
