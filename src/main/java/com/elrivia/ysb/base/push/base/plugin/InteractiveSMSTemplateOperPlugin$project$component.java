/*
 * Fills the three @InjectService DAO fields of an InteractiveSMSTemplateOperPlugin: each DAO is
 * constructed, assigned to the plugin, and then passed with the plugin to FluxHandler.stateCopy
 * before the next one is built.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.InteractiveAssistantDao;
import com.elrivia.ysb.dao.ServIconDao;

public class InteractiveSMSTemplateOperPlugin$project$component implements InjectServiceConstraint<InteractiveSMSTemplateOperPlugin> {
public void autowired(InteractiveSMSTemplateOperPlugin bean){
bean.communicationDao = new CommunicationDao();
FluxHandler.stateCopy(bean,bean.communicationDao);
bean.interactiveAssistantDao = new InteractiveAssistantDao();
FluxHandler.stateCopy(bean,bean.interactiveAssistantDao);
bean.servIconDao = new ServIconDao();
FluxHandler.stateCopy(bean,bean.servIconDao);
}
}
