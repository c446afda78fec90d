/*
 * Fills the five @InjectService DAO fields of PayMessageIMMessageOperPlugin. Each DAO is created
 * with new and then passed, together with the plugin, to FluxHandler.stateCopy. autowired has to
 * run before the plugin's operation, because operation and insertConversation call
 * communicationDao and medchatDao.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class PayMessageIMMessageOperPlugin$project$component implements InjectServiceConstraint<PayMessageIMMessageOperPlugin> {

    @Override
    public void autowired(PayMessageIMMessageOperPlugin instance) {
                // Each field is assigned before its stateCopy call, so stateCopy receives the
                // newly created DAO rather than null.
                instance.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(instance,instance.medchatDao) ;
                instance.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(instance,instance.communicationDao) ;
                instance.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(instance,instance.chatTeamDao) ;
                instance.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(instance,instance.chatTeamMemberDao) ;
                instance.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(instance,instance.servIconDao) ;
    }
}
