/*
 * Fills the identity-verification screen from a QueryServIdentityInfoVo and copies related values
 * into the shared State and the logged-in LoginInfoVo. init must run first to keep the context and
 * wire the title bar's right icon. initData then writes ids and flags into state, fills status and
 * identity details inside the findServIdentityVo callback, and calls initAuthInfo to lay out the
 * auth-mode panel. For the QR_CODE mode, queryQrCode hands a closure of its body to the dispatcher
 * aspect. That body reads the QUERY_QR_CODE result from state, draws the QR bitmap and shows or
 * closes the QR dialog according to the stored authFlag. The dialog and bitmap live in fields so
 * showQrDialog and dismissDialog reuse them.
 */
package com.elrivia.ysb.service.viewoper.personal;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.model.vo.QueryServIdentityInfoVo;
import com.elrivia.ysb.model.vo.ServAuthInfoVo;
import com.elrivia.ysb.model.vo.ServIdentityInfoIdentityVo;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.ui.authentication.bundle.IdentityVerificationBundle;
import com.elrivia.ysb.ui.personalhomepage.utils.ServUtils;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;
import com.elrivia.ysb.view.dialog.IdentityAuthBottomDialog;
import com.elrivia.ysb.view.dialog.QrCodeAuthDialog;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 身份认证 View处理
 */
public class AuthenticationViewOper {
    // AspectJ join point for queryQrCode
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Stored by init and used for colours, strings and the dialog, so init must come before
     * initData and showQrDialog.
     */
    Context context;
    /**
     * Must be set before initData runs, since initData, initAuthInfo, the feedback link, the
     * title-bar dialog and the QR body all read or write its data and post maps.
     */
    State state;
    /**
     * Built on first use by showQrDialog with whatever qrCodeBitmap holds at that moment, then
     * reused; a bitmap drawn later is not handed to an existing dialog.
     */
    private QrCodeAuthDialog qrCodeAuthDialog;
    /**
     * Null until the QR body has encoded a code; replaced on each successful encode.
     */
    private Bitmap qrCodeBitmap;

