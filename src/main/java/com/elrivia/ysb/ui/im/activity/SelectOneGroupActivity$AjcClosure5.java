/*
 * Around closure that holds the activity, the clicked row's adapter and the join point, in that
 * order, and passes them to syncGroupInfoBody when the dispatcher aspect proceeds.
 */
package com.elrivia.ysb.ui.im.activity;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectOneGroupActivity$AjcClosure5 extends AroundClosure {
  public SelectOneGroupActivity$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    SelectOneGroupActivity.syncGroupInfoBody((SelectOneGroupActivity) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
    return null;
  }
}
