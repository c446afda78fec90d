/*
 * Packages the body of BottomNavigationAdapter.changeMenuOrder as an AspectJ around closure, so
 * the aspect intercepting that method can run it when it chooses.
 */
package com.elrivia.ysb.ui.setting.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomNavigationAdapter$AjcClosure1 extends AroundClosure {
  public BottomNavigationAdapter$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // state[0] is the adapter and state[1] the join point, in the order changeMenuOrder packs them
    // into its args array.
    BottomNavigationAdapter.changeMenuOrder_aroundBody0((BottomNavigationAdapter) state[0], (JoinPoint)state[1]);
    return null;
  }
}
