/*
 * Wraps one shared OkHttpClient, built in the static initializer with 15-second timeouts, in
 * static helpers that post forms or JSON, mostly to a fixed gateway address, or send GET requests.
 * The asynchronous helpers enqueue the call and report on OkHttp's background thread, either
 * through ICallBack with the reply parsed as BaseVo or through IConsoleCallBack with a raw
 * JSONObject; the blocking helpers use execute and return the value directly. sendSyncPostJson
 * also reacts to two error codes. One refreshes the token through applyToken, whose aspect-driven
 * run ends in applyTokenImpl reading the shared state; the other clears stored credentials and
 * returns to LoginActivity.
 */
package com.elrivia.ysb.ysb.http;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.TokenVo;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类的用途： 网络请求okhttp通用工具类
 */

public class OkHttpUtil {
    /**
     * Static description of applyToken's execution, built once by initStaticParts; every
     * applyToken call turns it into a join point.
     */
    private static JoinPoint.StaticPart applyTokenStaticPart = null;
    /**
     * Shared flux State: sendSyncPostJson puts the saved mobile and loginPwd into its data before
     * calling applyToken, and applyTokenImpl reads the S03_APPLY_TOKEN operation result from it,
     * so it must be non-null whenever either runs.
     */
    static State state;
    /**
     * Every request helper below sends through this one client, so the timeouts and the connection
     * pool apply to all of them.
     */
    public static OkHttpClient okHttpClient;
    private static OkHttpUtil okHttpUtil;
    private static ICallBack iCallBack;

