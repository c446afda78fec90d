/*
 * Glue that the framework calls to wire up and run IMCreateTopTitleDispatcher. autowired creates
 * the communication DAO, the group chat operation and the group chat manager, and passes each one
 * to FluxHandler.stateCopy along with the dispatcher. callDispatcherMethodBefore runs beFore, and
 * callDispatcherMethod runs function.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

/**
 * 组件管理
 */
public class IMCreateTopTitleDispatcher$project$component implements InjectServiceConstraint<IMCreateTopTitleDispatcher>,InjectDispatcherMethodConstraint<IMCreateTopTitleDispatcher>,InjectDispatcherMethodBeforeConstraint<IMCreateTopTitleDispatcher> {

    @Override
    public void autowired(IMCreateTopTitleDispatcher d) {
        d.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(d, d.communicationDao);
        d.chatOper = new GroupChatOper();
        FluxHandler.stateCopy(d,d.chatOper);
        d.imGroupChatManager = new IMGroupChatManager();
        FluxHandler.stateCopy(d, d.imGroupChatManager);
    }

    @Override
    public void callDispatcherMethod(IMCreateTopTitleDispatcher d) {
        d.function();
    }

    @Override
    public void callDispatcherMethodBefore(IMCreateTopTitleDispatcher d) { d.beFore(); }
}
