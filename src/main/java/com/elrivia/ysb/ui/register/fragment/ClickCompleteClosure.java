/*
 * Around-closure for the complete-button click: its state array holds the fragment, the clicked
 * view and the join point, in that order, and run passes them to clickCompleteBody and returns
 * null.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickCompleteClosure extends AroundClosure{
    public ClickCompleteClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args){
        Object[] state=this.state;
        {
            RegisterCheckDocInfoFragment clickCompleteObj = (RegisterCheckDocInfoFragment) state[0];
            View view = (View) state[1];
            JoinPoint joinPoint = (JoinPoint) state[2];
            RegisterCheckDocInfoFragment.clickCompleteBody(clickCompleteObj,view,joinPoint);
        }
        return null;
    }
}
