/*
 * Handles a push that changes the logged-in user's identity-auth flag. It stores the pushed flag
 * on the shared login info and, depending on the old and new values, sends a broadcast and runs
 * follow-up work. Both follow-ups, synchronizationInfo and queryServInfo, are passed to
 * DispatcherAspectWeave as a join point plus a closure, with each @AopDispatcher annotation naming
 * a dispatcher class. The synchronizationInfo body reads an identity record from state under
 * QUERY_SERV_IDENTITY_INFO and copies its fields onto the login info. Order in operation matters,
 * because the broadcast test reads the old flag before it is overwritten.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.push.ChangeServIdentityAuthVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.QueryServIdentityInfoVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.QueryServIdentityInfoDispatcher;
import com.elrivia.ysb.ui.authentication.activity.IdentityAuthenticationActivity;
import com.elrivia.ysb.ui.authentication.activity.QrCodeAuthActivity;
import com.elrivia.ysb.ui.frameset.fragment.MyselfFragment;
import com.elrivia.ysb.ui.personal.activity.PersonalInfoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PushChangeServIdentityAuthOperPlugin implements IPushOperPlugin<ChangeServIdentityAuthVo> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Not assigned in this class, yet the synchronizationInfo body reads the identity query result
     * from it, so it must be filled before that body runs.
     */
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join-point descriptions once, at class load; each describes a no-argument
     * void method of this class and is reused by Factory.makeJP on every call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PushChangeServIdentityAuthOperPlugin.java",
                PushChangeServIdentityAuthOperPlugin.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "synchronizationInfo",
                "com.elrivia.ysb.base.push.base.plugin.PushChangeServIdentityAuthOperPlugin", "", "", "", "void"), 70);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryServInfo",
                "com.elrivia.ysb.base.push.base.plugin.PushChangeServIdentityAuthOperPlugin", "", "", "", "void"), 97);
    }

    @Override
    public Class getVoType() {
        return ChangeServIdentityAuthVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // Four screens are returned here to be refreshed once this push is handled.
        return new Class[]{MyselfFragment.class, PersonalInfoActivity.class, IdentityAuthenticationActivity.class,QrCodeAuthActivity.class};
    }

    @Override
    public void operation(MessagePushVo<ChangeServIdentityAuthVo> vo) {
        LogUtil.testInfo("PushChangeServIdentity---operation: ======"+vo.pushParam().authFlag);
        // Tests the stored flag before it is replaced below, so SUBJECT_CHANGED goes out only on a
        // move from "R" to "Y": stored "R" with pushed "Y" broadcasts, but any other stored value
        // with pushed "Y" does not.
        if ("R".equals(ServShareData.loginInfoVo().authFlag) && "Y".equals(vo.pushParam().authFlag)) {
            Intent intent = new Intent("SUBJECT_CHANGED");
            ContextHandler.currentActivity().sendBroadcast(intent);
        }
        ServShareData.loginInfoVo().authFlag = vo.pushParam().authFlag;
        // The pushed flag must be non-null, because equals is called on it after it has been
        // copied in; any value other than "R" runs the identity sync.
        if (!ServShareData.loginInfoVo().authFlag.equals("R")) {
            synchronizationInfo();
        }
        // Only "Y" also runs queryServInfo, so a "Y" push runs both follow-ups with the sync
        // first, while "R" runs neither.
        if (ServShareData.loginInfoVo().authFlag.equals("Y")) {
            queryServInfo();

        }
    }

    /**
     * servName is copied at once, while the other login-info fields change only inside the
     * callback given to findServIdentityType with the record's identity id.
     */
    static final void synchronizationInfo_aroundBody0(PushChangeServIdentityAuthOperPlugin plugin, JoinPoint point) {
        QueryServIdentityInfoVo servIdentityInfoVo = (QueryServIdentityInfoVo) plugin.state.getOperationData("QUERY_SERV_IDENTITY_INFO").object();
        ServShareData.loginInfoVo().servName = servIdentityInfoVo.servName;

        ServIdentityShareData.findServIdentityType(servIdentityInfoVo.servIdentityId, type -> {
            // Description fields change only when the record's own flag is "Y" and a non-empty
            // type came back; otherwise servName is the only update.
            if ("Y".equals(servIdentityInfoVo.authFlag) && !TextUtils.isEmpty(type)) {
                // Cleared for every resolved type, including one that matches none of the cases
                // below.
                ServShareData.loginInfoVo().tempMainDesc="";
                // Only DOCTOR, SCIENCE and STUDENT set mainDesc. DOCTOR and STUDENT also set
                // isHaveChannel, SCIENCE leaves it as it was, and an unlisted type keeps the
                // previous mainDesc.
                switch (type) {
                    case "DOCTOR":
                        ServShareData.loginInfoVo().mainDesc = servIdentityInfoVo.servIdentityInfo.hospitalName;
                        ServShareData.loginInfoVo().isHaveChannel = true;
                        break;
                    case "SCIENCE":
                        ServShareData.loginInfoVo().mainDesc = servIdentityInfoVo.servIdentityInfo.workUnit;
                        break;
                    case "STUDENT":
                        ServShareData.loginInfoVo().mainDesc = servIdentityInfoVo.servIdentityInfo.schoolName;
                        ServShareData.loginInfoVo().isHaveChannel = true;
                        break;
                }
                // Stored after the switch for any non-empty type, listed or not.
                ServShareData.loginInfoVo().servIdentityType = type;
            }
        });
    }

    @AopDispatcher(QueryServIdentityInfoDispatcher.class)
    void synchronizationInfo() {
        // The closure's state array order (this, point) must match the casts in
        // PushChangeServIdentityAuthOperPlugin$AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PushChangeServIdentityAuthOperPlugin$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Its only effect is to mark friend data for refresh.
     */
    static final void queryServInfo_aroundBody2(PushChangeServIdentityAuthOperPlugin plugin, JoinPoint point) {
        FriendShareData.setRefresh(true);
    }

    @AopDispatcher(QueryFriendListDispatcher.class)
    void queryServInfo() {
        // The state array order (this, point) must match the casts in
        // PushChangeServIdentityAuthOperPlugin$AjcClosure3.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PushChangeServIdentityAuthOperPlugin$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }


}
