/*
 * Loads the group list. beforeFunction first fills ChatTeamShareData from the local chat team
 * table. function then runs the QUERY_CHAT_ALL_CONFIG_LIST remote call through the remote aspect,
 * and its body reinitialises the cache from the response rows and bubbles the event. It then hands
 * the cached groups to databaseHandler, which merges them into the table on the async aspect. A
 * remote error only bubbles. The DAO shares the dispatcher's state, so each DAO query is read back
 * from state.getOperationData right after it runs.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CollectionUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryChatAllConfigListDispactcher {

    /**
     * Static parts for function and databaseHandler, filled once by ajc$preClinit from the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    Dispatcher dispatcher;
    State state;
    @InjectService
    ChatTeamDao chatTeamDao;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryChatAllConfigListDispactcher.java", QueryChatAllConfigListDispactcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.group.QueryChatAllConfigListDispactcher", "", "", "", "void"),
                52);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "databaseHandler",
                "com.elrivia.ysb.service.dispatcher.data.group.QueryChatAllConfigListDispactcher", "java.util.List",
                "list", "", "void"), 66);
    }

    @InjectDispatcherMethodBefore
    void beforeFunction() {
        chatTeamDao.queryAll();
        // Runs before function and seeds the cache from the CHAT_TEAM_QUERY_ALL rows with the flag
        // true. function later calls init again with false on the remote rows.
        ChatTeamShareData.init(state.getOperationData("CHAT_TEAM_QUERY_ALL").rows(), true);
    }

    // function 的方法体，由远程切面调用
    static final void function_aroundBody0(QueryChatAllConfigListDispactcher self, JoinPoint point) {
        // The bubble happens before the database write. databaseHandler receives findAll, the
        // cache contents after init, not the raw response rows.
        ChatTeamShareData.init(self.state.getOperationData("QUERY_CHAT_ALL_CONFIG_LIST").rows(), false);
        self.dispatcher.bubble();
        self.databaseHandler(ChatTeamShareData.findAll());
    }

    @AopRemote("QUERY_CHAT_ALL_CONFIG_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] state = {this, point};
        weave.aopMethodInvoke(new QueryChatAllConfigListDispactcher$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    // databaseHandler 的方法体，由异步切面调用
    static final void databaseHandler_aroundBody2(QueryChatAllConfigListDispactcher self, List<QueryChatAllListVo> list,
            JoinPoint point) {
        // A null or empty list writes nothing.
        if (list != null && list.size() > 0) {
            self.chatTeamDao.queryAll();
            // dbList is the whole stored table. It is used only to decide between insert and
            // update by chatTeamId.
            List<QueryChatAllListVo> dbList = self.state.getOperationData("CHAT_TEAM_QUERY_ALL").rows();
            if (dbList.size() > 0) {
                List<QueryChatAllListVo> insertList = new ArrayList<>();
                List<QueryChatAllListVo> updateList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Records with neither a name nor a type are checked one by one with
                    // querySingle instead of against dbList. A stored row sends them to the update
                    // list; no row sends them to the insert list.
                    if(ImageLoader.isEmpty(list.get(i).chatTeamName) &&ImageLoader.isEmpty(list.get(i).chatTeamType)){
                        self.chatTeamDao.querySingle(new QueryChatAllListVo(list.get(i).chatTeamId));
                        QueryChatAllListVo singleQueryChatAllListVo = (QueryChatAllListVo) self.state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object();
                        if(singleQueryChatAllListVo==null){
                            insertList.add(list.get(i));
                        }else{
                            updateList.add(list.get(i));
                        }
                        continue;
                    }
                    boolean isExits = false;
                    // Linear scan by chatTeamId; for example, 2 incoming and 50 stored groups take
                    // up to 100 comparisons.
                    for (int j = 0; j < dbList.size(); j++) {
                        if (list.get(i).chatTeamId.equals(dbList.get(j).chatTeamId)) {
                            isExits = true;
                            break;
                        }
                    }
                    if (!isExits) {
                        insertList.add(list.get(i));
                    } else {
                        updateList.add(list.get(i));
                    }
                }
                // Updates run before inserts, and each batch runs only when it is not empty.
                if(!CollectionUtil.isEmpty(updateList)) {
                    self.chatTeamDao.updateChatTeamConfigInfoList(updateList);
                }
                if(!CollectionUtil.isEmpty(insertList)) {
                    self.chatTeamDao.insertAll(insertList);
                }
            } else {
                // With an empty table, every record is marked with setEffect(true) and all are
                // inserted in one insertAll. Only this branch calls setEffect.
                if(!CollectionUtil.isEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setEffect(true);
                    }
                    self.chatTeamDao.insertAll(list);
                }
            }
        }
    }

    @AopAsync
    void databaseHandler(List<QueryChatAllListVo> list) {
        // The join point carries list as its argument. The state order {this, list, point} must
        // match the casts in AjcClosure3.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, list);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] state = {this, list, point};
        weave.aopMethodInvoke(new QueryChatAllConfigListDispactcher$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CHAT_ALL_CONFIG_LIST")
    void error(BaseVo baseVo) {
        dispatcher.bubble();
    }
}
