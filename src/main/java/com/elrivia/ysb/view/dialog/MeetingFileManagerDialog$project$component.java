/*
 * Fills MeetingFileManagerDialog's injected field: autowired creates a RecyclerLayoutViewOper,
 * assigns it, then calls FluxHandler.stateCopy on the pair; this must run before initView uses the
 * field.
 */
package com.elrivia.ysb.view.dialog;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

/**
 * desc:服务注入文件
 */
public class MeetingFileManagerDialog$project$component implements InjectServiceConstraint<MeetingFileManagerDialog> {
    @Override
    public void autowired(MeetingFileManagerDialog target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        //状态栈同步
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
