/*
 * An AspectJ around-closure that resumes ChannelDao.queryAll. With no argument to carry, index 0
 * is the dao and index 1 the join point.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelDao$AjcClosure5 extends AroundClosure {
    public ChannelDao$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ChannelDao dao = (ChannelDao)state[0];
        JoinPoint point = (JoinPoint)state[1];
        ChannelDao.queryAll_aroundBody4(dao, point);
        return null;
    }
}
