/*
 * AroundClosure that runs queryeamMemberList_aroundBody22 for the captured activity, adapter and
 * join point.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomActivity$AjcClosure23 extends AroundClosure {
    public VisitRoomActivity$AjcClosure23(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        // Slot 0 holds the activity, slot 1 the RecyclerViewAdapter, slot 2 the join point; null
        // is always returned.
        VisitRoomActivity.queryeamMemberList_aroundBody22((VisitRoomActivity) state_[0], (RecyclerViewAdapter) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
