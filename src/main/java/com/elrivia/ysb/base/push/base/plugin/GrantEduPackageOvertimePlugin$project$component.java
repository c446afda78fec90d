/*
 * Supplies the two DAO fields that GrantEduPackageOvertimePlugin.operation depends on: each DAO is
 * created, assigned to the plugin, then passed with the plugin to FluxHandler.stateCopy,
 * medchatDao first and communicationDao second.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

/**
 * 指派公开课套餐付费时间超时退回推送
 */
public class GrantEduPackageOvertimePlugin$project$component implements InjectServiceConstraint<GrantEduPackageOvertimePlugin> {

    @Override
    public void autowired(GrantEduPackageOvertimePlugin entity) {
        entity.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(entity, entity.medchatDao);
        entity.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(entity, entity.communicationDao);
    }
}
