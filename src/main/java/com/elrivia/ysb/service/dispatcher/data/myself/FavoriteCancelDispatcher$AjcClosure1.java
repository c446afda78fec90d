package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FavoriteCancelDispatcher$AjcClosure1 extends AroundClosure {
   public FavoriteCancelDispatcher$AjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * The args parameter is ignored; index 0 is the dispatcher and index 1 the join point, as
    * packed in function().
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      FavoriteCancelDispatcher.function_aroundBody0((FavoriteCancelDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
