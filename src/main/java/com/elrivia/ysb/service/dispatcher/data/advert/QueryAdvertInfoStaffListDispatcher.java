package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ServInfoVo;

//广告相关人员列表
public class QueryAdvertInfoStaffListDispatcher {

    Dispatcher dispatcher;
    State<ServInfoVo> state;

    /**
     * The body only bubbles; the component maps "function" to QUERY_ADVERT_INFO_STAFF_LIST.
     */
    @AopRemote("QUERY_ADVERT_INFO_STAFF_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 20)
    void function() {
        dispatcher.bubble();
    }
}
