/*
 * Exposes function, which asks the remote aspect to handle request QUERY_SERV_BOOK_IDENTITY_LIST.
 * The closure's body calls bubble on the shared Dispatcher, and it runs only if the aspect
 * proceeds. function builds a join point from a static part prepared once at class load and wraps
 * this object and that join point in a closure for RemoteAspectWeave. functionError handles
 * failures of the same request.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.BookIdentityListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BookIdentityListListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BookIdentityListVo> state;

    /**
     * This class never assigns it, so it must be set before function's body or functionError runs;
     * both call bubble on it and would throw NullPointerException otherwise.
     */
    Dispatcher dispatcher;

    static {
        // This runs after the null initializer above, so ajc$tjp_0 keeps the value set here;
        // placing the block above the field declaration would reset it to null.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BookIdentityListListDispatcher.java", BookIdentityListListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.BookIdentityListListDispatcher", "", "", "", "void"), 36);
    }

    // Original body of function(), invoked by the remote aspect
    static final void function_aroundBody0(BookIdentityListListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_BOOK_IDENTITY_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // A new join point is made on every call, with this object as both this and target, from
        // the shared static part.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new BookIdentityListListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SERV_BOOK_IDENTITY_LIST")
    void functionError(BaseVo baseVo) {
        // The server message is shown only when errCode equals "000000"; bubble below runs either
        // way.
        if ("000000".equals(baseVo.errCode)) {
            ToastUtil.showToast(baseVo.message);
        }
        dispatcher.bubble();
    }

}
