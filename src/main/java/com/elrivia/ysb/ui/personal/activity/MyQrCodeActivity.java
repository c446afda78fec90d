/*
 * Shows the logged-in service's own QR code. constructor seeds the state with the service name,
 * the fixed type OWN and the service id as extId, then initialises the view service with the
 * bundle. mount is annotated with the query dispatcher and the bundle data dispatcher, and it
 * hands the drawing step to the dispatcher aspect through a closure. mountBody draws the code from
 * the QUERY_QR_CODE result, or from a cached value when that result is empty. Two click handlers
 * open more options and close the screen.
 */
package com.elrivia.ysb.ui.personal.activity;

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
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.service.dispatcher.data.common.ViewBundleDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personal.bundle.MyQrCodeBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_my_qr_code)
public class MyQrCodeActivity extends BaseActivity {
    /**
     * Static join-point description of mount, built once by the static initialiser and reused on
     * every mount call.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;
    @InjectService
    MyQrCodeViewOper myQrCodeViewOper;
    ViewBundle<MyQrCodeBundle> viewBundle;
    State state;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyQrCodeActivity.java", MyQrCodeActivity.class);
        // Describes mount as a void, parameterless method execution in this class.
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.personal.activity.MyQrCodeActivity", "", "", "",
                "void"), 59);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // state, viewBundle and myQrCodeViewOper must already be non-null here, because nothing in
        // this class assigns them.
        state.data.put("servName", ServShareData.loginInfoVo().servName);
        state.data.put("qrCodeType", "OWN");
        state.data.put("extId", ServShareData.loginInfoVo().servId);
        myQrCodeViewOper.init(viewBundle.getThis());
    }

    @AopDispatcher(value = {QueryQrCodeDispatcher.class, ViewBundleDataDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // runs mountBody through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(mountStaticPart, this, this);
        // mount never calls mountBody directly. The drawing happens only if aopMethodInvoke runs
        // the closure, which carries this activity and the join point.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new MyQrCodeActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void mountBody(MyQrCodeActivity activity, JoinPoint joinPoint) {
        // getOperationData must return a non-null holder for QUERY_QR_CODE, or object() throws;
        // the object inside it may be null.
        QrCodeVo qrCodeVo = (QrCodeVo) activity.state.getOperationData("QUERY_QR_CODE").object();
        // The fresh query result wins. The cached QR_CODE_KEY value is used only when the result
        // is null or its qrCode is empty. For example, with a null result and an empty cache, the
        // image view is left unchanged.
        if (qrCodeVo != null && !TextUtils.isEmpty(qrCodeVo.qrCode)) {
            activity.myQrCodeViewOper.createQrCode(activity.viewBundle.getThis().ivQrcode, qrCodeVo.qrCode);
        } else {
            String cachedQrCode = SharedPreferenceUtil.getValue("QR_CODE_KEY");
            if (!TextUtils.isEmpty(cachedQrCode)) {
                activity.myQrCodeViewOper.createQrCode(activity.viewBundle.getThis().ivQrcode, cachedQrCode);
            }

        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickMore(View view){
        // Passes the activity itself to the view service for the more-options action.
        myQrCodeViewOper.moreOperation(this);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_back_arrow)
    void clickBack(View view){
        ContextHandler.finish();
    }
}
