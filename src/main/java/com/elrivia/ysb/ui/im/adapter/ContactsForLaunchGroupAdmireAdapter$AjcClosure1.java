/*
 * AspectJ around-closure: run unpacks the adapter, the RecyclerViewAdapter and the JoinPoint from
 * its state array, in that order, and passes them to performRefresh. It always returns null
 * because refresh is void.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactsForLaunchGroupAdmireAdapter$AjcClosure1 extends AroundClosure {
    public ContactsForLaunchGroupAdmireAdapter$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        { ContactsForLaunchGroupAdmireAdapter.performRefresh((ContactsForLaunchGroupAdmireAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]); }
        return null;
    }

}
