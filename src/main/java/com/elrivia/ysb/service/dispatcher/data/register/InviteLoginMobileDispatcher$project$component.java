/*
 * Lets code that holds only this component call InviteLoginMobileDispatcher's package-private
 * function; it carries no remote key or error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class InviteLoginMobileDispatcher$project$component implements InjectDispatcherMethodConstraint<InviteLoginMobileDispatcher> {
  @Override
  public void callDispatcherMethod(InviteLoginMobileDispatcher instance) {
    instance.function();
  }
}
