/*
 * Holds DoctorApplyJoinTeamDispatccher.function's body in an AspectJ AroundClosure for the remote
 * aspect to run.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorApplyJoinTeamDispatccher$AjcClosure1 extends AroundClosure {
  public DoctorApplyJoinTeamDispatccher$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The casts depend on function storing the dispatcher at index 0 and the join point at index
    // 1.
    DoctorApplyJoinTeamDispatccher.function_aroundBody0((DoctorApplyJoinTeamDispatccher) state[0],(JoinPoint) state[1]);
    return null;
  }
}
