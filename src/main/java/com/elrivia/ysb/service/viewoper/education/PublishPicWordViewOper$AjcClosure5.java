/*
 * AspectJ around-closure for sendDEduPlatform: run ignores its argument, takes the
 * PublishPicWordViewOper and JoinPoint stored in state at construction, calls
 * sendDEduPlatform_aroundBody4 and returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishPicWordViewOper$AjcClosure5 extends  AroundClosure { public PublishPicWordViewOper$AjcClosure5(Object[] args) { super(args); }  @Override public Object run(Object[] args) { Object[] state = this.state;    PublishPicWordViewOper.sendDEduPlatform_aroundBody4((PublishPicWordViewOper) state[0],(JoinPoint) state[1]); return null; }  }
