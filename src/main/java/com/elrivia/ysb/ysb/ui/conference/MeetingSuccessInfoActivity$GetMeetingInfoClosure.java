/*
 * Holds the activity and join point in its state array so the dispatcher aspect can run
 * getMeetingInfoBody later; run ignores its argument and always returns null.
 */
package com.elrivia.ysb.ysb.ui.conference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingSuccessInfoActivity$GetMeetingInfoClosure extends AroundClosure {
  public MeetingSuccessInfoActivity$GetMeetingInfoClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] argsArray) {
    Object[] state = this.state;
    MeetingSuccessInfoActivity.getMeetingInfoBody((MeetingSuccessInfoActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
