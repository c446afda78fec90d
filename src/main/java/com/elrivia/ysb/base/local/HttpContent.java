/*
 * Holds the addresses and paths the app builds requests and files from, grouped into nested
 * classes. The groups are the API gateway, web pages opened in the app, short page identifiers,
 * search addresses and local storage folders. Most web constants end in "=" or "?", so a caller
 * appends an id or query pairs, and several are concatenated from a shared root. The web values
 * are compile-time constants. LocalFilePath is filled in from the running application when that
 * class is first initialized, so it must not be touched before the application exists.
 */
package com.elrivia.ysb.base.local;

import android.os.Environment;

import com.elrivia.framework.context.ContextHandler;

import java.io.File;

/**
 * 功能：网络请求配置文件
 */


public class HttpContent {

    /**
     * The single API gateway address that interface requests are sent to.
     */
    public static final class MedChatServer {

        /*接口地址*/
        public static final String INTERFACE_URL = "http://apppre.portal.example:99/mini-portal/gateway/api.ajax";
    }

    /**
     * Pages loaded in web views; a value ending in "=" takes an id directly, and one ending in "?"
     * takes whole key=value pairs.
     */
    public static final class MedChatWeb {
        /**
         * WEB_URL and YSB_WEB_URL hold the same value but are separate constants, so changing one
         * leaves the other as it is.
         */
        public static final String WEB_URL = "http://portal.example/";
        public static final String YSB_WEB_URL = "http://portal.example/";
        /*协议页面根地址*/
        public static final String PROTOCOL_URL = "http://apppre.partner.example:93/";
        /*用户协议*/
        public static final String USER_AGREEMENT = "http://portal.example/userAgreement";
        /*隐私说明*/
        public static final String PRIVACY_NOTICE = PROTOCOL_URL + "privacyNotice.html";
        /*身份认证*/
        public static final String IDENTITY_AUTHENTICATION = "http://portal.example/identityAuthentication";
        /*搜索*/
        public static final String SEARCH_TOTAL = "http://portal.example/search";
        /**
         * These search values equal the ones in WebSearchPath; the two classes are independent, so
         * an edit must be made in both to keep them matching.
         */
        public static final String SEARCH_PEER = "http://portal.example/searchPeer";
        public static final String SEARCH_ARTICLE = "http://portal.example/searchArticle";
        public static final String SEARCH_TEAM = "http://portal.example/searchTeam";
        public static final String SEARCH_EDITORIA_BORAD = "http://portal.example/searchEditorialBorad";
        /*投稿技能*/
        public static final String PUBLISH_MAIN_POINT = PROTOCOL_URL + "publishArticleMainPoints.html?language=";
        /*文章详情*/
        public static final String ARTICLE_URL = "http://portal.example/articleInfo?articleId=";
        /*影响因子*/
        public static final String EXPONENT_URL = "http://portal.example/exponentIndex?articleId=";
        /*编委会小组*/
        public static final String EDITORIAL_URL = "http://portal.example/editorialBoardV269?chatTeamId=";
        /*团队讨论小组*/
        public static final String CREAT_CHANNEL = "http://portal.example/creatChannel";
        /*团队*/
        public static final String TEAM_URL = "http://portal.example/teamGroupV203?chatTeamId=";
        /*影响因子*/
        public static final String SPREAD_EXPONENT_URL = "http://portal.example/spreadExponent?servId=";
        /*浏览量*/
        public static final String STUDY_EXPONENT_URL = "http://portal.example/studyExponent?servId=";
        /*团队*/
        public static final String TEAM_GRANT_DETAIL_LIST = "http://portal.example/teamGrantDetailList?chatTeamId=";
        /**
         * Ends in "=", so the caller appends the operation id as is; for example, appending 42
         * yields a query ending in teamGrantOperId=42.
         */
        public static final String TEAM_GRANT_DETAIL_ITEM = "http://portal.example/teamGrantDetailItem?teamGrantOperId=";
        /*教育资助*/
        public static final String EDU_GRANT_DETAIL_LIST_1 = "http://portal.example/eduGrantDetailList?eduId=";
        public static final String EDU_GRANT_DETAIL_ITEM = "http://portal.example/eduGrantDetailItem?eduGrantOperId=";
        /**
         * The trade number is appended directly after "tradeNo=".
         */
        public static final String EDU_GRANT_WITH_DRAW = "http://portal.example/withDraw?tradeNo=";
        //献爱心，助奖学金
        public static final String SCHOLARSHIP_DETAIL_LIST = "http://portal.example/scholarshipDetailList?scholarshipType=";
        /**
         * The scholarship detail id is appended directly.
         */
        public static final String SCHOLARSHIP_DETAIL_ITEM = "http://portal.example/scholarshipDetailItem?scholarshipDetailId=";
        //Journal club 杂志会
        public static final String JOURNAL_ARTICLE_INFO = "http://portal.example/journalArticleInfo?chatArticleId=";
        /**
         * The chat id is appended directly after "chatId=".
         */
        public static final String JOURNAL_MEMBER_LIST = "http://portal.example/journalMemberList?chatId=";
        /*关于*/
        public static final String ABOUT_SCHOLARSHIP = "http://portal.example/aboutScholarship";
        /**
         * A fixed page with no parameters.
         */
        public static final String ABOUT_EDU_GRANT = "http://portal.example/aboutEduGrant";
        public static final String ABOUT_TEAM_GRANT = "http://portal.example/aboutTeamGrant";
        /*文章发布指南*/
        public static final String PRESIDIUM_GUIDE = "http://portal.example/presidiumGuide";
        /**
         * A fixed page with no parameters.
         */
        public static final String MEDREF_MEMBER_LIST = "http://portal.example/medrefMemberList";
        //帮助及反馈
        public static final String HELP_AND_FEEDBACK_012 = "http://portal.example/HelpAndFeedback012";
        //帮助及反馈
        public static final String HELP_AND_FEEDBACK_014 = "http://portal.example/HelpAndFeedback014";
        public static final String HELP_AND_FEEDBACK = "http://portal.example/helpAndFeedback";
        /**
         * Fixed pages; the two help-and-feedback variants above differ only in their path suffix.
         */
        public static final String FEEDBACK = "http://portal.example/feedback";
        /*信用证书*/
        public static final String CREDIT_CERTIFICATE = "http://portal.example/creditCertificate";
        /**
         * Already carries the fromPage parameter, so any further parameter must be joined with "&"
         * rather than "?".
         */
        public static final String CREDIT_CERTIFICATE_EXPLAIN = "http://portal.example/creditCertificate?fromPage=applyCreditCertificate";
        /*信用证申办成功*/
        public static final String CREDIT_CERTIFICATE_SUCCESS = "http://portal.example/creditCertificateSuccess";
        /*会议白板*/
        public static final String MEET_WHITE_BOARD = "http://wechatpage.portal.example/whiteboard.html";
        /*返回经纬度*/
        public static final String CHAT_Location = "http://portal.example/getLocationMap?";
        /**
         * Ends in "?", so the caller supplies complete key=value pairs, such as coordinates,
         * joined by "&".
         */
        public static final String CHAT_Show_Location = "http://portal.example/ShowLocationMap?";
        /*群聊页面*/
        public static final String GROUP_CHAT = "http://portal.example/groupChat?";
        /*群组管理*/
        public static final String GROUP_MANAGE = "http://portal.example/groupManagement?";
        /*单聊*/
        public static final String SINGLE_CHAT = "http://portal.example/singleChat?";
        /*创建专辑*/
        public static final String CREATE_SPECIAL_ISSUE_URL = "http://portal.example/creatSpecialIssue?chatTeamId=";
        /*问卷*/
        public static final String WEB_QUESTIONNAIRE_URL = "https://nodepre.partner.example/questionnaire-server/";
        /**
         * Built from WEB_QUESTIONNAIRE_URL, whose trailing "/" lets the page name follow directly;
         * as a constant expression it is fixed when compiled, so declaration order does not
         * matter.
         */
        public static final String QUESTIONNAIRE_PREVIEW_URL = WEB_QUESTIONNAIRE_URL + "questionnairePreview.html?questionnaireId=";
        /**
         * Same root as the preview page; the advert id is appended after "advertId=".
         */
        public static final String QUESTIONNAIRE_DETAILS_URL = WEB_QUESTIONNAIRE_URL + "ADSQuestionnaire.html?advertId=";

