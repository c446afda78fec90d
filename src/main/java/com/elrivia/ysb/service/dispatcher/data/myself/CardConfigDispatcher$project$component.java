/*
 * Maps CardConfigDispatcher's method name "function" to request code QUERY_SERV_CARD_CONFIG, with
 * interception on and errors not ignored, and lets the framework call function directly. Unknown
 * names yield "" or false, and a null name throws NullPointerException from the String switch.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CardConfigDispatcher$project$component implements InjectDispatcherMethodConstraint<CardConfigDispatcher>, AopRemoteConstraint {
   @Override
  public void callDispatcherMethod( CardConfigDispatcher instance) {
    instance.function();
  }

  @Override
  public String getValue(String value) {
    switch (value) {
      case "function" : return  "QUERY_SERV_CARD_CONFIG";
    }
    return "";
  }
  @Override
  public boolean getIntercept(String value) {
    switch (value) {
      case "function" : return  true;
    }
    return false;
  }
  @Override
  public boolean getIgnoreError(String value) {
    switch (value) {
      case "function" : return  false;
    }
    return false;
  }
}
