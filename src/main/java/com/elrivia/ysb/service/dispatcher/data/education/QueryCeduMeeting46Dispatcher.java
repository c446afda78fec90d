/*
 * Requests QUERY_CEDU_MEETINGPLACE_SERV_LIST through RemoteAspectWeave with a paging limit of 51
 * and signals the dispatcher on both paths. function() packs itself and a join point into
 * QueryCeduMeeting46Dispatcher$AjcClosure1, whose run() calls function_aroundBody0. The
 * component's callCustomRemoteErrorMethod routes failures to errorFunction. The static join-point
 * part is built once when the class loads and is shared by every instance.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryCeduMeeting46Dispatcher {
  /**
   * Assigned in the static initializer before any instance can call function(), so makeJP never
   * sees it null.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  State<FriendVo> state;
  Dispatcher dispatcher;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("QueryCeduMeeting46Dispatcher.java", QueryCeduMeeting46Dispatcher.class);
    // Describes function() as a void method-execution join point, which is what the aspect
    // receives for this call.
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("0", "function",
            "com.elrivia.ysb.service.dispatcher.data.education.QueryCeduMeeting46Dispatcher", "", "", "", "void"),
        31);
  }

  /**
   * Runs only through the closure's run(). If dispatcher is unset, bubble() throws a
   * NullPointerException here.
   */
  static final void function_aroundBody0(QueryCeduMeeting46Dispatcher target, JoinPoint joinPoint) {
    target.dispatcher.bubble();
  }

  // the remote call is run by the aspect, which then invokes the body above
  @AopRemote("QUERY_CEDU_MEETINGPLACE_SERV_LIST")
  @InjectDispatcherMethod
  @InjectPaging(limit = 51)
  void function() {
    // The same instance is passed as both the executing object and the target.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
    RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
    // This order must match the closure's run(), which reads index 0 as the dispatcher and index 1
    // as the join point.
    Object[] closureState = {this, joinPoint};
    weave.aopMethodInvoke(new QueryCeduMeeting46Dispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
  }

  /**
   * Called with the failed result cast to BaseVo. The argument is not read; the method only calls
   * bubble().
   */
  @InjectRemoteError("QUERY_CEDU_MEETINGPLACE_SERV_LIST")
  void errorFunction(BaseVo baseVo) {
    dispatcher.bubble();
  }
}
