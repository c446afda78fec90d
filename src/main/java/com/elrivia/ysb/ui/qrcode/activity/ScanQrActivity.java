/*
 * Runs a ZXing camera scanner, cleans each decoded string and passes it on for analysis through
 * methods annotated with dispatcher classes. The constructor hook sets the layout and binds views.
 * onResume starts the camera and decoding, onStop stops the camera and onDestroy releases the
 * scanner. On a successful scan the phone vibrates and any BOM characters are stripped. The text
 * is then stored as "qrCode" in state.data and sent to signInQrCode or scanQrCode, depending on
 * the "SCAN_TYPE" entry. The shared state field carries inputs and dispatcher results such as
 * "ERROR_MESSAGE" in data, and values to hand back or forward in post.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import android.os.Build;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.QrCodeAnalysisVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DoctorScanQrCodeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SignInQrCodeAnalysisDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QrCodeAnalysisDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.SignServInfoConfirmActivity;
import com.elrivia.ysb.ui.education.activity.SignTicketInfoConfirmActivity;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.dialog.CommonDialog;

import org.jetbrains.annotations.Nullable;

@InjectGroup("GROUP_LOGIN_MEDCHAT")
public class ScanQrActivity extends BaseActivity implements QRCodeView.Delegate {

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Both window calls are limited to API 21 and above because setNavigationBarColor exists
        // only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_white));
        }
        // The layout must be inflated before initView, because every findViewById there searches
        // it and would return null otherwise.
        this.setContentView(R.layout.activity_sacn_qr);
        initView();
    }

    private CustomTitleBar titleBar;
    public TextView tvMyQr;
    public ZXingView zXingView;
    public ImageView ivQrcode;
    public FrameLayout flQrcode;
    public BundleImageView ivHead;
    public TextView tvContext;
    /**
     * Read and written by the dispatcher-annotated methods: data holds scan inputs and results,
     * and post holds values sent on with ContextHandler.
     */
    State state;

    private void initView() {
        zXingView = (ZXingView) findViewById(R.id.zxing_view);
        // Routes the scanner callbacks (success, brightness change and camera error) to this
        // activity.
        zXingView.setDelegate(this);
        ivHead = (BundleImageView) findViewById(R.id.iv_code_head);
        titleBar = (CustomTitleBar) findViewById(R.id.ctb_title_bar);
        ivQrcode = (ImageView) findViewById(R.id.iv_qr_code);

        // The title bar's back arrow runs the same back() as the framework's back hook, so both
        // paths post IS_CHANGE.
        titleBar.setBackArrowClick(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View view) {
                back();
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Flags IS_CHANGE in post before responding, so whatever receives the state sees that
        // something changed.
        this.state.post.put("IS_CHANGE", true);
        ContextHandler.response(this.state);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is restarted on every resume because onStop stops it. startSpotAndShowRect
        // begins decoding and draws the scan frame.
        zXingView.startCamera();
        zXingView.startSpotAndShowRect();
        // When data holds an "end" key, resuming this screen answers at once with the same
        // IS_CHANGE response as back().
        if (this.state.data.containsKey("end")) {
            this.state.post.put("IS_CHANGE", true);
            ContextHandler.response(this.state);
        }

    }


    @Override
    protected void onStop() {
        // Stops the camera before the superclass runs onStop, so the camera is released whenever
        // the screen is no longer visible.
        zXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtil.testInfo("扫描结果为=======>>" + result);
        vibrate();
        String qrCodeStr;
        if (result.startsWith("\ufeff")) {
            // 解决二维码前面存在BOM字符的情况，此字符在软件中是看不到且不会有任何显示的
            qrCodeStr = result.replace("\ufeff", "");
        } else {
            qrCodeStr = result;
        }
        // Stored before either branch runs so the dispatcher-annotated methods can read the
        // cleaned code from state.data.
        state.data.put("qrCode", qrCodeStr);
        // A code scanned for an offline meeting's sign-in (SigninActivity's SCAN_TYPE) is read as
        // a sign-in code.
        if ("SIGN_IN".equals(state.data.get("SCAN_TYPE"))) {
            // The return keeps a sign-in code from also going through scanQrCode.
            signInQrCode();
            return;
        }
        //解析二维码数据
        scanQrCode();
    }

    /**
     * The body is empty; any handling of the code comes from the DoctorScanQrCodeDispatcher named
     * in the annotation.
     */
    @AopDispatcher(DoctorScanQrCodeDispatcher.class)
    public void scanQrCode() {
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds to signal that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtil.testInfo("打开相机出错");
    }

    @AopDispatcher(QrCodeAnalysisDispatcher.class)
    void analysisQrCode() {
        // After a failed analysis, restarts decoding so another code can be scanned. It also
        // removes ERROR_MESSAGE so a stale error is not seen again on the next pass.
        if (state.data.containsKey("ERROR_MESSAGE")) {
            zXingView.startSpot();
            state.data.remove("ERROR_MESSAGE");
        }
    }

    /**
     * 签到二维码解析结果回调
     */
    @AopDispatcher(SignInQrCodeAnalysisDispatcher.class)
    void signInQrCode() {
        // On error, shows the message with only a confirm button. Decoding restarts and the error
        // is cleared only when the dialog is dismissed, so no new scan starts while the message is
        // on screen.
        if (state.data.containsKey("ERROR_MESSAGE")) {
            CommonDialog dialog = new CommonDialog(ContextHandler.currentActivity(), (String) state.data.get("ERROR_MESSAGE"), null);
            dialog.setButtonContent(ContextHandler.currentActivity().getResources().getString(R.string.str_confirm), "");
            dialog.show();
            dialog.setOnDismissListener(dialogInterface -> {
                zXingView.startSpot();
                state.data.remove("ERROR_MESSAGE");
            });
        } else {
            // On success, copies the code and the offline meeting id into post for the next
            // screen.
            state.post.put("qrCode", state.data.get("qrCode"));
            state.post.put(FieldContent.eduOfflineMeetingId, state.data.get(FieldContent.eduOfflineMeetingId));
            // The screen is chosen by the analysisType of the stored analysis result. "TICKET"
            // opens the ticket confirm screen, and any other value, including null, opens the
            // service confirm screen.
            if ("TICKET".equals(((QrCodeAnalysisVo) state.getOperationData("EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS").object()).analysisType)) {
                ContextHandler.goForward(SignTicketInfoConfirmActivity.class, state);
            } else {
                ContextHandler.goForward(SignServInfoConfirmActivity.class, state);
            }
        }
    }

}
