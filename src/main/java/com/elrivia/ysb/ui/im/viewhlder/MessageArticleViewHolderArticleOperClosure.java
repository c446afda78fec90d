/*
 * Carries the holder and join point that articleOper packs for the dispatcher aspect. When run is
 * invoked, it unpacks them from indexes 0 and 1, calls articleOperBody and returns null.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original articleOper body
public class MessageArticleViewHolderArticleOperClosure extends AroundClosure {
    public MessageArticleViewHolderArticleOperClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageArticleViewHolder target = (MessageArticleViewHolder) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        MessageArticleViewHolder.articleOperBody(target, thisJoinPoint);
        return null;
    }
}
