/*
 * Packs one call of InteractiveBigSearchAdapter.subScriptionDataBody into an AspectJ AroundClosure
 * for DispatcherAspectWeave. run ignores its own args, casts the captured state in the order
 * target, adapter, join point, and returns null.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractiveBigSearchAdapter$SubScriptionDataClosure extends AroundClosure {
  public InteractiveBigSearchAdapter$SubScriptionDataClosure(java.lang.Object[] args) {
  super(args);}
  
  @Override
  public Object run(Object[] args) {
      Object[] state = this.state;
      {
          InteractiveBigSearchAdapter.subScriptionDataBody((InteractiveBigSearchAdapter)state[0],(RecyclerViewAdapter)state[1],(JoinPoint)state[2]);
      }
      return null;
  }
}
