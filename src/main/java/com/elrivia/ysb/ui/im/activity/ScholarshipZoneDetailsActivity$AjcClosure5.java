/*
 * Wraps the body of ScholarshipZoneDetailsActivity.refreshList as an AspectJ around closure: run
 * takes the activity and join point that refreshList put in the state array, calls
 * refreshList_aroundBody4, and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScholarshipZoneDetailsActivity$AjcClosure5 extends AroundClosure {
    public ScholarshipZoneDetailsActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScholarshipZoneDetailsActivity.refreshList_aroundBody4((ScholarshipZoneDetailsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
