/*
 * Loads the friend list from a remote operation, shares it, notifies listeners, then stores it
 * locally through the async aspect. On success, functionBody reads the operation's rows, passes
 * them to FriendShareData and the dispatcher, and calls databaseHandler. That body replaces all
 * stored friends and upserts one serv icon per friend. On a remote error, error() refreshes the
 * shared data from any operation result still in state and notifies listeners anyway. Both paths
 * rely on friendDao being set by the companion's autowired.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FriendVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryFriendListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @InjectService
    FriendDao friendDao;
    @InjectService
    ServIconDao servIconDao;

    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    /**
     * One static part per intercepted method. The second signature declares the List parameter
     * named list, so its join point can carry the argument.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryFriendListDispatcher.java", QueryFriendListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendListDispatcher", "", "", "", "void"), 50);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "databaseHandler",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendListDispatcher", "java.util.List", "list",
                "", "void"), 79);
    }

    static final void functionBody(QueryFriendListDispatcher target, JoinPoint point) {
        // Unlike error(), there is no null check here, so getOperationData must return a result.
        // The same list object goes to FriendShareData.init and to databaseHandler.
        List<FriendVo> list = target.state.getOperationData("QUERY_FRIEND_LIST").rows();
        FriendShareData.init(list);
        // Listeners are notified before databaseHandler is called, so they read the shared data
        // rather than the stored rows.
        target.dispatcher.bubble();
        target.databaseHandler(list);
    }

    @AopRemote("QUERY_FRIEND_LIST")
    @InjectDispatcherMethod
    void function() {
        // Packs this instance and the join point in the order the closure's run unpacks them, then
        // hands control to the remote aspect.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryFriendListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Must name the same operation as function()'s AopRemote annotation and the companion's error
     * routing.
     */
    @InjectRemoteError("QUERY_FRIEND_LIST")
    void error(BaseVo baseVo) {
        friendDao.queryAll();
        // Guards against both a null state and a missing operation result. In either case the
        // shared data keeps its previous contents, and bubble still runs.
        if (state != null && state.getOperationData("QUERY_FRIEND_LIST") != null) {
            FriendShareData.init(state.getOperationData("QUERY_FRIEND_LIST").rows());
        }
        dispatcher.bubble();
    }

    static final void databaseHandlerBody(QueryFriendListDispatcher target, List<FriendVo> list, JoinPoint point) {
        // Clearing before inserting means the friend table ends up with only this list's entries.
        // A null list makes the loop below throw NullPointerException if it is reached.
        target.friendDao.clearAll();
        target.friendDao.insertAll(list);
        //存储serv icon
        List<ServIconEntity> servIconList = new ArrayList<>();
        // Builds one icon entity per friend from servId and servIcon. For example, three friends
        // give three entities even when two share a servId; insertOrUpdateList decides how those
        // are stored.
        for (FriendVo friendVo : list) {
            servIconList.add(new ServIconEntity(friendVo.servId, friendVo.servIcon));
        }
        target.servIconDao.insertOrUpdateList(servIconList);
    }

    @AopAsync
    void databaseHandler(List<FriendVo> list) {
        // The list goes to makeJP as the join point's argument and is also packed into the closure
        // state in the slot order run expects.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, list);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, list, point};
        weave.aopMethodInvoke(new QueryFriendListDispatcher$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
}
