/*
 * Share screen for a zone QR code. constructor styles the title bar, sets qrCodeType to "ZONE" in
 * state.data and calls getQrCode. getQrCode runs through the dispatcher aspect with
 * QueryQrCodeDispatcher. Its body reads the QUERY_QR_CODE result and builds two bitmaps: it keeps
 * one for sharing and saving and shows the other. Clicks are debounced and then share to WeChat or
 * save the kept bitmap. The bitmap is recycled when the activity is destroyed.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSpaceShareViewBundle;
import com.elrivia.ysb.ui.personalhomepage.utils.ZoneShareUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_academic_space_share)
public class AcademicSpaceShareActivity extends BaseActivity {
    /**
     * Describes the execution of getQrCode and is used to make each call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    ViewBundle<AcademicSpaceShareViewBundle> viewBundle;
    State state;
    /**
     * The unwrapped QR image used for sharing and saving. It stays null until
     * getQrCode_aroundBody0 finds a non-empty code.
     */
    Bitmap bitmap;
    /**
     * Time in milliseconds of the last accepted click. It starts at 0, so the first click always
     * passes the debounce check.
     */
    private long clickTime;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AcademicSpaceShareActivity.java", AcademicSpaceShareActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "getQrCode",
                "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceShareActivity", "", "", "", "void"), 61);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        viewBundle.getThis().title_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        viewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        viewBundle.getThis().title_bar.setRightText(getString(R.string.str_save_picture));
        viewBundle.getThis().title_bar.setBackArrowClick(view -> back());
        // Stored before getQrCode is called, so the value is already in state.data when the
        // dispatcher-wrapped call runs.
        state.data.put("qrCodeType", "ZONE");

        getQrCode();
    }

    static final void getQrCode_aroundBody0(AcademicSpaceShareActivity activity, JoinPoint point) {
        QrCodeVo qrCodeVo = (QrCodeVo) activity.state.getOperationData("QUERY_QR_CODE").object();
        // A null result or an empty code leaves bitmap and the image view unchanged.
        if (qrCodeVo != null && !TextUtils.isEmpty(qrCodeVo.qrCode)) {
            // The two getBitmap calls differ only in their boolean flag. The false version is kept
            // for sharing and saving, and the true version is only displayed.
            activity.bitmap = ZoneShareUtils.getBitmap(false, qrCodeVo);
            Bitmap bitmapwrap = ZoneShareUtils.getBitmap(true, qrCodeVo);
            activity.viewBundle.getThis().imageView.setImageBitmap(bitmapwrap);
        }

    }

    @AopDispatcher(QueryQrCodeDispatcher.class)
    public void getQrCode() {
        // Body runs through the dispatcher aspect once the QR code has been queried
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicSpaceShareActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_wechat, R.id.ll_friend_circle, R.id.tv_right})
    void click(View view) {
        // Only a click more than 1000 ms after the last accepted one is handled. For example, with
        // clickTime 5000, a click at 5600 is ignored and clickTime stays 5000. A click at 6100
        // (1100 ms later) is accepted and clickTime becomes 6100.
        if (System.currentTimeMillis() - clickTime > 1000) {
            clickTime = System.currentTimeMillis();
        } else {
            return;
        }
        switch (view.getId()) {
            //微信好友
            case R.id.ll_wechat:
                // bitmap is passed as it is, so it is still null here if no QR code was loaded.
                WXShareUtils.shareImage(bitmap, 0, false);
                break;
            //微信朋友圈
            case R.id.ll_friend_circle:
                WXShareUtils.shareImage(bitmap, 1, false);
                break;
            //保存图片
            case R.id.tv_right:
                CommonDownloadPictureViewOper oper = new CommonDownloadPictureViewOper();
                oper.savePicture(bitmap);
                break;
        }
    }

    /**
     * 返回键
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // overridePendingTransition runs after finish so that the exit uses the bottom-out
        // animation.
        ContextHandler.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
        // Cleared after recycling, so the field never points at a recycled bitmap.
        bitmap = null;
    }
}
