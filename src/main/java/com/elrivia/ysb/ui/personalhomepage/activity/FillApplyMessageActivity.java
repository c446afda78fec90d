/*
 * Screen for writing the message that goes with one of two requests, chosen by applyType in
 * state.data: FRIEND selects the friend texts and send path, and any other value selects the
 * admire ones. Tapping send stores the trimmed text under message and calls one of two annotated
 * send methods. Each wraps itself in a JoinPoint and an AjcClosure and hands that to
 * DispatcherAspectWeave. Both closure bodies call queryServInfo, which goes through the same weave
 * again; its body flags FriendShareData for refresh and finishes the activity.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.jzvd.FastClickUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.ServAdmireDispather;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.personalhomepage.bundle.FillApplyMessageViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

@InjectLayout(R.layout.activity_fill_apply_message)
public class FillApplyMessageActivity extends BaseActivity {
    /**
     * Values of applyType; only FRIEND is tested for, so anything else behaves as ADMIRE.
     */
    public static final int ADMIRE = 0;
    public static final int FRIEND = 1;

    // join points of the dispatcher-woven methods
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    ViewBundle<FillApplyMessageViewBundle> viewBundle;
    State state;

    private int type = ADMIRE;//1加好友  0默认点赞

    static {
        ajc$preClinit();
    }

    /**
     * Creates the three static join points, one per woven method, which the send and query methods
     * pass to Factory.makeJP on each call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FillApplyMessageActivity.java", FillApplyMessageActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendAdmireApplyMsg",
                        "com.elrivia.ysb.ui.personalhomepage.activity.FillApplyMessageActivity", "", "", "", "void"), 105);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendAddFriendApplyMsg",
                        "com.elrivia.ysb.ui.personalhomepage.activity.FillApplyMessageActivity", "", "", "", "void"), 114);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryServInfo",
                        "com.elrivia.ysb.ui.personalhomepage.activity.FillApplyMessageActivity", "", "", "", "void"), 122);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // applyType must be present as an Integer, because the cast unboxes it; a missing value
        // throws NullPointerException before any view is set up.
        type = (int) state.data.get("applyType");
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        AddLengthFilter.lengthFilter(viewBundle.getThis().applyContentEt, 100);
        viewBundle.getThis().applyContentEt.requestFocus();
        // Posting the keyboard request with a 300 ms delay moves it out of constructor onto the
        // edit text's message queue, after the focus request above.
        viewBundle.getThis().applyContentEt.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(viewBundle.getThis().applyContentEt, 0);
        }, 300);
        if (type == FRIEND) {
            viewBundle.getThis().mainDescTv.setText(R.string.str_apply_add_friend);
            viewBundle.getThis().subDescTv.setText(R.string.str_send_apply_msg);
        } else {
            viewBundle.getThis().mainDescTv.setText(R.string.str_admire_peer);
            viewBundle.getThis().subDescTv.setText(R.string.str_send_admire_msg);
        }
        viewBundle.getThis().applyContentEt.setText(getString(R.string.str_i_am, ServShareData.loginInfoVo().servName));
        // Putting the cursor after the prefilled greeting makes typing append to it.
        viewBundle.getThis().applyContentEt.setSelection(viewBundle.getThis().applyContentEt.getText().length());
        viewBundle.getThis().sendTv.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View view) {
                // A tap that FastClickUtils reports as fast neither stores the message nor sends.
                if (FastClickUtils.isFastClick()) return;
                // The message is written before the send call, so it is already in state.data when
                // the woven method starts.
                state.data.put("message", viewBundle.getThis().applyContentEt.getText().toString().trim());
                if (type == FRIEND) {
                    sendAddFriendApplyMsg();
                } else sendAdmireApplyMsg();
            }
        });
    }

    /**
     * Both send bodies end in queryServInfo, so the admire and friend flows share the same
     * close-out.
     */
    static final void sendAdmireApplyMsg_aroundBody0(FillApplyMessageActivity activity, JoinPoint joinPoint) {
        activity.queryServInfo();
    }

    @AopDispatcher(ServAdmireDispather.class)
    void sendAdmireApplyMsg() {
        // Packs the activity and join point as state[0] and state[1], the order the closure's run
        // reads them in; the body runs only through DispatcherAspectWeave.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        Object[] args = {this, joinPoint};
        DispatcherAspectWeave.aspectOf()
                .aopMethodInvoke(new FillApplyMessageActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void sendAddFriendApplyMsg_aroundBody2(FillApplyMessageActivity activity, JoinPoint joinPoint) {
        activity.queryServInfo();
    }

    @AopDispatcher(FriendApplyDispatcher.class)
    public void sendAddFriendApplyMsg() {
        // Same pattern as sendAdmireApplyMsg, with FriendApplyDispatcher in the annotation and
        // AjcClosure3 running the body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        Object[] args = {this, joinPoint};
        DispatcherAspectWeave.aspectOf()
                .aopMethodInvoke(new FillApplyMessageActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Sets the friend-data refresh flag before finishing, so anything reading FriendShareData
     * after this screen closes sees it set.
     */
    static final void queryServInfo_aroundBody4(FillApplyMessageActivity activity, JoinPoint joinPoint) {
        FriendShareData.setRefresh(true);
        ContextHandler.finish();
    }

    @AopDispatcher(QueryFriendListDispatcher.class)
    void queryServInfo() {
        // Third hop of the send flow; AjcClosure5 runs queryServInfo_aroundBody4.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        Object[] args = {this, joinPoint};
        DispatcherAspectWeave.aspectOf()
                .aopMethodInvoke(new FillApplyMessageActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

}
