/*
 * Holds the arguments of one complete(View) call so the dispatcher aspect can run the body later.
 * run ignores its own arguments and passes the stored activity, view and join point to
 * completeBody.
 */
package com.elrivia.ysb.ui.introduce.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FillInformationActivity$AjcClosure1 extends AroundClosure {
    public FillInformationActivity$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {
            FillInformationActivity.completeBody((FillInformationActivity)state[0],
                    (View)state[1],(
                    JoinPoint)state[2]);
        }
        return null;
    }
}
