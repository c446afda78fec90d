/*
 * Wraps the fragment's dispatcherGetData body in an AspectJ around-closure, so the dispatcher
 * aspect can later run dispatcherGetData_aroundBody2 with the stored fragment and join point.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorDiscoverForMeetingFragment$AjcClosure3 extends AroundClosure { 
public DoctorDiscoverForMeetingFragment$AjcClosure3(Object[] args) {
super(args);
}
@Override
public Object run(Object[] args) {
Object[] state = this.state;DoctorDiscoverForMeetingFragment.dispatcherGetData_aroundBody2((DoctorDiscoverForMeetingFragment) state[0], (JoinPoint) state[1]);
return null;
}
}
