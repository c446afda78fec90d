/*
 * Unpacks the DAO, CommunicationVo and JoinPoint from state slots 0 to 2 into
 * CommunicationDao.updateLastMsg_aroundBody6; run ignores args and always returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure7 extends AroundClosure {
   public CommunicationDao$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.updateLastMsg_aroundBody6((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
