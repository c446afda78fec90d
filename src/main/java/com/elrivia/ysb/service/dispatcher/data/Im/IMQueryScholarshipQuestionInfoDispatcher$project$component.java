/*
 * Answers the framework's per-method lookups for the question-info dispatcher. Only "fun" is
 * recognised, giving its remote key, intercept on and error-ignoring off, while any other name
 * gets an empty key or false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMQueryScholarshipQuestionInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<IMQueryScholarshipQuestionInfoDispatcher>,AopRemoteConstraint {

  @Override
  public void callDispatcherMethod(IMQueryScholarshipQuestionInfoDispatcher object) {
    object.fun();
  }

  @Override
  public String getValue(String value) {
    // A null name throws NullPointerException, since a switch on a String dereferences it.
    switch(value) {
      case "fun":
      return "QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_DETAIL_INFO";
    }
    return "";
  }

  @Override
  public boolean getIntercept(String value) {
    switch(value) {
      case "fun":
      return true;
    }
    return false;
  }

  @Override
  public boolean getIgnoreError(String value) {
    switch(value) {
      case "fun":
      return false;
    }
    return false;
  }
}
