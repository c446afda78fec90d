/*
 * Shows the user's identity-authentication status, filled from the QUERY_SERV_IDENTITY_INFO query
 * result. constructor prepares the no-network panel, creates a StandardDialog only when online,
 * and sets up the title bar and viewOper. refresh is reached from mount and push and routes
 * refreshBody through DispatcherAspectWeave under QueryServIdentityInfoDispatcher. refreshBody
 * stores the result in identityInfoVo, passes it to viewOper.initData and dismisses the dialog.
 * The IS_IDENTITY_AUTH preference is set true in constructor and back to false in onDestroy.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.graphics.Color;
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
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.QueryServIdentityInfoVo;
import com.elrivia.ysb.service.dispatcher.data.identity.QueryServIdentityInfoDispatcher;
import com.elrivia.ysb.service.viewoper.personal.AuthenticationViewOper;
import com.elrivia.ysb.ui.authentication.bundle.IdentityVerificationBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 身份认证
 */

@InjectLayout(R.layout.activity_identity_authentication)
public class IdentityAuthenticationActivity extends BaseActivity{

    /*----------------------------------------------------model定义区----------------------------------------------------*/

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Flux state: refreshBody reads the query result from it, and the click handlers fill its post
     * map for the next screen.
     */
    State state;

    ViewBundle<IdentityVerificationBundle> viewBundle;

    /**
     * Created only when the network is up during constructor, so it stays null after an offline
     * start.
     */
    private StandardDialog standardDialog;

    /**
     * Null until the first refreshBody; clickShow reads servAuthInfo.authMode from it, so the QR
     * branch relies on a refresh having completed.
     */
    private QueryServIdentityInfoVo identityInfoVo;

    @InjectService
    AuthenticationViewOper viewOper;

    static {
        // Builds the static join-point description for refresh once per class load.
        ajc$preClinit();
    }

    // 切面连接点：refresh 方法执行
    private static void ajc$preClinit() {
        Factory factory = new Factory("IdentityAuthenticationActivity.java", IdentityAuthenticationActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                        "com.elrivia.ysb.ui.authentication.activity.IdentityAuthenticationActivity", "", "", "", "void"), 90);
    }

    /*----------------------------------------------------生命周期定义区----------------------------------------------------*/

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The panel is white in both cases; whether it shows depends only on connectivity at this
        // moment, and it is not rechecked here.
        viewBundle.getThis().pllNoNet.setBackgroundColor(Color.WHITE);

        if (!NetWorkUtil.isNetworkConnected(this)) {
            viewBundle.getThis().pllNoNet.setVisibility(View.VISIBLE);
        } else {
            standardDialog = new StandardDialog(this);
            viewBundle.getThis().pllNoNet.setVisibility(View.GONE);
        }

        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        stopSlideBlackBack();
        // Stays true while this screen exists; onDestroy sets it back to false.
        SharedPreferenceUtil.push("IS_IDENTITY_AUTH", true);
        viewOper.init(this, viewBundle);
        // The title-bar arrow calls the same back() used for the BACK cycle, so both paths treat
        // IS_REGISTER_AUTH alike.
        viewBundle.getThis().title_bar.setBackArrowClick(view -> back());
    }

    /**
     * The body of refresh, run by the closure; the point argument is not read.
     */
    static final void refreshBody(IdentityAuthenticationActivity activity, JoinPoint point){
        activity.identityInfoVo = (QueryServIdentityInfoVo) activity.state.
                getOperationData("QUERY_SERV_IDENTITY_INFO").object();
        // object() is cast to QueryServIdentityInfoVo, so the stored operation must hold that
        // type; the kept copy is what clickShow checks later.
        activity.viewOper.initData(activity.viewBundle, activity.identityInfoVo);

        // The dialog was never created if construction happened offline, hence the null check.
        if (activity.standardDialog != null) {
            activity.standardDialog.dismiss();
        }
    }

    // 方法体经 DispatcherAspectWeave 切面调度执行
    @AopDispatcher(QueryServIdentityInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh(){
        // Pairs this call's join point with a closure over this activity and gives both to the
        // dispatcher aspect, which runs refreshBody.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new IdentityAuthenticationActivity$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // Mount does no work of its own; the first load goes through the same dispatcher-backed
        // refresh.
        refresh();
    }

    /*----------------------------------------------------业务处理定义区----------------------------------------------------*/

    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push(){
        // With authFlag Y, the screen refreshes in place. With N and a stack size of 2 or more,
        // this screen finishes; with a stack size of 1, it refreshes. Any other value, including
        // null, does nothing.
        if ("Y".equals(ServShareData.loginInfoVo().authFlag)) {
            refresh();
        } else if ("N".equals(ServShareData.loginInfoVo().authFlag)) {
            if (ContextHandler.getStackSize() > 1) {
                ContextHandler.finish();
            } else {
                refresh();
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_servIcon)
    void clickServIcon(View view) {
        List<ImageContentVo> list = new ArrayList<>();
        ImageContentVo imageContentVo = new ImageContentVo();
        // The avatar key comes from the login info rather than identityInfoVo, is marked as a head
        // picture and is the list's only image.
        imageContentVo.setImageObjKey(ServShareData.loginInfoVo().servIcon);
        imageContentVo.setHeadPic(true);
        list.add(imageContentVo);

        state.post.put("imageList", list);
        state.post.put("TYPE", false);

        //传参 动画
        Map<Integer, ImageAnimDataVo> imageAnimDatas = new HashMap<>();
        // Animation data is keyed by index 0 to match the single image and is built from the
        // current activity and the tapped view.
        imageAnimDatas.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));

        state.post.put("IMAGE_ANIM_DATA", imageAnimDatas);

        ContextHandler.goForward(PreviewImageActivity.class, state);
        // Both transition animations are activity_nomal, applied to whichever activity is current
        // after goForward.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_image_one, R.id.iv_image_two,R.id.fl_qr_code})
    void clickShow(View view){
        switch (view.getId()){
            case R.id.fl_qr_code:
                // The QR dialog opens only when the stored authMode equals QR_CODE exactly.
                if ("QR_CODE".equals(identityInfoVo.servAuthInfo.authMode))
                    viewOper.showQrDialog();
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_change_auth)
    void clickChangeAuth(View view) {
        // state is passed along, so the selection screen receives whatever post values it
        // currently holds.
        ContextHandler.goForward(SelectAuthenticationActivity.class,state);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
            // When IS_REGISTER_AUTH is true, it is cleared before going to FramesetActivity, so a
            // later back finishes normally; when it is false, this screen simply finishes.
            if (SharedPreferenceUtil.getValueBoolean("IS_REGISTER_AUTH")) {
                SharedPreferenceUtil.push("IS_REGISTER_AUTH",false);
                ContextHandler.goForward(FramesetActivity.class, true);
            } else {
                ContextHandler.finish();
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag that constructor set and asks viewOper to dismiss its dialog once the
        // activity is destroyed.
        SharedPreferenceUtil.push("IS_IDENTITY_AUTH", false);
        viewOper.dismissDialog();
    }
}