        /*广告页根地址*/
        public static final String WEB_ADVERT_URL = "https://nodepre.partner.example/landing-page/";

        /**
         * Built from WEB_ADVERT_URL in the same way; the id is appended after the final "=".
         */
        public static final String ADVERT_DETAILS_URL = WEB_ADVERT_URL + "ADSPreview.html?adMedChatvertId=";
        /*广告落地页*/
        public static final String ADVERT_PREVIEW_URL = WEB_ADVERT_URL + "landingPagePreview.html?pageTemplateId=";
        /*直播分享页*/
        public static final String SHARE_LIVE = "http://portal.example/liveShare/liveShare.html?type=app&liveId=";
        /*随访  我的处方详情*/
        public static final String MY_PRESCRIPTION_DETAILS_INFO = "http://wechatpage.portal.example/syh/myPrescription/prescriptionDetails?type=app&prescriptionId=";
        /*随访  我的疗效详情*/
        public static final String MY_CURATIVE_EFFECT_DETAILS = "http://wechatpage.portal.example/syh/flowUp/feedback?type=app&visitId=";
    }


    /**
     * Short page identifiers rather than addresses.
     */
    static public final class Common {
        public static final String ARTICLE_INFO = "articleInfo";
        public static final String EDITORIAL_BOARD_INFO = "editorialBoradInfo";
        public static final String TEAM_INFO = "teamInfo";
    }

