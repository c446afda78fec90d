/*
 * Wraps ProductNoActivity's mount body as an AspectJ around-closure. run reads the activity and
 * join point from the stored state array and calls mount_aroundBody0.
 */
package com.elrivia.ysb.ui.article.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductNoActivity$AjcClosure1 extends AroundClosure {
    public ProductNoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductNoActivity.mount_aroundBody0((ProductNoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
