/*
 * Language settings screen that lists language packs and switches the app language when one is
 * picked. Construction stores the current language in state under languagePack. mount,
 * changeLanguage, initDataEmojPanel and reloadInitBaseData each build a join point, wrap their
 * static _aroundBody method in an AjcClosure and hand it to DispatcherAspectWeave. Each of these
 * four carries an @AopDispatcher annotation naming its dispatchers. Picking an item writes the
 * chosen pack and a LANGUAGE_PACK config entry into state, then changeLanguage applies the locale,
 * clears cached share data and reloads the emoji panel.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.text.TextUtils;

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
import com.elrivia.ysb.base.local.CommonContent;
import com.elrivia.ysb.base.sharedata.DepartmentShareData;
import com.elrivia.ysb.base.sharedata.DutyShareData;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.HospitalTitleShareData;
import com.elrivia.ysb.base.sharedata.SchoolMajorShareData;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.base.sharedata.TrainContentShareData;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.LanguagePackVo;
import com.elrivia.ysb.service.dispatcher.data.Im.EmjoDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.EmjoDataHandleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.common.ChangeServConfigDispatcher;
import com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.LanguagePackListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.setting.adapter.LanguageAdapter;
import com.elrivia.ysb.ui.setting.bundle.LanguageBundle;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ClassName: SetLanguageActivity
 * Function：语言设置
 *
 */
@InjectLayout(R.layout.activity_set_language)
public class SetLanguageActivity extends BaseActivity {

    /**
     * Static join point descriptions for mount, changeLanguage, initDataEmojPanel and
     * reloadInitBaseData, in that order. The static block that fills them must stay after these
     * declarations, because their = null initialisers would otherwise overwrite the filled values.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<LanguageBundle> viewBundle;

    State state;

    static {
        ajc$preClinit();
    }

    // 切面连接点的静态信息
    private static void ajc$preClinit() {
        // Each makeMethodSig call lists the modifier flags, method name, declaring type, parameter
        // types, parameter names, exception types and return type; only changeLanguage has a
        // parameter.
        Factory factory = new Factory("SetLanguageActivity.java", SetLanguageActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.setting.activity.SetLanguageActivity", "", "",
                "", "void"), 70);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "changeLanguage", "com.elrivia.ysb.ui.setting.activity.SetLanguageActivity",
                "java.lang.String", "languagePack", "", "void"), 92);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initDataEmojPanel",
                "com.elrivia.ysb.ui.setting.activity.SetLanguageActivity", "", "", "", "void"), 115);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "reloadInitBaseData",
                "com.elrivia.ysb.ui.setting.activity.SetLanguageActivity", "", "", "", "void"), 135);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Seeds languagePack with getDefaultLanguage()'s result before the list is shown;
        // clickItem later replaces it with the picked pack.
        state.data.put("languagePack", getDefaultLanguage());
    }

    /**
     * Body of mount. It takes the rows of the QUERY_LANGUAGE_PACK_LIST operation result from state
     * and binds them, through LanguageAdapter, to the bundle's recycler view in a vertical layout.
     * The operation result has to be in state by the time this runs.
     */
    static final void mount_aroundBody0(SetLanguageActivity activity, JoinPoint point) {
        List<LanguagePackVo> languagePacks = activity.state.getOperationData("QUERY_LANGUAGE_PACK_LIST").rows();
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, LanguageAdapter.class, languagePacks);
    }

    @AopDispatcher(LanguagePackListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The body is not called directly. The activity and join point go into AjcClosure1 in
        // slots 0 and 1, and the aspect invokes that closure, which calls mount_aroundBody0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SetLanguageActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Handles a click on an item's rb_language view; the adapter supplies the LanguagePackVo of
     * the clicked row.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rb_language)
    void clickItem(RecyclerViewAdapter<LanguagePackVo> recyclerViewAdapter) {
        state.data.put("languagePack", recyclerViewAdapter.vo().languagePack);
        // configKey and configValue are written before changeLanguage is called, so they are
        // already in state when its ChangeServConfigDispatcher-annotated call starts.
        state.data.put("configKey", "LANGUAGE_PACK");
        state.data.put("configValue", recyclerViewAdapter.vo().languagePack);
        changeLanguage(recyclerViewAdapter.vo().languagePack);
        // Redraws all rows after the switch so every item is rebound against the updated state.
        recyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Body of changeLanguage. It shuts down the float ball and applies the pack through
     * LanguageUtils. It then clears the eight share-data caches and finally calls
     * initDataEmojPanel, which goes through the aspect again.
     */
    static final void changeLanguage_aroundBody2(SetLanguageActivity activity, String languagePack, JoinPoint point) {
        FloatBallControlUtil.getInstance().shutdownFloatBall();
        LanguageUtils.changeLanguage(activity, languagePack);
        // 删除缓存数据
        ServIdentityShareData.clear();
        SubjectShareData.clear();
        HospitalTitleShareData.clear();
        SchoolMajorShareData.clear();
        EducationShareData.clear();
        DepartmentShareData.clear();
        DutyShareData.clear();
        TrainContentShareData.clear();
        // 刷新表情符数据
        activity.initDataEmojPanel();
    }

    @AopDispatcher(ChangeServConfigDispatcher.class)
    void changeLanguage(String languagePack) {
        // The pack is passed both as a join point argument and in slot 1 of the closure array,
        // where AjcClosure3 reads it back as a String.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, languagePack);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, languagePack, point};
        weave.aopMethodInvoke(new SetLanguageActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void initDataEmojPanel_aroundBody4(SetLanguageActivity activity, JoinPoint point) {
    }

    /**
     * 初始表情面板
     */
    @AopDispatcher({EmjoDataDispatcher.class, EmjoDataHandleDispatcher.class})
    private void initDataEmojPanel() {
        // Same wrapping as mount, with AjcClosure5 and the join point for this private method.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SetLanguageActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    private String getDefaultLanguage() {
        // Looks up the language through the current activity from ContextHandler rather than this
        // instance. A null or empty result, both caught by TextUtils.isEmpty, falls back to
        // CommonContent.Param.LANGUAGE.
        String result = LanguageUtils.getDefaultLanguage(ContextHandler.currentActivity());
        if (TextUtils.isEmpty(result)) {
            result = CommonContent.Param.LANGUAGE;
        }
        return result;
    }

    /**
     * Body of reloadInitBaseData; it only writes a log line.
     */
    static final void reloadInitBaseData_aroundBody6(SetLanguageActivity activity, JoinPoint point) {
        LogUtil.testInfo("基础数据=======>>语言切换完毕");
    }

    /**
     * 语言改变后重新执行项目基础数据
     */
    @AopDispatcher(DataInitDispatcher.class)
    void reloadInitBaseData(){
        // Wraps the log body in AjcClosure7 so it runs through DispatcherAspectWeave, like the
        // other advised methods.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SetLanguageActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

}
