/*
 * Wraps one pending syncGroupInfo body call as an AspectJ AroundClosure, so the dispatcher aspect
 * can run it later through run.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.SenderInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleApplySuccessMessageOperPlugin$AjcClosure1 extends AroundClosure {
	public ArticleApplySuccessMessageOperPlugin$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots follow the array built in syncGroupInfo: plugin, sender, message, last message,
		// name, join point. The body returns void, so run yields null.
		ArticleApplySuccessMessageOperPlugin.syncGroupInfo_aroundBody0((ArticleApplySuccessMessageOperPlugin) state[0],(SenderInfo) state[1],(MessageDetailsVo) state[2],(String) state[3],(String) state[4],  (JoinPoint) state[5]);
		return null;
	}
}
