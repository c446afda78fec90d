/*
 * Packs one call of InteractiveBigSearchAdapter.organizationDataBody into an AspectJ AroundClosure
 * for DispatcherAspectWeave. run ignores its own args, casts the captured state in the order
 * target, adapter, join point, and returns null.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractiveBigSearchAdapter$OrganizationDataClosure extends AroundClosure {
  public InteractiveBigSearchAdapter$OrganizationDataClosure(java.lang.Object[] args) {
  super(args);}
  
  @Override
  public Object run(Object[] args) {
      Object[] state = this.state;
      {
          InteractiveBigSearchAdapter.organizationDataBody((InteractiveBigSearchAdapter)state[0],(RecyclerViewAdapter)state[1],(JoinPoint)state[2]);
      }
      return null;
  }
}
