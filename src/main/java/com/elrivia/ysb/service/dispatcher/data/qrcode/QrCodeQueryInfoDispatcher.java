package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QrCodeInfoVo;

//查询二维码信息
public class QrCodeQueryInfoDispatcher {

    Dispatcher dispatcher;
    State<QrCodeInfoVo> state;

    /**
     * The body only bubbles; the component maps "function" to QR_CODE_QUERY_INFO.
     */
    @AopRemote("QR_CODE_QUERY_INFO")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
