/*
 * Wraps the array of holder, dialog and join point as an around closure, so that running it calls
 * revokeOneMember_aroundBody0 with those three values in that order and returns null because that
 * body is void.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageGroupMemberRevokeMessage$AjcClosure1 extends AroundClosure { 

    public  MessageGroupMemberRevokeMessage$AjcClosure1(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      MessageGroupMemberRevokeMessage.revokeOneMember_aroundBody0((MessageGroupMemberRevokeMessage) state[0],  (CenterAlertDialog) state[1],  (JoinPoint) state[2]);
      return null;
    }
}
