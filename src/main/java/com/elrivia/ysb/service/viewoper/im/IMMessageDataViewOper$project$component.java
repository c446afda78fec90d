/*
 * Fills the three @InjectService fields of IMMessageDataViewOper with new DAO and manager
 * instances, passing each new object together with the owner to FluxHandler.stateCopy before
 * building the next.
 */
package com.elrivia.ysb.service.viewoper.im;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

public class IMMessageDataViewOper$project$component implements InjectServiceConstraint<IMMessageDataViewOper> {
    public void autowired(IMMessageDataViewOper owner) {
        owner.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(owner, owner.medchatDao);
        owner.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(owner, owner.communicationDao);
        owner.imGroupChatManager = new IMGroupChatManager();
        FluxHandler.stateCopy(owner, owner.imGroupChatManager);
    }
}
