/*
 * Configuration for QuestionnaireVoteDispatcher. It routes dispatch to function() and
 * QUESTIONNAIRE_VOTE error replies to error(). Lookups keyed by "function" return the vote service
 * key, intercept on and ignore-error off.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * 调查问卷投票
 */
public class QuestionnaireVoteDispatcher$project$component implements InjectDispatcherMethodConstraint<QuestionnaireVoteDispatcher>, InjectRemoteErrorConstraint<QuestionnaireVoteDispatcher>, AopRemoteConstraint {
  /**
   * 调度函数转发执行器（系统注入，禁止修改）
   */
  @Override
  public void callDispatcherMethod(QuestionnaireVoteDispatcher instance){
    instance.function();
  }

  /**
   * 服务应答异常转发器（系统注入，禁止修改）
   */
  @Override
  public void callCustomRemoteErrorMethod(QuestionnaireVoteDispatcher instance, String value, Object vo){
    switch (value){
      // Only QUESTIONNAIRE_VOTE reaches error(); the cast fails for a non-null vo that is not a
      // BaseVo.
      case "QUESTIONNAIRE_VOTE":
        instance.error(BaseVo.class.cast(vo));
        break;
    }
  }

  /**
   * [function] 所有远程服务配置（系统注入，禁止修改）
   */
  @Override
  public String getValue(String source){
    switch (source){
      // Other sources get an empty key.
      case "function": return "QUESTIONNAIRE_VOTE";
    }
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
    switch (source){
      // False on both paths, so vote error replies always go through error().
      case "function": return false;
    }
    return false;
  }
}
