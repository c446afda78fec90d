/*
 * Fills the two @InjectService fields of a DeleteMemberPopup by creating a new CommunicationDao
 * and a new MedchatDao. Right after each field is assigned, it passes that DAO and the receiver to
 * FluxHandler.stateCopy.
 */
package com.elrivia.ysb.view.popupwindow;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class DeleteMemberPopup$project$component implements InjectServiceConstraint<DeleteMemberPopup> {


	@Override
	public void autowired(DeleteMemberPopup receiver) {
		receiver.communicationDao = new CommunicationDao();
		FluxHandler.stateCopy(receiver, receiver.communicationDao);
		receiver.medchatDao = new MedchatDao();
		FluxHandler.stateCopy(receiver, receiver.medchatDao);
	}

}
