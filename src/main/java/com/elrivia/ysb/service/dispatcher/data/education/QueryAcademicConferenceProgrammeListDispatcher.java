package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Queries the programme of an academic conference: the QUERY_ACADEMIC_CONFERENCE_PROGRAMME_LIST remote call; its result goes on to the caller.
 */
public class QueryAcademicConferenceProgrammeListDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;

    @AopRemote("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_LIST")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