    static {
        // Runs first so the static part exists before any applyToken call can build its join
        // point.
        initStaticParts();
        if (okHttpClient == null) {
            //定义连接池 最多闲置数量:5个,存活时间:1s 连接不活动1s后清理关闭连接。
            ConnectionPool connectionPool = new ConnectionPool(5, 1, TimeUnit.SECONDS);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // All three phases give up after 15 seconds; an asynchronous call that stalls longer
            // ends in onFailure and reaches iCallBack.error.
            builder.connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS).connectionPool(connectionPool);
            okHttpClient = builder.build();
        }
    }

    // 切面连接点的静态描述
    private static void initStaticParts() {
        Factory factory = new Factory("OkHttpUtil.java", OkHttpUtil.class);
        applyTokenStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "applyToken", "com.elrivia.ysb.ysb.http.OkHttpUtil", "", "", "", "void"), 239);
    }

    /**
     * 获取单例
     */
    public static OkHttpUtil getOkHttpUtil() {
        // Creates the instance lazily under the class lock, so concurrent first calls still share
        // one object.
        synchronized (OkHttpUtil.class) {
            if (okHttpUtil == null) {
                okHttpUtil = new OkHttpUtil();
            }
        }
        return okHttpUtil;
    }

    /**
     * Asynchronous form post to the gateway. Every key and value must be non-null because toString
     * is called on each. The reply arrives only through iCallBack, not through the returned
     * string.
     */
    public static String sendSyncPostForm(Map<String, String> paramsMap, final ICallBack iCallBack) {
        String result = null;
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            formBuilder.add(entry.getKey().toString(), entry.getValue().toString());
            System.out.println("Map接口请求参数：" + entry.getKey().toString() + entry.getValue().toString());
        }
        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder()
                .url("https://gateway.example/mini-portal/gateway/api.ajax")
                .post(formBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (iCallBack != null) {
                    iCallBack.error(call.toString() + e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                System.out.println("请求结果 result====：" + result);
                // Replies with any other status produce no callback at all, neither success nor
                // error.
                if (response.code() == 200) {
                    if (iCallBack != null) {
                        try {
                            BaseVo baseVo = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().fromJson(result, BaseVo.class);
                            iCallBack.success(baseVo);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
        return result;
    }

    /**
     * Posts the form to the given address instead of the gateway, and reads the answer as the
     * gateway's {result, errCode, operFlag, message}.
     */
    public static void sendSyncPostFormByUrl(Map<String, ?> paramsMap, String url, final ICallBack iCallBack) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : paramsMap.entrySet()) {
            // A null value is sent as an empty field and other values go through String.valueOf;
            // for example, an Integer 5 becomes "5".
            formBuilder.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder()
                .url(url)
                .post(formBuilder.build())
                .build();
        LogUtil.testDebug("请求地址：" + url + " 参数：" + paramsMap);
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (iCallBack != null) {
                    iCallBack.error(call.toString() + e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                LogUtil.testDebug("请求结果 result====：" + result);
                if (iCallBack == null) {
                    return;
                }
                try {
                    BaseVo baseVo = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().fromJson(result, BaseVo.class);
                    // Gson returns null for an empty body, so such a reply goes to error with the
                    // raw text. A non-JSON body throws during parsing and is reported as
                    // e.toString(). A non-200 reply that does parse passes its message to error.
                    if (response.code() == 200 && baseVo != null) {
                        iCallBack.success(baseVo);
                    } else {
                        iCallBack.error(baseVo != null ? baseVo.message : result);
                    }
                } catch (Exception e) {
                    iCallBack.error(e.toString());
                }
            }
        });
    }

    /**
     * Posts the form to a service outside the gateway that answers with a plain JSON object.
     */
    public static void sendSyncPostForm(String url, Map<String, String> paramsMap, final IConsoleCallBack iCallBack) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            formBuilder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        Request request = new Request.Builder()
                .url(url.trim())
                .post(formBuilder.build())
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (iCallBack != null) {
                    iCallBack.error(call.toString() + e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (iCallBack == null) {
                    return;
                }
                try {
                    // A non-200 status hands the raw body to error, and a 200 body that is not a
                    // JSON object fails in the JSONObject constructor and is reported through the
                    // catch.
                    if (response.code() == 200) {
                        iCallBack.success(new JSONObject(result));
                    } else {
                        iCallBack.error(result);
                    }
                } catch (Exception e) {
                    iCallBack.error(e.toString());
                }
            }
        });
    }

    /**
     * Asynchronous JSON post to the gateway. String.valueOf turns a null paramsJson into the text
     * "null". On a 200 reply the parsed BaseVo is post-processed as shown below and then always
     * passed to success.
     */
    public static String sendSyncPostJson(String paramsJson, final Class bodyType, final ICallBack iCallBack) {
        String result = null;
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody postBody = RequestBody.create(mediaType, String.valueOf(paramsJson));
        Request request = new Request.Builder()
                .url("https://gateway.example/mini-portal/gateway/api.ajax")
                .post(postBody)
                .build();
        LogUtil.testDebug("接口请求参数：" + paramsJson);
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (iCallBack != null) {
                    iCallBack.error(call.toString() + e.toString());
                    LogUtil.testDebug("请求失败 result====：" + e.getLocalizedMessage() + call.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    LogUtil.testDebug("请求结果 result====：" + result);
                    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                    BaseVo baseVo = gson.fromJson(result, BaseVo.class);
                    if (response.code() == 200) {
                        if (iCallBack != null) {
                            // Gson first parses each element of result as a generic map;
                            // re-serialising it and parsing it into bodyType gives callers typed
                            // objects. For example, [{"id":1}] becomes a one-element list of
                            // bodyType.
                            if (baseVo.operFlag) {
                                if (bodyType != null) {
                                    List sceneVos = new ArrayList();
                                    for (Object vo : baseVo.result) {
                                        sceneVos.add(gson.fromJson(gson.toJson(vo), bodyType));
                                    }
                                    baseVo.result = sceneVos;
                                }
                            } else if (baseVo.errCode.equalsIgnoreCase("000001")) {
                                if (!TextUtils.isEmpty(SharedPreferenceUtil.getValue("mobile")) && !TextUtils.isEmpty(SharedPreferenceUtil.getValue("loginPwd"))) {
                                    state.data.put("mobile", SharedPreferenceUtil.getValue("mobile"));
                                    state.data.put("loginPwd", SharedPreferenceUtil.getValue("loginPwd"));
                                    applyToken();
                                }
                            } else if (baseVo.errCode.equalsIgnoreCase("000002")) {
                                if (ContextHandler.currentActivity() != null) {
                                    ToastUtil.showToast(BaseApplication.context.getResources().getString(R.string.error_code_remote_login));
                                }
                                SharedPreferenceUtil.push("token", "");
                                SharedPreferenceUtil.push("mobile", "");
                                SharedPreferenceUtil.push("loginPwd", "");
                                IMHandler.logoutIM();
                                SharedPreferenceUtil.push(FieldContent.isLogInAgain, true);
                                ContextHandler.goForwardFinishAllGroup(LoginActivity.class);
                            }
                            // Reached on every 200 reply, including the two error-code branches,
                            // so callers must check operFlag themselves.
                            iCallBack.success(baseVo);

                        }
                    } else {
                        if (iCallBack != null) {
                            // If the body did not parse, baseVo is null here; the resulting
                            // NullPointerException lands in the catch below and reaches error as
                            // text.
                            iCallBack.error(baseVo.message);
                        }
                    }
                } catch (Exception e) {
                    if (iCallBack != null) {
                        iCallBack.error(e.toString());
                    }
                }
            }
        });
        return result;
    }

    /**
     * The join point has no this or target; it is placed at index 0 of the closure's arguments,
     * which OkHttpUtil$AjcClosure1.run reads back as state[0] when the aspect runs it.
     */
    @AopRemote("S03_APPLY_TOKEN")
    static void applyToken() {
        // 交由远程调用切面执行请求，完成后回调 applyTokenImpl
        JoinPoint joinPoint = Factory.makeJP(applyTokenStaticPart, null, null);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {joinPoint};
        weave.aopMethodInvoke(new OkHttpUtil$AjcClosure1(args).linkClosureAndJoinPoint(65536));
    }

    /**
     * A token is stored only when the S03_APPLY_TOKEN result has operFlag set and carries a
     * non-null TokenVo; every other outcome opens LoginActivity with goForward, which, unlike the
     * 000002 path, does not finish the other activities.
     */
    static final void applyTokenImpl(JoinPoint joinPoint) {
        if (((BaseVo) state.getOperationData("S03_APPLY_TOKEN")).operFlag) {
            TokenVo tokenVo = (TokenVo) state.getOperationData("S03_APPLY_TOKEN").object();
            if (tokenVo != null) {
                SharedPreferenceUtil.push("token", tokenVo.token);
            } else {
                ContextHandler.goForward(LoginActivity.class);
            }

        } else {
            ContextHandler.goForward(LoginActivity.class);
        }
    }

    /**
     * The URL is plain concatenation, so parameterStr must carry its own "?" and encoding; for
     * example, a base ending in "/list" plus "?page=1" gives ".../list?page=1".
     */
    public static void sendSyncGet(final String urlStr, String parameterStr, final Class bodyType, final ICallBack iCallBack) {
        Request request = new Request.Builder()
                .url(urlStr + parameterStr)
                .get()
                .build();
        LogUtil.testDebug("请求参数：" + urlStr + parameterStr);
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (iCallBack != null) {
                    iCallBack.error(call.toString() + e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // With no callback, the body is never read.
                if (iCallBack != null) {
                    String result = response.body().string();
                    LogUtil.testDebug("请求结果：" + result);
                    try {
                        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                        BaseVo baseVo = gson.fromJson(result, BaseVo.class);
                        if (baseVo == null) {
                            iCallBack.error(result);
                            return;
                        }
                        if (response.code() == 200) {
                            // Conversion happens only for a 200 reply with operFlag set and a
                            // non-null result; any other reply reaches success with result as Gson
                            // produced it.
                            if (baseVo.operFlag && baseVo.result != null) {
                                List sceneVos = new ArrayList();
                                for (Object vo : baseVo.result) {
                                    sceneVos.add(gson.fromJson(gson.toJson(vo), bodyType));
                                }
                                baseVo.result = sceneVos;
                            }
                        }
                        if (baseVo != null) {
                            LogUtil.testDebug(baseVo.toString());
                        }
                        iCallBack.success(baseVo);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //post方式提交json数据
    public static BaseVo sendPostJson(String paramsJson, final Class bodyType) throws IOException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody postBody = RequestBody.create(mediaType, String.valueOf(paramsJson));
        Request request = new Request.Builder()
                .url("https://gateway.example/mini-portal/gateway/api.ajax")
                .post(postBody)
                .build();
        System.out.println("接口请求参数：" + paramsJson);
        Response execute = okHttpClient.newCall(request).execute();
        try {
            if (execute.isSuccessful()) {
                String result = execute.body().string();
                System.out.println("请求结果 result====：" + result);
                Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                BaseVo baseVo = gson.fromJson(result, BaseVo.class);
                // isSuccessful accepts 200 to 299, so a 201 reply is returned without the
                // per-element bodyType conversion.
                if (execute.code() == 200) {
                    if (baseVo.operFlag) {
                        List sceneVos = new ArrayList();
                        for (Object vo : baseVo.result) {
                            sceneVos.add(gson.fromJson(gson.toJson(vo), bodyType));
                        }
                        baseVo.result = sceneVos;
                    }
                }
                return baseVo;
            }
        } catch (Exception e) {
            if (execute != null) {
                execute.close();
            }
            return null;
        } finally {
            if (execute != null) {
                execute.close();
            }
        }
        return null;
    }


    /**
     * Blocking form post that returns the raw body of a 2xx reply and null otherwise. As in the
     * asynchronous form post, every key and value must be non-null.
     */
    public static String sendPostForm(String urlStr, Map<String, String> paramsMap) throws IOException {
        String result = null;
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            formBuilder.add(entry.getKey().toString(), entry.getValue().toString());
            System.out.println("Map接口请求参数：" + entry.getKey().toString() + "  " + entry.getValue().toString());
        }
        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder()
                .url(urlStr)
                .post(formBody)
                .build();
        Response execute = okHttpClient.newCall(request).execute();
        try {
            if (execute.isSuccessful()) {
                result = execute.body().string();
                System.out.println("result == " + result);
            }
        } catch (Exception e) {
            if (execute != null) {
                execute.close();
            }
            return null;
        } finally {
            if (execute != null) {
                execute.close();
            }
        }
        return result;
    }

    /**
     * Result contract for the gateway helpers. success may throw the four checked exceptions
     * listed; each helper above handles them in its own way, from printing them to passing them to
     * error.
     */
    public interface ICallBack<T> {
        void success(BaseVo<T> baseVo) throws SQLException, IOException, InterruptedException, JSONException;

        void error(String error);
    }

    /**
     * Result contract for the non-gateway form post: success receives the reply as a plain
     * JSONObject, and error receives either the raw body or an exception's text.
     */
    public interface IConsoleCallBack {
        void success(JSONObject object) throws SQLException, IOException, InterruptedException, JSONException;

        void error(String message);
    }
}
