/*
 * Wraps the body of ScholarshipZoneDetailsActivity.getData as an AspectJ around closure: run takes
 * the activity and join point that getData put in the state array, calls getData_aroundBody2, and
 * returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScholarshipZoneDetailsActivity$AjcClosure3 extends AroundClosure {
    public ScholarshipZoneDetailsActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScholarshipZoneDetailsActivity.getData_aroundBody2((ScholarshipZoneDetailsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
