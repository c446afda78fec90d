/*
 * Hands the DAO, CommunicationVo and JoinPoint stored in state slots 0 to 2 to
 * CommunicationDao.insertOrUpdateTmp_aroundBody2; run returns null and never reads args.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure3 extends AroundClosure {
   public CommunicationDao$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.insertOrUpdateTmp_aroundBody2((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
