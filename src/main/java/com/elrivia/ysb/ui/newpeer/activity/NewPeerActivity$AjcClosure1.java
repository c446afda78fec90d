/*
 * Carries the activity and join point packed by NewPeerActivity.getData. When run, it passes them
 * from state indexes 0 and 1 to getData_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.newpeer.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Ajc closure */
public class NewPeerActivity$AjcClosure1 extends AroundClosure {
  
  public NewPeerActivity$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewPeerActivity.getData_aroundBody0((NewPeerActivity)state[0],
  (JoinPoint) state[1]);
    return null;
  }
}
