/*
 * AspectJ around-closure for sendCEduMeetingplace: run ignores its argument, takes the
 * PublishPicWordViewOper and JoinPoint stored in state at construction, calls
 * sendCEduMeetingplace_aroundBody2 and returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishPicWordViewOper$AjcClosure3 extends  AroundClosure { public PublishPicWordViewOper$AjcClosure3(Object[] args) { super(args); }  @Override public Object run(Object[] args) { Object[] state = this.state;    PublishPicWordViewOper.sendCEduMeetingplace_aroundBody2((PublishPicWordViewOper) state[0],(JoinPoint) state[1]); return null; }  }
