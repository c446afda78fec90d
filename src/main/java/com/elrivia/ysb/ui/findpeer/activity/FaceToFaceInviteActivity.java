/*
 * Screen with a ten-key pad for typing a mobile number and inviting it, either to the app or into
 * the chat group whose id arrives in state. Data moves through state.data: mount reads chatTeamId,
 * CHAT_CONTACTS_TITLE and CHAT_TYPE, and the invite button stores "mobile" and "mobileArr" before
 * a dispatcher-annotated method runs. Afterwards getResult, or a remote success or error callback,
 * decides whether to record the number. Numbers invited without error collect once each in list,
 * which render shows in a vertical recycler and group creation sends as mobileArr. Remote
 * callbacks are keyed by the service names declared on the paired component class.
 */
package com.elrivia.ysb.ui.findpeer.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendInviteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.AddChatGroupServDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.findpeer.FaceToFaceInviteViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.findpeer.adapter.FaceToFaceInviteAdapter;
import com.elrivia.ysb.ui.findpeer.viewbundle.FaceToFaceInviteViewBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@InjectLayout(R.layout.activity_face_to_face_invite)
@InjectGroup("LAUNCH_GROUP_CHAT_FACE_TO_FACE")
public class FaceToFaceInviteActivity extends BaseActivity {
    /**
     * The four operator fields are filled by the component's autowired before mount runs.
     */
    @InjectService
    FaceToFaceInviteViewOper viewOper;

    @InjectService
    CommonDialogViewOper dialogViewOper;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    GroupChatOper groupChatOper;

