/*
 * An AspectJ around-closure that resumes ChannelDao.insertAll. It unpacks the dao, the insert list
 * and the join point from its captured state and calls the real body.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelDao$AjcClosure3 extends AroundClosure {
    public ChannelDao$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ChannelDao dao = (ChannelDao)state[0];
        List insertList = (List)state[1];
        JoinPoint point = (JoinPoint)state[2];
        ChannelDao.insertAll_aroundBody2(dao, insertList, point);
        return null;
    }
}
