/*
 * Builds the request body for one remote call: a Param header plus a criteria map. The header
 * carries the api type, the stored token, a persisted random device id and device and locale
 * details. For the token request, the criteria are the stored mobile, password and country id.
 * Otherwise, each declared field of the entity's criteria class is looked up by name in the
 * target's flux state, and paging values are added when the entity pages. toJson serializes both
 * together with Gson.
 */
package com.elrivia.ysb.base.remote;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.constraint.RemoteParamEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.local.CommonContent;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class RemoteParam {
    private Param param;
    private Map<String, Object> criteria;

    /**
     * 构造参数
     */
    RemoteParam(RemoteParamEntity entity) {
        // Any exception leaves param and criteria partly filled and is only logged, so a request
        // is still built.
        try {
            param = new Param();
            criteria = new HashMap<>();
            param.apiType = entity.getApiType();
            //登陆获取token接口
            if ("S03_APPLY_TOKEN".equals(param.apiType)) {
                criteria.put("mobile", SharedPreferenceUtil.getValue("mobile"));
                criteria.put("loginPwd", SharedPreferenceUtil.getValue("loginPwd"));
                criteria.put("countryId", CountryCodeUtil.getCountryId());
                return;
            }
            //获取参数所在状态
            State state = FluxHandler.getState(entity.getTarget());
            //获取参数字段
            Field[] fields = entity.getCriteriaClass().getDeclaredFields();
            for (Field field : fields) {
                // Every declared field name becomes a key, with null when there is no state or the
                // state lacks that name. For example, fields keyword and status give keys keyword
                // and status.
                criteria.put(field.getName(), state != null ? state.data.get(field.getName()) : null);
            }
            //分页
            if (entity.getPagingEntity() != null) {
                //修改分页offset start
                PagingEntity paging = state != null ? state.getPaging(param.apiType) : null;
                int offset = paging != null ? paging.getOffset() : entity.getPagingEntity().getOffset();
                int limit = paging != null ? paging.getLimit() : entity.getPagingEntity().getLimit();

                criteria.put("paging", true);
                criteria.put("offset", offset);
                criteria.put("limit", limit);
                if (state != null) {
                    state.paging.put(param.apiType, new PagingEntity(param.apiType, offset, limit));
                }
                //修改分页offset end
            }
        } catch (Exception e) {
            LogUtil.testDebug("分页异常==" + e.getLocalizedMessage());
        }
    }

    /**
     * 封装参数
     */
    public String toJson(boolean debug) {
        if (debug) {
            //日志中不包含token与登录密码
            LogUtil.testInfo(param.apiType + " criteria : " + ("S03_APPLY_TOKEN".equals(param.apiType) ? "" : new Gson().toJson(criteria)));
        }
        // Serializes this whole object, so the body has the fields param and criteria; debug only
        // controls the criteria log.
        return new Gson().toJson(this);
    }

    /**
     * 获取请求类型
     */
    public String getApiType() {
        return param.apiType;
    }

    public static class Param {
        public String apiType;
        public String token;
        public String mac;
        public String timeZone;
        public String channel;
        public String version;
        public String model;
        public String net;
        public String language;
        public String carrier;
        public String os;
        public int screenWidth;

        @SuppressLint("HardwareIds")
        public Param() {
            try {
                token = SharedPreferenceUtil.getValue("token");
                if (mac == null) {
                    //首次生成随机设备标识并缓存
                    String length = SharedPreferenceUtil.getValue("mac");
                    if (TextUtils.isEmpty(length)) {
                        // A random value in [1, 10) times 10^9 gives a 10-digit id; for example,
                        // 0.5 gives 5.5 and then 5500000000. It is stored, so later Params reuse
                        // the same id.
                        double length1 = 1 + Math.random() * 9;
                        length = String.valueOf((long) (length1 * 1000000000));
                        SharedPreferenceUtil.push("mac", length);
                    }
                    mac = length;
                }

                timeZone = DateUtil.getCurrentTimeZone();
                channel = "ANDROID";
                version = ManifestUtil.getVersionName(ContextHandler.getApplication());
                model = DeviceUtil.getPhoneType();
                net = NetWorkUtil.getNetWorkStatus(ContextHandler.getApplication());
                language = CommonContent.Param.LANGUAGE;
                carrier = DeviceUtil.getOperators(ContextHandler.getApplication());
                os = DeviceUtil.getSystemVersion();
                screenWidth = DeviceUtil.getScreenWidth(ContextHandler.getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public String toJson() {
            // Serializes only the header, unlike RemoteParam.toJson, which includes criteria.
            return new Gson().toJson(this);
        }
    }

}
