package com.elrivia.ysb.ui.authentication.activity;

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
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.identity.AuthInfoHelpCriteria;
import com.elrivia.ysb.model.criteria.identity.IdentityInfoCriteria;
import com.elrivia.ysb.model.vo.UserInfoVo;
import com.elrivia.ysb.service.dispatcher.data.common.UploadMobileBookDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.ModifyServIdentityDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.ServIdentityAutoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.PeerHelpCertifyListDispatcher;
import com.elrivia.ysb.service.viewoper.authentication.IdentityInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.bundle.AuthInfoViewBundle;
import com.elrivia.ysb.ui.authentication.bundle.PeerHelpCertifyBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectUserAdapter;
import com.elrivia.ysb.view.dialog.StandardDialog;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 互助认证
 */
@InjectGroup("IDENTITY_AUTH_GROUP")
@InjectLayout(R.layout.activity_peer_help_certify)
public class PeerHelpCertifyActivity extends BaseActivity {
    /**
     * Static join-point descriptors for the three woven methods. ajc$preClinit fills them once
     * when the class loads, and each makeJP call below reads its own entry.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Sent as servIdentityAuthInfo. servIdArr holds the servIds of the chosen helpers, and both
     * the selection path and the search button stop adding at five.
     */
    AuthInfoHelpCriteria authInfoCriteria = new AuthInfoHelpCriteria();
    IdentityInfoCriteria identityInfoCriteria = new IdentityInfoCriteria();
    ViewBundle<PeerHelpCertifyBundle> viewBundle;
    ViewBundle<AuthInfoViewBundle> infoViewBundle;
    private ArrayList<UserInfoVo> userInfoVos;
    private StandardDialog dialog;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonButtonEnableViewOper buttonEnableViewOper;
    @InjectService
    IdentityInfoViewOper identityInfoViewOper;
    @InjectService
    MobileBookUploadViewOper mobileBookUploadViewOper;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PeerHelpCertifyActivity.java", PeerHelpCertifyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getPeerHelpAuthList",
                "com.elrivia.ysb.ui.authentication.activity.PeerHelpCertifyActivity", "", "", "", "void"), 127);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "uploadMobileBook",
                "com.elrivia.ysb.ui.authentication.activity.PeerHelpCertifyActivity", "", "", "", "void"), 140);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickNext",
                "com.elrivia.ysb.ui.authentication.activity.PeerHelpCertifyActivity", "android.view.View", "view", "",
                "void"), 151);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setIconOne(R.drawable.img_search_black);
        // Must exist before any click or refresh, because both read it and clickItem clears it.
        authInfoCriteria.servIdArr = new ArrayList<>();
        viewBundle.getThis().recyclerView.setNestedScrollingEnabled(false);
        state.data.put("authMode", "HELP");
        state.data.put("servIdentityAuthInfo", authInfoCriteria);
        identityInfoViewOper.checkButton(buttonEnableViewOper, "HELP", (String) state.data.get("servIdentityType"), viewBundle.getThis().btnNext);
        identityInfoViewOper.initByServIdentity(infoViewBundle, (String) state.data.get("servIdentityType"), identityInfoCriteria, this);
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        // userInfoVos is assigned only in getPeerHelpAuthList and changed in place by clickItem
        // and refresh.
        recyclerLayoutViewOper.horizontal(viewBundle.getThis().recyclerView, SelectUserAdapter.class, userInfoVos);
    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // Every branch ends in getPeerHelpAuthList, either directly, through clickCancel, or
        // through uploadMobileBook.
        if (state.data.containsKey("IS_UPLOAD_MOBILE_BOOK")) {
            // The dialog is created only on this path, and getPeerHelpAuthList dismisses it only
            // when it is non-null.
            dialog = new StandardDialog(this);
            // When showGetMobileBookTip returns true, the upload starts at once without waiting
            // for a dialog button.
            if (mobileBookUploadViewOper.showGetMobileBookTip(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {
                    uploadMobileBook();
                }

                @Override
                public void clickCancel() {
                    getPeerHelpAuthList();
                }
            })) {
                uploadMobileBook();
            }
        } else {
            getPeerHelpAuthList();
        }
    }

    static final void getPeerHelpAuthList_aroundBody0(PeerHelpCertifyActivity activity, JoinPoint point) {
        // LIST may be absent. isHavePeerHelp treats null as empty and shows the no-friend view.
        activity.userInfoVos = (ArrayList<UserInfoVo>) activity.state.data.get("LIST");
        activity.isHavePeerHelp();
        if (activity.dialog != null)
            activity.dialog.dismiss();
        activity.state.update();
    }

    /**
     * The woven aspect runs PeerHelpCertifyListDispatcher around getPeerHelpAuthList_aroundBody0
     * through AjcClosure1, so behaviour belongs in that body, not in this wrapper.
     */
    @AopDispatcher(value = PeerHelpCertifyListDispatcher.class)
    void getPeerHelpAuthList() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PeerHelpCertifyActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void uploadMobileBook_aroundBody2(PeerHelpCertifyActivity activity, JoinPoint point) {
        // After the upload dispatcher, the list is always loaded, so confirm and cancel both reach
        // the list.
        activity.getPeerHelpAuthList();
    }

    @AopDispatcher(value = UploadMobileBookDispatcher.class)
    void uploadMobileBook() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PeerHelpCertifyActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void clickNext_aroundBody4(PeerHelpCertifyActivity activity, View view, JoinPoint point) {
        // N or Z becomes Z, and Y or R becomes R. Any other flag is left unchanged.
        switch (ServShareData.loginInfoVo().authFlag) {
            case "N":
                ServShareData.loginInfoVo().authFlag = "Z";
                break;
            case "Z":
                ServShareData.loginInfoVo().authFlag = "Z";
                break;
            case "Y":
                ServShareData.loginInfoVo().authFlag = "R";
                break;
            case "R":
                ServShareData.loginInfoVo().authFlag = "R";
                break;
            default:
                break;
        }
        // Only IS_IDENTITY_AUTH set without IS_REGISTER_AUTH just closes the group. Every other
        // case opens IdentityAuthenticationActivity and closes the group.
        if (SharedPreferenceUtil.getValueBoolean("IS_REGISTER_AUTH")) {
            ContextHandler.goForwardFinishGroup(IdentityAuthenticationActivity.class, "IDENTITY_AUTH_GROUP");
        } else {
            if (SharedPreferenceUtil.getValueBoolean("IS_IDENTITY_AUTH")) {
                ContextHandler.finishGroup("IDENTITY_AUTH_GROUP");
            } else {
                ContextHandler.goForwardFinishGroup(IdentityAuthenticationActivity.class, "IDENTITY_AUTH_GROUP");
            }
        }
    }

    @AopDispatcher({ModifyServIdentityDispatcher.class, ServIdentityAutoDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_next)
    void clickNext(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, view, point};
        weave.aopMethodInvoke(new PeerHelpCertifyActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void clickItem(RecyclerViewAdapter<UserInfoVo> vRecyclerViewAdapter) {
        // Below five, toggling is free, so the fifth helper can be picked. At five, only
        // deselecting passes, and a new pick shows the toast and returns with servIdArr untouched.
        if (authInfoCriteria.servIdArr.size() < 5) {
            userInfoVos.get(vRecyclerViewAdapter.position).setIsselect(!vRecyclerViewAdapter.vo().isselect);
        } else {
            if (!vRecyclerViewAdapter.vo().isselect) {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_accept_peer_help_most5));
                return;
            } else {
                userInfoVos.get(vRecyclerViewAdapter.position).setIsselect(false);
            }
        }
        viewBundle.getThis().recyclerView.getAdapter().notifyItemChanged(vRecyclerViewAdapter.position);
        // servIdArr is rebuilt from the isselect flags on every click, so it always follows list
        // order and the flags.
        authInfoCriteria.servIdArr.clear();
        for (UserInfoVo friend : userInfoVos) {
            if (friend.isselect == true) {
                authInfoCriteria.servIdArr.add(friend.getServId());
            }
        }
        // The Next button is enabled exactly when at least one helper is chosen.
        if (authInfoCriteria.servIdArr.size() > 0) {
            buttonEnableViewOper.completeRequire(identityInfoViewOper.isTeacher());
        } else {
            buttonEnableViewOper.unfinishedRequire(identityInfoViewOper.isTeacher());
        }
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        // RESULT is the user returned from the search screen. It is removed at the end so a later
        // refresh does not insert it again.
        if (state.data.containsKey("RESULT")) {
            UserInfoVo userInfoVo = (UserInfoVo) state.data.get("RESULT");
            // contains and remove depend on UserInfoVo equality. A returned user moves to the
            // front instead of appearing twice.
            if (userInfoVos.contains(userInfoVo)) {
                userInfoVos.remove(userInfoVo);
            }
            userInfoVos.add(0, userInfoVo);
            // servIdArr is not rebuilt here, so this guard keeps the servId from being added
            // twice.
            if (!authInfoCriteria.servIdArr.contains(userInfoVo.servId)) {
                authInfoCriteria.servIdArr.add(userInfoVo.servId);
            }
            isHavePeerHelp();
            if (authInfoCriteria.servIdArr.size() > 0) {
                buttonEnableViewOper.completeRequire(identityInfoViewOper.isTeacher());
            } else {
                buttonEnableViewOper.unfinishedRequire(identityInfoViewOper.isTeacher());
            }
            viewBundle.getThis().recyclerView.getAdapter().notifyDataSetChanged();
            state.data.remove("RESULT");
        }
        identityInfoViewOper.refreshServIdentityCode();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void onClickSearch(View view) {
        // Same limit of five as clickItem. The search screen opens only while fewer are chosen.
        if (authInfoCriteria.servIdArr.size() < 5) {
            ContextHandler.goForward(SearchFriendByPhoneActivity.class);
        } else {
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_accept_peer_help_most5));
        }
    }

    /**
     * With at least one user, the list and declaration are shown. Null or empty shows only the
     * no-friend view.
     */
    private void isHavePeerHelp() {
        if (userInfoVos != null && userInfoVos.size() > 0) {
            viewBundle.getThis().llNoFriend.setVisibility(View.GONE);
            viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
            viewBundle.getThis().tvDeclaration.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().recyclerView.setVisibility(View.GONE);
            viewBundle.getThis().tvDeclaration.setVisibility(View.GONE);
            viewBundle.getThis().llNoFriend.setVisibility(View.VISIBLE);
        }
    }
}
