/*
 * Shows a team QR code screen. The constructor step styles the title bar and fills the name and
 * avatars in one of two ways: from the team fields in state.data, or from the logged-in service
 * account when TEAM_SOURCE is set. It also records the QR type and id in state.data. The mount
 * step sets no views itself: it packs itself into a closure for DispatcherAspectWeave, and the
 * result stored under S06_QUERY_QR_CODE is drawn in mountWork once the closure runs. The title-bar
 * buttons either open more operations or finish the screen.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryQrCodeDispatcher;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personal.bundle.MyQrCodeBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.activity_doctor_my_qr_code)
public class DoctorTeamQrCodeActivity extends BaseActivity {

    // Join point describing mount(), handed to the dispatcher aspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<MyQrCodeBundle> viewBundle;
    /**
     * Holds the string-keyed data map and the operation results read here; no code in this class
     * assigns it.
     */
    State state;

    @InjectService
    MyQrCodeViewOper myQrCodeViewOper;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static block and builds the static join point for mount() that every
     * mount call reuses.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorTeamQrCodeActivity.java", DoctorTeamQrCodeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.my.activity.DoctorTeamQrCodeActivity", "",
                        "", "", "void"), 76);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setInVisible(R.id.line);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing TEAM_SOURCE selects the
        // team branch below.
        String teamSource = (String) state.data.get("TEAM_SOURCE");
        LogUtil.testDebug(teamSource);
        // These two entries are written to state.data before the mount step; nothing in this class
        // reads them back.
        state.data.put("qrType", "TEAM");
        state.data.put("extId", state.data.get("teamId"));
        if (TextUtils.isEmpty(teamSource)) {
            viewBundle.getThis().titleBar.setTitle("团队二维码");
            viewBundle.getThis().tvName.setText((String) state.data.get("teamName"));
            // The same team icon URL is loaded twice: into the header avatar and into the avatar
            // beside the code.
            ImageLoader.loadHeaderNotSize((String) state.data.get("teamIcon")).into(viewBundle.getThis().ivHead);
            ImageLoader.loadHeaderNotSize((String) state.data.get("teamIcon")).into(viewBundle.getThis().ivCodeHead);

        } else {
            viewBundle.getThis().titleBar.setTitle("我的团队");
            viewBundle.getThis().tvName.setText(ServShareData.doctorLoginInfoVo().servName);
            ImageLoader.loadHeaderNotSize(ServShareData.doctorLoginInfoVo().servIcon).into(viewBundle.getThis().ivHead);
            ImageLoader.loadHeaderNotSize(ServShareData.doctorLoginInfoVo().servIcon).into(viewBundle.getThis().ivCodeHead);
        }
    }

    /**
     * Leaves ivQrcode untouched when the query result is null or its qrCode is null or empty.
     */
    static final void mountWork(DoctorTeamQrCodeActivity activity, JoinPoint point) {
        QrCodeVo qrCodeVo = (QrCodeVo) activity.state.getOperationData("S06_QUERY_QR_CODE").object();
        if (qrCodeVo != null && !TextUtils.isEmpty(qrCodeVo.qrCode)) {
            ImageLoader.loadUrlImg(qrCodeVo.qrCode).into(activity.viewBundle.getThis().ivQrcode);
        }
    }

    @AopDispatcher(QueryQrCodeDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Nothing is drawn here; mountWork runs only if the aspect invokes the closure that holds
        // this activity and the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DoctorTeamQrCodeActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickMore(View view) {
        myQrCodeViewOper.moreOperation(this);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_back_arrow)
    void clickBack(View view) {
        ContextHandler.finish();
    }
}
