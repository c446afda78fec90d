/*
 * Gives an ArticleSurveyMessagePlugin its three @InjectService DAO fields. Each DAO is created,
 * assigned to the plugin, and then passed with the plugin to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class ArticleSurveyMessagePlugin$project$component implements InjectServiceConstraint<ArticleSurveyMessagePlugin> {
    @Override
    public void autowired(final ArticleSurveyMessagePlugin component) {
        // Each field is assigned before stateCopy reads it back. Swapping a pair would hand
        // stateCopy a null field.
        component.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(component, component.medchatDao);
        component.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(component, component.communicationDao);
        component.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(component, component.servIconDao);
    }
}
