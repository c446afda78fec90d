package com.elrivia.ysb.service.viewoper.common;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QrCodeAnalysisDispatcher;
import com.google.zxing.Result;

import java.util.Objects;

public class DecodeQRViewOper {
    State state;

    @AopAsync
    public void decodeQR(final Bitmap bitmap, final Callback callback) {
        // When setState was never called, the current context's state is used.
        if (state == null) {
            state = FluxHandler.getState(ContextHandler.current());
        }
        //子线程解析二维码
        try {
            Result[] results = EncodingHandler.parseMultiFromBitmap(bitmap);
            if (results != null && results.length > 0) {
                // With no current activity, requireNonNull throws and the catch below swallows it,
                // so the callback is not called.
                Objects.requireNonNull(ContextHandler.currentActivity()).runOnUiThread(() -> {
                    if (callback != null) {
                        callback.success(results[0].toString());
                    }
                });
            } else {
                // If this also finds no text, the callback is never invoked and the caller gets no
                // failure signal.
                String result = QRCodeDecoder.syncDecodeQRCode(bitmap);
                if (!TextUtils.isEmpty(result)) {
                    //回到主线程回调
                    Objects.requireNonNull(ContextHandler.currentActivity()).runOnUiThread(() -> {
                        if (callback != null) {
                            callback.success(result);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @AopDispatcher(QrCodeAnalysisDispatcher.class)
    public void analysisQrCode(){}


    public interface Callback {
        void success(String codeString);
    }

    public void setState(State state) {
        this.state = state;
    }
}
