/*
 * Wraps the body of CreatePrescriptionPicDrugsDisatcher.fun as an AspectJ AroundClosure so the
 * remote aspect decides when it runs.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreatePrescriptionPicDrugsDisatcher$AjcClosure1 extends AroundClosure {
  public CreatePrescriptionPicDrugsDisatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The casts rely on fun packing its array as this first, join point second.
    CreatePrescriptionPicDrugsDisatcher.fun_aroundBody0((CreatePrescriptionPicDrugsDisatcher) state[0],(JoinPoint) state[1]);
    return null;
  }
}
