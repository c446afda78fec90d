/*
 * Configuration for QueryQuestionnaireScholarshipPackageDispatcher, read through framework
 * constraint interfaces. It forwards dispatch calls to function() and error replies to
 * remoteError. It answers lookups keyed by the method name "function" with the remote service key,
 * an intercept switch and an ignore-error switch.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * 查询大礼包详情
 */
public class QueryQuestionnaireScholarshipPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryQuestionnaireScholarshipPackageDispatcher>, InjectRemoteErrorConstraint<QueryQuestionnaireScholarshipPackageDispatcher>, AopRemoteConstraint {
  /**
   * 调度函数转发执行器（系统注入，禁止修改）
   */
  @Override
  public void callDispatcherMethod(QueryQuestionnaireScholarshipPackageDispatcher instance){
    instance.function();
  }

  /**
   * 服务应答异常转发器（系统注入，禁止修改）
   */
  @Override
  public void callCustomRemoteErrorMethod(QueryQuestionnaireScholarshipPackageDispatcher instance, String value, Object vo){
    switch (value){
      // Only this service key reaches remoteError; other values fall through silently. A non-null
      // vo that is not a BaseVo makes Class.cast throw ClassCastException.
      case "QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO":
        instance.remoteError(BaseVo.class.cast(vo));
        break;
    }
  }

  /**
   * [function] 所有远程服务配置（系统注入，禁止修改）
   */
  @Override
  public String getValue(String source){
    switch (source){
      case "function": return "QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO";
    }
    // A source other than "function" gets an empty string, not null.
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
    // Sources other than "function" are not intercepted.
    return false;
  }

  /**
   * [function] 是否忽略错误应答开关（系统注入，禁止修改）
   */
  @Override
  public boolean getIgnoreError(String source){
    switch (source){
      // Both branches return false, so error replies are not ignored for any source.
      case "function": return false;
    }
    return false;
  }
}
