/*
 * Shows one scholarship detail record as a web page and turns clicks inside that page into native
 * navigation. The CONSTRUCTOR lifecycle hook builds the page URL from the detail id in state.data
 * and hands the web view, the title bar, the state and a CommonScriptObject to initWebView. A load
 * error swaps the web view for the no-network layout. The page calls changePage with a JSON
 * description, which is parsed and dispatched on its detail type to one of many native activities,
 * each fed by values written into the shared state.post before goForward. getPicFullUrl lets the
 * page turn image keys into full storage URLs.
 */
package com.elrivia.ysb.ui.article.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.model.vo.WebScholarshipDetailsVo;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.ui.article.viewbundle.ScholarshipDetailsViewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.GetScholarshipDetailActivity;
import com.elrivia.ysb.ui.education.activity.ShakePackageDetailActivity;
import com.elrivia.ysb.ui.education.activity.SigninActivity;
import com.elrivia.ysb.ui.education.activity.ThankFeeDetailActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.ui.im.activity.IMScholarshipDetailsActivity;
import com.elrivia.ysb.ui.im.activity.ScholarshipQuestionDetailsActivity;
import com.elrivia.ysb.ui.im.activity.ScholarshipZoneDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 奖学金详情
 */
@InjectLayout(R.layout.activity_scholarship_detail)
public class ScholarshipDetailActivity extends WebActivity {
    /**
     * Holder for the layout's views. The component's fillViewBundle sets it before constructor()
     * reads title_bar, webview and pll_no_network through getThis().
     */
    ViewBundle<ScholarshipDetailsViewBundle> viewBundle;
    /**
     * Navigation state shared by every click: the same object goes to each goForward, so keys put
     * into state.post stay there for later navigations unless a branch removes them.
     */
    State state;
    /**
     * Parses the JSON strings that the page passes to both bridge methods.
     */
    public Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .create();

