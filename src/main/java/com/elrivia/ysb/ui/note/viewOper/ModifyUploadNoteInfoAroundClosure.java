/*
 * Keeps the instance and join point at state indices 0 and 1, and run passes them to
 * NoteViewOper.modifyUploadNoteInfoAroundBody, returning null because the method is void.
 */
package com.elrivia.ysb.ui.note.viewOper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyUploadNoteInfoAroundClosure extends AroundClosure {

    public ModifyUploadNoteInfoAroundClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoteViewOper.modifyUploadNoteInfoAroundBody((NoteViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
