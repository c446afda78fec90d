/*
 * Packs the arguments of a refresh call so the dispatcher aspect can run the refresh body later.
 * run unpacks the adapter instance, the RecyclerViewAdapter and the join point from the saved
 * state array.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactsForLaunchGroupAdmireAtMeAdapter$AjcClosure1 extends AroundClosure {

    public ContactsForLaunchGroupAdmireAtMeAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContactsForLaunchGroupAdmireAtMeAdapter vc = (ContactsForLaunchGroupAdmireAtMeAdapter)state[0];
        // Slots 0, 1 and 2 must follow the order of the args array that refresh builds, or these
        // casts fail.
        ContactsForLaunchGroupAdmireAtMeAdapter.refresh_aroundBody0(vc, (RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
        return null;
    }
}
