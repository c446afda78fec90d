/*
 * Wraps a deferred call to ProcessSearchActivity.searchArticleBody: run reads the activity and
 * join point from the stored state array, in that order, and always returns null.
 */
package com.elrivia.ysb.ui.learning.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProcessSearchActivity$AjcClosure1 extends AroundClosure {

    public ProcessSearchActivity$AjcClosure1(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProcessSearchActivity.searchArticleBody((ProcessSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
