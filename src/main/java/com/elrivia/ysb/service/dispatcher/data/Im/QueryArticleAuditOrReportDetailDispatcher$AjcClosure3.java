/*
 * Keeps a QueryArticleAuditOrReportDetailDispatcher and its join point as state. When the remote
 * aspect calls run, it executes queryArticleReportDetail_aroundBody2 on them and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryArticleAuditOrReportDetailDispatcher$AjcClosure3 extends AroundClosure {

   public QueryArticleAuditOrReportDetailDispatcher$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      QueryArticleAuditOrReportDetailDispatcher.queryArticleReportDetail_aroundBody2((QueryArticleAuditOrReportDetailDispatcher)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
