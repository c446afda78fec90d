/*
 * Lets the AspectJ around-advice runtime run the subscribe dispatcher's body later, after the
 * aspect decides to proceed.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeAdvertVideoLiveSubscribeDispatcher$AjcClosure1 extends AroundClosure {
  public  NativeAdvertVideoLiveSubscribeDispatcher$AjcClosure1(Object[] args)
  {
    super(args);
  }
  @Override
  public Object run(Object[] args) {

    // The state array is the one given to the constructor. Index 0 is the dispatcher and index 1
    // the join point. The args parameter is not read, and run returns null.
    Object[] state = (Object[])this.state;
    NativeAdvertVideoLiveSubscribeDispatcher.function_aroundBody0(
        (NativeAdvertVideoLiveSubscribeDispatcher)state[0],
        (JoinPoint)state[1]
    );

    return null;
  }

}
