/*
 * Holds a QuerySearchColleagueCommonDispatcher and its join point so the remote aspect can later
 * run the body of function() through run().
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchColleagueCommonDispatcher$AjcClosure1 extends AroundClosure {

    public QuerySearchColleagueCommonDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args){
        // The state array is read in the order function() built it, dispatcher first and join
        // point second; the args parameter of run is not read.
        Object[] state  = (Object[])this.state;
        QuerySearchColleagueCommonDispatcher.function_aroundBody0((QuerySearchColleagueCommonDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }

}
