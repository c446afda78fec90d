package com.elrivia.ysb.service.serve.common;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.database.DatabaseHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.database.DatabasePlugin;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;

/**
 * 医生登录后的初始化：保存登录信息（令牌、缓存的登录信息），绑定本地数据库，初始化OSS。
 * 密码登录(L02_LOGIN_PWD)、验证码登录(L01_LOGIN_CODE)、注册(L03_REGISTER)的结果都走这里。
 * state 由所在的调度者复制进来(FluxHandler.stateCopy)。
 */
public class DoctorLoginInitializeServe {
    State state;

    /**
     * 密码登录之后
     */
    public void initPwd() {
        init("L02_LOGIN_PWD");
    }

    /**
     * 验证码登录之后
     */
    public void initCode() {
        init("L01_LOGIN_CODE");
    }

    /**
     * 注册之后
     */
    public void initRes() {
        init("L03_REGISTER");
    }

    private void init(String apiType) {
        if (state == null || state.getOperationData(apiType) == null) {
            return;
        }
        DoctorLoginInfoVo loginInfoVo = (DoctorLoginInfoVo) state.getOperationData(apiType).object();
        if (loginInfoVo == null) {
            return;
        }
        ServShareData.fillDoctorLoginInfo(loginInfoVo);
        SharedPreferenceUtil.push(FieldContent.saveloginInfo, GsonUtil.gsonString(loginInfoVo));
        LogUtil.testInfo("---------缓存登录信息(" + apiType + ")");
        //数据库
        DatabaseHandler.INSTANCE.bindingDatabasePlugin(ContextHandler.getApplication(), DatabasePlugin.class);
        //OSS初始化
        OssHandler.init();
    }
}
