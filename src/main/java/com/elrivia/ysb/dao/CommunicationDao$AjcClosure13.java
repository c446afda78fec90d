/*
 * Runs CommunicationDao.queryAll_aroundBody12 on the DAO in state slot 0 with the JoinPoint in
 * slot 1; run never reads its args and always returns null.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure13 extends AroundClosure {
   public CommunicationDao$AjcClosure13(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.queryAll_aroundBody12((CommunicationDao)state[0], (JoinPoint)state[1]);
      return null;
   }
}
