/*
 * Wraps EduCreditsStatisticsActivity.mount_aroundBody0 as an AspectJ AroundClosure; run casts
 * state slots 0 and 1 to the activity and join point, calls it, and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduCreditsStatisticsActivity$AjcClosure1 extends AroundClosure {
  public EduCreditsStatisticsActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    { EduCreditsStatisticsActivity.mount_aroundBody0((EduCreditsStatisticsActivity) state[0], (JoinPoint) state[1]);}
    return null;
  }
}
