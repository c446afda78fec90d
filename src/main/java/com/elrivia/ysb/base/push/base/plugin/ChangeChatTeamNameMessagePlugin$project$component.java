/*
 * Fills the plugin's three @InjectService DAO fields with new instances. Right after creating each
 * one, it passes the plugin and that DAO to FluxHandler.stateCopy. insertConversation uses
 * communicationDao and medchatDao, so this must run before any push reaches the plugin.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class ChangeChatTeamNameMessagePlugin$project$component implements InjectServiceConstraint<ChangeChatTeamNameMessagePlugin> {
    @Override
    public void autowired(ChangeChatTeamNameMessagePlugin instance) {
        instance.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(instance, instance.medchatDao);
        instance.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(instance, instance.communicationDao);
        instance.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(instance, instance.chatTeamDao);
    }
}
