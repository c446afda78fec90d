/*
 * Shows the registration success screen, lists phone contact service entries in a horizontal list
 * and logs the user in from the next button. On mount, getFriend is called either right away or
 * from the contacts tip dialog's confirm or cancel button. getFriend and loginSystem each build a
 * JoinPoint and pass a closure to DispatcherAspectWeave, and that closure calls the matching
 * aroundBody method. getFriend_aroundBody2 reads TEL_SERV_LIST from the shared state, writes a
 * summary into nameTv, trims the list and calls state.update. clickNext copies the stored mobile
 * and password into state.data before login.
 */
package com.elrivia.ysb.ui.register.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryLoginTelServListVo;
import com.elrivia.ysb.service.dispatcher.data.common.CheckMobileBookPermissionArrDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.LoginDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.QueryLoginTelServListNoTokenDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.register.adapter.RegisterSuccessAdapter;
import com.elrivia.ysb.ui.register.bundle.RegisterSuccessViewBundle;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**注册成功、手机通讯录好友添加*/
@InjectGroup("REGISTER_SUCCESS_GROUP")
@InjectLayout(R.layout.activity_register_success)
public class RegisterSuccessActivity extends BaseActivity{

    /**
     * Shared data store: clickNext writes the login fields into data, and getFriend_aroundBody2
     * reads TEL_SERV_LIST from it.
     */
    State state;

    @InjectService
    CommonSystemBarViewOper systemBarViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    MobileBookUploadViewOper mobileBookUploadViewOper;

    ViewBundle<RegisterSuccessViewBundle> viewBundle;
    /**
     * Holds the rows given to the recycler in render; getFriend_aroundBody2 replaces it with at
     * most six entries.
     */
    private List list = new ArrayList<QueryLoginTelServListVo>();

    /**
     * Static join point descriptors for loginSystem and getFriend. They are filled once in
     * ajc$preClinit and reused by every call that builds a JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RegisterSuccessActivity.java", RegisterSuccessActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "loginSystem", "com.elrivia.ysb.ui.register.activity.RegisterSuccessActivity",
                "", "", "", "void"), 117);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getFriend", "com.elrivia.ysb.ui.register.activity.RegisterSuccessActivity",
                "", "", "", "void"), 126);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        stopSlideBlackBack();
        systemBarViewOper.hintSystemBar();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        // Passes the list field as the row data, with RegisterSuccessAdapter binding each row.
        recyclerLayoutViewOper.horizontal(viewBundle.getThis().recyclerView, RegisterSuccessAdapter.class, list);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // 确认或取消提示后都会获取通讯录好友
        if (mobileBookUploadViewOper.showGetMobileBookTip(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                getFriend();
            }

            @Override
            public void clickCancel() {
                getFriend();
            }
        })) {
            getFriend();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.btn_next)
    void clickNext(View view){
        // The values saved under mobile and loginPwd in SharedPreferences are put into state.data
        // under the same keys before loginSystem runs.
        state.data.put("mobile", SharedPreferenceUtil.getValue("mobile"));
        state.data.put("loginPwd", SharedPreferenceUtil.getValue("loginPwd"));
        loginSystem();
    }

    @AopDispatcher(LoginDispatcher.class)
    private void loginSystem() {
        // Builds the runtime join point from ajc$tjp_0, with this as both this and target. It then
        // wraps the activity and the point in the closure that the weave invokes.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // 69648 为织入闭包的标志位
        weave.aopMethodInvoke(new RegisterSuccessActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void onback(){
    }

    @AopDispatcher({CheckMobileBookPermissionArrDispatcher.class, QueryLoginTelServListNoTokenDispatcher.class})
    private void getFriend() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new RegisterSuccessActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void loginSystem_aroundBody0(RegisterSuccessActivity activity, JoinPoint point) {
        // Opens FramesetActivity first, then finishes the REGISTER_SUCCESS_GROUP group that this
        // activity is annotated with.
        ContextHandler.goForward(FramesetActivity.class);
        ContextHandler.finishGroup("REGISTER_SUCCESS_GROUP");
    }

    static final void getFriend_aroundBody2(RegisterSuccessActivity activity, JoinPoint point) {
        // 从数据仓库获取到电话服务的列表信息
        List<QueryLoginTelServListVo> telServList = (List<QueryLoginTelServListVo>) activity.state.data.get("TEL_SERV_LIST");
        // The next button is shown before the size check, so it appears even when the list is
        // empty.
        activity.viewBundle.getThis().btnNext.setVisibility(View.VISIBLE);
        if (telServList.size() == 0) {
            return;

        }
        // 拼接前两个服务名称并追加提示文字
        StringBuilder servName = new StringBuilder(telServList.get(0).servName);
        // The loop only visits index 1, so at most two names are joined; for [A, B, C] the text
        // starts as A、B.
        for (int i = 1; i < 2; i++) {
            if (telServList.size() > i) {
                servName.append("、").append(telServList.get(i).servName);
            }
        }
        // With more than two entries, the remaining count goes into tip2; five entries give "3".
        // Otherwise tip1 is appended with no number.
        if (telServList.size() > 2) {
            servName.append(activity.getString(R.string.str_register_success_tip2, (telServList.size() - 2)+""));
        } else {
            servName.append(activity.getString(R.string.str_register_success_tip1));
        }
        activity.viewBundle.getThis().nameTv.setText(servName.toString());
        // Only the first six entries are kept; for an eight-entry list, subList(0, 6) holds
        // indexes 0 to 5.
        if (telServList.size() > 6) {
            activity.list = telServList.subList(0, 6);
        } else {
            activity.list = telServList;
        }
        // Signals the state change only after list and nameTv have both been set.
        activity.state.update();
    }
}
