/*
 * Packages the body of ArticlePaidDetailInfoActivity.mount as an AspectJ AroundClosure, so that
 * advice holding the closure can run it with the activity and join point kept in its state array.
 */
package com.elrivia.ysb.ui.frameset.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticlePaidDetailInfoActivity$AjcClosure1 extends AroundClosure {
    public ArticlePaidDetailInfoActivity$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // state[0] must hold the activity and state[1] must hold the join point, in the order
        // mount builds its args array; run always returns null because mount is void.
        ArticlePaidDetailInfoActivity.mountAroundBody((ArticlePaidDetailInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
