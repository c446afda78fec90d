/*
 * Wires an IMSendMessageOperDispatcher before it runs. autowired builds a new instance of each of
 * its four services and passes each one, along with the dispatcher, to FluxHandler.stateCopy.
 * callDispatcherMethod then runs the dispatcher's function method.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

public class IMSendMessageOperDispatcher$project$component implements InjectServiceConstraint<IMSendMessageOperDispatcher>, InjectDispatcherMethodConstraint<IMSendMessageOperDispatcher> {
    @Override
    public void autowired(IMSendMessageOperDispatcher inject) {
        // Each field is assigned before stateCopy is called on it, so the copy works on the object
        // the dispatcher will actually use.
        inject.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(inject, inject.medchatDao);
        inject.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(inject, inject.communicationDao);
        inject.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(inject, inject.chatTeamDao);
        inject.imGroupChatManager = new IMGroupChatManager();
        FluxHandler.stateCopy(inject, inject.imGroupChatManager);
    }

    @Override
    public void callDispatcherMethod(IMSendMessageOperDispatcher inject) {
        // function uses imGroupChatManager and the DAOs, so autowired has to run first.
        inject.function();
    }
}
