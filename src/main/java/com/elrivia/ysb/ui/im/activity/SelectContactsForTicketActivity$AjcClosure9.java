/*
 * Wraps the address-book conversion body as an AspectJ around-closure: run takes the activity and
 * join point out of the captured state array, calls dealWithAddressBody and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectContactsForTicketActivity$AjcClosure9 extends AroundClosure {
    public SelectContactsForTicketActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectContactsForTicketActivity.dealWithAddressBody((SelectContactsForTicketActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
