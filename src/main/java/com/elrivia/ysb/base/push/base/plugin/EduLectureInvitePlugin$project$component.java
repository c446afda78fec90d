/*
 * Fills the two DAO fields of EduLectureInvitePlugin by creating each DAO and passing it, with the
 * plugin, to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class EduLectureInvitePlugin$project$component implements InjectServiceConstraint<EduLectureInvitePlugin>{

    public EduLectureInvitePlugin$project$component() {

    }

    @Override
    public void autowired(EduLectureInvitePlugin obj) {
        obj.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(obj, obj.medchatDao);
        obj.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(obj, obj.communicationDao);
    }
}
