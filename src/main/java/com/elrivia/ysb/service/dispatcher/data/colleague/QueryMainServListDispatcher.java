/*
 * Requests the main service list through the remote aspect and shows remote errors as a toast.
 * Calling function builds a join point and a closure and hands them to RemoteAspectWeave, which
 * decides when the closure's body runs; that body calls bubble on the dispatcher field.
 * errorFunction is tied to the same key as the request.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryMainServListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryMainServListDispatcher {
    /**
     * Static part describing function's execution, built once in the static initializer before any
     * call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher   dispatcher;
    State<QueryMainServListVo>     state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryMainServListDispatcher.java", QueryMainServListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryMainServListDispatcher", "", "", "", "void"), 33);
    }

    /**
     * Body run by the closure; the dispatcher field must be set by then, or this throws
     * NullPointerException.
     */
    static final void function_aroundBody0(QueryMainServListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request before bubbling.
    @AopRemote("QUERY_MAIN_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryMainServListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_MAIN_SERV_LIST")
    void errorFunction(BaseVo baseVo){
        // Shows the message only when errCode equals "000000"; baseVo and its errCode must be
        // non-null, or the equals call throws.
        if(baseVo.errCode.equals("000000"))ToastUtil.showToast(baseVo.message);
    }

}
