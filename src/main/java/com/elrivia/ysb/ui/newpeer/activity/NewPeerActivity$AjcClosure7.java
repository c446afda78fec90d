/*
 * Carries the activity and join point packed by NewPeerActivity.queryServInfo. When run, it passes
 * them from state indexes 0 and 1 to queryServInfo_aroundBody6 and returns null.
 */
package com.elrivia.ysb.ui.newpeer.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Ajc closure */
public class NewPeerActivity$AjcClosure7 extends AroundClosure {
  
  public NewPeerActivity$AjcClosure7(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewPeerActivity.queryServInfo_aroundBody6((NewPeerActivity)state[0],
  (JoinPoint) state[1]);
    return null;
  }
}
