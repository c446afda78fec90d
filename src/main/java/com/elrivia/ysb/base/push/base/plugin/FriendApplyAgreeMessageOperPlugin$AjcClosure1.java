/*
 * Closure that runs the body of FriendApplyAgreeMessageOperPlugin.queryServInfo, using the state
 * array it was built with.
 */
package com.elrivia.ysb.base.push.base.plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendApplyAgreeMessageOperPlugin$AjcClosure1 extends AroundClosure {
  public FriendApplyAgreeMessageOperPlugin$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 0 must hold the plugin and slot 1 its JoinPoint, matching the array queryServInfo
    // builds. The method returns null because the body is void.
    Object[] state = this.state;
    FriendApplyAgreeMessageOperPlugin plugin = (FriendApplyAgreeMessageOperPlugin) state[0];
    JoinPoint joinPoint = (JoinPoint) state[1];
    FriendApplyAgreeMessageOperPlugin.queryServInfo_aroundBody0(plugin, joinPoint);
    return null;
  }
}
