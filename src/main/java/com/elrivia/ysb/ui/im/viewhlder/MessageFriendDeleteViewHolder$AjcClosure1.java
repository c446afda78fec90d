/*
 * Runs friendApply's body when the remote aspect proceeds. It takes the holder and join point from
 * its state array, at indexes 0 and 1, and passes them to
 * MessageFriendDeleteViewHolder.friendApply_aroundBody0.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageFriendDeleteViewHolder$AjcClosure1 extends AroundClosure {
    public MessageFriendDeleteViewHolder$AjcClosure1(Object[] args) {
      super(args);
    }

    public Object run(Object[] args) {
      Object[] state = this.state;
      MessageFriendDeleteViewHolder.friendApply_aroundBody0((MessageFriendDeleteViewHolder)state[0], (JoinPoint)state[1]);
      return null;
    }
}
