/*
 * Bundles an ArticleGrantPackageDispatcher and its join point so the remote aspect can later run
 * that dispatcher's function body by calling run().
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleGrantPackageDispatcher$AjcClosure1 extends AroundClosure {
    public ArticleGrantPackageDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] and state[1] follow the order of the array built in function(), so that order
        // must stay in step.
        ArticleGrantPackageDispatcher.function_aroundBody0((ArticleGrantPackageDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
