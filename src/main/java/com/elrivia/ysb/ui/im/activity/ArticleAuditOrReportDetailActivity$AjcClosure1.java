/*
 * Wraps the body of mount for around advice: run takes the activity and join point from the stored
 * state array, calls mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class ArticleAuditOrReportDetailActivity$AjcClosure1 extends AroundClosure
{
    public ArticleAuditOrReportDetailActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ArticleAuditOrReportDetailActivity.mount_aroundBody0((com.elrivia.ysb.ui.im.activity.ArticleAuditOrReportDetailActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