    /**
     * Reached through the component's callConstructor, after fillViewBundle has filled viewBundle.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
        // The detail id is appended as-is as the only query parameter; if the lookup yields null,
        // string concatenation puts the text null into the URL.
        url = "https://app.example/scholarshipDetailItem?scholarshipDetailId=" + state.data.get(FieldContent.scholarshipDetailId);
        LogUtil.testDebug("url" + url);
        // url must be assigned before this call because it is passed in here; the new
        // CommonScriptObject's @JavascriptInterface methods are the page's way back into native
        // code.
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());

    }

    @Override
    public void onWebLoadError() {
        // Lets WebActivity run its own error handling first, then hides the web view and shows the
        // no-network placeholder.
        super.onWebLoadError();
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);

    }


    protected class CommonScriptObject extends ScriptObject {
        @JavascriptInterface
        public void changePage(String json) {
            // Posting moves all parsing and navigation onto mHandler's thread, so any exception
            // thrown later, such as a Gson syntax error for malformed JSON, surfaces there rather
            // than in the page's call.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.testDebug("奖学金详情页面点击:json: " + json);
                    WebScholarshipDetailsVo webScholarshipDetailsVo = gson.fromJson(json, WebScholarshipDetailsVo.class);
                    // Only pageName appPage is handled; any other pageName does nothing.
                    if ("appPage".equals(webScholarshipDetailsVo.pageName)) {
                        // The type arrives as a string, so each case compares text: "1" matches
                        // but "01" falls to the default toast. A null type makes the string switch
                        // throw NullPointerException.
                        String scholarshipDetailInfoType = webScholarshipDetailsVo.pageParam.scholarshipDetailInfoType;
                        // opens the native page that belongs to the detail type
                        switch (scholarshipDetailInfoType) {
                            // Types 1 and 3 open the IM scholarship detail with the trade number
                            // and package type; these branches leave the TEAM, ACADEMIC and
                            // QUESTIONNAIRE flags as an earlier click left them.
                            case "1":
                            case "3":
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", webScholarshipDetailsVo.pageParam.extInfo.scholarshipPackageType);
                                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                                break;

                            // Same inputs as types 1 and 3, but opens the zone detail page.
                            case "17":
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", webScholarshipDetailsVo.pageParam.extInfo.scholarshipPackageType);
                                ContextHandler.goForward(ScholarshipZoneDetailsActivity.class, state);
                                break;

                            // Branches into GetScholarshipDetailActivity and
                            // ThankFeeDetailActivity set at most one of the TEAM_SCHOLARSHIP,
                            // ACADEMIC_SCHOLARSHIP and QUESTIONNAIRE_SCHOLARSHIP flags and remove
                            // the others, because state.post persists between clicks. For example,
                            // after a type 13 click leaves TEAM set, a type 18 click removes it,
                            // so the next page sees only ACADEMIC.
                            case "18":
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.put("ACADEMIC_SCHOLARSHIP","ACADEMIC_SCHOLARSHIP");
                                state.post.remove("TEAM_SCHOLARSHIP");
                                state.post.remove("QUESTIONNAIRE_SCHOLARSHIP");
                                ContextHandler.goForward(GetScholarshipDetailActivity.class, state);
                                // Called after goForward because overridePendingTransition only
                                // affects a transition already requested. It acts on whichever
                                // activity is current, giving the bottom-in animation also used
                                // for types 2, 16, 13, 22, 23 and 27.
                                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                                break;

                            // Clears all three flags and passes the detail type itself; types 28
                            // to 30 do the same and also add eduContentId.
                            case "2":
                            case "16":
                                //跳详情
                                state.post.remove("TEAM_SCHOLARSHIP");
                                state.post.remove("ACADEMIC_SCHOLARSHIP");
                                state.post.remove("QUESTIONNAIRE_SCHOLARSHIP");
                                state.post.put("scholarshipDetailInfoType", webScholarshipDetailsVo.pageParam.scholarshipDetailInfoType);
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                ContextHandler.goForward(GetScholarshipDetailActivity.class, state);
                                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                                break;

                            // Types 13 and 22 mark the request as a team scholarship.
                            case "13":
                            case "22":
                                state.post.remove("ACADEMIC_SCHOLARSHIP");
                                state.post.remove("QUESTIONNAIRE_SCHOLARSHIP");
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.put("TEAM_SCHOLARSHIP","TEAM_SCHOLARSHIP");
                                ContextHandler.goForward(GetScholarshipDetailActivity.class, state);
                                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                                break;

                            // Only the advert id is added; tradeNo and any flags left by earlier
                            // clicks remain in state.post.
                            case "23":
                                state.post.put("advertId", webScholarshipDetailsVo.pageParam.extInfo.advertId);
                                ContextHandler.goForward(QuestionnaireActivity.class, false, state);
                                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                                break;

                            // Types 11, 4, 19 and 26 all open ThankFeeDetailActivity and differ
                            // only in which flag, if any, is left set: TEAM for 11, none for 4,
                            // ACADEMIC for 19 and QUESTIONNAIRE for 26.
                            case "11":
                                state.post.put("TEAM_SCHOLARSHIP","TEAM_SCHOLARSHIP");
                                state.post.remove("ACADEMIC_SCHOLARSHIP");
                                state.post.remove("QUESTIONNAIRE_SCHOLARSHIP");
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                ContextHandler.goForward(ThankFeeDetailActivity.class, state);
                                break;

                            case "4":
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.remove("TEAM_SCHOLARSHIP");
                                state.post.remove("ACADEMIC_SCHOLARSHIP");
                                state.post.remove("QUESTIONNAIRE_SCHOLARSHIP");
                                ContextHandler.goForward(ThankFeeDetailActivity.class, state);

                                break;

                            case "19":
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.put("ACADEMIC_SCHOLARSHIP","ACADEMIC_SCHOLARSHIP");
                                state.post.remove("TEAM_SCHOLARSHIP");
                                state.post.remove("QUESTIONNAIRE_SCHOLARSHIP");
                                ContextHandler.goForward(ThankFeeDetailActivity.class, state);

                                break;

                            // Opens continuing-education content by eduContentId; SHOW_SOURCE is
                            // stored as a boolean, unlike the string flags used elsewhere.
                            case "5":
                            case "15":
                                state.post.put(FieldContent.eduContentId, webScholarshipDetailsVo.pageParam.extInfo.eduContentId);
                                state.post.put("SHOW_SOURCE", true);
                                ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                                break;

                            // Types 6 to 8 show a web page whose URL is built by appending the
                            // trade number as the tradeNo query parameter, so trade number T1
                            // yields a URL ending in tradeNo=T1.
                            case "6":
                            case "7":
                            case "8":
                                state.post.put("WEB_COMMON_DISPLAY_URL", "https://app.example/withDraw?tradeNo=" + webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.put("NEED_ANIMATION", "NEED_ANIMATION");
                                ContextHandler.goForward(CommonWhiteTitleWebActivity.class, false, state);
                                break;

                            // Passes the trade number, an offline-activity marker and the fixed
                            // type TYPE_EDU_PACKAGE.
                            case "9":
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.put("OFFLINE_ACTIVITY", "OFFLINE_ACTIVITY");
                                state.post.put(FieldContent.type, "TYPE_EDU_PACKAGE");
                                ContextHandler.goForward(ShakePackageDetailActivity.class, false, state);
                                break;

                            case "10"://会议签到页
                                state.post.put(FieldContent.eduOfflineMeetingId, webScholarshipDetailsVo.pageParam.extInfo.eduOfflineMeetingId);
                                ContextHandler.goForward(SigninActivity.class, false, state);
                                break;

                            // Types 12 and 14 open an article by articleId.
                            case "12":
                            case "14":
                                state.post.put("articleId", webScholarshipDetailsVo.pageParam.extInfo.articleId);
                                ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                                break;

                            case "20"://跳转到个人空间
                                // The space is opened by servZoneId with isMyAcademicSpace set to
                                // true.
                                state.post.put(FieldContent.isMyAcademicSpace, true);
                                state.post.put(FieldContent.servZoneId, webScholarshipDetailsVo.pageParam.extInfo.servZoneId);
                                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);

                                break;

                            case "21"://跳转广告-原生或h5
                                // Exact, case-sensitive match, so a null or any other template
                                // type takes the else branch. The native branch passes the ad's
                                // json and id directly and skips state.post, while the other path
                                // passes advertId through state.
                                if ("NATIVE".equals(webScholarshipDetailsVo.pageParam.extInfo.pageTemplateType)) {
                                    AdNativeDetailActivity.goForward(ContextHandler.currentActivity(), webScholarshipDetailsVo.pageParam.extInfo.json, webScholarshipDetailsVo.pageParam.extInfo.advertId, true);
                                }else {
                                    state.post.put("advertId", webScholarshipDetailsVo.pageParam.extInfo.advertId);
                                    AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
                                }
                                break;

                            // Same inputs as types 1 and 3, but opens the question detail page.
                            case "24":
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", webScholarshipDetailsVo.pageParam.extInfo.scholarshipPackageType);
                                ContextHandler.goForward(ScholarshipQuestionDetailsActivity.class, state);
                                break;

                            // Sets the QUESTIONNAIRE flag and opens the get-detail page, without
                            // the bottom-in animation used by the other get-detail branches.
                            case "25":
                                state.post.remove("TEAM_SCHOLARSHIP");
                                state.post.remove("ACADEMIC_SCHOLARSHIP");
                                state.post.put("QUESTIONNAIRE_SCHOLARSHIP","QUESTIONNAIRE_SCHOLARSHIP");
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                ContextHandler.goForward(GetScholarshipDetailActivity.class, state);
                                break;

                            case "26":
                                state.post.remove("TEAM_SCHOLARSHIP");
                                state.post.remove("ACADEMIC_SCHOLARSHIP");
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.put("QUESTIONNAIRE_SCHOLARSHIP","QUESTIONNAIRE_SCHOLARSHIP");
                                ContextHandler.goForward(ThankFeeDetailActivity.class, state);

                                break;

                            // Opens a questionnaire by questionnaireId.
                            case "27":
                                state.post.put("questionnaireId", webScholarshipDetailsVo.pageParam.extInfo.questionnaireId);
                                ContextHandler.goForward(QuestionnaireDetailActivity.class, false, state);
                                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                                break;

                            case "28":
                            case "29":
                            case "30":
                                state.post.remove("TEAM_SCHOLARSHIP");
                                state.post.remove("ACADEMIC_SCHOLARSHIP");
                                state.post.remove("QUESTIONNAIRE_SCHOLARSHIP");
                                state.post.put("scholarshipDetailInfoType", webScholarshipDetailsVo.pageParam.scholarshipDetailInfoType);
                                state.post.put(FieldContent.tradeNo, webScholarshipDetailsVo.pageParam.tradeNo);
                                state.post.put(FieldContent.eduContentId, webScholarshipDetailsVo.pageParam.extInfo.eduContentId);
                                ContextHandler.goForward(GetScholarshipDetailActivity.class, state);

                                break;

                            // Any type not listed above shows the fault-tolerance string instead
                            // of navigating.
                            default:
                                ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_scholarship_fault_tolerant));
                                break;
                        }
                    }
                }
            });

        }

        protected CommonScriptObject() {
            super();
        }

        /**
         * Runs synchronously on the bridge thread and returns straight to the page's JavaScript.
         * TextUtils.isEmpty covers both null and empty, so either becomes an empty string before
         * it goes to OssHandler with the PERM and style/500w_style arguments.
         */
        @Override
        @JavascriptInterface
        public String getPicFullUrl(String json) {
            WebImageUrlVo webImgUrlVo = gson.fromJson(json, WebImageUrlVo.class);
            return OssHandler.getOssObjectKeyUrlGlide(!TextUtils.isEmpty(webImgUrlVo.getUrl())?webImgUrlVo.getUrl():"", "PERM", "style/500w_style");
        }
    }
}
