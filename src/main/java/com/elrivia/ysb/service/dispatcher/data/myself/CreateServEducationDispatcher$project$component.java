/*
 * Lets the framework reach CreateServEducationDispatcher by method and action name:
 * callDispatcherMethod calls function, and callCustomRemoteErrorMethod forwards the response
 * object to error for CREATE_SERV_EDUCATION.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Matching is by exact string: getValue("function") gives "CREATE_SERV_EDUCATION" and any other
 * name gives ""; getIntercept is true only for "function"; getIgnoreError is false for every name.
 * An unmatched error action does nothing, a non-BaseVo vo throws ClassCastException, and a null
 * action throws NullPointerException.
 */
public class CreateServEducationDispatcher$project$component implements InjectDispatcherMethodConstraint<CreateServEducationDispatcher> , InjectRemoteErrorConstraint<CreateServEducationDispatcher> , AopRemoteConstraint { public void callDispatcherMethod(CreateServEducationDispatcher target) { target.function(); }  public void callCustomRemoteErrorMethod(CreateServEducationDispatcher target, String action,Object vo) { switch (action){ case "CREATE_SERV_EDUCATION": target.error((BaseVo)vo);break;} }  public String getValue(String action) { switch (action){ case "function": return "CREATE_SERV_EDUCATION";} return "" ;}  public boolean getIntercept(String action) { switch (action){ case "function": return true;} return false ;}  public boolean getIgnoreError(String action) { switch (action){ case "function": return false;} return false ;} }
