package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around closure for clickNext. state holds activity, view, then join point, so the
 * indexes must match the array built in clickNext.
 */
public class PeerHelpCertifyActivity$AjcClosure5 extends AroundClosure { 
  public PeerHelpCertifyActivity$AjcClosure5(Object[] args) { 
    super(args);
  }
    @Override
    public Object run(Object[] args) {
      Object[] state = this.state;

      PeerHelpCertifyActivity.clickNext_aroundBody4((PeerHelpCertifyActivity) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
  }

}
