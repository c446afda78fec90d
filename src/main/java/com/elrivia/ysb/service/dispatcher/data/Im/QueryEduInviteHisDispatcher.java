/*
 * Drives the paged QUERY_EDU_INVITE_HIS_LIST request, with state typed to EduInviteHisVo.
 * function() builds a join point from the static part made at class load. It then passes an
 * AjcClosure1 holding this dispatcher and that join point to the remote aspect. When resumed,
 * function_aroundBody0 only calls dispatcher.bubble(). Having no error method, this class itself
 * stores and notifies nothing on failure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduInviteHisVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** 
 * 功能描述:学术邀请历史
 */
public class QueryEduInviteHisDispatcher {

  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  /**
   * Not read or written in this class.
   */
  State<EduInviteHisVo> state;

  Dispatcher dispatcher;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("QueryEduInviteHisDispatcher.java", QueryEduInviteHisDispatcher.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.QueryEduInviteHisDispatcher", "", "", "", "void"), 31);
  }

  // Body of function(), run by the remote aspect's around advice
  static final void function_aroundBody0(QueryEduInviteHisDispatcher dispatcher, JoinPoint point) {
    dispatcher.dispatcher.bubble();
  }

  @AopRemote("QUERY_EDU_INVITE_HIS_LIST")
  @InjectDispatcherMethod
  @InjectPaging
  void function() {
    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
    RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
    // Index 0 must be the dispatcher and index 1 the join point, the order the closure casts them
    // in.
    Object[] os = {this, point};
    weave.aopMethodInvoke(new QueryEduInviteHisDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
  }
}
