/*
 * AspectJ around closure whose run method calls the activity's real mount body, passing the
 * activity and join point held in its state array.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSpaceActivity$AjcClosure1 extends AroundClosure {
  public AcademicSpaceActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AcademicSpaceActivity.mount_aroundBody0((AcademicSpaceActivity) state[0],(JoinPoint)state[1]);
    return null;
  }
}
