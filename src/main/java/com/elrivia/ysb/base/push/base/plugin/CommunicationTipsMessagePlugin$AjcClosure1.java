/*
 * Holds the arguments of one syncGroupInfo call; when the AspectJ around advice proceeds, run
 * unpacks them and executes the real group-info body, returning null because that body is void.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationTipsMessagePlugin$AjcClosure1 extends AroundClosure{
	public CommunicationTipsMessagePlugin$AjcClosure1(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		// The slot order must match the array built in syncGroupInfo: plugin, content, chat info,
		// push, then join point.
		Object[] state = (Object[])this.state;CommunicationTipsMessagePlugin.syncGroupInfo_aroundBody0((CommunicationTipsMessagePlugin)state[0],(String)state[1],(QueryChatAllListVo)state[2],(MessagePushVo)state[3],(JoinPoint)state[4]);return null;
	}
}
