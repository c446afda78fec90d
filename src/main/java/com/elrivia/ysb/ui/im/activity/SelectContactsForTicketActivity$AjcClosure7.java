/*
 * Wraps the address-book loading body as an AspectJ around-closure: run takes the activity and
 * join point out of the captured state array, calls getDataFromLocalAddressBody and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectContactsForTicketActivity$AjcClosure7 extends AroundClosure {
    public SelectContactsForTicketActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectContactsForTicketActivity.getDataFromLocalAddressBody((SelectContactsForTicketActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
