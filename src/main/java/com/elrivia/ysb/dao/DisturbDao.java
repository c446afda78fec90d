/*
 * Gets or sets a communication record's disturb flag. Each method runs queryOne on the injected
 * CommunicationDao, then takes the record from state under COMMUNICATION_QUERY_ONE; changeDisturb
 * updates only when a record was found.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.CommunicationVo;

public class DisturbDao {

    State state;
    @InjectService
    CommunicationDao communicationDao;

    public void changeDisturb(CommunicationVo vo, boolean disturb) {
        communicationDao.queryOne(vo);
        // The read must come after queryOne, because the record is taken from state by key rather
        // than returned by the call.
        CommunicationVo communicationVo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
        if (communicationVo != null) {
            communicationVo.setDisturb(disturb);
            communicationDao.updateDisturb(communicationVo);
        }
    }

    public CommunicationVo queryDisturb(CommunicationVo vo) {
        communicationDao.queryOne(vo);
        CommunicationVo communicationVo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
        if (communicationVo != null) {
            return communicationVo;
        }
        return null;
    }
}
