package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorQueryPatientInfoDispatcher$AjcClosure1 extends AroundClosure {
  public DoctorQueryPatientInfoDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * Unpacks the {instance, joinPoint} array built in fun(). The index order must match that array.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    DoctorQueryPatientInfoDispatcher.fun_aroundBody0((DoctorQueryPatientInfoDispatcher) state[0], (JoinPoint) state[1]);
    return null;
  }
}
