/*
 * AspectJ around-closure for ContactsForTicketsAdmireAtMeAdapter.refresh. run unpacks the array
 * that refresh packed, in the order instance, RecyclerViewAdapter, join point, and calls the real
 * body refresh_aroundBody0. It returns null because refresh is void.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactsForTicketsAdmireAtMeAdapter$AjcClosure1 extends AroundClosure {
  public ContactsForTicketsAdmireAtMeAdapter$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ContactsForTicketsAdmireAtMeAdapter.refresh_aroundBody0((ContactsForTicketsAdmireAtMeAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
    return null;
  }
}
