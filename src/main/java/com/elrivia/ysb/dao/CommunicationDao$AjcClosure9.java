/*
 * Calls CommunicationDao.updateGroupName_aroundBody8 with the CommunicationDao, CommunicationVo
 * and JoinPoint at state indexes 0, 1 and 2, returning null from run.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure9 extends AroundClosure {
   public CommunicationDao$AjcClosure9(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.updateGroupName_aroundBody8((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
