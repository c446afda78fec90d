/*
 * Action popup for one row of an offline-meeting list that offers edit, delete and grant options
 * and hides each one the row's OfflineMeetingVo does not permit. The adapter's clickView, position
 * and vo() identify the row. The shared flux State carries ids and the row object to the next
 * screens, and the delete result is read back from it. Each click first goes through the
 * HookAspectWeave before-hook, then acts, then dismisses. Delete runs through
 * DispatcherAspectWeave with an around-closure, and its body removes the row only when a
 * successful BaseVo is found in the state.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteEduOfflineMeetingDispatcher;
import com.elrivia.ysb.ui.education.activity.CreateMeetingActivity;
import com.elrivia.ysb.ui.education.bundle.OfflineMeetingViewBundle;
import com.elrivia.ysb.ui.redpacket.activity.SendMeetingGrantsActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OfflineMeetingListPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Static join-point descriptors for onClick and delete, built once in ajc$preClinit so each
     * call only has to create its dynamic JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private Activity activity;
    /**
     * Flux state of the current activity: data is where the delete result is read back and the row
     * position is kept, and post carries values to the edit screen.
     */
    private State state;
    private View popupView;
    private RecyclerViewAdapter<OfflineMeetingVo> adapter;
    private OfflineMeetingViewBundle viewBundle;
    /**
     * Read once from state.data in the constructor, so a later change to that entry is not seen by
     * the grant branch.
     */
    private String eduId;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OfflineMeetingListPopup.java", OfflineMeetingListPopup.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.OfflineMeetingListPopup",
                "android.view.View", "v", "", "void"), 99);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.view.popupwindow.OfflineMeetingListPopup", "", "",
                "", "void"), 128);
    }

    public OfflineMeetingListPopup(RecyclerViewAdapter<OfflineMeetingVo> adapter, OfflineMeetingViewBundle viewBundle) {
        // The window's activity and the flux state both come from
        // ContextHandler.currentActivity(), so the popup must be built while the list's activity
        // is current.
        super(ContextHandler.currentActivity(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.adapter = adapter;
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        this.activity = ContextHandler.currentActivity();
        this.viewBundle = viewBundle;
        this.eduId = (String) state.data.get(FieldContent.eduId);
        // bindEvent uses adapter and state, so this call must stay after those assignments.
        bindEvent();
    }

    private void bindEvent() {
        // Tints the tapped row while the popup is open; the dismiss listener below restores the
        // click selector.
        adapter.clickView.setBackgroundResource(R.color.color_1A000000);
        // The options are wired only if onCreatePopupView has already set popupView by this point;
        // otherwise only the state and dismiss setup below run.
        if (popupView != null) {
            TextView tvEdit = (TextView) popupView.findViewById(R.id.tv_1);
            tvEdit.setOnClickListener(this);
            TextView tvDelete = (TextView) popupView.findViewById(R.id.tv_2);
            tvDelete.setOnClickListener(this);
            TextView tvGrants = (TextView) popupView.findViewById(R.id.tv_3);
            tvGrants.setOnClickListener(this);
            // Each option the row does not allow is hidden and takes one third off the inherited
            // percent. For example, with percent at 1.0 and both edit and delete hidden, it ends
            // near 1.0 - 2/3 = 0.333.
            if (!adapter.vo().isCanModify()) {
                percent -= 1.0 / 3;
                tvEdit.setVisibility(View.GONE);
            }
            if (!adapter.vo().isCanDelete()) {
                percent -= 1.0 / 3;
                tvDelete.setVisibility(View.GONE);
            }
            if (!adapter.vo().isCanGrant()) {
                percent -= 1.0 / 3;
                tvGrants.setVisibility(View.GONE);
            }
        }
        // Stores the row's meeting id in the shared data map as soon as the popup is built, before
        // any option is chosen.
        state.data.put(FieldContent.eduOfflineMeetingId, adapter.vo().getEduOfflineMeetingId());
        setDismissWhenTouchOuside(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_click_background);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Builds the runtime join point for this call and hands it to the click hook before the
        // switch acts.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.tv_1:

                // Edit copies eduId from data to post, keeps the row position in data, and posts
                // the meeting id and the whole row object before navigating with the same state.
                state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                state.data.put("position", adapter.position);
                state.post.put(FieldContent.eduOfflineMeetingId, adapter.vo().getEduOfflineMeetingId());
                state.post.put(FieldContent.data, adapter.vo());
                ContextHandler.goForward(CreateMeetingActivity.class, false, state);
                // Android applies overridePendingTransition to the activity switch that was just
                // requested, so this call must stay right after goForward.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
                break;

            case R.id.tv_2:
                delete();
                break;

            case R.id.tv_3:
                state.data.put("position", adapter.position);
                // Grant passes an empty or null sign-in count as 0 and parses any other value, so
                // "12" becomes 12.
                SendMeetingGrantsActivity.goForward(state, eduId, adapter.vo().getEduOfflineMeetingId(),
                        !TextUtils.isEmpty(adapter.vo().getSignInCount())?Integer.parseInt(adapter.vo().getSignInCount()):0);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
                break;
        }
        // Runs after every branch, including an id that matches no case, so any click closes the
        // popup.
        dismiss();
    }

    /**
     * The dispatcher runs first, then delete_aroundBody0 handles its result.
     */
    @AopDispatcher(DeleteEduOfflineMeetingDispatcher.class)
    public void delete() {
        // Packs this popup and the join point into the closure's state, and its run later unpacks
        // them in the same order to call delete_aroundBody0.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new OfflineMeetingListPopup$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void delete_aroundBody0(OfflineMeetingListPopup popup, JoinPoint point) {
        // The result is looked up by this key in state.data; a missing entry or a false operFlag
        // leaves the list untouched.
        BaseVo vo = (BaseVo) popup.state.data.get("DELETE_EDU_OFFLINE_MEETING");
        if (vo != null && vo.operFlag) {
            List<OfflineMeetingVo> offlineMeetingVoList = popup.adapter.getList();
            // Removes the row at adapter.position, the one that opened the popup, then notifies
            // the adapter with the shortened list.
            offlineMeetingVoList.remove(popup.adapter.position);
            popup.adapter.notifyItemRemoved(offlineMeetingVoList, popup.adapter.position);
            // When the last row goes, as when a one-item list becomes empty after this removal,
            // the refresh layout is hidden and the no-data view is shown.
            if (offlineMeetingVoList.size() == 0) {
                popup.viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
                popup.viewBundle.rl_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View onCreatePopupView() {
        // Inflated with a null parent; bindEvent and initAnimView look up their child views in
        // this view.
        popupView = LayoutInflater.from(getContext())
                .inflate(R.layout.popup_offline_meeting_list, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // Requires onCreatePopupView to have run first, since popupView is only set there.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    public View getClickToDismissView() {
        // No tap-to-dismiss view is given here, unlike the permission windows; bindEvent enables
        // dismissal on an outside touch instead.
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

}
