/*
 * Runs one register step in which the user goes on either to an expert list or to their phone
 * contacts. The constructor hook copies channelId from the activity's state. The mount hook runs
 * state.update through the expert-list dispatcher, and the render hook fills a horizontal list
 * from the QUERY_LOGIN_EXPERT_LIST rows. Each button disables both buttons, registers an
 * animation-end callback and then starts the exit animation; the callback calls goForward with
 * see_expert, see_friends or no_friends. The friends path goes through checkPermission and then
 * getFriends, each routed through DispatcherAspectWeave in a closure whose static body method does
 * the work, and only onFragmentReturnShow re-enables the buttons.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.QueryLoginExpertListVo;
import com.elrivia.ysb.service.dispatcher.data.common.CheckMobileBookPermissionArrDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.QueryLoginExpertListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.QueryLoginTelServListNoTokenDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.adapter.RegisterExpertNoLoginAdapter;
import com.elrivia.ysb.ui.register.bundle.RegisterSeeExpertViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 注册流程：查看专家或通讯录好友
 */
@InjectLayout(R.layout.fragment_register_see_expert)
public class RegisterSeeExpertFragment extends AnimationAbsFragment {
    /**
     * These static join-point descriptions for mount, checkPermission and getFriends are filled
     * once by ajc$preClinit and read by Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Fragment-local flux state that must already be non-null when constructor runs. The methods
     * below read QUERY_LOGIN_EXPERT_LIST, the permission flag and TEL_SERV_LIST from it.
     */
    State<QueryLoginExpertListVo> state;
    /**
     * Assigned by the component's fillViewBundle; getThis() yields the RegisterSeeExpertViewBundle
     * that holds the buttons, the content text and the list view.
     */
    ViewBundle<RegisterSeeExpertViewBundle> viewBundle;
    /**
     * The four operators are created by the component's autowired method, and each is passed to
     * FluxHandler.stateCopy there.
     */
    @InjectService
    RegisterAnimationViewOper animationViewOper;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    MobileBookUploadViewOper mobileBookUploadViewOper;

    static {
        // Runs at class initialization, so the three join-point statics are set before any
        // intercepted method builds its join point.
        ajc$preClinit();
    }

