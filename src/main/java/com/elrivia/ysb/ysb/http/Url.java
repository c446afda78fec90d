package com.elrivia.ysb.ysb.http;

/**
 * 类的用途：医生端接口地址. The api names the gateway takes (their value is their own name, as in
 * InterfaceContent), the addresses of the AI case services, and the environment the web pages
 * are opened in. Every address is on the gateway's host, so the one setting that points the app
 * at a gateway points these at it as well.
 */
public class Url {

    /** The host of the gateway and the AI services. */
    public static final String HOST = "https://gateway.example";

    /** The version of the api the app speaks, sent with every request. */
    public static final String VERSION_APP = "1.0.0";

    /** The environment the web pages are opened in: the system property ysb.env, prod when not set. */
    public static String getEnv() {
        return System.getProperty("ysb.env", "prod");
    }

    /** The service that keeps the comments of a shared case (the case id is added as a query). */
    public static String getCommentUrl() {
        return HOST + "/mini-portal/case/comment/list";
    }

    public static final class APP {

        /** The app key of the video call service: the system property ysb.nertc.appKey. */
        public static final String APP_KEY = System.getProperty("ysb.nertc.appKey", "");

        // api names of the gateway
        public static final String V07_CREATE_PRESCRIPTION_PIC = "V07_CREATE_PRESCRIPTION_PIC";
        public static final String V08_CREATE_PRESCRIPTION_DRUGS = "V08_CREATE_PRESCRIPTION_DRUGS";
        public static final String V37_PHARMACY_LIST = "V37_PHARMACY_LIST";
        public static final String V38_PRESCRIPTION_LIST = "V38_PRESCRIPTION_LIST";
        public static final String S12_IS_ONLINE = "S12_IS_ONLINE";
        public static final String L02_LOGIN_PWD = "L02_LOGIN_PWD";
        public static final String G18_QUERY_CASELIST = "G18_QUERY_CASELIST";
        public static final String G34_COMMON_DIAGNOSIS = "G34_COMMON_DIAGNOSIS";
        public static final String D08_STATIC_PARAM_LIST = "D08_STATIC_PARAM_LIST";
        public static final String MT14_START_MEETING = "MT14_START_MEETING";
        public static final String I21_SERV_AUTH = "I21_SERV_AUTH";
        public static final String F07_DRUGS_SEARCH_LIST = "F07_DRUGS_SEARCH_LIST";
        public static final String S01_SEND_SMS_CAPTCHA_CODE = "S01_SEND_SMS_CAPTCHA_CODE";

        // the AI case services (form posts; the two *Stream ones answer as an event stream)
        private static final String AI = HOST + "/mini-portal/ai/";
        public static final String copyWritingTemplateListByTeamId = AI + "copyWritingTemplate/listByTeamId";
        public static final String addCopyWritingTemplate = AI + "copyWritingTemplate/add";
        public static final String updateCopyWritingTemplate = AI + "copyWritingTemplate/update";
        public static final String deleteCopyWritingTemplate = AI + "copyWritingTemplate/delete";
        public static final String audioFormatText = AI + "audioFormatText";
        public static final String imgFormatText = AI + "imgFormatText";
        public static final String codeFormateFile = AI + "codeFormateFile";
        public static final String getTongueDataBykey = AI + "getTongueDataBykey";
        public static final String pulseByCaseId = AI + "pulseByCaseId";
        public static final String speechReasonResult = AI + "speechReasonResult";
        public static final String reasonPrestationResult = AI + "reasonPrestationResult";
        public static final String reasonResultStream = AI + "reasonResultStream";
        public static final String caseSortResultStream = AI + "caseSortResultStream";
        public static final String addAiCaseSort = AI + "addAiCaseSort";
        public static final String addCaseAnalyseResult = AI + "addCaseAnalyseResult";
        public static final String specialConfiglib = AI + "specialConfiglib";
        public static final String Questionare_List = AI + "questionare/list";
        public static final String Questionare_Set = AI + "questionare/set";
        public static final String Add_Questionare = AI + "questionare/add";
        public static final String Del_Questionare = AI + "questionare/delete";
        public static final String updateQuestionareById = AI + "questionare/updateById";
    }
}
