/*
 * Configuration for QueryQuestionnaireVoteServListDispatcher, the paged vote list query. It
 * forwards dispatch to function() and error replies to error(). Lookups keyed by "function" return
 * the list service key, a PagingEntity, the intercept switch and the ignore-error switch. The key
 * string must stay identical across the error switch, getPagingEntity, getValue and the
 * annotations on the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * 调查问卷投票列表查询
 */
public class QueryQuestionnaireVoteServListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryQuestionnaireVoteServListDispatcher>, InjectRemoteErrorConstraint<QueryQuestionnaireVoteServListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
  /**
   * 调度函数转发执行器（系统注入，禁止修改）
   */
  @Override
  public void callDispatcherMethod(QueryQuestionnaireVoteServListDispatcher instance){
    instance.function();
  }

  /**
   * 服务应答异常转发器（系统注入，禁止修改）
   */
  @Override
  public void callCustomRemoteErrorMethod(QueryQuestionnaireVoteServListDispatcher instance, String value, Object vo){
    switch (value){
      // Only the list service key is forwarded; any other value does nothing. A non-null vo that
      // is not a BaseVo fails the cast.
      case "QUERY_QUESTIONNAIRE_VOTE_SERV_LIST":
        instance.error(BaseVo.class.cast(vo));
        break;
    }
  }

  /**
   * [function] 所有分页服务配置（系统注入，禁止修改）
   */
  @Override
  public PagingEntity getPagingEntity(String source){
    switch (source){
      // Only function is paged. Its PagingEntity carries the same service key as getValue, plus
      // the two numeric arguments 0 and 20.
      case "function": return new PagingEntity("QUERY_QUESTIONNAIRE_VOTE_SERV_LIST",0,20);
    }
    // Unknown sources get null here, unlike getValue, which returns an empty string.
    return null;
  }

  /**
   * [function] 所有远程服务配置（系统注入，禁止修改）
   */
  @Override
  public String getValue(String source){
    switch (source){
      case "function": return "QUERY_QUESTIONNAIRE_VOTE_SERV_LIST";
    }
    // Any source other than "function" yields an empty key.
    return "";
  }

  /**
   * [function] 是否拦截远程开关（系统注入，禁止修改）
   */
  @Override
  public boolean getIntercept(String source){
    switch (source){
      case "function": return true;
    }
    return false;
  }

  /**
   * [function] 是否忽略错误应答开关（系统注入，禁止修改）
   */
  @Override
  public boolean getIgnoreError(String source){
    // Both paths return false, so error replies are never ignored.
    switch (source){
      case "function": return false;
    }
    return false;
  }
}
