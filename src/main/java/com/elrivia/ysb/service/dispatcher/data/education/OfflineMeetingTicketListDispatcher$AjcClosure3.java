/*
 * Closure for errorFunction: state holds the dispatcher, the BaseVo and the join point, in that
 * order. run ignores its own args and passes these three to errorFunctionBody.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OfflineMeetingTicketListDispatcher$AjcClosure3 extends AroundClosure {
    public OfflineMeetingTicketListDispatcher$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OfflineMeetingTicketListDispatcher.errorFunctionBody((OfflineMeetingTicketListDispatcher)state[0], (BaseVo)state[1], (JoinPoint)state[2]);
        return null;
    }
}
