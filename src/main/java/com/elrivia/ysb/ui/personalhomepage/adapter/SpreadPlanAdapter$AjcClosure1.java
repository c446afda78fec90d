/*
 * Holds the arguments of one SpreadPlanAdapter refresh call for the dispatcher aspect. Its run
 * method reads the adapter, list adapter and join point from state, in that order, and passes them
 * to refresh_aroundBody0.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpreadPlanAdapter$AjcClosure1 extends AroundClosure {
  public SpreadPlanAdapter$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    SpreadPlanAdapter.refresh_aroundBody0((SpreadPlanAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
    return null;
  }
}
