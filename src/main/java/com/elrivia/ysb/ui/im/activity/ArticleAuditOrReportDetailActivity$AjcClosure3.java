/*
 * Wraps the body of agree for around advice: run takes the activity and join point from the stored
 * state array, calls agree_aroundBody2 and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class ArticleAuditOrReportDetailActivity$AjcClosure3 extends AroundClosure
{
    public ArticleAuditOrReportDetailActivity$AjcClosure3(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ArticleAuditOrReportDetailActivity.agree_aroundBody2((com.elrivia.ysb.ui.im.activity.ArticleAuditOrReportDetailActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
