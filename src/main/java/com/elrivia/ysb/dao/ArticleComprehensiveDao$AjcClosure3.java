/*
 * An AspectJ around-closure that resumes ArticleComprehensiveDao.queryAll for the database aspect.
 * It unpacks the dao, the ChannelIdVo and the join point in that order from its captured state.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ChannelIdVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleComprehensiveDao$AjcClosure3 extends AroundClosure {
    public ArticleComprehensiveDao$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ArticleComprehensiveDao dao = (ArticleComprehensiveDao)state[0];
        ChannelIdVo channelIdVo = (ChannelIdVo)state[1];
        JoinPoint point = (JoinPoint)state[2];
        ArticleComprehensiveDao.queryAll_aroundBody2(dao, channelIdVo, point);
        // Returns null because queryAll is void, so the aspect gets no value from proceeding.
        return null;
    }
}
