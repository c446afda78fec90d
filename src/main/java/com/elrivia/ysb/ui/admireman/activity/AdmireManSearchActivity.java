/*
 * Search screen that filters a list of admire records. The constructor hook makes sure servId is
 * set, reads searchType from the incoming state, clears the shared search text and hands the
 * activity to SearchViewOper.initAdmireSearch. showContent runs through DispatcherAspectWeave
 * under the two query dispatchers named in @AopDispatcher. It takes the rows of the operation that
 * searchType selects, keeps those whose servName contains SearchViewOper.searchString, switches
 * between the empty-text view and the list, and fills rvSearch with AdmireSearchAdapter. A tap on
 * a row posts the row's servId and opens either PersonalDetailActivity or AcademicSpaceActivity.
 */
package com.elrivia.ysb.ui.admireman.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmireListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmiredListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.admireman.adapter.AdmireSearchAdapter;
import com.elrivia.ysb.ui.admireman.bundle.AdmireSearchViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//点赞搜索页
@InjectLayout(R.layout.activity_admire_search)
public class AdmireManSearchActivity extends BaseActivity {
    /**
     * Static description of showContent's execution, built once in the static initializer and
     * paired with this instance on every showContent call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    public ViewBundle<AdmireSearchViewBundle> viewBundle;

    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;//搜索

    /**
     * Chooses both the source list in showContent and the click target in clickItem. ADMIRE_ME
     * selects QUERY_SELF_ADMIRED_LIST and the personal page, and any other value selects
     * QUERY_ADMIRE_LIST and the academic page.
     */
    private int searchType = ADMIRE_ME;

    public final static int ADMIRE_ME = 1;
    public final static int I_ADMIRE = 2;
    private List searchList = new ArrayList();

    static {
        // Runs during class initialisation, so ajc$tjp_0 is already set before any instance can
        // call showContent.
        ajc$preClinit();
    }

    //切面连接点：showContent 的执行
    private static void ajc$preClinit() {
        Factory factory = new Factory("AdmireManSearchActivity.java", AdmireManSearchActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showContent",
                "com.elrivia.ysb.ui.admireman.activity.AdmireManSearchActivity", "", "", "", "void"), 125);
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        LogUtil.testInfo("构造");
        //未传入 servId 时使用当前登录用户
        if (state.data.get("servId") == null || TextUtils.isEmpty((String) state.data.get("servId"))) {
            state.data.put("servId", ServShareData.loginInfoVo().servId);
        }
        // searchString is static and shared, so it is reset here so that text left from an earlier
        // search screen does not filter this screen's rows.
        SearchViewOper.searchString = "";
        // The caller must put an Integer under searchType, and the cast unboxes it into the int
        // field.
        searchType = (Integer) state.data.get("searchType");
        searchViewOper.initAdmireSearch(this, viewBundle.getThis(), "", this);
    }


    //赞我的点击 or 我赞的点击
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_head, R.id.pll_item})
    void clickItem(RecyclerViewAdapter<QueryAdmireListVo> adapter) {
        // Avatar taps always open the personal page, while row taps on pll_item branch on
        // searchType.
        if (adapter.clickView.getId() != R.id.iv_head) {
            state.post.put("servId", adapter.vo().servId);
            if (searchType == ADMIRE_ME) {//赞我-跳转至个人首页
                state.post.put("servId", adapter.vo().servId);
                state.post.put("sourceType", "2");
                ContextHandler.goForward(PersonalDetailActivity.class, state, false);
            } else {//我赞-跳转至学术首页
                //传标识、名称、头像，用于 学术名片 数据填充
                QueryServInfoVo vo = new QueryServInfoVo();
                vo.setServId(adapter.vo().servId);
                vo.setServName(adapter.vo().servName);
                vo.setServIcon(adapter.vo().servIcon);
                state.post.put("TYPE", vo);
                //操作类型参数
                state.post.put(FieldContent.operType,"VISIT");
                ContextHandler.goForward(AcademicSpaceActivity.class, false,state);

            }
        } else {
            //进入个人名片
            state.post.put("servId", adapter.vo().servId);
            state.post.put("sourceType", "2");
            ContextHandler.goForward(PersonalDetailActivity.class, state, false);
        }
    }

    //查询列表并按搜索内容过滤
    static final void showContent_aroundBody0(AdmireManSearchActivity activity, JoinPoint point) {
        // Example: with searchType 2 (I_ADMIRE) the rows come from QUERY_ADMIRE_LIST, and only 1
        // (ADMIRE_ME) reads QUERY_SELF_ADMIRED_LIST.
        activity.searchList = activity.searchType == ADMIRE_ME ?
                activity.state.getOperationData("QUERY_SELF_ADMIRED_LIST").rows() :
                activity.state.getOperationData("QUERY_ADMIRE_LIST").rows();



        List data = new ArrayList<>();
        for (int i = 0; i < activity.searchList.size(); i++) {
            QueryAdmireListVo vo = (QueryAdmireListVo) activity.searchList.get(i);
            // The match is a case-sensitive substring test. Example: rows named "abc", "xab" and
            // "xyz" with searchString "ab" keep the first two.
            if (vo.servName.contains(SearchViewOper.searchString)) {
                data.add(vo);
            }
        }
        // With zero matches tv_no_data is shown and rvSearch hidden, and with one or more the
        // reverse, so exactly one of the two is visible.
        activity.viewBundle.getThis().tv_no_data.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        activity.viewBundle.getThis().rvSearch.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
        // searchAdmireType is a static field on the adapter, so it is set before the list is
        // rebuilt so that the adapter sees this screen's searchType.
        AdmireSearchAdapter.searchAdmireType = activity.searchType;
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rvSearch, AdmireSearchAdapter.class, data);
    }

    //经 DispatcherAspectWeave 执行 showContent_aroundBody0
    @AopDispatcher({QueryAdmiredListDispatcher.class, QueryAdmireListDispatcher.class})
    public void showContent() {
        // The array order {this, point} must match AdmireManSearchActivity$AjcClosure1.run, which
        // reads the activity at index 0 and the join point at index 1. The filtering body runs
        // only when the weave invokes that closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AdmireManSearchActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {


    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

    }


}
