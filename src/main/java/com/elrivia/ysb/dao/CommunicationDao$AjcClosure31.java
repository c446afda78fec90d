/*
 * Passes the DAO, CommunicationVo and JoinPoint from state indexes 0, 1 and 2 to
 * CommunicationDao.queryNotice_aroundBody30, and run returns null every time.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure31 extends AroundClosure {
   public CommunicationDao$AjcClosure31(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.queryNotice_aroundBody30((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
