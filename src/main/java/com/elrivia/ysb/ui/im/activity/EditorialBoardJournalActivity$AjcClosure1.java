/*
 * Holds an activity and its join point so the dispatcher aspect can run
 * EditorialBoardJournalActivity.mount_aroundBody0 on them later; run returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditorialBoardJournalActivity$AjcClosure1 extends AroundClosure {

    public EditorialBoardJournalActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array given to the constructor, not the args parameter: slot 0 is the
        // activity, slot 1 the join point.
        Object[] state = (Object[]) this.state;
        EditorialBoardJournalActivity.mount_aroundBody0((EditorialBoardJournalActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
