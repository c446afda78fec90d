package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FavoriteDispatcher$AjcClosure1 extends AroundClosure {
   public FavoriteDispatcher$AjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * The args parameter is ignored; index 0 is the dispatcher and index 1 the join point, as
    * packed in function().
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      FavoriteDispatcher.function_aroundBody0((FavoriteDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
