package com.elrivia.ysb.service.dispatcher.data.doctorsearch;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchTeamVo;

//医生端团队搜索
public class DoctorSearchTeamListDispatcher {

    Dispatcher dispatcher;
    State<DoctorSearchTeamVo> state;

    /**
     * The body only bubbles; the component maps "function" to F03_TEAM_SEARCH_LIST.
     */
    @AopRemote("F03_TEAM_SEARCH_LIST")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
