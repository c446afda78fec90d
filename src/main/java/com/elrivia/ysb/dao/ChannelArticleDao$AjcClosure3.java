/*
 * An AspectJ around-closure that resumes ChannelArticleDao.delete for the database aspect. It
 * unpacks the dao, the ChannelIdVo and the join point from its captured state, runs the real
 * delete body, and returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ChannelIdVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelArticleDao$AjcClosure3 extends AroundClosure {
    public ChannelArticleDao$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ChannelArticleDao dao = (ChannelArticleDao)state[0];
        ChannelIdVo channelIdVo = (ChannelIdVo)state[1];
        JoinPoint point = (JoinPoint)state[2];
        ChannelArticleDao.delete_aroundBody2(dao, channelIdVo, point);
        return null;
    }
}