    /**
     * Search page addresses plus query suffixes that select the module a total search starts from.
     */
    public static final class WebSearchPath {
        /*搜索*/
        public static final String TOTAL_URL = "http://portal.example/search";
        public static final String PEER_SEARCH_URL = "http://portal.example/searchPeer";
        public static final String ARTICLE_SEARCH_URL = "http://portal.example/searchArticle";
        public static final String TEAM_SEARCH_URL = "http://portal.example/searchTeam";
        public static final String EDITORAL_BOARD_SEARCH_URL = "http://portal.example/searchEditorialBorad";
        /**
         * Begins with "?" so it can follow TOTAL_URL, which has no query; TOTAL_URL +
         * TOTAL_PEER_PATH ends in search?searchFromModule=peer.
         */
        public static final String TOTAL_PEER_PATH = "?searchFromModule=peer";
        public static final String TOTAL_ARTICLE_PATH = "?searchFromModule=article";
    }

    /**
     * Every value is computed when this class is first initialized, and the fields are read in
     * declaration order, so a root must stay declared above the paths built from it, or they would
     * see null.
     */
    public static final class LocalFilePath {
        /**
         * The string form of the app-specific "Ysb" external files folder plus a separator; for a
         * folder /x/Ysb, the value is /x/Ysb/ and APK_URL becomes /x/Ysb/YsbChatOfficialApk/. It
         * is not final, but the paths below copy its value at initialization, so a later
         * assignment does not change them.
         */
        public static String APP_EXTERNAL_ROOT_URL = ContextHandler.getApplication().getExternalFilesDir("Ysb") + File.separator;
        /*存放static（官方正式包）类型apk路径*/
        public static final String APK_URL = APP_EXTERNAL_ROOT_URL + "YsbChatOfficialApk" + File.separator;

        /*存放下载test（测试助手包）类型apk路径*/
        public static final String APK_TEST_URL = APP_EXTERNAL_ROOT_URL + "YsbChatTestApk" + File.separator;
        /*存放缓存数据路径*/
        public static final String FILE_TEMP_URL = ContextHandler.getApplication().getCacheDir().getAbsolutePath() + File.separator;
        /*存放录音路径*/
        public static final String RECORD_PATH = FILE_TEMP_URL + "record" + File.separator;
        /*存放 IM 录音路径*/
        public static final String RECORD_IM_PATH = FILE_TEMP_URL + "recordIm" + File.separator;
        /**
         * RECORD_PATH, AMR_RECORD_PATH and WAV_RECORD_PATH all resolve to the same "record" folder
         * in the cache directory.
         */
        public static final String AMR_RECORD_PATH = FILE_TEMP_URL + "record" + File.separator;
        public static final String WAV_RECORD_PATH = FILE_TEMP_URL + "record" + File.separator;
        /*存放肺音录音路径*/
        public static final String AMR_LUNG_RECORD_PATH = FILE_TEMP_URL + "lungRecord" + File.separator;
        /**
         * Downloaded voice files go to a "voice" folder in the cache directory, which the system
         * may clear.
         */
        public static final String DOWNLOAD_VOICE_OUT_PATH = FILE_TEMP_URL + "voice" + File.separator;
        /*存放crash异常日志文件路径*/
        public static final String CRASH_PATH = APP_EXTERNAL_ROOT_URL + "crash" + File.separator;
        /*存放视频路径*/
        public static final String VIDOE_URL = APP_EXTERNAL_ROOT_URL + "YsbVideo" + File.separator;
        /*存放文件路径*/
        public static final String CHAT_TRANSFER_PATH = APP_EXTERNAL_ROOT_URL + "ChatTransferPath" + File.separator;
        /*存放缓存数据路径*/
        public static final String STORAGE_SPACE_SERV_ROOT = FILE_TEMP_URL + "Chat" + File.separator;
        /*存放下载文件的文件夹*/
        public static final String DOWNLOAD_FILE_URL = APP_EXTERNAL_ROOT_URL + "download" + File.separator + "file" + File.separator;
        /*存放下载图片*/
        public static final String DOWNLOAD_IMAGE_URL = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + Environment.DIRECTORY_PICTURES + File.separator + "Ysb" + File.separator;
        /*直播下载*/
        public static final String LIVE_VIDEO_CACHE_URL = APP_EXTERNAL_ROOT_URL + "LiveVideo" + File.separator;

        /*Oss录音存放*/
        public static final String OSS_RECORD = FILE_TEMP_URL + "oss_record" + File.separator;
        /*群聊图片缓存*/
        public static final String IMAGE_CACHE = FILE_TEMP_URL + "image" + File.separator;
        /*网易sdk日志路径*/
        public static final String WangYiSdkLog = APP_EXTERNAL_ROOT_URL + "log" + File.separator + "WnagYi" + File.separator;

    }
}
