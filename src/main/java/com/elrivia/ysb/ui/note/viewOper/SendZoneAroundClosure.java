/*
 * Keeps the instance and join point at state indices 0 and 1; run ignores its own args, calls
 * NoteViewOper.sendZoneAroundBody, and returns null.
 */
package com.elrivia.ysb.ui.note.viewOper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendZoneAroundClosure extends AroundClosure {
    public SendZoneAroundClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoteViewOper.sendZoneAroundBody((NoteViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
