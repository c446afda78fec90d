package com.elrivia.ysb.service.dispatcher.data.doctorsearch;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchVo;

//医生端综合搜索
public class DoctorSearchAllListDispatcher {

    Dispatcher dispatcher;
    State<DoctorSearchVo> state;

    /**
     * The body only bubbles; the component maps "function" to F06_ALL_SEARCH_LIST.
     */
    @AopRemote("F06_ALL_SEARCH_LIST")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
