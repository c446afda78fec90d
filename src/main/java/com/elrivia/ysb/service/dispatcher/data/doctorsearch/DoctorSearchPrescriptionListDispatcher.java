package com.elrivia.ysb.service.dispatcher.data.doctorsearch;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearcPrescriptionVo;

//医生端处方搜索
public class DoctorSearchPrescriptionListDispatcher {

    Dispatcher dispatcher;
    State<DoctorSearcPrescriptionVo> state;

    /**
     * The body only bubbles; the component maps "function" to F04_PRESCRIPTION_SEARCH_LIST.
     */
    @AopRemote("F04_PRESCRIPTION_SEARCH_LIST")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
