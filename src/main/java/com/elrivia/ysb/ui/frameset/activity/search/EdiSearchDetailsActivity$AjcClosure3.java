/*
 * Closure that the dispatcher aspect runs to execute the apply body. Its state array holds the
 * activity, a boxed position, the adapter and the join point, in the order apply builds them. The
 * run method unboxes the position with Conversions.intValue before calling applyBody, and returns
 * null.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiSearchDetailsActivity$AjcClosure3 extends AroundClosure {
   public EdiSearchDetailsActivity$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EdiSearchDetailsActivity.applyBody((EdiSearchDetailsActivity)state[0], Conversions.intValue(state[1]), (RecyclerViewAdapter)state[2], (JoinPoint)state[3]);
      return null;
   }
}
