/*
 * Keeps the logged-in session in static fields and mirrors parts of it into SharedPreferences and
 * crash reporting. fillLoginInfo or fillDoctorLoginInfo must run first. Until then the getters
 * hand back new empty objects, and isLogin, isDoctorLogin, isAuth and isSale all report false. A
 * doctor login sets both the doctor field and loginInfoVo, so clearing only the doctor part still
 * leaves isLogin true while the token is non-empty.
 */
package com.elrivia.ysb.base.sharedata;

import android.text.TextUtils;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.workstation.DoctorServInfoVo;
import com.elrivia.ysb.ui.personalhomepage.utils.ServUtils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 用户服务数据信息
 */
public class ServShareData {
    private static LoginInfoVo loginInfoVo;
    private static DoctorLoginInfoVo doctorLoginInfoVo;
    private static DoctorServInfoVo doctorServInfoVo;

    public static void fillLoginInfo(LoginInfoVo data) {
        loginInfoVo = data;
        // data must be non-null; servId, servName and token are stored under those keys so they
        // can be read back after the static fields are lost.
        SharedPreferenceUtil.push("servId", data.servId);
        SharedPreferenceUtil.push("servName", data.servName);
        SharedPreferenceUtil.push("token", data.token);
        //使用崩溃上报异常时，可以精准的定位到出现异常的用户
        CrashReport.setUserId(loginInfoVo.servName+"-"+loginInfoVo.servId+"-"+SharedPreferenceUtil.getValue("mobile"));
    }

    public static void fillServInfo(DoctorServInfoVo data) {
        doctorServInfoVo = data;
    }

    /**
     * The assignment to loginInfoVo below compiles only because DoctorLoginInfoVo is a
     * LoginInfoVo, so both getters then return the same object.
     */
    public static void fillDoctorLoginInfo(DoctorLoginInfoVo data) {
        doctorLoginInfoVo = data;
        // the doctor's login is the session the app reads (loginInfoVo)
        loginInfoVo = data;
        LogUtil.testDebug("保存登录信息"+data.toString());
        SharedPreferenceUtil.push("servName",data.servName);
        SharedPreferenceUtil.push("servId",data.servId);
        // Sets up OSS for the "TEMP", "PERM" and "FREE" buckets from this login's data.
        OssHandler.initDataTemp(OssHandler.getOssMaps(), OssHandler.getBucketNameMaps(),"TEMP",data.ossInfoTEMP);
        OssHandler.initDataPerm(OssHandler.getOssMaps(), OssHandler.getBucketNameMaps(),"PERM",data.ossInfoPERM);
        OssHandler.initDataPerm(OssHandler.getOssMaps(), OssHandler.getBucketNameMaps(),"FREE",data.ossInfoFREE);
        // The token is pushed after the OSS setup, so if an OSS call throws, the stored token is
        // still the one from before.
        SharedPreferenceUtil.push("token",data.token);
        //使用崩溃上报异常时，可以精准的定位到出现异常的用户
        CrashReport.setUserId(doctorLoginInfoVo.servName+"-"+doctorLoginInfoVo.servId+"-"+SharedPreferenceUtil.getValue("mobile"));
    }

    public static void refreshLoginInfo(){

    }

    /**
     * The empty fallback object is not stored, so each call returns a new instance and any change
     * made to it is lost.
     */
    public static LoginInfoVo loginInfoVo() {
        if (null == loginInfoVo) {
            return new LoginInfoVo();
        }
        return loginInfoVo;
    }

    public static DoctorLoginInfoVo doctorLoginInfoVo() {
        if (null == doctorLoginInfoVo) {
            return new DoctorLoginInfoVo();
        }
        return doctorLoginInfoVo;
    }

    public static DoctorServInfoVo doctorServInfo() {
        if (null == doctorServInfoVo) {
            return new DoctorServInfoVo();
        }
        return doctorServInfoVo;
    }

    /**
     * 判断是否登录
     */
    public static boolean isLogin(){

        // Logged in means a session exists with a non-empty token; a null or "" token counts as
        // logged out.
        if (null != loginInfoVo && !TextUtils.isEmpty(loginInfoVo.token)){
            return true;
        }
        return false;
    }

    /**
     * 判断是否为达医登录者
     */
    public static boolean isDoctorLogin(){

        if (null != doctorLoginInfoVo && !TextUtils.isEmpty(doctorLoginInfoVo.token)){
            return true;
        }
        return false;
    }

    /**
     * Clears both session fields but leaves doctorServInfoVo and the preference values pushed by
     * the fill methods.
     */
    public static void clearLoginInfo() {
        loginInfoVo = null;
        doctorLoginInfoVo = null;
    }

    /**
     * After this, isDoctorLogin is false while isLogin can stay true, because loginInfoVo still
     * holds the doctor session.
     */
    public static void clearDoctorLoginInfo() {
        doctorLoginInfoVo = null;
    }

    public static boolean isAuth() {
        // Only an authFlag of "Y" or "R" counts; any other value, including null, gives false.
        return loginInfoVo!=null&&("Y".equals(loginInfoVo.authFlag) || "R".equals(loginInfoVo.authFlag));
    }

    public static boolean isSale(){
        return loginInfoVo!=null&&ServUtils.isSale(loginInfoVo.servIdentityType);
    }

}
