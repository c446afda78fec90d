/*
 * Shows a scholarship list or an education-grant list in a WebView and lets the user filter
 * scholarships by type. initWeb chooses the page from state.data and checkStatusMap, then hands
 * the WebView, title bar and a CommonScriptObject to initWebView; the page calls back into
 * changePage and getPicFullUrl. Tapping tv_right reaches getScholarshipType through the dispatcher
 * aspect, and the aspect-run body reads the fetched type list, restores the checked state and
 * opens the selection popup with the same map.
 */
package com.elrivia.ysb.ui.article.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.ScholarshipInfoVo;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.model.vo.WebScholarshipVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryScholarshipTypeDispatcher;
import com.elrivia.ysb.ui.article.viewbundle.ScholarshipListViewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.view.popupwindow.ScholarshipSelectPopup;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_scholarship_list)
public class ScholarshipListActivity extends WebActivity {

    // Join point metadata for the dispatcher aspect around getScholarshipType
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Filled by the companion component's fillViewBundle before constructor runs; every view
     * access below goes through getThis().
     */
    ViewBundle<ScholarshipListViewBundle> viewBundle;
    State state;
    /**
     * 1：奖学金 2：教育助学金
     */
    String scholarshipType = "1", eduId = "";
    /**
     * Keys are scholarship type codes and values mark whether that type is checked; it drives both
     * the type parameter in initWeb and the popup's pre-selection.
     */
    Map<String, Boolean> checkStatusMap = new HashMap<>();

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point for getScholarshipType's execution; the static initializer runs
     * it once per class load, so every call reuses ajc$tjp_0.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ScholarshipListActivity.java", ScholarshipListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getScholarshipType",
                        "com.elrivia.ysb.ui.article.activity.ScholarshipListActivity", "", "", "", "void"), 118);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
        initWeb();
    }

    /**
     * Showing the WebView and hiding the no-network panel first undoes onWebLoadError, so calling
     * this again shows the page instead of the error view.
     */
    public void initWeb() {
        viewBundle.getThis().webview.setVisibility(View.VISIBLE);
        viewBundle.getThis().pll_no_network.setVisibility(View.GONE);

        if (state.data.get("SCHOLARSHIP_KEY") != null) {
            scholarshipType = (String) state.data.get("SCHOLARSHIP_KEY");
        }

        String type = "";
        // No recorded selection means the ALL type; otherwise type is the key the iteration
        // reaches last, so a map holding only {"B": true} gives scholarshipType=B.
        if (checkStatusMap.size() == 0) {
            type = "ALL";
        } else {
            Iterator<String> iterable = checkStatusMap.keySet().iterator();
            while (iterable.hasNext()) {
                type = iterable.next();
            }
        }
        // Type "2" loads the grant list for eduId and hides the filter button; type "1" loads the
        // scholarship list with the chosen type and shows the filter text. Any other value leaves
        // url unchanged.
        if ("2".equals(scholarshipType)) {//教育助学金
            if (state.data.get(FieldContent.eduId) != null) {
                eduId = (String) state.data.get(FieldContent.eduId);
            }
            viewBundle.getThis().title_bar.setTitle(ContextHandler.getApplication().getString(R.string.str_edu_grant_detail));
            viewBundle.getThis().title_bar.setInVisible(R.id.tv_right);
            url = "https://app.example/eduGrantDetailList?eduId=" + eduId;
        } else if ("1".equals(scholarshipType)) {//奖学金
            url = "https://app.example/scholarshipDetailList?scholarshipType=" + type;
            viewBundle.getThis().title_bar.setTitle(ContextHandler.getApplication().getString(R.string.str_scholarship_detail));
            viewBundle.getThis().title_bar.setRightText(ContextHandler.getApplication().getString(R.string.str_scholarship_type_select));
        }
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());
    }


    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
    }

    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    protected class CommonScriptObject extends ScriptObject {
        /**
         * 点击了WebView的某个item
         */
        @JavascriptInterface
        public void changePage(final String json) {
            // JavaScript interface calls arrive on a WebView background thread, not the UI thread,
            // so parsing and navigation are posted through mHandler.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    WebScholarshipVo vo = gson.fromJson(json, WebScholarshipVo.class);
                    String pageName = vo.pageName;
                    // 65535 is a marker that no case below matches; the first switch compares
                    // hashes and confirms each with equals, so an unknown pageName falls through
                    // to the toast.
                    char c = 65535;
                    switch (pageName.hashCode()) {
                        case 114650794:
                            if (pageName.equals("eduGrantDetailItem")) {
                                c = 1;
                                break;
                            }
                        case 1765314246:
                            if (pageName.equals("scholarshipDetailItem")) {
                                c = 0;
                                break;
                            }
                        default:
                            break;
                    }
                    switch (c) {
                        case 0:
                            // The id goes into state.post before goForward, which receives that
                            // same state object.
                            state.post.put(FieldContent.scholarshipDetailId, vo.pageParam.scholarshipDetailId);
                            ContextHandler.goForward(ScholarshipDetailActivity.class, state);
                            break;
                        case 1:
                            state.post.put(FieldContent.eduGrantOperId, vo.pageParam.eduGrantOperId);
                            ContextHandler.goForward(EduGrantDetailActivity.class, state);
                            break;
                        default:
                            ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_scholarship_fault_tolerant));
                            break;
                    }
                }
            });
        }

        @Override
        @JavascriptInterface
        public String getPicFullUrl(String url) {
            // The argument is JSON, not a bare URL; a missing or empty url field becomes an empty
            // string before it is turned into a full image URL.
            WebImageUrlVo imageVo = gson.fromJson(url, WebImageUrlVo.class);
            url = !TextUtils.isEmpty(imageVo.getUrl()) ? imageVo.getUrl() : "";
            return OssHandler.getOssObjectKeyUrlGlide(url, "PERM", "style/500w_style");
        }

    }

    /**
     * 查询筛选类别列表 List<ScholarshipInfoVo>
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    @InjectIdentification
    void click(View view) {
        getScholarshipType();
    }

    /**
     * 类别列表查询完成后，保持选中状态并弹出筛选框
     */
    static final void getScholarshipType_aroundBody0(ScholarshipListActivity activity, JoinPoint joinPoint) {
        /**获取类别列表*/
        List<ScholarshipInfoVo> list = activity.state.getOperationData("QUERY_SCHOLARSHIP_TYPE_LIST").rows();
        //状态保持
        if (activity.checkStatusMap.size() != 0) {
            // With a saved selection, only the first key marked true is applied: every list item
            // whose scholarshipType equals it is checked, then the loop stops. Example: {"A":
            // false, "B": true} checks only the B items.
            Iterator<String> iterable = activity.checkStatusMap.keySet().iterator();
            while (iterable.hasNext()) {
                String keyStr = iterable.next();
                if (activity.checkStatusMap.get(keyStr)) {
                    for (ScholarshipInfoVo vo : list) {
                        if (keyStr.equals(vo.scholarshipType)) {
                            vo.setChecked(true);
                        }
                    }
                    break;
                }
            }
        } else {
            // Without a saved selection, items whose type is ALL in any letter case are checked
            // and recorded under their own spelling, so the next opening takes the branch above.
            for (ScholarshipInfoVo vo : list) {
                if ("ALL".equalsIgnoreCase(vo.scholarshipType)) {
                    vo.setChecked(true);
                    activity.checkStatusMap.put(vo.scholarshipType, true);
                }
            }
        }

        // The popup gets the same map and the activity itself, so any change it makes to the map
        // is what initWeb reads next.
        ScholarshipSelectPopup scholarshipSelectPopup = new ScholarshipSelectPopup(ContextHandler.currentActivity(), list, activity.checkStatusMap, activity);
        scholarshipSelectPopup.show();
    }

    @AopDispatcher(QueryScholarshipTypeDispatcher.class)
    void getScholarshipType() {
        // The body is not called directly: a join point and a closure carrying this activity go to
        // DispatcherAspectWeave, and getScholarshipType_aroundBody0 runs only when the aspect
        // invokes the closure.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ScholarshipListActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
