/*
 * Keeps the arguments of NoteViewOper.forward in its state array and, when run, unboxes them by
 * index (instance, pos, message, join point), calls forwardAroundBody, and returns null because
 * forward is void.
 */
package com.elrivia.ysb.ui.note.viewOper;

import com.elrivia.ysb.model.im.IMMessageContentVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ForwardAroundClosure extends AroundClosure {
    public ForwardAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoteViewOper.forwardAroundBody((NoteViewOper) state[0], Conversions.intValue(state[1]), (IMMessageContentVo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
