package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QrCodeVo;

//扫码登录：上传二维码，确认登录
public class QrCodeUploadDispatcher {

    Dispatcher dispatcher;
    State<QrCodeVo> state;

    /**
     * The body only bubbles; the component maps "function" to QR_CODE_UPLOAD.
     */
    @AopRemote("QR_CODE_UPLOAD")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
