/*
 * Holds the CheckScholarshipPackageDispatcher and its JoinPoint, so the remote aspect can later
 * call function_aroundBody0 through run; run ignores its args and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckScholarshipPackageDispatcher$AjcClosure1 extends AroundClosure {
    public CheckScholarshipPackageDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckScholarshipPackageDispatcher.function_aroundBody0((CheckScholarshipPackageDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
