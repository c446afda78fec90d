/*
 * Holds the activity and join point for ConferenceTicketPurchaseInfoActivity.mount so
 * DispatcherAspectWeave can run the mount body later; run casts the two stored values back, calls
 * mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceTicketPurchaseInfoActivity$AjcClosure1 extends AroundClosure {
    public ConferenceTicketPurchaseInfoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConferenceTicketPurchaseInfoActivity.mount_aroundBody0((ConferenceTicketPurchaseInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
