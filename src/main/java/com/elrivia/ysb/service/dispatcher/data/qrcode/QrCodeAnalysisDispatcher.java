package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QrCodeAnalysisVo;

//二维码解析
public class QrCodeAnalysisDispatcher {

    Dispatcher dispatcher;
    State<QrCodeAnalysisVo> state;

    /**
     * The body only bubbles; the component maps "function" to QR_CODE_ANALYSIS.
     */
    @AopRemote("QR_CODE_ANALYSIS")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }

    /**
     * A rejected code leaves its message under ERROR_MESSAGE, so the scanner starts spotting again.
     */
    @InjectRemoteError("QR_CODE_ANALYSIS")
    void error(BaseVo baseVo) {
        if ("000000".equals(baseVo.errCode)) {
            state.data.put("ERROR_MESSAGE", baseVo.message);
            ToastUtil.showToast(baseVo.message);
        }
        dispatcher.bubble();
    }
}
