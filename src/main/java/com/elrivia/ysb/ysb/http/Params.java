/*
 * Builds the JSON request bodies, as strings, that the doctor app sends to its server, with one
 * static builder per server call. Every body has the same two-part shape: a "criteria" object with
 * that call's own fields, and a "param" object that starts as the device and session envelope from
 * getBasicParams and then gets the call's apiType. Some builders also overwrite the token there
 * with the logged-in doctor's token. Builders handle failure in three ways: some return null, some
 * swallow the error and return whatever JSON was built so far, and the rest let JSONException
 * reach the caller. None of them sends anything; callers use the returned string as the request
 * entity.
 */
package com.elrivia.ysb.ysb.http;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.local.CommonContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.ysb.vo.CreatePrestationVo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static. Each builder makes fresh JSONObjects on every call and keeps no state
 * between calls.
 */
public class Params<T> {



    /**
     * 拍照开方
     */
    public static String createImagePrestation(CreatePrestationVo createPrestationVo) {
        // Any exception while building is caught and turned into a null return, including one from
        // reading the value object or the login info, so callers must check for null before
        // sending.
        try {
            JSONObject jsonparam = new JSONObject();

            JSONObject criteria = new JSONObject();
            criteria.put("servPatientId", createPrestationVo.servPatientId);
            criteria.put("prescriptionOssArr", createPrestationVo.prescriptionOssArr);
            // Name and explain are fixed here rather than read from the value object, so a photo
            // prescription always goes out under this name with an empty explanation.
            criteria.put("prescriptionName", "手写拍照开方");
            criteria.put("explain", "");
            criteria.put("payFlag", createPrestationVo.payFlag);
            criteria.put("amount", createPrestationVo.amount);
            criteria.put("pharmacyId", createPrestationVo.pharmacyId);
            criteria.put("prescriptionClass", createPrestationVo.prescriptionClass);
            criteria.put("cmArr", createPrestationVo.cmArr);
            criteria.put("wmArr", createPrestationVo.wmArr);
            criteria.put("visitRoomId", createPrestationVo.visitRoomId);

            jsonparam.put("criteria", criteria);

            JSONObject params = Params.getBasicParams();
            // apiType selects the server operation; the envelope from getBasicParams carries none
            // of its own.
            params.put("apiType", Url.APP.V07_CREATE_PRESCRIPTION_PIC);
            params.put("version", Url.VERSION_APP);
            // put replaces the token already placed by getBasicParams, so this request uses the
            // token from the doctor's login info rather than the one kept in shared preferences.
            params.put("token", ServShareData.doctorLoginInfoVo().token);

            jsonparam.put("param", params);

            String strEntity = jsonparam.toString();
            // only the criteria are logged, so the token stays out of the log
            LogUtil.testDebug("拍照开方参数：" + criteria.toString());
            return strEntity;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 中草药开方
     */
    public static String createPrestation(CreatePrestationVo createPrestationVo) {
        try {
            JSONObject jsonparam = new JSONObject();

            JSONObject criteria = new JSONObject();
            criteria.put("servPatientId", createPrestationVo.servPatientId);
            criteria.put("explain", createPrestationVo.explain);
            criteria.put("prescriptionName", "线上开方");
            criteria.put("payFlag", createPrestationVo.payFlag);
            criteria.put("amount", createPrestationVo.amount);
            criteria.put("dose", createPrestationVo.dose);
            criteria.put("pharmacyId", createPrestationVo.pharmacyId);
            criteria.put("prescriptionClass", createPrestationVo.prescriptionClass);
            // These four dosage fields are always sent as empty strings, whatever the value object
            // holds.
            criteria.put("doseDay", "");
            criteria.put("doseCount", "");
            criteria.put("numDay", "");
            criteria.put("numCount", "");
            criteria.put("wayTaking", createPrestationVo.wayTaking);
            criteria.put("cmArr", createPrestationVo.cmArr);
            criteria.put("wmArr", createPrestationVo.wmArr);
            criteria.put("visitRoomId", createPrestationVo.visitRoomId);

            JSONArray jsonArrays = new JSONArray();
            // A null detailList makes this loop throw, and the catch below turns that into a null
            // return; an empty list yields the string "[]".
            for (DrugsVo drugsVo : createPrestationVo.detailList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("drugsId", drugsVo.getDrugsId());
                jsonObject.put("drugsWeight", drugsVo.getDrugsWeight());
                jsonObject.put("drugsUnit", drugsVo.getDrugsUnit());
                jsonArrays.put(jsonObject);
            }
            // The array is stored as its text, not as a nested array, so the server receives
            // detailList as a JSON-encoded string whose inner quotes are escaped in the final
            // body.
            criteria.put("detailList",jsonArrays.toString());

            jsonparam.put("criteria", criteria);

            JSONObject params = Params.getBasicParams();
            params.put("apiType", Url.APP.V08_CREATE_PRESCRIPTION_DRUGS);
            params.put("version", Url.VERSION_APP);
            params.put("token", ServShareData.doctorLoginInfoVo().token);

            jsonparam.put("param", params);

            String strEntity = jsonparam.toString();
            // only the criteria are logged, so the token stays out of the log
            LogUtil.testDebug("草药开方参数：" + criteria.toString());
            return strEntity;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 拿到医生历史开方
     */
    public static String queryHistoryPrestation(String servPatientId) {
        JSONObject object = new JSONObject();
        try {
            JSONObject criteria = new JSONObject();
            // The criteria object is attached before it is filled; JSONObject keeps the reference,
            // so the later put still shows up in the output.
            object.put("criteria", criteria);

            criteria.put("servPatientId", servPatientId);

            // No token is put here, so the request carries the token that getBasicParams read from
            // shared preferences.
            JSONObject param = Params.getBasicParams();
            param.put("apiType", Url.APP.V38_PRESCRIPTION_LIST);
            object.put("param", param);
        } catch (Exception e) {

        }
        // Errors are swallowed above, so whatever was built before a failure is returned instead
        // of null.
        return object.toString();
    }

    /**
     * 设置会议的直播状态
     */
    public static String settingMeetingStaues(String commentId, String screenShareFlag) throws JSONException {
        // JSONException is declared rather than caught, so a failure reaches the caller instead of
        // becoming null.
        JSONObject object = new JSONObject();

        JSONObject criteria = new JSONObject();
        object.put("criteria", criteria);

        criteria.put("meetingId", commentId);
        // servId is read from the logged-in doctor's data rather than taken as a parameter.
        criteria.put("servId", ServShareData.doctorLoginInfoVo().servId);
        criteria.put("screenShareFlag", screenShareFlag);

        JSONObject param = Params.getBasicParams();
        param.put("apiType", "MT16_UPDATE_TASK");
        object.put("param", param);

        return object.toString();
    }


    /**
     * 结束会话
     */
    public static String endMeeting(String commentId) throws JSONException {
        JSONObject object = new JSONObject();

        JSONObject criteria = new JSONObject();
        object.put("criteria", criteria);
        // The meetingId parameter is named commentId here and in leaveMeeting, but it is sent as
        // meetingId.
        criteria.put("meetingId", commentId);

        JSONObject param = Params.getBasicParams();
        param.put("apiType", "MT05_MEETING_TERMINATE");
        object.put("param", param);

        return object.toString();
    }


    /**
     * 拿到该团队的病人列表。
     */
    public static String G02_QUERY_CASE_LIST_DATE(String teamId) throws JSONException {
        JSONObject object = new JSONObject();

        JSONObject criteria = new JSONObject();
        object.put("criteria", criteria);
        criteria.put("teamId", teamId);
        // Requests the first page: offset 0, 20 rows, paging on and dayFlag "N".
        // queryCurrentPatientList sends the same apiType with dayFlag "Y" and no paging fields.
        criteria.put("offset", 0);
        criteria.put("dayFlag", "N");
        criteria.put("limit", 20);
        criteria.put("paging", true);

        JSONObject param = Params.getBasicParams();
        param.put("apiType", "G02_QUERY_CASE_LIST_DATE");
        object.put("param", param);

        String strEntity = object.toString();
        // only the criteria are logged, so the token stays out of the log
        LogUtil.testDebug(criteria.toString());
        return strEntity;
    }

    /**
     * 离开会议室
     */
    public static String leaveMeeting(String commentId) throws JSONException {
        JSONObject json = new JSONObject();

        JSONObject criteria = new JSONObject();
        json.put("criteria", criteria);
        // Same shape as endMeeting; only the apiType differs.
        criteria.put("meetingId", commentId);

        JSONObject param = Params.getBasicParams();
        param.put("apiType", "MT07_MEETING_QUIT");
        json.put("param", param);

        return json.toString();
    }

    /**
     * 查询医生是否在线
     */
    public static String isAsyncLogin(String mobile) throws JSONException {
        JSONObject json = new JSONObject();

        JSONObject criteria = new JSONObject();
        json.put("criteria", criteria);
        criteria.put("mobile", mobile);

        JSONObject param = Params.getBasicParams();
        param.put("apiType", Url.APP.S12_IS_ONLINE);
        json.put("param", param);

        return json.toString();
    }

    /**
     * 校验密码
     */
    public static String loginPwd() throws JSONException {
        JSONObject json = new JSONObject();

        JSONObject criteria = new JSONObject();
        json.put("criteria", criteria);
        // Credentials are read from shared preferences under "mobile" and "loginPwd". If getValue
        // yields null, org.json's put removes the key instead of writing null, so that field is
        // simply absent from the body.
        criteria.put("logonName", SharedPreferenceUtil.getValue("mobile"));
        criteria.put("loginPwd", SharedPreferenceUtil.getValue("loginPwd"));

        JSONObject param = Params.getBasicParams();
        param.put("apiType", Url.APP.L02_LOGIN_PWD);
        json.put("param", param);

        return json.toString();
    }

    /**
     * 提现
     */
    public static String getsMoney(String amount) throws JSONException {
        JSONObject json = new JSONObject();

        JSONObject criteria = new JSONObject();
        json.put("criteria", criteria);
        // The amount goes out as the caller's string, unchanged; no format check happens here.
        criteria.put("amount", amount);

        JSONObject param = Params.getBasicParams();
        param.put("apiType", "I06_WITHDRAW_APPLY");
        json.put("param", param);

        return json.toString();
    }


    /**
     * 查询用户信息接口
     */
    public static String queryUserInfo(String servId) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject criteria = new JSONObject();
        json.put("criteria", criteria);

        // The id is sent under imUser, not servId.
        criteria.put("imUser", servId);
        JSONObject param = Params.getBasicParams();
        param.put("apiType", "Q04_QUERY_IM_INFO");
        json.put("param", param);
        return json.toString();
    }

    /**
     * 获取患者治疗记录
     */
    public static String queryTreatmentHistory(String servId) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject criteria = new JSONObject();
        json.put("criteria", criteria);

        // The argument, though named servId, is sent as servPatientId.
        criteria.put("servPatientId", servId);
        JSONObject param = Params.getBasicParams();
        param.put("apiType", Url.APP.G18_QUERY_CASELIST);
        json.put("param", param);
        return json.toString();
    }

    /**
     * 开方的时候的不同参数
     */
    public static class PrestationParam {

        public final static String PRESCRIPTION_TAKE = "PRESCRIPTION_TAKE";  //用法
        public final static String PRESCRIPTION_NOTE = "PRESCRIPTION_NOTE";  //注意事项

    }


    /********************
     * 医生的客户端与服务端的请求
     ********************/
    /**
     * 开方时，查询的静态参数
     */
    public static String queryPrestationStaticParams(String paramName) {
        try {
            JSONObject object = new JSONObject();

            JSONObject criteria = new JSONObject();
            object.put("criteria", criteria);

            // Only the requested parameter name goes into criteria; any failure while building
            // gives null.
            criteria.put("paramName", paramName);

            JSONObject param = Params.getBasicParams();
            param.put("apiType", Url.APP.D08_STATIC_PARAM_LIST);
            object.put("param", param);
            return object.toString();
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 开始会议
     */
    public static String startMeeting(String meetingId) {
        try {
            JSONObject json = new JSONObject();

            JSONObject criteria = new JSONObject();
            json.put("criteria", criteria);
            criteria.put("meetingId", meetingId);

            JSONObject param = Params.getBasicParams();
            param.put("apiType", Url.APP.MT14_START_MEETING);
            json.put("param", param);

            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 查询西医诊断二级分类
     */
    public static String G34_COMMON_DIAGNOSIS(String diagnosisClassId) {
        try {
            JSONObject json = new JSONObject();
            JSONObject criteria = new JSONObject();
            json.put("criteria", criteria);
            criteria.put("diagnosisClassId", diagnosisClassId);
            JSONObject param = Params.getBasicParams();
            param.put("apiType", Url.APP.G34_COMMON_DIAGNOSIS);
            json.put("param", param);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 发送短信验证码: smsEvent is the operationType (for example SMS_CHANGE_LOGIN_PWD).
     */
    public static String sendSmsCode(String smsEvent, String mobile) {
        try {
            JSONObject json = new JSONObject();
            JSONObject criteria = new JSONObject();
            json.put("criteria", criteria);
            criteria.put("mobile", mobile);
            criteria.put("operationType", smsEvent);
            String countryId = SharedPreferenceUtil.getValue("countryId");
            // Falls back to "1" when no country id is stored or the stored value is empty. A
            // stored "86" would be sent as "86".
            criteria.put("countryId", countryId == null || countryId.isEmpty() ? "1" : countryId);
            JSONObject param = Params.getBasicParams();
            param.put("apiType", Url.APP.S01_SEND_SMS_CAPTCHA_CODE);
            json.put("param", param);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static String servPatientId = "12";


    /**
     * 查询医生的加入的团队列表
     */
    public static String queryJoinTeams() throws JSONException {
        // JSONException is declared, but every exception is caught and turned into null, so
        // callers see null rather than a thrown error; criteria is sent empty.
        try {
            JSONObject json = new JSONObject();

            JSONObject criteria = new JSONObject();
            json.put("criteria", criteria);

            JSONObject param = Params.getBasicParams();
            param.put("apiType", "I07_GET_TEAM_LIST_INFO");
            json.put("param", param);
            return json.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 请求，视频会议的参会人员
     */
    public static String queryPartipate(String meetingId) throws JSONException {
        try {
            JSONObject json = new JSONObject();

            JSONObject criteria = new JSONObject();
            // Here criteria is filled before it is attached, which gives the same output as
            // attaching it first.
            criteria.put("meetingId", meetingId);
            json.put("criteria", criteria);

            JSONObject param = Params.getBasicParams();
            param.put("apiType", "MT06_PARTICIPANTS_LIST");
            json.put("param", param);
            return json.toString();
        } catch (Exception e) {
            return null;
        }
    }





    /**
     * 视频会议，查询当前患者在等待
     */
    public static String queryCurrentPatientList(String teamId) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONObject criteria = new JSONObject();
        // Only teamId and dayFlag "Y" are sent, with no offset, limit or paging keys.
        criteria.put("teamId", teamId);
        criteria.put("dayFlag", "Y");
        jsonObject.put("criteria", criteria);

        JSONObject param = Params.getBasicParams();
        param.put("apiType", "G02_QUERY_CASE_LIST_DATE");
        jsonObject.put("param", param);

        return jsonObject.toString();
    }

    /**
     * 查询药房,并判断该医生有多少药房
     */
    public static String queryPharmacy() throws JSONException {
        // No criteria fields and no token override, so the stored token from getBasicParams is
        // used.
        JSONObject jsonObject = new JSONObject();

        JSONObject criteria = new JSONObject();
        jsonObject.put("criteria", criteria);

        JSONObject params = Params.getBasicParams();
        params.put("apiType", Url.APP.V37_PHARMACY_LIST);
        jsonObject.put("param", params);

        return jsonObject.toString();
    }

    /**
     * 拿到医生的历史开方
     */
    public static String getHistoryPrestation(String servPatientId) throws JSONException {
        JSONObject jsonparam = new JSONObject();

        JSONObject criteria = new JSONObject();

        jsonparam.put("param", Params.getBasicParams());

        return jsonparam.toString();
    }


    /**
     * 实名认证
     */
    public static String identificationParams(JSONObject criteria) throws JSONException {
        // The caller builds the criteria; this method only wraps it and, like the prescription
        // builders, replaces the token with the one from the login info.
        JSONObject json = new JSONObject();
        json.put("criteria", criteria);

        JSONObject param = Params.getBasicParams();
        param.put("apiType", Url.APP.I21_SERV_AUTH);
        param.put("token", ServShareData.doctorLoginInfoVo().token);
        json.put("param", param);
        return json.toString();
    }


    /**
     * 查询药的列表
     */
    public static String searchDrugsList(String... params) throws JSONException {
        JSONObject jsonparam = new JSONObject();

        JSONObject criteria = new JSONObject();
        // Arguments are positional: index 0 is the token, 1 the keyword, 2 the pharmacy id and 3
        // the prescription class. For example, searchDrugsList(tok, "ginseng", "p1", "2") yields
        // keyword ginseng, pharmacyId p1 and prescriptionClass 2. Fewer than four arguments throw
        // ArrayIndexOutOfBoundsException, which is not caught here.
        criteria.put("keyword", params[1]);
        criteria.put("pharmacyId", params[2]);
        criteria.put("prescriptionClass", params[3]);

        jsonparam.put("criteria", criteria);

        JSONObject param = Params.getBasicParams();
        param.put("apiType", Url.APP.F07_DRUGS_SEARCH_LIST);
        // The token comes from the caller rather than from the login info or shared preferences.
        param.put("token", params[0]);

        jsonparam.put("param", param);

        return jsonparam.toString();
    }

    /**
     * 在线服务查询
     */
    public static String query_online_service() throws JSONException {
        JSONObject jsonparam = new JSONObject();

        // Failures inside this block are swallowed, so the result may be "{}" or hold criteria
        // without param.
        try {
            JSONObject criteria = new JSONObject();
            // dayNum goes out as the string "7", not as a number.
            criteria.put("dayNum", "7");
            jsonparam.put("criteria", criteria);

            JSONObject param = Params.getBasicParams();
            param.put("apiType", "I24_QUERY_ONLINE_SERVICE");

            param.put("token", ServShareData.doctorLoginInfoVo().token);

            jsonparam.put("param", param);
        } catch (Exception e) {

        }

        return jsonparam.toString();
    }

    /**
     * 停诊
     */
    public static String stopVisit(String... params) throws JSONException {
        JSONObject jsonparam = new JSONObject();

        try {
            JSONObject criteria = new JSONObject();
            // Arguments are positional: 0 is the schedule date, 1 the all flag and 2 the servId.
            // With only two arguments, the read of index 2 throws before criteria is attached, and
            // the catch makes the method return "{}".
            criteria.put("scheduleDate", params[0]);
            criteria.put("allFlag", params[1]);//a全部停诊
            criteria.put("servId", params[2]);
            jsonparam.put("criteria", criteria);

            JSONObject param = Params.getBasicParams();
            param.put("apiType", "I28_STOP_VISIT");

            param.put("token", ServShareData.doctorLoginInfoVo().token);

            jsonparam.put("param", param);
        } catch (Exception e) {

        }

        return jsonparam.toString();
    }

    /**
     * 停开诊 图、视
     */
    public static String settingService(String... params) throws JSONException {
        JSONObject jsonparam = new JSONObject();

        try {
            JSONObject criteria = new JSONObject();
            // Arguments are positional: 0 is the flag, 1 the apiType and 2 the servId. Index 2 is
            // read before index 1, so with fewer than three arguments the catch leaves the body as
            // "{}".
            criteria.put("flag", params[0]);
            criteria.put("servId", params[2]);
            jsonparam.put("criteria", criteria);

            JSONObject param = Params.getBasicParams();
            // The caller chooses the server operation, so this builder serves any call that takes
            // a flag and a servId.
            param.put("apiType", params[1]);

            param.put("token", ServShareData.doctorLoginInfoVo().token);

            jsonparam.put("param", param);
        } catch (Exception e) {

        }

        return jsonparam.toString();
    }


    /**
     * 请求，云会议室的消息
     */
    public static String queryMeetingMsg(String commentId,String lastCommentId) throws JSONException {
        try {
            JSONObject json = new JSONObject();

            JSONObject criteria = new JSONObject();
            criteria.put("meetingId", commentId);
            // Asks for up to 1000 comments in one request. lastCommentId is sent as commentId, and
            // if it is null, org.json drops that key.
            criteria.put("count", 1000);
            criteria.put("commentId",lastCommentId);
            json.put("criteria", criteria);

            JSONObject param = Params.getBasicParams();
            param.put("apiType", "LIVE08_MEETING_COMMENT_LIST");
            json.put("param", param);
            return json.toString();
        } catch (Exception e) {
            return null;
        }
    }



    /**
     * Builds the envelope every request starts from: device, network, locale and session fields.
     * Each call returns a new object, so a builder can add apiType or replace token without
     * affecting other requests.
     */
    public static JSONObject getBasicParams() {
        JSONObject params = new JSONObject();

        try {
            // All values are gathered before any put, so if one getter throws, the catch leaves
            // the object empty; a failure during the puts would leave it partly filled. Either way
            // the object is returned, never null.
            String token = SharedPreferenceUtil.getValue("token");
            String timeZone = DateUtil.getCurrentTimeZone();
            String versionName = ManifestUtil.getVersionName(ContextHandler.getApplication());
            String phoneType = DeviceUtil.getPhoneType();
            String netWorkStatus = NetWorkUtil.getNetWorkStatus(ContextHandler.getApplication());
            String language = CommonContent.Param.LANGUAGE;
            String carrier = DeviceUtil.getOperators(ContextHandler.getApplication());
            String systemVersion = DeviceUtil.getSystemVersion();
            int screenWidth = DeviceUtil.getScreenWidth(ContextHandler.getApplication());

            params.put("version", Url.VERSION_APP);
            params.put("timeZone", timeZone);
            params.put("carrier", carrier);
            params.put("channel", "ANDROID");//移动设备
            // Language is always sent as "zh-CN" and mac as an empty string, whatever the device
            // reports.
            params.put("language", "zh-CN");
            params.put("mac", "");
            params.put("model", phoneType);
            params.put("net", netWorkStatus);
            params.put("os", systemVersion);
            // screenWidth is put as an int, so it appears as a JSON number, unlike the string
            // fields read above.
            params.put("screenWidth", screenWidth);
            // This stored token is the default; builders that need the login session's token
            // overwrite it after this method returns.
            params.put("token", token);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

}
