/*
 * Wires a MedChatInitDataDipatcher. autowired creates the message DAO and the conversation DAO and
 * passes each one to FluxHandler.stateCopy together with the dispatcher. callDispatcherMethod runs
 * function. There is no before-hook, so function does all of its work in a single call.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

/**
 * 分发器组件
 */
public class MedChatInitDataDipatcher$project$component
        implements InjectServiceConstraint<MedChatInitDataDipatcher>, InjectDispatcherMethodConstraint<MedChatInitDataDipatcher> {
    @Override
    public void autowired(MedChatInitDataDipatcher dipatcher) {
        dipatcher.dao = new MedchatDao();
        FluxHandler.stateCopy(dipatcher, dipatcher.dao);
        dipatcher.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(dipatcher, dipatcher.communicationDao);
    }

    @Override
    public void callDispatcherMethod(MedChatInitDataDipatcher dipatcher) {
        dipatcher.function();
    }
}
