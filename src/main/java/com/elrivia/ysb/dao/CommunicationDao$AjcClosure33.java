/*
 * Calls CommunicationDao.updateDisturb_aroundBody32 with state slot 0 as the DAO, slot 1 as the
 * CommunicationVo and slot 2 as the JoinPoint; run returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure33 extends AroundClosure {
   public CommunicationDao$AjcClosure33(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.updateDisturb_aroundBody32((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
