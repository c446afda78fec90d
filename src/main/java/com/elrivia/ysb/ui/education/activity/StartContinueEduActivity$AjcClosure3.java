/*
 * Lets the dispatcher aspect run refreshLocalBody: the closure state holds the activity, the
 * QueryChatAllListVo and the join point at indices 0 to 2, which run casts back and passes on
 * before returning null.
 */
package com.elrivia.ysb.ui.education.activity;

import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartContinueEduActivity$AjcClosure3 extends AroundClosure {

  public StartContinueEduActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    StartContinueEduActivity that = (StartContinueEduActivity) state[0];
    QueryChatAllListVo vo = (QueryChatAllListVo) state[1];
    JoinPoint tjp = (JoinPoint) state[2];
    StartContinueEduActivity.refreshLocalBody(that, vo, tjp);

    return null;
  }
}
