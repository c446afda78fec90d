/*
 * Receives calls from page JavaScript through nativeFunction and passes each one to the
 * constructor's handler. It reads "action" and "param" from the JSON text and sends them as a
 * JSMessage in a Message tagged JS_CALL, so they are handled on the handler's thread.
 */
package com.elrivia.ysb.view.meetwiteboard;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class JsApi {

    /**
     * Value 1 differs from DocLinkApi's JS_CALL of 2, so a handler fed by both can tell the
     * sources apart by msg.what.
     */
    public static final int JS_CALL = 1;
    private Handler handler;
    private WebView webView;

    public JsApi(Handler handler, WebView webView){
        this.handler = handler;
        this.webView = webView;
    }


    /**
     * js调用的方法
     */
    @JavascriptInterface
    @Keep
    public void nativeFunction(String jsonString) {
        if (handler == null){
            return;
        }
        if (TextUtils.isEmpty(jsonString)){
            return;
        }
        // 解析json数据，传递给handler
        Message msg = handler.obtainMessage(JS_CALL);
        JSONObject data = null;
        try {
            data = new JSONObject(jsonString);
            // Missing keys become empty strings; only malformed JSON, caught below, stops the
            // send.
            String action = data.optString("action");
            String param = data.optString("param");
            msg.obj = new JSMessage(action,param);
            msg.sendToTarget();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