    /**
     * Set by the component's fillViewBundle; every view reference goes through getThis().
     */
    ViewBundle<FaceToFaceInviteViewBundle> viewBundle;
    State state;
    /**
     * Invited numbers in first-invite order without duplicates. This same instance is handed to
     * the adapter and to group creation.
     */
    List<String> list = new ArrayList<>();
    /**
     * True only when CHAT_CONTACTS_TITLE equals "SELECT_GROUP_MEMBERS"; render sets the tip text
     * only in that case.
     */
    boolean selectingGroupMembers = false;
    /**
     * Digit keys 0 to 9, built in mount. clickKey iterates this array, so it must not run earlier.
     */
    View[] keyViews = null;
    /**
     * Null or empty sends invites to the app; otherwise they go into this group.
     */
    String chatTeamId;
    /**
     * Styles the bars and title, reads entry parameters from state, then builds keyViews and wires
     * listeners, which depends on viewBundle and the operators already being set.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        setStatusBarIconWhite();
        setNavigationBarColor(getResources().getColor(R.color.color_1f2429));
        ServiceHandler.INSTANCE.autowired(groupChatOper);
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_1f2429));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_1f2429));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_close_white);
        viewBundle.getThis().titleBar.setTitleColor(ContextCompat.getColor(this, R.color.color_white));
        viewOper.initKeyboard(viewBundle.getThis());
        state.data.put("IS_INVITE", "TYPE");
        chatTeamId = (String) state.data.get("chatTeamId");
        // Calling equals on the constant keeps a missing title from throwing; the flag is then
        // false.
        selectingGroupMembers = "SELECT_GROUP_MEMBERS".equals(state.data.get("CHAT_CONTACTS_TITLE"));
        keyViews = new View[]{viewBundle.getThis().key0, viewBundle.getThis().key1, viewBundle.getThis().key2,
                viewBundle.getThis().key3, viewBundle.getThis().key4, viewBundle.getThis().key5,
                viewBundle.getThis().key6, viewBundle.getThis().key7, viewBundle.getThis().key8,
                viewBundle.getThis().key9};
        clickKey();
        state.update();
    }

    /**
     * While selecting group members, chat type "C_EDU" or "D_EDU" shows one tip and any other
     * type, including none, shows the group tip.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, FaceToFaceInviteAdapter.class, list);
        if (selectingGroupMembers) {
            if ("C_EDU".equals(state.data.get("CHAT_TYPE")) || "D_EDU".equals(state.data.get("CHAT_TYPE"))) {
                viewBundle.getThis().tipTv.setText(getString(R.string.str_face_to_face_invite_tip));
            } else {
                viewBundle.getThis().tipTv.setText(getString(R.string.str_face_to_face_invite_group_tip));
            }
        }
    }

    /**
     * Each digit key sends its view id to viewOper on click and on every touch event. The touch
     * listener returns false, so Android still delivers the click.
     */
    void clickKey() {
        for (View keyView : keyViews) {
            keyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewOper.clickKey(v.getId());
                }
            });
            keyView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    viewOper.pressKey(v.getId(), event);
                    return false;
                }
            });
        }
        // 删除 takes the last digit off; 邀请 (enabled at 11 digits) invites the number typed, into
        // the group when the screen was opened for one (chatTeamId), else to the app.
        viewBundle.getThis().delView.setOnClickListener(v -> viewOper.clickDelete());
        viewBundle.getThis().inviteTv.setOnClickListener(v -> {
            // "mobile" is what getResult and showSuccess read back; "mobileArr" wraps the same
            // value in a one-element list.
            state.data.put("mobile", state.data.get("MOBILE_VALIDATE"));
            state.data.put("mobileArr", Collections.singletonList(state.data.get("MOBILE_VALIDATE")));
            if (TextUtils.isEmpty(chatTeamId)) {
                inviteFriend();
            } else {
                inviteFriend2Group();
            }
        });
        // Starts from an empty input each time the listeners are set up.
        viewOper.clearInput();
    }

    /**
     * The confirm action sends the signed-in user's servId as the only servIdArr entry and every
     * number in list as mobileArr. It sets them in state and also on groupChatOper before
     * createOneGroup.
     */
    void clickCreateGroup(View v) {
        dialogViewOper.showTip(R.string.str_one_key_create_group_tip, R.string.str_confirm, R.string.str_cancel);
        dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                List<String> servIdArr = new ArrayList<>();
                servIdArr.add(ServShareData.loginInfoVo().servId);
                state.data.put("servIdArr", servIdArr);
                state.data.put("mobileArr", list);
                // Overwrites the title read in mount, so a later mount would see
                // selectingGroupMembers == false.
                state.data.put("CHAT_CONTACTS_TITLE", "LAUNCH_GROUP_CHAT_FACE_TO_FACE");
                groupChatOper.setMobileArr(list);
                groupChatOper.setServIdArr(servIdArr);
                groupChatOper.createOneGroup();
            }

            @Override
            public void clickCancel() {
            }
        });
    }

    /**
     * Runs under FriendInviteDispatcher; the body only reads the outcome the dispatcher left in
     * state.
     */
    @AopDispatcher(FriendInviteDispatcher.class)
    void inviteFriend() {
        getResult();
    }

    /**
     * Same pattern as inviteFriend, but under AddChatGroupServDispatcher for adding into
     * chatTeamId's group.
     */
    @AopDispatcher(AddChatGroupServDispatcher.class)
    void inviteFriend2Group() {
        getResult();
    }

    /**
     * Reads ERROR_MESSAGE and clears it at once, so a later invite without an error is not shown
     * this one's message. With no message, the number is recorded, a toast shown and the input
     * cleared. Otherwise a confirm-only dialog shows the message and clears the input on confirm.
     */
    private void getResult() {
        String errorMessage = (String) state.data.get("ERROR_MESSAGE");
        state.data.put("ERROR_MESSAGE", null);
        if (TextUtils.isEmpty(errorMessage)) {
            String mobile = (String) state.data.get("mobile");
            // only add numbers that are not in the list yet
            boolean isAdd = true;
            for (String mobile1 : list) {
                if (mobile.equals(mobile1)) {
                    isAdd = false;
                }
            }
            // E.g. list ["a", "b"] and mobile "b": the loop clears isAdd, nothing is added, yet
            // the toast and clearing still happen.
            if (isAdd) {
                list.add(mobile);
            }
            ToastUtil.showToast(getString(R.string.str_send_invited));
            viewOper.clearInput();
            state.update();
        } else {
            dialogViewOper.showTip(errorMessage, getString(R.string.str_confirm), null);
            dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {
                    viewOper.clearInput();
                    state.update();
                }

                @Override
                public void clickCancel() {
                }
            });
        }
    }

    /**
     * All six remote successes share showSuccess, and their error twins share showTip; the keys
     * must match the component's switch cases.
     */
    @AopRemote("ADD_CHAT_GROUP_SERV")
    public void addGroupChatMember() {
        showSuccess();
    }

    @InjectRemoteError("ADD_CHAT_GROUP_SERV")
    void addGroupChatMemberError(BaseVo baseVo) {
        showTip(baseVo);
    }

    @AopRemote("ADD_DEDU_GUEST_SERV")
    public void addDeduGuestMember() {
        showSuccess();
    }

    @InjectRemoteError("ADD_DEDU_GUEST_SERV")
    public void addDeduGuestMemberError(BaseVo baseVo) {
        showTip(baseVo);
    }

    @AopRemote("ADD_CEDU_ROSTRUM_SERV")
    public void addCeduRostrumMember() {
        showSuccess();
    }

    @InjectRemoteError("ADD_CEDU_ROSTRUM_SERV")
    public void addCeduRostrumMemberError(BaseVo baseVo) {
        showTip(baseVo);
    }

    @AopRemote("ADD_DEDU_ROSTRUM_SERV")
    public void addDeduRostrumMember() {
        showSuccess();
    }

    @InjectRemoteError("ADD_DEDU_ROSTRUM_SERV")
    public void addDeduRostrumMemberError(BaseVo baseVo) {
        showTip(baseVo);
    }

    @AopRemote("ADD_CEDU_MEETINGPLACE_SERV")
    public void addCeduMeeting() {
        showSuccess();
    }

    @InjectRemoteError("ADD_CEDU_MEETINGPLACE_SERV")
    public void addCeduMeetingError(BaseVo baseVo) {
        showTip(baseVo);
    }

    @AopRemote("ADD_CEDU_PRESIDIUM_SERV")
    public void addCeduPresidiumMember() {
        showSuccess();
    }

    @InjectRemoteError("ADD_CEDU_PRESIDIUM_SERV")
    public void addCeduPresidiumMemberError(BaseVo baseVo) {
        showTip(baseVo);
    }

    void showTip(BaseVo baseVo) {
        if (baseVo.errCode.equals("000000")) {
            dialogViewOper.showTip(baseVo.message, getString(R.string.str_confirm), null);
            // Confirm clears the typed number and updates state; cancel does nothing.
            dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {
                    viewOper.clearInput();
                    state.update();
                }

                @Override
                public void clickCancel() {

                }
            });
        }
    }

    /**
     * Same recording steps as the success branch of getResult, using the "mobile" the invite
     * button stored.
     */
    void showSuccess() {
        String mobile = (String) state.data.get("mobile");
        // only add numbers that are not in the list yet
        boolean isAdd = true;
        for (String mobile1 : list) {
            if (mobile.equals(mobile1)) {
                isAdd = false;
            }
        }
        if (isAdd) {
            list.add(mobile);
        }
        ToastUtil.showToast(getString(R.string.str_send_invited));
        viewOper.clearInput();
        state.update();
    }

    /**
     * Called after super.finish so the screen leaves with the bottom-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
