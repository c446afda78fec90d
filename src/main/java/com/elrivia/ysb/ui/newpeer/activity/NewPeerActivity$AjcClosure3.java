/*
 * Carries the activity, boxed row position, adapter and join point packed by
 * NewPeerActivity.clickDelete. When run, it hands them in that order to clickDelete_aroundBody2
 * and returns null.
 */
package com.elrivia.ysb.ui.newpeer.activity;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Ajc closure */
public class NewPeerActivity$AjcClosure3 extends AroundClosure {
  
  public NewPeerActivity$AjcClosure3(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue unboxes the position that clickDelete boxed with Conversions.intObject,
    // so the row index reaches the body as a primitive int.
    NewPeerActivity.clickDelete_aroundBody2((NewPeerActivity)state[0],
   Conversions.intValue(state[1]),
  (RecyclerViewAdapter) state[2],
  (JoinPoint) state[3]);
    return null;
  }
}
