/*
 * Fills the three DAO fields of a ChatNoticeMessageOperPlugin: medchat, communication and server
 * icon, in that order. Each DAO is created, assigned, and then passed with the plugin to
 * FluxHandler.stateCopy, so the field must exist before its stateCopy call.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class ChatNoticeMessageOperPlugin$project$component implements InjectServiceConstraint<ChatNoticeMessageOperPlugin> {

    @Override
    public void autowired(ChatNoticeMessageOperPlugin bean) {
        bean.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(bean, bean.medchatDao);
        bean.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(bean, bean.communicationDao);
        bean.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(bean, bean.servIconDao);
    }
}
