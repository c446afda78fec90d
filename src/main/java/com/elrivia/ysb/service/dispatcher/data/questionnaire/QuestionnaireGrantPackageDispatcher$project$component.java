/*
 * Configuration for QuestionnaireGrantPackageDispatcher: dispatch goes to function(), and lookups
 * keyed by "function" give the package info service key, intercept on and ignore-error off. It
 * implements no remote-error forwarder, unlike the other questionnaire components.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 礼包详情
 */
public class QuestionnaireGrantPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<QuestionnaireGrantPackageDispatcher>, AopRemoteConstraint {
  /**
   * 调度函数转发执行器（系统注入，禁止修改）
   */
  @Override
  public void callDispatcherMethod(QuestionnaireGrantPackageDispatcher instance){
    instance.function();
  }

  /**
   * [function] 所有远程服务配置（系统注入，禁止修改）
   */
  @Override
  public String getValue(String source){
    switch (source){
      // This key differs from the one used by QueryQuestionnaireScholarshipPackageDispatcher and
      // must match the @AopRemote value on function().
      case "function": return "QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO";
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
      // Both branches return false for every source.
      case "function": return false;
    }
    return false;
  }
}
