/*
 * AroundClosure whose run ignores its arguments, reads state[0] as the activity and state[1] as
 * the JoinPoint, calls publishNoticeBody, and returns null.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishNoticeClosure extends AroundClosure{
	public PublishNoticeClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args){
		Object[] state = this.state;
		SubjectNoticePreviewActivity.publishNoticeBody((SubjectNoticePreviewActivity) state[0],(JoinPoint) state[1]);
		return null;
	}
}
