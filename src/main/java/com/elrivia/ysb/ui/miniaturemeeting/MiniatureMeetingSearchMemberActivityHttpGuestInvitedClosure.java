/*
 * Same closure shape for httpGuestInvited: run unpacks the stored activity and join point from
 * state and passes them to httpGuestInvitedAround, ignoring its argument array and returning null.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniatureMeetingSearchMemberActivityHttpGuestInvitedClosure extends AroundClosure {
    public MiniatureMeetingSearchMemberActivityHttpGuestInvitedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MiniatureMeetingSearchMemberActivity.httpGuestInvitedAround((MiniatureMeetingSearchMemberActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
