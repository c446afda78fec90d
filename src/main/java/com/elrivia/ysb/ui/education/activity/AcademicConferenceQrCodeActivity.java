/*
 * Shows an academic conference's title, sign-in time, logo and a QR code for it. constructor reads
 * the conference VO that the caller left in state.data and fills the title bar, texts and both
 * logo images. It also writes qrCodeType and extId into the shared State. mount is wrapped by
 * QueryQrCodeDispatcher and reads that dispatcher's "QUERY_QR_CODE" result from the same State. If
 * the result holds non-empty QR text, mount encodes it into a bitmap sized from the screen width.
 * finish adds a bottom-out exit animation.
 */
package com.elrivia.ysb.ui.education.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.vo.AcademicConferenceRecommandVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceQrCodeBundle;
import com.google.zxing.WriterException;

@InjectLayout(R.layout.activity_academic_conference_qr_code)
public class AcademicConferenceQrCodeActivity extends BaseActivity {

    ViewBundle<AcademicConferenceQrCodeBundle> viewBundle;
    State state;
    AcademicConferenceRecommandVo academicConferenceRecommandVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        // Precondition: the caller must store an AcademicConferenceRecommandVo under
        // FieldContent.data. A missing entry yields null, and the next line then throws a
        // NullPointerException.
        academicConferenceRecommandVo = (AcademicConferenceRecommandVo) state.data.get(FieldContent.data);
        viewBundle.getThis().tvMainDesc.setText(academicConferenceRecommandVo.getAcademicConferenceTitle());
        viewBundle.getThis().tvSubDesc.setText(academicConferenceRecommandVo.getSignDatetime());
        // The same logo is loaded twice, once into the header image and once into the image shown
        // beside the code, both with the same size string.
        ImageLoader.loadPermImg(academicConferenceRecommandVo.getAcademicConferenceLogo()).size("style/500w_style").into(viewBundle.getThis().ivHead);
        ImageLoader.loadPermImg(academicConferenceRecommandVo.getAcademicConferenceLogo()).size("style/500w_style").into(viewBundle.getThis().ivCodeHead);
        state.data.put("qrCodeType", "ACADEMIC_CONFERENCE");
        state.data.put("extId", academicConferenceRecommandVo.getAcademicConferenceId());
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(QueryQrCodeDispatcher.class)
    void mount() {
        QrCodeVo vo = (QrCodeVo) state.getOperationData("QUERY_QR_CODE").object();
        // A null result or blank QR text leaves ivQrcode untouched instead of drawing an empty
        // code.
        if (vo == null || TextUtils.isEmpty(vo.qrCode)) {
            return;
        }
        try {
            // QR code is drawn at two thirds of the screen width
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode(vo.qrCode, (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.67));
            viewBundle.getThis().ivQrcode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish so the closing transition uses the bottom-out
        // animation instead of the default one.
        this.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
