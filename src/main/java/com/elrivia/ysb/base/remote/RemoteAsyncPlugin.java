/*
 * Performs one remote API call described by a RemoteParamEntity. A worker stage builds a
 * RemoteParam, posts it as JSON with OkHttp, parses the reply into BaseVo and resolves an async
 * event. Success stores the reply in the target's flux state under the api type and calls
 * entity.success. On failure, code 000001 requests a new token with the stored credentials, and
 * that token step re-runs the original entity through a new plugin. Code 000002 clears the
 * credentials and goes to login. The fields entity and state are set by execute and read by the
 * callbacks and the aspect bodies, so execute must run first on an instance.
 */
package com.elrivia.ysb.base.remote;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.async.AsyncEvent;
import com.elrivia.framework.async.AsyncHandler;
import com.elrivia.framework.async.Observer;
import com.elrivia.framework.constraint.ConstraintHandler;
import com.elrivia.framework.constraint.RemoteParamEntity;
import com.elrivia.framework.constraint.TestConstraint;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.provider.IRemoteProvider;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.logcrash.vo.InterfaceInfoVo;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.model.vo.TokenVo;
import com.elrivia.ysb.model.vo.workstation.DoctorServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryOffLineMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DoctorQueryServInfoDispatcher;
import com.elrivia.ysb.service.viewoper.reference.AttentionChannelViewOper;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RemoteAsyncPlugin implements IRemoteProvider {
    /**
     * Static join-point descriptions built once in ajc$preClinit, one each for dragOfflineMessage,
     * applyToken and DoctorQueryServInfoDispatcher, in that order; each wrapper passes its own to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Assigned by execute and later read by success and by applyToken's body, which re-executes
     * this same entity after a token renewal.
     */
    private RemoteParamEntity entity;
    /**
     * The flux state of the entity's target. Responses are written into its data map, and the
     * aspect bodies read operation data from it.
     */
    private State state;
    /**
     * Last parsed response, written in jsonFormat during the run stage and read by the success and
     * error stages. It is volatile so a write on one thread is seen by callbacks on another.
     */
    private volatile BaseVo answer;
    /**
     * Counts failed token requests on this instance to cap retries in applyTokenError; nothing
     * resets it.
     */
    private int ERROR_COUNT = 0;

    /**
     * Monitor held by dragOfflineMessage's body, so two offline-message passes on one instance do
     * not interleave.
     */
    private Object lock = new Object();

    static {
        ajc$preClinit();
    }

    //切面织入所需的连接点信息
    private static void ajc$preClinit() {
        // Builds one static join point per woven private method, recording its name, declaring
        // type, parameter type and name, and void return.
        Factory factory = new Factory("RemoteAsyncPlugin.java", RemoteAsyncPlugin.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "dragOfflineMessage", "com.elrivia.ysb.base.remote.RemoteAsyncPlugin",
                "java.lang.String", "apiType", "", "void"), 424);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "applyToken", "com.elrivia.ysb.base.remote.RemoteAsyncPlugin", "", "", "",
                "void"), 443);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "DoctorQueryServInfoDispatcher",
                "com.elrivia.ysb.base.remote.RemoteAsyncPlugin", "", "", "", "void"), 481);
    }

    @Override
    public void execute(@NonNull RemoteParamEntity entity) {
        try {
            this.entity = entity;
            // Error holder shared by the run and error stages: run fills errCode and message, and
            // the error stage switches on errCode.
            BaseVo vo = new BaseVo();
            this.state = FluxHandler.getState(entity.getTarget());
            // Keeps at most 8 idle connections alive for one second; it is created per call and
            // emptied in the completion stage.
            ConnectionPool connectionPool = new ConnectionPool(8, 1, TimeUnit.SECONDS);
            AtomicReference<Dialog> wait = new AtomicReference<>();
            AsyncHandler.observer(Observer.onSubscribe(() -> null), Observer.onRun(event -> {
                try {
                    // Built inside the run stage, so criteria are read from state when the request
                    // is made rather than when execute is called.
                    RemoteParam param = new RemoteParam(entity);
                    //测试环境返回模拟数据
                    if ("develop".equals("") && entity.isTest()) {
                        LogUtil.testInfo(entity.getApiType() + "=========测试Test-criteria======>: " + param.toJson(true));
                        ConstraintHandler.getConstraint(entity.getResultClass().newInstance(), (TestConstraint constraint) -> {
                            String json = "{" +
                                    "\"result\":" + constraint.getJson() + "," +
                                    "\"errCode\":\"\"," +
                                    "\"operFlag\":true," +
                                    "\"isNeedSync\":false," +
                                    "\"message\":\"执行成功\"," +
                                    "\"version\":\"1.3.0-alpha\"" +
                                    "}";
                            LogUtil.testInfo(entity.getApiType() + "=========测试Test-result======>: " + json);
                            jsonFormat(event, vo, json, param);
                            return null;
                        });
                    } else if (!checkNetStatus()) {
                    //okhttp
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Each timeout is 50 seconds; an expired timeout surfaces as
                    // SocketTimeoutException in the catch below.
                    builder.connectTimeout(50, TimeUnit.SECONDS);
                    builder.readTimeout(50, TimeUnit.SECONDS);
                    builder.writeTimeout(50, TimeUnit.SECONDS);
                    builder.connectionPool(connectionPool);
                    OkHttpClient client = builder.build();
                    Request.Builder post = new Request.Builder()
                            .url("https://gateway.example/mini-portal/gateway/api.ajax")
                            .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toJson(true)));
                    // This is a blocking call. OkHttp does not throw on an HTTP error status, so
                    // whatever body comes back goes to jsonFormat.
                    Response response = client.newCall(post.build()).execute();
                    String json = response.body().string();
                    LogUtil.testInfo(entity.getApiType() + " result : " + json);
                    //json格式化成bean
                    jsonFormat(event, vo, json, param);
                } else {
                    LogUtil.testInfo("请检查网络是否可用");
                    // The offline path sets code 999999, which lands in the default branch of the
                    // error stage.
                    vo.message =ContextHandler.currentActivity().getResources().getString(R.string.str_network_error_tip);
                    vo.errCode = "999999";
                    event.error(new Exception(vo.message));
                }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                    LogUtil.testInfo("网络调用接口异常！ => " + entity.getApiType() + "\n" + Log.getStackTraceString(e));
                    vo.restore();
                    // Timeouts and unknown-host failures get the retry-later message; other
                    // exceptions keep whatever message vo has after restore.
                    if (e instanceof SocketTimeoutException) {
                        vo.message = ContextHandler.getApplication().getResources().getString(R.string.str_network_anomalies_please_later_on_request);
                    }
                    if (e.getClass().equals(UnknownHostException.class)) {
                        vo.message = ContextHandler.getApplication().getResources().getString(R.string.str_network_anomalies_please_later_on_request);
                    }
                    event.error(new Exception(vo.message));
                } finally {
                    // event.complete is reached on every path of this stage, including after an
                    // error.
                    event.complete();
                }
                return null;
            }), Observer.onSuccess(vo1 -> {
                // Stores the reply under the api type before entity.success runs, so the target
                // reads the fresh data.
                state.data.put(entity.getApiType(), answer);
                success();
                return null;
            }), Observer.onError(e -> {
                // answer is null when no JSON was parsed, as when offline or timed out, and then
                // nothing is stored.
                if (answer != null) state.data.put(entity.getApiType(), answer);
                if (entity.isIgnoreError()) {//无需error处理，恢复mvp执行
                    success();
                    return null;
                }
                switch (vo.errCode) {
                    // Code 000001 renews the token only when both mobile and loginPwd are stored.
                    // It copies them into state first, then calls applyToken.
                    case "000001":
                        if (!TextUtils.isEmpty(SharedPreferenceUtil.getValue("mobile")) && !TextUtils.isEmpty(SharedPreferenceUtil.getValue("loginPwd"))) {
                            state.data.put("mobile", SharedPreferenceUtil.getValue("mobile"));
                            state.data.put("loginPwd", SharedPreferenceUtil.getValue("loginPwd"));
                            applyToken();
                        }
                        break;
                    case "000002":
                        //异地登录&连接IM丢弃掉自动登录,引导至登录页
                        if (ContextHandler.currentActivity() != null) {
                            ToastUtil.showToast(BaseApplication.context.getResources().getString(R.string.error_code_remote_login));
                        }
                        // Clearing token, mobile and loginPwd here also stops a later 000001 from
                        // renewing the token automatically, since that branch needs both
                        // credentials.
                        SharedPreferenceUtil.push("token", "");
                        SharedPreferenceUtil.push("mobile", "");
                        SharedPreferenceUtil.push("loginPwd", "");
                        IMHandler.logoutIM();
                        SharedPreferenceUtil.push(FieldContent.isLogInAgain, true);
                        ContextHandler.goForwardFinishAllGroup(LoginActivity.class);
                        break;
                    default:
                        // The held dialog is assumed to be a LoadingDialog, because of the cast.
                        if (wait.get() != null && ((LoadingDialog) wait.get()).isShowing()) {
                            hideProgress(wait.get());
                        }
                        // An entity that declares its own error handler receives vo. Otherwise a
                        // default message is filled in if none exists, and only errCode 000000
                        // still resumes the flow through success.
                        if (entity.isHaveErrorFunction()) {
                            entity.error(vo);
                        } else {
                            if (TextUtils.isEmpty(vo.message) && ContextHandler.getApplication() != null) {
                                vo.message = ContextHandler.getApplication().getResources().getString(R.string.error_code_999);
                            }
                            if (vo.errCode.equals("000000")) {
                                success();
                            }
                        }
                        break;
                }
                return null;
            }), Observer.onComplete(() -> {
                try {
                    // Eviction failures are only logged, so the dialog below is still checked.
                    connectionPool.evictAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (wait.get() != null && ((LoadingDialog) wait.get()).isShowing()) {
                    hideProgress(wait.get());
                }
                return null;
            }));
        } catch (Exception e) {
            e.printStackTrace();

            LogUtil.testInfo("网络调用代码异常！ => " + Log.getStackTraceString(e));
            // Only failures while setting up the stages reach this catch; failures during the
            // request are handled inside the run stage.
            ContextHandler.goForward(LoginActivity.class);
        }
    }

    /**
     * 隐藏dialog
     */
    public void hideProgress(Dialog dialog) {
        // Dismisses only a showing dialog whose context is a ContextWrapper. For an Activity-based
        // dialog on API 17 and up, it skips dismissal when the activity is finishing or destroyed.
        // On older versions it swallows any exception from dismiss.
        if (dialog != null && dialog.isShowing()) {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                dialog.dismiss();
            }
        }
    }

    /**
     * 格式化json
     */
    private void jsonFormat(AsyncEvent event, BaseVo vo, String json, RemoteParam param) {
        InterfaceInfoVo interfaceInfo = new InterfaceInfoVo();
        interfaceInfo.setInterfaceDatetime(DateUtil.getCurrentTimeDetailTwo());
        interfaceInfo.setInterfaceName(param.getApiType());
        interfaceInfo.setInterfaceParam(param.toJson(false));
        interfaceInfo.setInterfaceResult(json);
        // Parses json into BaseVo, keeps it in answer and resolves the event. When operFlag is
        // true, the result is re-typed and the event succeeds. Otherwise the server's errCode,
        // subErrcode and message are copied into vo and the event errors.
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        BaseVo baseVo = gson.fromJson(json, BaseVo.class);
        answer = baseVo;
        LogUtil.testDebug("baseVo.operFlag:" + baseVo.message);
        if (baseVo.operFlag) {
            List<Object> tempList = new ArrayList<>();
            // Gson has read result as generic maps, so each element is round-tripped into the
            // entity's result class; a list of two maps becomes two result-class objects. result
            // must be a list here, or the cast fails.
            for (Object object : (List) baseVo.result) {
                tempList.add(gson.fromJson(gson.toJson(object), entity.getResultClass()));
            }
            baseVo.result = tempList;
            event.success(baseVo);
        } else {
            vo.restore();
            vo.errCode = (baseVo.errCode);
            vo.subErrcode = (baseVo.subErrcode);
            vo.message = (baseVo.message);
            event.error(new Exception(baseVo.message));
        }
    }

    /**
     * 检查网络状态
     *
     * @return 网络不可用时返回true
     */
    private boolean checkNetStatus() {
        // Returns true when there is no active network, or when the active one is not available.
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextHandler.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo == null || !activeNetworkInfo.isAvailable();
    }

    @AopDispatcher(QueryOffLineMessageDispatcher.class)
    private void dragOfflineMessage(String apiType) {
        // Packs the plugin, apiType and join point into a closure and hands it to the dispatcher
        // aspect, which decides when dragOfflineMessage_aroundBody0 runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, apiType);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, apiType, joinPoint};
        //方法体交由切面调度执行
        weave.aopMethodInvoke(new RemoteAsyncPlugin$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void dragOfflineMessage_aroundBody0(RemoteAsyncPlugin plugin, String apiType, JoinPoint joinPoint) {
        synchronized (plugin.lock) {
            // Reads the rows stored under OFFLINE_MESSAGE_NOTIFY and passes them, with apiType, to
            // checkOffLineMsg while holding lock.
            List rows = (List) plugin.state.getOperationData("OFFLINE_MESSAGE_NOTIFY").rows();
            for (int i = 0; i < rows.size(); i++) {

            }
            AttentionChannelViewOper.checkOffLineMsg(apiType, rows);
        }
    }

    @AopRemote("S03_APPLY_TOKEN")
    private void applyToken() {
        // Uses the same wrapping as dragOfflineMessage but through the remote aspect. The body
        // expects the S03_APPLY_TOKEN result to already be in state.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new RemoteAsyncPlugin$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void applyToken_aroundBody2(RemoteAsyncPlugin plugin, JoinPoint joinPoint) {
        // A false operFlag, a missing TokenVo or empty saved login info each send the user to
        // LoginActivity. Otherwise the new token is stored and copied into the saved login info as
        // imToken. That info is then persisted, and the service-info dispatcher runs.
        if (((BaseVo) plugin.state.getOperationData("S03_APPLY_TOKEN")).operFlag) {
            TokenVo tokenVo = (TokenVo) plugin.state.getOperationData("S03_APPLY_TOKEN").object();
            if (tokenVo != null) {
                SharedPreferenceUtil.push("token", tokenVo.token);
                String saveloginInfo = SharedPreferenceUtil.getValue(FieldContent.saveloginInfo);
                if(!TextUtils.isEmpty(saveloginInfo)) {
                    DoctorLoginInfoVo doctorLoginInfoVo = GsonUtil.gsonToBean(saveloginInfo, DoctorLoginInfoVo.class);
                    if (doctorLoginInfoVo != null) {
                        doctorLoginInfoVo.imToken = tokenVo.token;
                        //保存用户信息
                        ServShareData.fillDoctorLoginInfo(doctorLoginInfoVo);
                        SharedPreferenceUtil.push("token", tokenVo.token);
                        SharedPreferenceUtil.push(FieldContent.saveloginInfo, GsonUtil.gsonString(doctorLoginInfoVo));
                        LogUtil.testInfo("--------applyToken-缓存登录信息==" + saveloginInfo);
                        plugin.state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
                        plugin.DoctorQueryServInfoDispatcher();
                    }
                    // Re-executes the original entity whenever saved login info is non-empty, even
                    // if it did not parse. A new instance gives the retried call its own fields
                    // and a zero ERROR_COUNT.
                    new RemoteAsyncPlugin().execute(plugin.entity);
                } else {
                    //之前没有保存token及手机号码等信息 ，需要登录
                    ContextHandler.goForward(LoginActivity.class);
                }
            } else {
                ContextHandler.goForward(LoginActivity.class);
            }
        } else {
            ContextHandler.goForward(LoginActivity.class);
        }
    }

    @AopDispatcher(DoctorQueryServInfoDispatcher.class)
    private void DoctorQueryServInfoDispatcher() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new RemoteAsyncPlugin$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final void DoctorQueryServInfoDispatcher_aroundBody4(RemoteAsyncPlugin plugin, JoinPoint joinPoint) {
        // Copies the Q02_QUERY_SERV_INFO object into shared data, and does nothing when it is
        // absent.
        DoctorServInfoVo doctorServInfoVo = (DoctorServInfoVo) plugin.state.getOperationData("Q02_QUERY_SERV_INFO").object();
        if (doctorServInfoVo != null) {
            ServShareData.fillServInfo(doctorServInfoVo);
        }
    }

    @InjectRemoteError("S03_APPLY_TOKEN")
    void applyTokenError(BaseVo vo) {
        // The first error makes the count 1 and retries, and the second makes it 2 and retries.
        // The third makes it 3 and stops, so one instance retries at most twice, and only while
        // mobile and loginPwd are stored.
        ERROR_COUNT++;
        if (ERROR_COUNT < 3 && !TextUtils.isEmpty(SharedPreferenceUtil.getValue("mobile")) && !TextUtils.isEmpty(SharedPreferenceUtil.getValue("loginPwd"))) {
            applyToken();
        }
    }

    private void success() {
        // Hands control back to the caller's flow through the entity.
        entity.success();
    }
}
