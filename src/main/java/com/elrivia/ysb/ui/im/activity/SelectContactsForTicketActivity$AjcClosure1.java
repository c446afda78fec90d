/*
 * Wraps the friend-list loading body as an AspectJ around-closure: run takes the activity and join
 * point out of the captured state array, calls getDataFromLocalFriendBody and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectContactsForTicketActivity$AjcClosure1 extends AroundClosure {
    public SelectContactsForTicketActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectContactsForTicketActivity.getDataFromLocalFriendBody((SelectContactsForTicketActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