    static {
        // Builds the static join-point description for queryQrCode once, at class load, before any
        // instance can call it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AuthenticationViewOper.java", AuthenticationViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "queryQrCode",
                        "com.elrivia.ysb.service.viewoper.personal.AuthenticationViewOper",
                        "com.elrivia.framework.bundle.ViewBundle", "viewBundle", "", "void"), 277);
    }

    /**
     * The click lambda reads the state field when the icon is tapped, not when init runs, so state
     * may be assigned after init.
     */
    public void init(Context context, ViewBundle<IdentityVerificationBundle> viewBundle) {
        this.context = context;
        viewBundle.getThis().title_bar.setOnRightIconClick(v -> new IdentityAuthBottomDialog(context, state).show());
    }

    /**
     * Publishes the identity id and the history and auth flags to state.data and the whole vo to
     * state.post, then fills the header. initAuthInfo is called right after the identity lookup is
     * requested, not from inside its callback.
     */
    public void initData(ViewBundle<IdentityVerificationBundle> viewBundle, QueryServIdentityInfoVo identityInfoVo) {
        state.data.put("servIdentityId", identityInfoVo.servIdentityId);
        LoginInfoVo loginInfoVo = ServShareData.loginInfoVo();
        state.post.put("identityInfo", identityInfoVo);
        state.data.put("isHaveIdentityHis", identityInfoVo.isHaveIdentityHis);
        state.data.put("authFlag", identityInfoVo.authFlag);

        // The right icon is shown only when ServUtils.isSale returns false for this identity id.
        viewBundle.getThis().title_bar.setRightIconVisibility(!ServUtils.isSale(identityInfoVo.servIdentityId));
        //个人信息
        ImageLoader.loadHeader(loginInfoVo.servIcon).error(R.drawable.img_head_man_stroke).into(viewBundle.getThis().servIcon);
        viewBundle.getThis().tvName.setText(identityInfoVo.servName);
        ServIdentityShareData.findServIdentityVo(identityInfoVo.servIdentityId, servIdentityVo -> {
            viewBundle.getThis().tvIdentity.setText(servIdentityVo.servIdentityName);
            //认证状态
            String currentServIdentityStatus = identityInfoVo.authFlag;
            switch (currentServIdentityStatus) {
                case "Y":
                    //已认证
                    ServShareData.loginInfoVo().authFlag = "Y";
                    viewBundle.getThis().tvAuthStatus.setText(ContextHandler.currentActivity().getString(R.string.str_authenticated));
                    viewBundle.getThis().tvAuthStatus.setTextColor(ContextCompat.getColor(context, R.color.color_46c01b));
                    viewBundle.getThis().tvChangeAuth.setVisibility(View.GONE);
                    if (!"SCIENCE".equals(servIdentityVo.servIdentityType)) {
                        viewBundle.getThis().tvFeedback.setVisibility(View.VISIBLE);
                        initFeedback(viewBundle.getThis(), servIdentityVo.servIdentityType);
                    } else {
                        viewBundle.getThis().tvFeedback.setVisibility(View.GONE);
                    }
                    break;
                case "F":
                    //认证失败
                    viewBundle.getThis().tvAuthStatus.setText(ContextHandler.currentActivity().getString(R.string.str_auth_failure));
                    viewBundle.getThis().tvAuthStatus.setTextColor(ContextCompat.getColor(context, R.color.color_f43531));
                    viewBundle.getThis().tvFeedback.setVisibility(View.GONE);
                    viewBundle.getThis().tvChangeAuth.setVisibility(View.GONE);
                    break;
                case "Z":
                    //认证中
                    viewBundle.getThis().tvAuthStatus.setText(ContextHandler.currentActivity().getString(R.string.str_in_authentication));
                    viewBundle.getThis().tvAuthStatus.setTextColor(ContextCompat.getColor(context, R.color.color_ffc701));
                    // Only the in-progress status Z shows the change-auth entry.
                    viewBundle.getThis().tvChangeAuth.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tvFeedback.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // All three detail blocks are hidden first so that only one is shown below; a SALE
            // identity reuses the science block.
            viewBundle.getThis().llDoctor.setVisibility(View.GONE);
            viewBundle.getThis().llScience.setVisibility(View.GONE);
            viewBundle.getThis().llStudent.setVisibility(View.GONE);
            ServIdentityInfoIdentityVo servIdentityInfo = identityInfoVo.servIdentityInfo;
            // Any type other than SALE, SCIENCE and STUDENT falls into default and is shown with
            // the hospital fields. SALE stores workUnit in state.data as mainDesc instead of
            // setting tempMainDesc.
            switch (servIdentityVo.servIdentityType) {
                default:
                    //点执业身份时
                    viewBundle.getThis().llDoctor.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tvHospital.setText(servIdentityInfo.hospitalName);
                    SubjectShareData.findSubjectName(servIdentityInfo.subjectId, s -> {
                        viewBundle.getThis().tvSubject.setText(s);
                    });
                    viewBundle.getThis().tvProfTitle.setText(servIdentityInfo.hospitalTitle);
                    viewBundle.getThis().tvDuty.setText(servIdentityInfo.duty);
                    ServShareData.loginInfoVo().tempMainDesc = servIdentityInfo.hospitalName;
                    break;
                case "SALE":
                    viewBundle.getThis().llScience.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tvUnit.setText(servIdentityInfo.workUnit);
                    state.data.put("mainDesc", servIdentityInfo.workUnit);
                    break;
                case "SCIENCE":
                    //点科学推广
                    viewBundle.getThis().llScience.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tvUnit.setText(servIdentityInfo.workUnit);
                    ServShareData.loginInfoVo().tempMainDesc = servIdentityInfo.workUnit;
                    break;
                case "STUDENT":
                    //点医学生时
                    viewBundle.getThis().llStudent.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tvSchool.setText(servIdentityInfo.schoolName);
                    SubjectShareData.findSubjectName(servIdentityInfo.subjectId, s -> {
                        viewBundle.getThis().tvStuSubject.setText(s);
                    });
                    EducationShareData.findEducationName(servIdentityInfo.educationId, s -> {
                        viewBundle.getThis().tvEducation.setText(s);
                    });
                    viewBundle.getThis().tvEntranceYear.setText(servIdentityInfo.enrolYear);
                    ServShareData.loginInfoVo().tempMainDesc = servIdentityInfo.schoolName;
                    break;
            }
            // Runs after tempMainDesc was set above; for an authenticated identity it clears
            // tempMainDesc again and moves the matching value into mainDesc.
            updateInMainInfo(identityInfoVo, servIdentityVo.servIdentityType);
        });
        initAuthInfo(viewBundle, identityInfoVo.servAuthInfo);
    }

    /**
     * Hides both images and the QR frame first, then lets authMode choose the label text. CERT and
     * QR_CODE also show their own content. authMode must be non-null for the switch.
     */
    private void initAuthInfo(ViewBundle<IdentityVerificationBundle> viewBundle, ServAuthInfoVo servAuthInfo) {
        // An empty authModeDesc leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(servAuthInfo.authModeDesc)) {
            viewBundle.getThis().tvAuthModeDesc.setText(servAuthInfo.authModeDesc);
        }
        if (!TextUtils.isEmpty(servAuthInfo.authText)) {
            viewBundle.getThis().tvAuthText.setVisibility(View.VISIBLE);
            viewBundle.getThis().tvAuthText.setText(servAuthInfo.authText);
        } else {
            viewBundle.getThis().tvAuthText.setVisibility(View.GONE);
        }

        viewBundle.getThis().ivImageOne.setVisibility(View.GONE);
        viewBundle.getThis().ivImageTwo.setVisibility(View.GONE);
        viewBundle.getThis().flCode.setVisibility(View.GONE);
        switch (servAuthInfo.authMode) {
            case "INVITE":
                viewBundle.getThis().tvAuthTextDesc.setText(ContextHandler.currentActivity().getString(R.string.str_invite_people));
                break;
            case "CERT":
                viewBundle.getThis().tvAuthText.setVisibility(View.GONE);
                viewBundle.getThis().tvAuthTextDesc.setText(ContextHandler.currentActivity().getString(R.string.str_upload_certificate));
                // authImageArr must be non-null. Every path becomes an ImageContentVo under
                // imageList in state.post, but only the first two are displayed.
                List<String> authImageArr = servAuthInfo.authImageArr;
                List<ImageContentVo> imageContentVos = new ArrayList<>();
                for (String imagePath : authImageArr) {
                    imageContentVos.add(new ImageContentVo(imagePath));
                }
                state.post.put("imageList", imageContentVos);
                // A single image goes into ivImageTwo, not ivImageOne. With two or more, the first
                // two fill both views in order; for example, three paths show paths 0 and 1 only.
                switch (authImageArr.size()) {
                    case 0:
                        viewBundle.getThis().ivImageOne.setVisibility(View.GONE);
                        viewBundle.getThis().ivImageTwo.setVisibility(View.GONE);
                        viewBundle.getThis().flRootView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        viewBundle.getThis().ivImageTwo.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(authImageArr.get(0)).size("style/500w_style").into(viewBundle.getThis().ivImageTwo);
                        viewBundle.getThis().flRootView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        viewBundle.getThis().ivImageOne.setVisibility(View.VISIBLE);
                        viewBundle.getThis().ivImageTwo.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(authImageArr.get(0)).size("style/500w_style").into(viewBundle.getThis().ivImageOne);
                        ImageLoader.loadPermImg(authImageArr.get(1)).size("style/500w_style").into(viewBundle.getThis().ivImageTwo);
                        viewBundle.getThis().flRootView.setVisibility(View.VISIBLE);
                        break;
                }
                // Returns early, so the shared flRootView line at the end is skipped; each size
                // branch above has already made flRootView visible.
                return;
            case "QR_CODE":
                viewBundle.getThis().tvAuthText.setVisibility(View.GONE);
                viewBundle.getThis().flCode.setVisibility(View.VISIBLE);
                viewBundle.getThis().tvAuthTextDesc.setText(ContextHandler.currentActivity().getString(R.string.str_qr_code));
                // Only the AUTH type is stored here; the QR bitmap itself comes from the
                // dispatched body, not from this method.
                state.data.put("qrCodeType", "AUTH");
                queryQrCode(viewBundle);
                break;
            case "HELP":
                viewBundle.getThis().tvAuthTextDesc.setText(ContextHandler.currentActivity().getString(R.string.str_certificate_people));
                break;
            case "SCORE":
                viewBundle.getThis().tvAuthTextDesc.setText(ContextHandler.currentActivity().getString(R.string.str_certificate_num));
                break;
            case "SALE":
                viewBundle.getThis().tvAuthTextDesc.setText(ContextHandler.currentActivity().getString(R.string.str_staff));
                break;
            case "SYS":
                viewBundle.getThis().tvAuthTextDesc.setText(ContextHandler.currentActivity().getString(R.string.str_certificate_people));
                break;
            default:
                break;
        }
        // Reached by every mode except CERT, including unknown ones, which only get the root view
        // shown.
        viewBundle.getThis().flRootView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a join point for this call and passes a closure holding this, the bundle and the join
     * point to DispatcherAspectWeave; the drawing work is in queryQrCode_aroundBody0, which the
     * closure calls.
     */
    @AopDispatcher(QueryQrCodeDispatcher.class)
    private void queryQrCode(ViewBundle<IdentityVerificationBundle> viewBundle) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, viewBundle);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the slots that AuthenticationViewOper$AjcClosure1.run reads: 0 is
        // the operator, 1 the bundle and 2 the join point.
        Object[] args = {this, viewBundle, joinPoint};
        weave.aopMethodInvoke(new AuthenticationViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Expects the QUERY_QR_CODE operation result in state to hold a QrCodeVo. It encodes that code
     * at 67% of the screen width and shows it with the login icon. The QR dialog is then shown
     * only while authFlag is Z; otherwise a dialog already showing is closed.
     */
    static final void queryQrCode_aroundBody0(AuthenticationViewOper oper, ViewBundle viewBundle, JoinPoint joinPoint) {
        try {
            // The code is the QUERY_QR_CODE answer's, as the other QR screens read it.
            String qrCode = ((QrCodeVo) oper.state.getOperationData("QUERY_QR_CODE").object()).qrCode;
            // Example: a screen 1080 pixels wide gives (int)(0.67 × 1080) = (int)723.6 = 723 as
            // the QR size.
            int size = (int) (0.67 * DeviceUtil.getScreenWidth(ContextHandler.currentActivity()));
            oper.qrCodeBitmap = EncodingHandler.createQRCode(qrCode, size);
            ((IdentityVerificationBundle) viewBundle.getThis()).ivQrCode.setImageBitmap(oper.qrCodeBitmap);
            ImageLoader.loadHeader(ServShareData.loginInfoVo().servIcon).into(((IdentityVerificationBundle) viewBundle.getThis()).ivCodeHead);
            // Depends on initData having put authFlag into state.data; if the key is missing,
            // toString throws NullPointerException.
            if (oper.state.data.get("authFlag").toString().equals("Z")) {
                oper.showQrDialog();
            } else {
                if (oper.qrCodeAuthDialog != null && oper.qrCodeAuthDialog.isShowing()) {
                    oper.qrCodeAuthDialog.dismiss();
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the dialog on the first call and shows it only when it is not already showing, so
     * repeated calls open no second dialog.
     */
    public void showQrDialog() {
        if (qrCodeAuthDialog == null) {
            qrCodeAuthDialog = new QrCodeAuthDialog(context, qrCodeBitmap);
        }
        if (!qrCodeAuthDialog.isShowing()) {
            qrCodeAuthDialog.show();
        }
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void dismissDialog() {
        if (qrCodeAuthDialog != null) {
            qrCodeAuthDialog.dismiss();
        }
    }

    /**
     * 意见反馈
     */
    private void initFeedback(IdentityVerificationBundle viewBundle, String identityType) {
        // The text and data type depend on identity: STUDENT uses the student string with SM, and
        // any other type uses the doctor string with HM. The type is put into state.post before
        // that state is passed to FeedbackActivity on click.
        SpannableStringBuilder feedback;
        String dataType;
        if ("STUDENT".equals(identityType)) {
            dataType = "SM";
            feedback = new SpannableStringBuilder(context.getString(R.string.str_student_feedback));
        } else {
            dataType = "HM";
            feedback = new SpannableStringBuilder(context.getString(R.string.str_doctor_feedback));
        }
        state.post.put(FieldContent.type, dataType);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The flag goes into state.post before goForward passes the state on, and the
                // transition override runs after goForward on the then-current activity.
                state.post.put("ACTIVITY_BOTTOM_OUT", true);
                ContextHandler.goForward(FeedbackActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Uses the paint's link colour and drops the underline that ClickableSpan would
                // otherwise draw.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // Only the text after the last ASCII comma, or after the last full-width comma when there
        // is none, becomes the link. With neither, the whole string is linked, and an ASCII comma
        // wins even if a full-width one comes later. Example: in "Wrong? ,Feedback", of length 16,
        // the comma is at index 7, so the span covers 8 to 16.
        String string = feedback.toString();
        int startIndex = 0;
        int length = string.length();
        String flag = ",";
        if (string.contains(flag)) {
            startIndex = string.lastIndexOf(flag) + 1;
        } else if (string.contains("，")) {
            flag = "，";
            startIndex = string.lastIndexOf(flag) + 1;
        }
        // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end join the click and colour spans.
        feedback.setSpan(clickableSpan, startIndex, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        feedback.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_007aff)), startIndex, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        viewBundle.tvFeedback.setText(feedback);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        viewBundle.tvFeedback.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 存储所有认证完成后的执业身份
     */
    private void updateInMainInfo(QueryServIdentityInfoVo appIdentifyDetailVO, String identityType) {
        // Acts only when authFlag is Y and the type is non-empty. It then clears tempMainDesc,
        // copies the identity's hospital, unit or school to mainDesc, and sets isHaveChannel for
        // DOCTOR and STUDENT. servIdentityType is recorded for any type, including SALE, which
        // leaves mainDesc unchanged.
        if ("Y".equals(appIdentifyDetailVO.authFlag)
                && !TextUtils.isEmpty(identityType)) {
            ServShareData.loginInfoVo().tempMainDesc = "";
            switch (identityType) {
                case "DOCTOR":
                    //点执业身份时
                    ServShareData.loginInfoVo().mainDesc = appIdentifyDetailVO.servIdentityInfo.hospitalName;
                    ServShareData.loginInfoVo().isHaveChannel = true;
                    break;
                case "SCIENCE":
                    //点科学推广
                    ServShareData.loginInfoVo().mainDesc = appIdentifyDetailVO.servIdentityInfo.workUnit;
                    break;
                case "STUDENT":
                    //点医学生时
                    ServShareData.loginInfoVo().mainDesc = appIdentifyDetailVO.servIdentityInfo.schoolName;
                    ServShareData.loginInfoVo().isHaveChannel = true;
                    break;
                default:
                    break;
            }
            ServShareData.loginInfoVo().servIdentityType = identityType;
        }
    }

}
