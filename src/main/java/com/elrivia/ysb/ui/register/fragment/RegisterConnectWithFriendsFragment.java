/*
 * Registration step that shows a horizontal list of contacts and lets the user grant contact-book
 * access. On render it reads TEL_SERV_LIST from the current activity's state, hides the tip when
 * that list has entries, and fills the recycler. Tapping the tip may show a prompt first and then
 * calls getMobile. getMobile and getFriends hand their bodies to DispatcherAspectWeave as AspectJ
 * around-closures, together with the dispatcher class named in @AopDispatcher. getMobile's body
 * continues to getFriends only when the permission flag in state is true, and getFriends' body
 * then calls state.update(). The good button plays the exit animation and moves forward with
 * "good".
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
import com.elrivia.ysb.service.dispatcher.data.common.CheckMobileBookPermissionArrDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.QueryLoginTelServListNoTokenDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.adapter.RegisterFriendsNoLoginAdapter;
import com.elrivia.ysb.ui.register.bundle.RegisterConnectWithFriendsViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description：通讯录
 */
@InjectLayout(R.layout.fragment_register_connect_with_friends)
public class RegisterConnectWithFriendsFragment extends AnimationAbsFragment {
    /**
     * Static join point parts for getMobile and getFriends. They are filled once in the static
     * initializer, before any instance exists, and makeJP reads them on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    ViewBundle<RegisterConnectWithFriendsViewBundle> viewBundle;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;

    @InjectService
    RegisterAnimationViewOper animationViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    MobileBookUploadViewOper mobileBookUploadViewOper;
    /**
     * Both around-body methods read this field; nothing in this class assigns it.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // join point descriptors for the woven @AopDispatcher methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("RegisterConnectWithFriendsFragment.java",
                RegisterConnectWithFriendsFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getMobile",
                "com.elrivia.ysb.ui.register.fragment.RegisterConnectWithFriendsFragment", "android.view.View", "view",
                "", "void"), 111);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getFriends",
                "com.elrivia.ysb.ui.register.fragment.RegisterConnectWithFriendsFragment", "android.view.View", "view",
                "", "void"), 118);
    }

    @Override
    public void onFragmentShow() {
        // The enter animation is skipped when the bundle has no views yet, instead of failing on a
        // null bundle.
        if (viewBundle.getThis() != null) {
            //播放进入动画
            animationViewOper.enterAnimator(viewBundle.getThis().llButton, viewBundle.getThis().tvContent);
        }
    }

    @Override
    public void onFragmentAllAnimEnd() {

    }

    @Override
    public void onFragmentReturnShow() {
        animationViewOper.fragmentbackAnimator();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The list comes from the current activity's state, not this fragment's, and it may be
        // missing.
        List servList = (List) FluxHandler.getState(ContextHandler.currentActivity()).data.get("TEL_SERV_LIST");
        // A null or empty list leaves the tip visible. Either way the list is still passed on to
        // horizontal below, even when it is null.
        if (servList != null && servList.size() > 0) {
            viewBundle.getThis().tipView.setVisibility(View.GONE);
        }
        recyclerLayoutViewOper.horizontal(viewBundle.getThis().recyclerView, RegisterFriendsNoLoginAdapter.class, servList);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_good)
    void clickGood(View view) {
        //播放进入下页动画
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().tvContent, new View[]{viewBundle.getThis().btnGood}, null);
        // goForward is called right after the animation starts, not from an end listener, so the
        // move does not wait for the animation to finish.
        goForwardViewOper.goForward(this, "good");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_tip)
    void checkPermission(View view) {
        // When showGetMobileBookTip returns true, getMobile runs at once. The dialog listener also
        // runs getMobile on confirm, and on cancel it makes the tip visible again.
        if (mobileBookUploadViewOper.showGetMobileBookTip(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                getMobile(view);
            }
            @Override
            public void clickCancel() {
                viewBundle.getThis().tipView.setVisibility(View.VISIBLE);
            }
        })){
            getMobile(view);
        }
    }

    // the body runs through the dispatcher aspect, see getMobile_aroundBody0
    @AopDispatcher(CheckMobileBookPermissionArrDispatcher.class)
    private void getMobile(View view) {
        // The fragment, view and join point are packed at indexes 0, 1 and 2, which
        // RegisterConnectWithFriendsFragment$AjcClosure1 unpacks in the same order. The body runs
        // only if the aspect invokes the closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, view, point};
        weave.aopMethodInvoke(new RegisterConnectWithFriendsFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void getMobile_aroundBody0(RegisterConnectWithFriendsFragment fragment, View view, JoinPoint point) {
        // This needs a Boolean under FieldContent.permission by the time the body runs. Unboxing a
        // missing entry throws NullPointerException, and a false value stops here without loading
        // friends.
        if((boolean) fragment.state.data.get(FieldContent.permission)){
            fragment.getFriends(view);
        }
    }

    static final void getFriends_aroundBody2(RegisterConnectWithFriendsFragment fragment, View view, JoinPoint point) {
        // The body itself only publishes state; any data loading happens in the dispatcher the
        // aspect runs around it.
        fragment.state.update();
    }

    // the body runs through the dispatcher aspect, see getFriends_aroundBody2
    @AopDispatcher(QueryLoginTelServListNoTokenDispatcher.class)
    void getFriends(View view) {
        // Same pattern as getMobile, using ajc$tjp_1 and
        // RegisterConnectWithFriendsFragment$AjcClosure3 with the same argument order.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, view, point};
        weave.aopMethodInvoke(new RegisterConnectWithFriendsFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The hook does nothing, but callConstructor still invokes it and reports the constructor
     * phase as handled.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

    }

}
