/*
 * Fills the two DAO fields of MessageEduMeetingRelationPlugin: each gets a fresh instance that is
 * then passed with the plugin to FluxHandler.stateCopy, medchatDao first and communicationDao
 * second.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class MessageEduMeetingRelationPlugin$project$component implements InjectServiceConstraint<MessageEduMeetingRelationPlugin> {


    @Override
    public void autowired(MessageEduMeetingRelationPlugin obj) {
        // The field is package-private, so this class must stay in the plugin's package to write
        // it.
        obj.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(obj, obj.medchatDao);

        obj.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(obj, obj.communicationDao);

    }


}
