/*
 * Lets the framework call DeleteServEducationDispatcher.function and map the method name
 * "function" to the DELETE_SERV_EDUCATION action.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * getValue returns "DELETE_SERV_EDUCATION" for "function" and "" for any other name; getIntercept
 * is true only for "function"; getIgnoreError is false for every name. There is no error callback.
 */
public class DeleteServEducationDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteServEducationDispatcher> , AopRemoteConstraint { public void callDispatcherMethod(DeleteServEducationDispatcher target) { target.function(); }  public String getValue(String action) { switch (action){ case "function": return "DELETE_SERV_EDUCATION";} return "" ;}  public boolean getIntercept(String action) { switch (action){ case "function": return true;} return false ;}  public boolean getIgnoreError(String action) { switch (action){ case "function": return false;} return false ;} }
