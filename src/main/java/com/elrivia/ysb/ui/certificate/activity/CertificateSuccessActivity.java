/*
 * Screen whose view shows a horizontal list built from the state's TEL_SERV_LIST entry, plus a
 * next button. On mount it may show a contact-book upload tip. Accepting the tip, or a true result
 * from it, goes through clickFriend, while cancelling calls getFriend directly. A READ_CONTACTS
 * grant also calls getFriend. The next button copies the stored mobile and loginPwd values into
 * state and runs loginSystem. That either clears ERROR_MESSAGE or opens FramesetActivity and
 * finishes the SCORE_CERT_GROUP group.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.common.CheckMobileBookPermissionArrDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.LoginDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.QueryLoginTelServListNoTokenDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.certificate.bundle.CertificateSuccessViewBundle;
import com.elrivia.ysb.ui.register.adapter.RegisterExpertAdapter;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

import java.util.List;

/**
 * @desc 医师认证
 */
@InjectLayout(R.layout.activity_certificate_success)
@InjectGroup("SCORE_CERT_GROUP")
public class CertificateSuccessActivity extends BaseActivity {

    /**
     * Set by the companion component's autowired, not by this class.
     */
    @InjectService
    CommonSystemBarViewOper systemBarViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    MobileBookUploadViewOper mobileBookUploadViewOper;

    ViewBundle<CertificateSuccessViewBundle> viewBundle;
    /**
     * Shared data map, used here under the keys TEL_SERV_LIST, mobile, loginPwd and ERROR_MESSAGE.
     */
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        stopSlideBlackBack();
        systemBarViewOper.hintSystemBar();
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // If showGetMobileBookTip returns true, clickFriend runs at once. Otherwise the dialog's
        // buttons decide: confirm goes through clickFriend and its permission-check dispatcher,
        // and cancel skips it by calling getFriend.
        if (mobileBookUploadViewOper.showGetMobileBookTip(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                clickFriend(viewBundle.getThis().canNotGetPhone);
            }

            @Override
            public void clickCancel() {
                getFriend();
            }
        })) {
            clickFriend(viewBundle.getThis().canNotGetPhone);
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The list is read raw from state and handed, together with RegisterExpertAdapter, to the
        // operator.
        recyclerLayoutViewOper.horizontal(viewBundle.getThis().customRefreshLayout, RegisterExpertAdapter.class, (List) state.data.get("TEL_SERV_LIST"));
    }

    /**
     * Left empty, yet the component's callBack still returns true after calling it.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_next)
    void clickNext(View view) {
        // The stored credentials are put into state before loginSystem, so they are present when
        // its LoginDispatcher annotation applies.
        state.data.put("mobile", SharedPreferenceUtil.getValue("mobile"));
        state.data.put("loginPwd", SharedPreferenceUtil.getValue("loginPwd"));
        loginSystem();
    }

    @AopDispatcher(LoginDispatcher.class)
    private void loginSystem() {
        // ERROR_MESSAGE marks a failed login. It is removed so a retry starts clean, and the user
        // stays here. Otherwise the next screen opens first, and then the group, this activity
        // included, is finished.
        if (state.data.containsKey("ERROR_MESSAGE")) {
            state.data.remove("ERROR_MESSAGE");
        } else {
            ContextHandler.goForward(FramesetActivity.class);
            ContextHandler.finishGroup("SCORE_CERT_GROUP");
        }
    }


    @AopDispatcher(CheckMobileBookPermissionArrDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_cant_get_phone)
    void clickFriend(View view) {
        getFriend();
    }


    @AopDispatcher(QueryLoginTelServListNoTokenDispatcher.class)
    private void getFriend() {
        // The link is hidden in both cases. An empty list makes the tip INVISIBLE, which keeps its
        // space in the layout. A non-empty list shows the tip and calls state.update().
        viewBundle.getThis().canNotGetPhone.setVisibility(View.GONE);
        if (((List) state.data.get("TEL_SERV_LIST")).size() == 0) {
            viewBundle.getThis().moreFriendTipLL.setVisibility(View.INVISIBLE);
        } else {
            viewBundle.getThis().moreFriendTipLL.setVisibility(View.VISIBLE);
            state.update();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current READ_CONTACTS permission rather than grantResults, and ignores
        // requestCode. Any permission result therefore re-runs getFriend once contacts can be
        // read.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            getFriend();
        }
    }

}
