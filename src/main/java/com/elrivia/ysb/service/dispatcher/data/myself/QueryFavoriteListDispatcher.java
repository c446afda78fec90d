/*
 * Loads the favorite list through RemoteAspectWeave. When the around advice proceeds, it pads a
 * short page with a BOTTOM marker row and then bubbles the dispatcher. function() builds a join
 * point from the static part set at class load, packs this and that join point into its closure,
 * and leaves it to the aspect whether to proceed to function_aroundBody0. A remote error keyed
 * QUERY_FAVORITE_LIST only bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryFavoriteListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<QueryFavoriteListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryFavoriteListDispatcher.java", QueryFavoriteListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryFavoriteListDispatcher", "", "", "", "void"), 35);
    }

    static final void function_aroundBody0(QueryFavoriteListDispatcher target, JoinPoint point) {
        // This reads the rows stored under QUERY_FAVORITE_LIST in state, so state must hold that
        // operation data before this runs. The same key is fetched a second time for the append.
        int size = target.state.getOperationData("QUERY_FAVORITE_LIST").rows().size();
        // With 20 matching the page size, a page of 7 rows becomes 8 with the marker last. A page
        // of 0 rows, or of 20 or more, is left unchanged.
        if(size > 0 && size < 20){
            QueryFavoriteListVo favoriteListVo = new QueryFavoriteListVo("BOTTOM");
            //列表不足一页时追加底部标记
            target.state.getOperationData("QUERY_FAVORITE_LIST").rows().add(favoriteListVo);
        }
        // Runs after the append, so whatever bubble() notifies sees the padded list.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_FAVORITE_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] state = {this, point};
        weave.aopMethodInvoke(new QueryFavoriteListDispatcher$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_FAVORITE_LIST")
    void errorFunction(BaseVo vo) {
        // Unlike remoteError in the award list, this shows no toast; it only passes the failure on
        // through bubble().
        dispatcher.bubble();
    }
}
