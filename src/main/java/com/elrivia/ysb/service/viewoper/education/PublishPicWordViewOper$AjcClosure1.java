/*
 * AspectJ around-closure for sendCEduPlatform: run ignores its argument, takes the
 * PublishPicWordViewOper and JoinPoint stored in state at construction, calls
 * sendCEduPlatform_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishPicWordViewOper$AjcClosure1 extends  AroundClosure { public PublishPicWordViewOper$AjcClosure1(Object[] args) { super(args); }  @Override public Object run(Object[] args) { Object[] state = this.state;    PublishPicWordViewOper.sendCEduPlatform_aroundBody0((PublishPicWordViewOper) state[0],(JoinPoint) state[1]); return null; }  }
