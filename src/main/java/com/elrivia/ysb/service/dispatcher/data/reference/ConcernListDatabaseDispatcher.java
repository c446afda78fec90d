/*
 * Rebuilds the QUERY_CONCERN_LIST entry in shared state from stored concern rows. function() hands
 * its body to AsyncAspectWeave rather than RemoteAspectWeave. The body calls queryAll on the DAO,
 * reads the rows that state holds under CONCERN_COMPREHENSIVE_QUERY_ALL, and converts each row's
 * content into an AttentionListVo. It then stores that list as the result of the
 * QUERY_CONCERN_LIST BaseVo and posts bubble to the UI thread.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.dao.ConcernListDao;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ConcernDatabaseVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConcernListDatabaseDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectService
    ConcernListDao concernListDao;
    Dispatcher dispatcher;
    /**
     * State is raw here, so rows() and data.get come back untyped, and the body relies on an
     * unchecked list assignment and a BaseVo cast.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ConcernListDatabaseDispatcher.java", ConcernListDatabaseDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ConcernListDatabaseDispatcher", "", "", "", "void"),
                45);
    }

    // Body of function(), run on a worker thread by the async aspect through the closure
    static final void function_aroundBody0(ConcernListDatabaseDispatcher target, JoinPoint joinPoint) {
        // queryAll comes before the read from state, and the rows used are whatever state holds
        // under CONCERN_COMPREHENSIVE_QUERY_ALL after that call.
        target.concernListDao.queryAll();
        List<ConcernDatabaseVo> list = target.state.getOperationData("CONCERN_COMPREHENSIVE_QUERY_ALL").rows();
        List<AttentionListVo> attentionListVoList = new ArrayList<>();
        // Builds one AttentionListVo per row, in row order: three rows give a list of three, and
        // no rows give an empty list that still replaces the previous result.
        for (ConcernDatabaseVo vo : list) {
            // Each row's content string is converted with GsonUtil.gsonToBean into an
            // AttentionListVo.
            attentionListVoList.add(GsonUtil.gsonToBean(vo.content, AttentionListVo.class));
        }
        BaseVo queryConcernListVoBaseVo;
        // Reusing an existing BaseVo keeps its other fields and replaces only result; a new BaseVo
        // is created only when the key is absent.
        if (target.state.data.containsKey("QUERY_CONCERN_LIST")) {
            queryConcernListVoBaseVo = (BaseVo) target.state.data.get("QUERY_CONCERN_LIST");
        } else {
            queryConcernListVoBaseVo = new BaseVo<>();
        }
        queryConcernListVoBaseVo.result = attentionListVoList;
        // When the BaseVo already existed, this stores the same object again; for a new BaseVo,
        // this put is what makes it visible in state.
        target.state.data.put("QUERY_CONCERN_LIST", queryConcernListVoBaseVo);

        // bubble goes through runOnUiThread, so the Dispatcher is notified on the UI thread rather
        // than on the thread that ran this body.
        ContextHandler.currentActivity().runOnUiThread(() -> target.dispatcher.bubble());
    }

    @InjectDispatcherMethod
    @AopAsync
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure goes to AsyncAspectWeave, not to the remote weave, and function() returns
        // without running the body itself.
        weave.aopMethodInvoke(new ConcernListDatabaseDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