    // 织入切面所需的方法签名（方法名需与下方被拦截的方法一致）
    private static void ajc$preClinit() {
        Factory factory = new Factory("RegisterSeeExpertFragment.java", RegisterSeeExpertFragment.class);
        // Each signature gives the method name, the declaring class, and the parameter types and
        // names; mount has no parameters and the other two take one View.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.register.fragment.RegisterSeeExpertFragment", "",
                "", "", "void"), 76);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "checkPermission",
                "com.elrivia.ysb.ui.register.fragment.RegisterSeeExpertFragment", "android.view.View", "view", "",
                "void"), 142);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getFriends",
                "com.elrivia.ysb.ui.register.fragment.RegisterSeeExpertFragment", "android.view.View", "view", "",
                "void"), 159);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Reads the state of the activity that ContextHandler reports as current, and copies only
        // its channelId into this fragment's state.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        this.state.data.put("channelId", state.data.get("channelId"));
    }

    static final void mountBody(RegisterSeeExpertFragment fragment, JoinPoint point) {
        // This body runs only when the aspect proceeds the MountClosure, not when mount is
        // entered.
        fragment.state.update();
    }

    @AopDispatcher(QueryLoginExpertListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Builds the join point from ajc$tjp_0, wraps this and the join point in a closure and
        // hands it to the aspect, so mount never calls state.update itself.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new RegisterSeeExpertFragment$MountClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Shows the rows of the QUERY_LOGIN_EXPERT_LIST operation data in a horizontal list that
        // uses RegisterExpertNoLoginAdapter.
        recyclerLayoutViewOper.horizontal(viewBundle.getThis().recyclerView, RegisterExpertNoLoginAdapter.class, state.getOperationData("QUERY_LOGIN_EXPERT_LIST").rows());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_see_expert)
    void clickSeeExpert(View view) {
        // Disabling both buttons stops a second tap from starting another transition;
        // onFragmentReturnShow turns them back on.
        btnState(false);
        viewBundle.getThis().btnSeeFriends.setEnabled(false);
        // The end listener is registered before the animator starts, so the completion callback is
        // already in place; that callback calls goForward with see_expert.
        animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
            @Override
            public void onComplete() {
                goForwardViewOper.goForward(RegisterSeeExpertFragment.this, "see_expert");
            }
        });
        // The pressed button goes in the first view array and the other button in the second; the
        // friends paths below swap the two.
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().tvContent, new View[]{viewBundle.getThis().btnSeeExpert}, new View[]{viewBundle.getThis().btnSeeFriends});
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_see_friends)
    void clickSeeFriends(final View view) {
        btnState(false);
        // If showGetMobileBookTip returns true, checkPermission runs at once. The dialog's confirm
        // also runs checkPermission, and its cancel animates out to no_friends.
        if (mobileBookUploadViewOper.showGetMobileBookTip(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                checkPermission(view);
            }

            @Override
            public void clickCancel() {
                animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
                    @Override
                    public void onComplete() {
                        goForwardViewOper.goForward(RegisterSeeExpertFragment.this, "no_friends");
                    }
                });
                animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().tvContent, new View[]{viewBundle.getThis().btnSeeFriends}, new View[]{viewBundle.getThis().btnSeeExpert});
            }
        }))
            checkPermission(view);

    }

    static final void checkPermissionBody(final RegisterSeeExpertFragment fragment, View view, JoinPoint point) {
        // The permission entry is cast from Object to boolean, so it must be present as a Boolean
        // in the state data; true leads to getFriends and false goes straight to no_friends.
        if ((boolean) fragment.state.data.get(FieldContent.permission))
            fragment.getFriends(view);
        else {
            fragment.animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
                @Override
                public void onComplete() {
                    fragment.goForwardViewOper.goForward(fragment, "no_friends");
                }
            });
            fragment.animationViewOper.fragmentGoNextAnimator(fragment.viewBundle.getThis().tvContent, new View[]{fragment.viewBundle.getThis().btnSeeFriends}, new View[]{fragment.viewBundle.getThis().btnSeeExpert});
        }

    }

    @AopDispatcher(CheckMobileBookPermissionArrDispatcher.class)
    void checkPermission(View view) {
        // Follows the same pattern as mount but also carries the view in slot 1, matching the
        // order in which CheckPermissionClosure reads its slots.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, view, point};
        weave.aopMethodInvoke(new RegisterSeeExpertFragment$CheckPermissionClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void getFriendsBody(final RegisterSeeExpertFragment fragment, View view, JoinPoint point) {
        // The list is read once, before the animation starts, and is captured; the callback uses
        // that value, not a later one.
        final List list = (List) fragment.state.data.get("TEL_SERV_LIST");
        fragment.animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
            @Override
            public void onComplete() {
                // Example: a list of 3 entries is copied into the activity's state under
                // TEL_SERV_LIST and leads to see_friends. A null or empty list leads to no_friends
                // and leaves the activity's state unchanged.
                if (null != list && list.size() > 0) {
                    State state = FluxHandler.getState(ContextHandler.currentActivity());
                    state.data.put("TEL_SERV_LIST", list);
                    fragment.goForwardViewOper.goForward(fragment, "see_friends");
                } else {
                    fragment.goForwardViewOper.goForward(fragment, "no_friends");
                }

            }
        });
        fragment.animationViewOper.fragmentGoNextAnimator(fragment.viewBundle.getThis().tvContent, new View[]{fragment.viewBundle.getThis().btnSeeFriends}, new View[]{fragment.viewBundle.getThis().btnSeeExpert});
    }

    @AopDispatcher(QueryLoginTelServListNoTokenDispatcher.class)
    void getFriends(View view) {
        // QueryLoginTelServListNoTokenDispatcher is named on this method; getFriendsBody does the
        // work when the GetFriendsClosure proceeds.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, view, point};
        weave.aopMethodInvoke(new RegisterSeeExpertFragment$GetFriendsClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onFragmentShow() {
        // Plays the entry animation over the button row and the content text each time the
        // fragment is shown.
        animationViewOper.enterAnimator(viewBundle.getThis().llButton, viewBundle.getThis().tvContent);
    }

    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }

    @Override
    public void onFragmentReturnShow() {
        animationViewOper.fragmentbackAnimator();
        // Re-enables both buttons that the click handlers disabled, after the back animation has
        // been started.
        btnState(true);
    }

    /**
     * Sets both buttons to the same enabled value.
     */
    private void btnState(boolean b) {
        viewBundle.getThis().btnSeeFriends.setEnabled(b);
        viewBundle.getThis().btnSeeExpert.setEnabled(b);
    }
}
