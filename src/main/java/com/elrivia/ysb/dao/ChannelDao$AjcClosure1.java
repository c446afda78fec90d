/*
 * An AspectJ around-closure that resumes ChannelDao.clearAll. Since clearAll takes no argument,
 * its state holds only the dao and the join point.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelDao$AjcClosure1 extends AroundClosure {
    public ChannelDao$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ChannelDao dao = (ChannelDao)state[0];
        JoinPoint point = (JoinPoint)state[1];
        ChannelDao.clearAll_aroundBody0(dao, point);
        return null;
    }
}
