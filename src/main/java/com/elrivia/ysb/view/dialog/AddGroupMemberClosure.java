/*
 * Wraps a SendInvitePopupDialog and its join point so the remote aspect can run addGroupMemberBody
 * through run, ignoring run's own arguments.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddGroupMemberClosure extends AroundClosure {
  public AddGroupMemberClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] obj) {
    Object[] state = this.state;
    SendInvitePopupDialog.addGroupMemberBody((SendInvitePopupDialog)state[0], (JoinPoint) state[1]);
    return null;
  }
}
