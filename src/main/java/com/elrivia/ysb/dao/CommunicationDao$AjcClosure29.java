/*
 * Calls CommunicationDao.queryOneTmp_aroundBody28 with the DAO, CommunicationVo and JoinPoint from
 * state slots 0, 1 and 2; run ignores args and returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure29 extends AroundClosure {
   public CommunicationDao$AjcClosure29(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.queryOneTmp_aroundBody28((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
