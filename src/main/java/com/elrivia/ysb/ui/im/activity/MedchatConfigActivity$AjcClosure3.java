/*
 * Wraps the body of changeMedchatConfig for the dispatcher aspect. run takes the activity from
 * state, turns the boxed flag back into a boolean through Conversions, adds the join point, and
 * calls changeMedchatConfigBody.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MedchatConfigActivity$AjcClosure3 extends AroundClosure {

    public MedchatConfigActivity$AjcClosure3(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MedchatConfigActivity.changeMedchatConfigBody((MedchatConfigActivity) state[0], Conversions.booleanValue(state[1]),(JoinPoint) state[2]);
        return null;
    }
}
