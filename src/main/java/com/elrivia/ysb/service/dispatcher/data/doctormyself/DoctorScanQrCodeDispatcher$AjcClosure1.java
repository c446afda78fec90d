/*
 * Keeps DoctorScanQrCodeDispatcher.function's body in an AspectJ AroundClosure for the remote
 * aspect to trigger.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorScanQrCodeDispatcher$AjcClosure1 extends AroundClosure {
  public DoctorScanQrCodeDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The dispatcher sits at index 0 and the join point at index 1, as function packs them.
    DoctorScanQrCodeDispatcher.function_aroundBody0((DoctorScanQrCodeDispatcher) state[0],(JoinPoint) state[1]);
    return null;
  }
}
