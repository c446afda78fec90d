/*
 * Closure handed to the aspect weaver by init(): run ignores its argument and calls
 * init_aroundBody0 with the activity and join point stored at construction.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenPrescriptionNewActivity$AjcClosure1 extends AroundClosure {
  public OpenPrescriptionNewActivity$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    OpenPrescriptionNewActivity.init_aroundBody0((OpenPrescriptionNewActivity)state[0],(JoinPoint)state[1]);
    return null;
  }
}
