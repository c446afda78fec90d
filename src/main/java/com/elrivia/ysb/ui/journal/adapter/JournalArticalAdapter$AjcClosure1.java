/*
 * AspectJ around-closure that holds the saved adapter, RecyclerViewAdapter and join point, and
 * runs the real refresh body when the dispatcher aspect proceeds.
 */
package com.elrivia.ysb.ui.journal.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalArticalAdapter$AjcClosure1 extends AroundClosure {
    public JournalArticalAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots follow the order packed in refresh: target, adapter, join point.
        Object[] closureState = this.state;
        JournalArticalAdapter.refresh_aroundBody0((JournalArticalAdapter) closureState[0],
                (RecyclerViewAdapter) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
