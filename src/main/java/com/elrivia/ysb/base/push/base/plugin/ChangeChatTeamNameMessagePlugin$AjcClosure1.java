/*
 * AspectJ around closure that the dispatcher aspect runs to execute the body of syncGroupInfo. run
 * ignores its argument and reads the plugin, content, chat info and join point from the state
 * array, in that order.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeChatTeamNameMessagePlugin$AjcClosure1 extends AroundClosure {
    public ChangeChatTeamNameMessagePlugin$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ChangeChatTeamNameMessagePlugin.syncGroupInfo_aroundBody0((ChangeChatTeamNameMessagePlugin) state[0], (String) state[1], (QueryChatAllListVo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
