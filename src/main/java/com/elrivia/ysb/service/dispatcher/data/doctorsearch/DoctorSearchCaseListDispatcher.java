package com.elrivia.ysb.service.dispatcher.data.doctorsearch;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchCaseVo;

//医生端病例搜索
public class DoctorSearchCaseListDispatcher {

    Dispatcher dispatcher;
    State<DoctorSearchCaseVo> state;

    /**
     * The body only bubbles; the component maps "function" to F02_CASE_SEARCH_LIST.
     */
    @AopRemote("F02_CASE_SEARCH_LIST")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
