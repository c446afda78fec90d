/*
 * Unpacks the DAO, CommunicationVo and JoinPoint from state slots 0, 1 and 2 into
 * CommunicationDao.delete_aroundBody22; run discards the args passed to it and returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure23 extends AroundClosure {
   public CommunicationDao$AjcClosure23(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.delete_aroundBody22((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
