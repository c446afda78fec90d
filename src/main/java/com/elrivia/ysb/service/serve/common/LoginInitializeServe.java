package com.elrivia.ysb.service.serve.common;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.database.DatabaseHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.database.DatabasePlugin;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;

/**
 * 注册向导登录(LOGIN)之后的初始化：保存登录信息，绑定本地数据库，初始化OSS。
 * state 由所在的调度者复制进来(FluxHandler.stateCopy)。
 */
public class LoginInitializeServe {
    State state;

    public void init() {
        if (state == null || state.getOperationData("LOGIN") == null) {
            return;
        }
        DoctorLoginInfoVo loginInfoVo = (DoctorLoginInfoVo) state.getOperationData("LOGIN").object();
        if (loginInfoVo == null) {
            return;
        }
        ServShareData.fillDoctorLoginInfo(loginInfoVo);
        SharedPreferenceUtil.push(FieldContent.saveloginInfo, GsonUtil.gsonString(loginInfoVo));
        DatabaseHandler.INSTANCE.bindingDatabasePlugin(ContextHandler.getApplication(), DatabasePlugin.class);
        OssHandler.init();
    }
}
