/*
 * Carries the arguments of EduContentBigSearchAdapter.refresh as closure state so that
 * DispatcherAspectWeave can later run the body of refresh through run.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduContentBigSearchAdapter$AjcClosure1 extends AroundClosure {
   public EduContentBigSearchAdapter$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts rely on the order of the array built in refresh: adapter, recycler adapter, join
      // point.
      EduContentBigSearchAdapter.refresh_aroundBody0((EduContentBigSearchAdapter)state[0], (RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
      return null;
   }
}
