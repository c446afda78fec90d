/*
 * AspectJ around-closure that, when the aspect runs it, unpacks the stored activity and join point
 * and calls apply_aroundBody0.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorApplyTeamActivity$AjcClosure1 extends AroundClosure {
  public DoctorApplyTeamActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The slots must follow the order of the {this, point} array built in apply().
    Object[] closureState = this.state;
    DoctorApplyTeamActivity.apply_aroundBody0((DoctorApplyTeamActivity) closureState[0], (JoinPoint) closureState[1]);
    return null;
  }
}
