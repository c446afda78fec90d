/*
 * Holds a conference ticket dispatcher and its join point so that functionBody can run on them
 * later.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceTicketServFillListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryAcademicConferenceTicketServFillListDispatcher$AjcClosure1(Object[] originArgs) {
        super(originArgs);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is cast to the dispatcher and slot 1 to the join point, matching the order of the
        // array built in function. The args parameter of run is ignored.
        QueryAcademicConferenceTicketServFillListDispatcher.functionBody((QueryAcademicConferenceTicketServFillListDispatcher) state[0],
                (JoinPoint) state[1]);
        // functionBody returns nothing, so run always yields null.
        return null;
    }
}
