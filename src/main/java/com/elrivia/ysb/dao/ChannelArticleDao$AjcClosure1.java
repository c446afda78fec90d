/*
 * An AspectJ around-closure that resumes ChannelArticleDao.insertOrUpdate. It unpacks the captured
 * dao, list and join point in that order and calls the method's real body.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelArticleDao$AjcClosure1 extends AroundClosure {
    public ChannelArticleDao$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ChannelArticleDao dao = (ChannelArticleDao)state[0];
        List list = (List)state[1];
        JoinPoint point = (JoinPoint)state[2];
        ChannelArticleDao.insertOrUpdate_aroundBody0(dao, list, point);
        return null;
    }
}
