/*
 * Lets an around aspect run the real body of NoteShowActivity.queryNoteInfo. run ignores its args,
 * takes the activity and join point from state slots 0 and 1 as queryNoteInfo packed them, and
 * returns null.
 */
package com.elrivia.ysb.ui.note.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoteShowActivity$AjcClosure1 extends AroundClosure {
    public NoteShowActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NoteShowActivity.queryNoteInfo_aroundBody0((NoteShowActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
