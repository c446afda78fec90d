package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QrCodeVo;

//获取二维码
public class QueryQrCodeDispatcher {

    Dispatcher dispatcher;
    State<QrCodeVo> state;

    /**
     * The body only bubbles; the component maps "function" to QUERY_QR_CODE.
     */
    @AopRemote("QUERY_QR_CODE")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
