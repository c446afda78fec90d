/*
 * Around closure that takes the activity and join point out of its saved state and calls mountBody
 * when the dispatcher aspect proceeds.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectEduCanLectureServActivity$AjcClosure1 extends AroundClosure {
  public SelectEduCanLectureServActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    SelectEduCanLectureServActivity.mountBody((SelectEduCanLectureServActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
