/*
 * Loads the followed-channel list. function runs under RemoteAspectWeave for QUERY_CONCERN_LIST;
 * its body, function_aroundBody0, takes the rows of that operation's data, hands them to
 * saveToDatabase and then bubbles. saveToDatabase goes through AsyncAspectWeave, and its body
 * replaces the stored list only when the current page offset is 0. remoteError toasts and bubbles
 * on failure. The dispatcher, state and listDao fields must be set before use, listDao by the
 * component's autowired method.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.dao.ConcernListDao;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ConcernDatabaseVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//关注频道接口
public class QueryConcernListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Static join point for saveToDatabase, carrying its List parameter name, used when building
     * the async closure.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    Dispatcher dispatcher;
    State<AttentionListVo> state;
    @InjectService
    ConcernListDao listDao;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven remote and async aspects
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryConcernListDispatcher.java", QueryConcernListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryConcernListDispatcher", "", "", "", "void"), 50);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "saveToDatabase",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryConcernListDispatcher", "java.util.List",
                "attentionListVos", "", "void"), 63);
    }

    /**
     * Rows are read from the QUERY_CONCERN_LIST operation data and passed to saveToDatabase before
     * bubble; if getOperationData returns null, the rows call throws NullPointerException.
     */
    static final void function_aroundBody0(QueryConcernListDispatcher dispatcher, JoinPoint point) {
        dispatcher.saveToDatabase(dispatcher.state.getOperationData("QUERY_CONCERN_LIST").rows());
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_CONCERN_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryConcernListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }


    @InjectRemoteError("QUERY_CONCERN_LIST")
    void remoteError(BaseVo baseVo) {
        // Putting the literal first keeps a null errCode from throwing; the toast appears only for
        // code "000000", while bubble runs for every error.
        if ("000000".equals(baseVo.errCode)) {
            ToastUtil.showToast(baseVo.message);
        }
        dispatcher.bubble();
    }

    /**
     * Desc:异步保存到数据库
     *
     * @param attentionListVos
     */
    @AopAsync
    private void saveToDatabase(List<AttentionListVo> attentionListVos) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, attentionListVos);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] os = {this, attentionListVos, point};
        weave.aopMethodInvoke(new QueryConcernListDispatcher$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void saveToDatabase_aroundBody2(QueryConcernListDispatcher dispatcher, List<AttentionListVo> attentionListVos, JoinPoint point) {
        AttentionListVo attentionListVo;
        // Only a load at offset 0 rewrites the table; later pages leave the database unchanged, so
        // the stored rows always come from first-page loads.
        if (dispatcher.state.getPaging("QUERY_CONCERN_LIST").getOffset() == 0) {
            List<ConcernDatabaseVo> arr = new ArrayList<ConcernDatabaseVo>();
            // Each row is turned into a JSON string with GsonUtil and wrapped in a
            // ConcernDatabaseVo; an empty list gives an empty batch.
            for (int i = 0; i < attentionListVos.size(); i++) {
                attentionListVo = attentionListVos.get(i);
                arr.add(new ConcernDatabaseVo(GsonUtil.gsonString(attentionListVo)));
            }
            // delete runs before insertOrUpdate, so an empty first page still deletes and then
            // inserts nothing.
            dispatcher.listDao.delete();
            dispatcher.listDao.insertOrUpdate(arr);
        }
    }
}
