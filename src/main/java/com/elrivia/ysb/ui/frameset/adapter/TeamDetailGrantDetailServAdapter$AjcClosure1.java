/*
 * Carries the arguments of one refresh call as an AspectJ around-closure. run unpacks state slots
 * 0, 1 and 2 as the holder, the list adapter and the join point, in that order. It calls the
 * static refresh_aroundBody0 with them and returns null, because that body returns nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamDetailGrantDetailServAdapter$AjcClosure1 extends AroundClosure {
  public TeamDetailGrantDetailServAdapter$AjcClosure1(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state=this.state;
    {
      TeamDetailGrantDetailServAdapter.refresh_aroundBody0((TeamDetailGrantDetailServAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint ) state[2]);  return null;}
  }
}
