/*
 * Wires a QueryInterationCountDispatcher into the framework. autowired gives it a new
 * ArticleCommentMessageDao and passes the dispatcher and that DAO to FluxHandler.stateCopy.
 * callDispatcherMethod then runs the dispatcher's function.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ArticleCommentMessageDao;

public class QueryInterationCountDispatcher$project$component implements InjectServiceConstraint<QueryInterationCountDispatcher>, InjectDispatcherMethodConstraint<QueryInterationCountDispatcher> {

  public void autowired(QueryInterationCountDispatcher obj) {
    obj.messageDao = new ArticleCommentMessageDao();
    // This must follow the assignment above, because it reads obj.messageDao; called first, it
    // would receive null.
    FluxHandler.stateCopy(obj, obj.messageDao);
  }
  public void callDispatcherMethod(QueryInterationCountDispatcher obj) {
    obj.function();
  }
}
