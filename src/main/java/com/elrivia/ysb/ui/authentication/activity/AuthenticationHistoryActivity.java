/*
 * Shows the authentication history screen: a vertical list bound to the custom refresh layout,
 * plus a QR code image sized to the screen. The constructor stage stores the qrCodeType in shared
 * state, and render sets up the list. Mount is annotated with two dispatchers; it reads the
 * QUERY_QR_CODE result, encodes it as a bitmap and then calls state.update.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.graphics.Bitmap;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.service.dispatcher.data.certificate.AuthenticationHistoryDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.adapter.AuthenticationHistoryAdapter;
import com.elrivia.ysb.ui.authentication.bundle.AuthenticationHistoryBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.google.zxing.WriterException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_authentication_history)
public class AuthenticationHistoryActivity extends BaseActivity {
    /**
     * Static join-point description for mount. ajc$preClinit fills it once in the static
     * initializer, before any mount call builds a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Static, so the last encoded bitmap is shared by every instance and outlives the activity; it
     * starts null and keeps its previous value when encoding fails.
     */
    public static Bitmap qrCodeBitmap;
    State state;
    ViewBundle<AuthenticationHistoryBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AuthenticationHistoryActivity.java", AuthenticationHistoryActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                        "com.elrivia.ysb.ui.authentication.activity.AuthenticationHistoryActivity", "", "", "", "void"), 66);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        state.data.put("qrCodeType", "AUTH");
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        recyclerLayoutViewOper.vertical(viewBundle.getThis().customRefreshLayout, AuthenticationHistoryAdapter.class,null);
    }

    static final void mount_aroundBody0(AuthenticationHistoryActivity activity, JoinPoint point) {
        // Expects the QUERY_QR_CODE operation data to hold a QrCodeVo; the cast runs before the
        // try, so only a WriterException is caught.
        QrCodeVo qrCodeVo = (QrCodeVo) activity.state.getOperationData("QUERY_QR_CODE").object();
        try {
            String qrCode = qrCodeVo.qrCode;
            int screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
            // The side length is 0.67 of the screen width, truncated to an int: a 1080-pixel-wide
            // screen gives 723 (0.67 × 1080 = 723.6).
            qrCodeBitmap = EncodingHandler.createQRCode(qrCode, (int) (0.67 * screenWidth));
        } catch (WriterException e1) {
            e1.printStackTrace();
        }
        // Runs whether or not encoding succeeded, so the view refreshes even when qrCodeBitmap
        // keeps its earlier value.
        activity.state.update();
    }

    @AopDispatcher({AuthenticationHistoryDispatcher.class, QueryQrCodeDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // Runs the body through the dispatcher aspect so the annotated dispatchers execute first
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The argument array becomes the closure state that run unpacks as the activity and the
        // join point; the aspect's aopMethodInvoke controls when mount_aroundBody0 executes.
        weave.aopMethodInvoke(new AuthenticationHistoryActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
