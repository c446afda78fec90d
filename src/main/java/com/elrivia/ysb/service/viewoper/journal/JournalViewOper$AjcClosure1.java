/*
 * A closure that lets the around advice run the body of refreshJournal, which calls setData; run
 * ignores its args parameter and returns null.
 */
package com.elrivia.ysb.service.viewoper.journal;

import com.elrivia.ysb.ui.journal.bundle.JournalViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalViewOper$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        // state is the array {this, viewBundle, joinPoint} that refreshJournal builds, so these
        // casts depend on that order.
        JournalViewOper ajc$this = (JournalViewOper) state[0];
        JournalViewBundle viewBundle = (JournalViewBundle) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        JournalViewOper.refreshJournal_aroundBody0(ajc$this, viewBundle, thisJoinPoint);
        return null;
    }

    public JournalViewOper$AjcClosure1(Object[] args) {
        super(args);
    }
}
