/*
 * Shows the details of one credit certificate. The constructor stage sets the close icon and fills
 * the certificate code passed in through state.data. The mount stage is routed through
 * DispatcherAspectWeave using QueryScoreCertInfoDispatcher, and its body copies the queried
 * QueryScoreCertInfoVo fields into the bundle's text views. finish plays a bottom-out exit
 * animation.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryScoreCertInfoVo;
import com.elrivia.ysb.service.dispatcher.data.certificate.QueryScoreCertInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.learning.bundle.CreditCertificateDetailsViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_credit_certificate_details)
public class CreditCertificateDetailsActivity extends BaseActivity {
    /**
     * Static join point describing the mount method execution. ajc$preClinit fills it when the
     * class loads, and mount uses it to build each runtime JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The shared State holds the incoming data map and the results of dispatched operations. Both
     * lifecycle methods read it.
     */
    State state;

    /**
     * Assigned by the component class's fillViewBundle before the constructor or mount stage runs.
     */
    ViewBundle<CreditCertificateDetailsViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Runs once from the static initializer, so ajc$tjp_0 is non-null before any instance
        // calls mount.
        Factory factory = new Factory("CreditCertificateDetailsActivity.java", CreditCertificateDetailsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                        "com.elrivia.ysb.ui.learning.activity.CreditCertificateDetailsActivity", "", "", "", "void"), 49);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        this.viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        // The certificate code field is set only when the caller supplied a non-empty
        // "scoreCertCode", so a missing or empty code leaves the layout's default text.
        if (!TextUtils.isEmpty((String) this.state.data.get("scoreCertCode")))
            this.viewBundle.getThis().tvScoreCertCode.setText((String) this.state.data.get("scoreCertCode"));
    }

    // Body of mount(), run by the dispatcher aspect once the certificate info has been queried
    static final void mount_aroundBody0(CreditCertificateDetailsActivity activity, JoinPoint point) {
        // Reads the result stored under "QUERY_SCORE_CERT_INFO". This is the key the mount stage's
        // dispatcher is expected to fill before this body runs.
        QueryScoreCertInfoVo vo = (QueryScoreCertInfoVo) activity.state.getOperationData("QUERY_SCORE_CERT_INFO").object();
        // With no result, every detail field keeps whatever text it already had instead of being
        // cleared.
        if (vo != null) {
            activity.viewBundle.getThis().tvProjectContent.setText(vo.projectContent);
            activity.viewBundle.getThis().tvGrantCredit.setText(vo.score);
            activity.viewBundle.getThis().tvStartTime.setText(vo.startDate);
            activity.viewBundle.getThis().tvEndTime.setText(vo.endDate);
            activity.viewBundle.getThis().tvIdentity.setText(vo.servIdentityName);
            activity.viewBundle.getThis().tvName.setText(vo.servName);
            activity.viewBundle.getThis().tvHospitalName.setText(vo.hospitalName);
            activity.viewBundle.getThis().tvSubject.setText(vo.subjectName);
            activity.viewBundle.getThis().tvHospitalTitle.setText(vo.hospitalTitleName);
            activity.viewBundle.getThis().tvDutyTitle.setText(vo.dutyName);
            activity.viewBundle.getThis().tvCertType.setText(vo.certTypeDesc);
            activity.viewBundle.getThis().tvIdNumber.setText(vo.certNum);
            activity.viewBundle.getThis().tvAddress.setText(vo.contactAddress);
            activity.viewBundle.getThis().tvPostCode.setText(vo.zipCode);
            activity.viewBundle.getThis().tvEmail.setText(vo.email);
        }
    }

    @AopDispatcher(QueryScoreCertInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // mount does no view work itself. It packs this activity and a fresh join point into a
        // closure and hands it to the aspect, which calls mount_aroundBody0 through the closure's
        // run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CreditCertificateDetailsActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void finish() {
        super.finish();
        // Pairs the exit with activity_bottom_out, so the screen slides away downward when closed.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
