/*
 * Unpacks state slots 0 to 2 as DAO, CommunicationVo and JoinPoint and hands them to
 * CommunicationDao.queryOne_aroundBody26; run returns null, not that call's result.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure27 extends AroundClosure {
   public CommunicationDao$AjcClosure27(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.queryOne_aroundBody26((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
