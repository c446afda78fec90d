/*
 * Supplies the two DAO fields that GrantTeamPackageOvertimePlugin.operation depends on: each DAO
 * is created, assigned to the plugin, then passed with the plugin to FluxHandler.stateCopy,
 * medchatDao first and communicationDao second.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

/**
 * 指派会诊套餐付费时间超时退回推送
 */
public class GrantTeamPackageOvertimePlugin$project$component implements InjectServiceConstraint<GrantTeamPackageOvertimePlugin> {

    @Override
    public void autowired(GrantTeamPackageOvertimePlugin entity) {
        entity.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(entity, entity.medchatDao);
        entity.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(entity, entity.communicationDao);
    }
}
