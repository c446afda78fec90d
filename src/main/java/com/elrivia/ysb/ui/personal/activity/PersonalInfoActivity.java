/*
 * Personal information screen that shows base info and authentication status and sends each row
 * tap to another screen. constructor fills in the base info through the view service. mount only
 * updates the auth flag, while refresh does both. The name row opens only while authFlag is "N".
 * The identity row chooses its target screen from the same flag and passes the flag along in the
 * state when it is not "N".
 */
package com.elrivia.ysb.ui.personal.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.viewoper.personal.PersonalInfoViewOper;
import com.elrivia.ysb.ui.authentication.activity.IdentityAuthenticationActivity;
import com.elrivia.ysb.ui.authentication.activity.SelectAuthenticationActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.introduce.activity.MyIntroductionListActivity;
import com.elrivia.ysb.ui.personal.bundle.PersonalInfoBundle;
import com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity;

@InjectLayout(R.layout.activity_personal_info)
public class PersonalInfoActivity extends BaseActivity {
    @InjectService
    PersonalInfoViewOper personalInfoViewOper;

    ViewBundle<PersonalInfoBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // viewBundle and personalInfoViewOper must already be set here; this class never assigns
        // them.
        personalInfoViewOper.setBaseInfo(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // mount does not call setBaseInfo again, so the base info stays as constructor left it
        // until refresh runs.
        push();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        personalInfoViewOper.setBaseInfo(viewBundle.getThis());
        push();
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        // Passes the activity that ContextHandler reports as current, rather than this, along with
        // the bundle and the login info.
        personalInfoViewOper.setAuthFlag(ContextHandler.currentActivity(), viewBundle.getThis(), ServShareData.loginInfoVo());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_head)
    void clickHead(View view) {
        ContextHandler.goForward(HeadPortraitsActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_name)
    void clickName(View view) {
        // The name can be edited only while authFlag equals "N"; any other value, null included,
        // makes the tap do nothing. Calling equals on the literal keeps a null flag from throwing.
        if ("N".equals(ServShareData.loginInfoVo().authFlag)) {
            ContextHandler.goForward(ModifyNameActivity.class);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_phone_number)
    void clickPhoneNumber(View view) {
        ContextHandler.goForward(BindPhoneNumberActivity.class);
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_my_qr_code)
    void clickMyQrCode(View view) {
        ContextHandler.goForward(MyQrCodeActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_identity_authentication)
    void clickIdentityAuth(View view) {
        // For example, authFlag "Y" puts "Y" under authFlag in state.post and opens
        // IdentityAuthenticationActivity with that state. "N" opens SelectAuthenticationActivity
        // with no state. A null flag also takes the first branch, and state must be non-null
        // there.
        if (!"N".equals(ServShareData.loginInfoVo().authFlag)) {
            state.post.put("authFlag", ServShareData.loginInfoVo().authFlag);
            ContextHandler.goForward(IdentityAuthenticationActivity.class, state);
        } else {
            ContextHandler.goForward(SelectAuthenticationActivity.class);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_individual_resume)
    void clickMyIntroduce(View view) {
        ContextHandler.goForward(MyIntroductionListActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_my_card)
    void clickMyCard(View view) {
        ContextHandler.goForward(MyCardActivity.class);
    }
}
