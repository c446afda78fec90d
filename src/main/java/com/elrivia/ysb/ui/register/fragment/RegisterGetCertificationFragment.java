/*
 * Registration step in which the user picks an inviting entry from a list and an identity, then
 * moves on. constructor copies "mobile" from activity data into this fragment's state. mount
 * preselects the first entry of TEL_SERV_LIST, and render shows that same list. clickAddFriend
 * keeps exactly one entry flagged when a row is tapped. clickChoose opens an identity chooser
 * whose callback records the identity and enables the OK button. clickOK plays the exit animation
 * and only then calls goForward with the chosen servIdentityType. Each choice is written both to
 * this fragment's state and to activity data through goForwardViewOper.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryLoginInviteListVo;
import com.elrivia.ysb.model.vo.ServIdentityVo;
import com.elrivia.ysb.service.dispatcher.data.register.QueryLoginInviteListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.activity.RegisterActivity;
import com.elrivia.ysb.ui.register.adapter.RegisterChooseCertificationFriendAdapter;
import com.elrivia.ysb.ui.register.bundle.RegisterGetCertificationViewBundle;
import com.elrivia.ysb.ui.register.util.IChooseComplete;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

import java.io.Serializable;
import java.util.List;

/**
 * viewBundle and the three service fields are not set in this class. They are assigned by the
 * matching $project$component class in fillViewBundle and autowired.
 */
@InjectLayout(R.layout.fragment_register_get_certification)
public class RegisterGetCertificationFragment extends AnimationAbsFragment {

    ViewBundle<RegisterGetCertificationViewBundle> viewBundle;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;

    State state;

    /**
     * The cast requires the hosting activity to be a RegisterActivity; any other host throws
     * ClassCastException. goForwardViewOper must already be set by autowired.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        ((RegisterActivity) getActivity()).setCanPre(false);
        state.data.put("mobile", goForwardViewOper.getActivityData().data.get("mobile"));
    }

    /**
     * If TEL_SERV_LIST is null or empty, nothing is recorded and state.update() is not called.
     * Otherwise entry 0 becomes the default choice: its servId goes into fragment state and
     * activity data, its servName into activity data. Its type flag is set to true, the same flag
     * clickAddFriend uses to mark the chosen row.
     */
    @AopDispatcher(QueryLoginInviteListDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        java.util.List<QueryLoginInviteListVo> queryLoginInviteListVos = (java.util.List<QueryLoginInviteListVo>) state.data.get("TEL_SERV_LIST");
        if (queryLoginInviteListVos != null && queryLoginInviteListVos.size() > 0) {
            state.data.put("inviteServId", queryLoginInviteListVos.get(0).servId);
            goForwardViewOper.fillActivityData("inviteServId", queryLoginInviteListVos.get(0).servId);
            goForwardViewOper.fillActivityData("inviteServName", queryLoginInviteListVos.get(0).servName);
            queryLoginInviteListVos.get(0).type = true;
            state.update();
        }
    }

    /**
     * Passes the very list object that mount flagged in place, so the preselected first entry's
     * type = true is part of the data handed to the adapter.
     */
    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, RegisterChooseCertificationFriendAdapter.class, (java.util.List<QueryLoginInviteListVo>) state.data.get("TEL_SERV_LIST"));
    }

    /**
     * Single-selection loop: the tapped position gets type true and every other entry false.
     * Example: with 3 entries and position 1, the flags become false, true, false, and entry 1's
     * servId and servName are recorded. If position is out of range, every flag becomes false and
     * nothing is recorded. update() runs once after the loop, not per entry.
     */
    @InjectDispatcher(id = R.id.rl_body, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    private void clickAddFriend(RecyclerViewAdapter<QueryLoginInviteListVo> adapter) {
        java.util.List<QueryLoginInviteListVo> queryLoginInviteListVos = adapter.getList();
        for (int i = 0; i < queryLoginInviteListVos.size(); i++) {
            if (i == adapter.position) {
                queryLoginInviteListVos.get(adapter.position).type = true;
                state.data.put("inviteServId", queryLoginInviteListVos.get(adapter.position).servId);
                goForwardViewOper.fillActivityData("inviteServName", queryLoginInviteListVos.get(adapter.position).servName);
                goForwardViewOper.fillActivityData("inviteServId", queryLoginInviteListVos.get(adapter.position).servId);
            } else {
                queryLoginInviteListVos.get(i).type = false;
            }
        }
        state.update();
    }


    /**
     * Puts a new ChooseIdentityFragment into the current activity's state under "drawer_fragment"
     * and then updates that state. The callback casts its argument to ServIdentityVo, so it fails
     * on any other type. It stores type and id in fragment state and activity data, shows the name
     * in idChooseTv and enables goodBtn.
     */
    @InjectDispatcher(id = R.id.ll_choose, event = InjectDispatcher.EventType.CLICK)
    void clickChoose(View view) {
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_fragment", new ChooseIdentityFragment(new IChooseComplete() {
            @Override
            public void chooseComplete(Serializable data) {
                ServIdentityVo servIdentityVo = (ServIdentityVo) data;
                state.data.put("servIdentityType", servIdentityVo.servIdentityType);
                state.data.put("servIdentityId", servIdentityVo.servIdentityId);
                goForwardViewOper.fillActivityData("servIdentityType", servIdentityVo.servIdentityType);
                goForwardViewOper.fillActivityData("servIdentityId", servIdentityVo.servIdentityId);
                viewBundle.getThis().idChooseTv.setText(servIdentityVo.servIdentityName);
                viewBundle.getThis().goodBtn.setEnabled(true);
            }
        }));
        FluxHandler.getState(ContextHandler.currentActivity()).update();
    }

    /**
     * The end listener is registered before the animator starts, so goForward runs when the
     * animation finishes. If no identity was chosen, servIdentityType is absent and null is passed
     * as the key.
     */
    @InjectDispatcher(id = R.id.btn_good, event = InjectDispatcher.EventType.CLICK)
    void clickOK(View view) {
        animationViewOper.fragmentGoNextAnimatorEndListener(() -> goForwardViewOper.goForward(RegisterGetCertificationFragment.this, (String) state.data.get("servIdentityType")));
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv,
                new View[]{viewBundle.getThis().chooseLL, viewBundle.getThis().idChooseTv, viewBundle.getThis().titleTv},
                new View[]{viewBundle.getThis().goodBtn, viewBundle.getThis().recyclerView});
    }

    /**
     * Runs the entry animation on viewsLL and contentTv each time the fragment is shown.
     */
    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    /**
     * When leaving this step via a return, asks the animation service to restore or remove the
     * views it animated.
     */
    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }

    /**
     * Repeats constructor's setCanPre(false) when the user comes back to this step, then plays the
     * back animation.
     */
    @Override
    public void onFragmentReturnShow() {
        ((RegisterActivity) getActivity()).setCanPre(false);
        animationViewOper.fragmentbackAnimator();
    }
}
