/*
 * An AspectJ AroundClosure. When run is called, it unpacks its state array in the order
 * queryMeetingDetails packed it (plugin, payload, join point) and calls
 * queryMeetingDetails_aroundBody0. It returns null because that body returns void.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.ysb.model.push.DoctorIMPushVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingInvitePlugin$AjcClosure1 extends AroundClosure {
    public MeetingInvitePlugin$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MeetingInvitePlugin.queryMeetingDetails_aroundBody0((MeetingInvitePlugin) state[0], (DoctorIMPushVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
