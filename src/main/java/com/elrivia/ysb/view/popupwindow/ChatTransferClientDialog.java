/*
 * Dialog offering to move chat data to a new client. tv_1 only closes it. tv_2 closes it and, on
 * Wi-Fi with no sync network error shown, records state 4 and posts CHAT_MESSAGE_SYNC_STATE_CHANGE
 * to url on a new thread via MyRunnable. MyRunnable's callback then switches to the UI thread to
 * shut down and reset the app thread pool and finish the activity. Otherwise it finishes and
 * resets the pool at once, without calling the server.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.service.Callback;
import com.elrivia.ysb.ui.setting.activity.ChatMessageSyncProcessActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 初始化转入新客户端弹窗
 */
public class ChatTransferClientDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    View popupView;
    State state;
    String url;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatTransferClientDialog.java", ChatTransferClientDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.ChatTransferClientDialog",
                        "android.view.View", "v", "", "void"), 77);
    }

    public ChatTransferClientDialog(String url, State state) {
        super(ContextHandler.currentActivity());
        this.url = url;
        this.state = state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_transfer, null);
        setContentView(popupView);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Width is 87% of the screen, truncated: a 1080-pixel screen gives (int) 939.6 = 939.
        params.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        this.getWindow().setAttributes(params);
        bindEvent();
    }

    private void bindEvent() {
        // Called from onCreate after setContentView, so popupView is set here in normal use.
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_1:
                dismiss();
                break;
            case R.id.tv_2: {
                try {
                    dismiss();
                    if (NetWorkUtil.isWifi(ContextHandler.getApplication()) && !ChatMessageSyncProcessActivity.networkErrorShown) {
                        state.data.put("state", "4");
                        Map<String, String> params = new HashMap<>();
                        params.put("apiType", "CHAT_MESSAGE_SYNC_STATE_CHANGE");
                        params.put("state", "4");
                        // Priority 10 equals Thread.MAX_PRIORITY and is applied by MyRunnable to
                        // its own thread. The callback ignores result, so success and failure end
                        // the same way.
                        MyRunnable postRunnable = new MyRunnable(url, params, new Callback() {
                            @Override
                            public void parse(String sessionId, final String result) {
                                // parse runs on the worker thread, so the pool and activity
                                // changes are posted to the UI thread of whichever activity is
                                // current when the response arrives.
                                ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        BaseApplication.getThreadPoolExecutor().shutdownNow();
                                        BaseApplication.setThreadPoolExecutor();
                                        ContextHandler.finish();
                                    }
                                });
                            }
                        },10);
                        new Thread(postRunnable).start();


                    } else {
                        ContextHandler.finish();
                        BaseApplication.getThreadPoolExecutor().shutdownNow();
                        BaseApplication.setThreadPoolExecutor();
                    }
                } catch (Exception exception) {
                    // Any exception in this branch still closes the dialog and finishes the
                    // activity, but the thread pool is not reset here.
                    dismiss();
                    ContextHandler.finish();
                }

            }

            break;
        }

    }

    public void showPopupWindow() {
        this.show();
    }

    /**
     * Posts params as a form to url synchronously on the thread that runs it. It then passes the
     * body, or null on failure, to callback, with params' chatId as the first argument; that is
     * null for the request above, which has no chatId.
     */
    class MyRunnable implements Runnable {
        String url;
        Map<String, String> params;
        Callback callback;
        /**
         * Applied at the start of run; the three-argument constructor keeps 1, which is
         * Thread.MIN_PRIORITY.
         */
        int priority=1;

        public MyRunnable(String url, Map<String, String> params, Callback callback,int priority) {
            this.url = url;
            this.params = params;
            this.callback = callback;
            this.priority = priority;
        }

        public MyRunnable(String url, Map<String, String> params, Callback callback) {
            this(url,params,callback,1);
        }

        @Override
        public void run() {
            Thread.currentThread().setPriority(priority);
            String json = null;
            boolean parsed = false;
            try {
                // Each run builds its own client and pool, keeping at most 5 idle connections for
                // 1 second, with 30-second connect, read and write timeouts.
                final ConnectionPool connectionPool = new ConnectionPool(5, 1, TimeUnit.SECONDS);
                final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
                okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
                okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
                okHttpClientBuilder.connectionPool(connectionPool);

                FormBody.Builder builder = new FormBody.Builder();
                for (String key : params.keySet()) {
                    builder.add(key, params.get(key));
                }
                FormBody formBody = builder.build();
                Request request = new Request.Builder().url(url).post(formBody).build();
                Response response = null;


                okhttp3.OkHttpClient client = okHttpClientBuilder.build();
                response = client.newCall(request).execute();

                // A non-2xx response is not treated as an error; its body is still passed on.
                json = response.body().string();
                LogUtil.testDebug("接口：" + params.get("apiType") + " 执行 ===>>" + "json: " + json);
                // parsed is set before the callback, so an exception thrown inside the callback
                // does not trigger a second callback with null.
                parsed = true;
                callback.parse(params.get("chatId"), json);
            } catch (Exception exception) {
                LogUtil.testDebug("接口：" + params.get("apiType") + " 执行失败 ===>>" + exception);
                if (!parsed) {
                    // Failures before the body is read, such as timeouts or connection errors,
                    // report null so the caller still finishes.
                    callback.parse(params.get("chatId"), null);
                }
            }
        }
    }
}
