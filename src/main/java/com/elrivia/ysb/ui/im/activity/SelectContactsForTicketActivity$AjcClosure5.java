/*
 * Wraps the liked-me conversion body as an AspectJ around-closure: run takes the activity, the raw
 * row list and the join point, in that order, from the captured state and calls
 * dealWithAdmireDataBody.
 */
package com.elrivia.ysb.ui.im.activity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectContactsForTicketActivity$AjcClosure5 extends AroundClosure {
    public SelectContactsForTicketActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectContactsForTicketActivity.dealWithAdmireDataBody((SelectContactsForTicketActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
