package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

//二维码绑定授权
public class QrCodeBindingDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;

    /**
     * The body only bubbles; the component maps "function" to QR_CODE_AUTH.
     */
    @AopRemote("QR_CODE_AUTH")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
