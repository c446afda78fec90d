package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around closure for getPeerHelpAuthList. state holds activity then join point, matching
 * the array built in that method.
 */
public class PeerHelpCertifyActivity$AjcClosure1 extends AroundClosure { 
  public PeerHelpCertifyActivity$AjcClosure1(Object[] args) { 
    super(args);
  }
    @Override
    public Object run(Object[] args) {
      Object[] state = this.state;

      PeerHelpCertifyActivity.getPeerHelpAuthList_aroundBody0((PeerHelpCertifyActivity) state[0], (JoinPoint) state[1]);
      return null;
  }

}
