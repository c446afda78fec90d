/*
 * Wraps the arguments of MessageImageViewHolder.downloadImage so the async aspect can run its body
 * later; run unpacks the holder, the three strings and the join point in the order downloadImage
 * packed them.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageImageViewHolder$AjcClosure1 extends AroundClosure {
    public MessageImageViewHolder$AjcClosure1(java.lang.Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = (Object[]) this.state;
        MessageImageViewHolder.downloadImage_aroundBody0((MessageImageViewHolder)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (JoinPoint)state[4]);
        return null;
    }
}
