/*
 * Lets the remote aspect run ArticleDetailDispatcher's function body: run unpacks the stored
 * dispatcher and join point and calls the static body.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面方法处理类
 * 封装切面处理方法
 */
public class ArticleDetailDispatcher$AjcClosure1 extends AroundClosure {
    public ArticleDetailDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The dispatcher sits at index 0 and the join point at index 1, as packed in function.
        ArticleDetailDispatcher target = (ArticleDetailDispatcher) state[0];
        JoinPoint point = (JoinPoint) state[1];
        ArticleDetailDispatcher.function_aroundBody0(target,point);
        return null;
    }
}
