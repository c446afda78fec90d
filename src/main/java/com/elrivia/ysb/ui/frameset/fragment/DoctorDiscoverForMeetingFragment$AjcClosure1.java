/*
 * Wraps the fragment's mount body in an AspectJ around-closure, so the dispatcher aspect can later
 * run mount_aroundBody0 with the stored fragment and join point.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorDiscoverForMeetingFragment$AjcClosure1 extends AroundClosure { 
public DoctorDiscoverForMeetingFragment$AjcClosure1(Object[] args) {
super(args);
}
@Override
public Object run(Object[] args) {
Object[] state = this.state;DoctorDiscoverForMeetingFragment.mount_aroundBody0((DoctorDiscoverForMeetingFragment) state[0], (JoinPoint) state[1]);
return null;
}
}
