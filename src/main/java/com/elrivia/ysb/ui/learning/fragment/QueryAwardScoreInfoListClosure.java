/*
 * Holds the fragment and join point until DispatcherAspectWeave runs the closure; run ignores its
 * argument and calls queryAwardScoreInfoListBody with both values in that order.
 */
package com.elrivia.ysb.ui.learning.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAwardScoreInfoListClosure extends AroundClosure {
    public QueryAwardScoreInfoListClosure(Object[] args){
        super(args); 
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LearningProcessFragment.queryAwardScoreInfoListBody((LearningProcessFragment)state[0], (JoinPoint)state[1]);
        return null;
    }
}
