/*
 * Shows the payment details of a conference order and lets the user attach a payment voucher image
 * and edit the invoice name, tax number and email before submitting. The constructor sets the
 * title and the right-hand button from orderState in state.data. mount fills the pay-info list,
 * voucher image, QR code grid and invoice fields from the two query results. refresh consumes
 * values returned by the photo picker, the image preview and the invoice edit screens. Tapping the
 * button runs sendData, which either compresses and uploads the voucher and then calls
 * payInfoSubmit, or calls invoiceInfoSubmit when only invoice fields changed; back dismisses the
 * progress dialog and responds with state.
 */
package com.elrivia.ysb.ui.education.activity;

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
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.utils.CompressUtils;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.VoucherObjectKeyVo;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceOrderInvoiceInfoSubmitDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceOrderPayInfoSubmitDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceOrderPayInfoListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceOrderPayInfoVoucherDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.activity.EmailActivity;
import com.elrivia.ysb.ui.authentication.activity.InvoiceNameActivity;
import com.elrivia.ysb.ui.authentication.activity.InvoiceTaxNoActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.ConferenceOrderPayInfoAdapter;
import com.elrivia.ysb.ui.education.adapter.ConferenceOrderQrCodeAdapter;
import com.elrivia.ysb.ui.education.bundle.ConferenceOrderPayInfoViewBundle;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.StandardDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_conference_order_pay_info)
public class ConferenceOrderPayInfoActivity extends BaseActivity {

    // Woven AspectJ join point metadata
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Set by the component's fillViewBundle; every view access in this class goes through
     * viewBundle.getThis().
     */
    public ViewBundle<ConferenceOrderPayInfoViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Shared request and result map: inputs and results are read from state.data, and values for
     * the next or previous screen are written into state.post.
     */
    State state;
    /**
     * Raw order status string from state.data. For "0", mount blanks the stored voucher and the
     * button depends only on a picked photo, while "1", "2" and "3" also allow submitting
     * invoice-only edits.
     */
    private String orderState;
    /**
     * Static, so one progress dialog reference is shared by all instances of this activity;
     * sendData replaces it unless the current one is showing, and dialogDismiss clears it.
     */
    private static StandardDialog standardDialog;
    /**
     * Set only by refresh, when an invoice field comes back non-empty; nothing in this class
     * resets it, so once true it stays true for the activity's life.
     */
    private boolean invoiceMessageIsChange;
    /**
     * Voucher and invoice data from the voucher query, set in mount. The invoice row clicks,
     * refresh and the submit paths read it without a null check, and mount disables those rows
     * when it is null.
     */
    private VoucherObjectKeyVo objectKeyVo;
    /**
     * Locally chosen voucher photo from the picker; null means there is no new voucher to upload.
     */
    private ImageItemVo imageItemVo;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point descriptions for mount, payInfoSubmit and invoiceInfoSubmit
     * once, from the static initializer, before any instance can call them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ConferenceOrderPayInfoActivity.java", ConferenceOrderPayInfoActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                        "com.elrivia.ysb.ui.education.activity.ConferenceOrderPayInfoActivity", "", "", "", "void"), 128);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "payInfoSubmit",
                        "com.elrivia.ysb.ui.education.activity.ConferenceOrderPayInfoActivity", "", "", "", "void"), 370);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invoiceInfoSubmit",
                        "com.elrivia.ysb.ui.education.activity.ConferenceOrderPayInfoActivity", "boolean", "isChange", "",
                        "void"), 393);
    }

    /**
     * Requires state.data to hold a non-null String under "orderState", because switching on a
     * null String throws NullPointerException. Only the default case, for an unrecognised status,
     * hides the right-hand button and disables the three invoice rows.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        orderState = (String) state.data.get("orderState");
        //待支付（0）、已支付（1、2）、支付审核中（3）
        switch (orderState) {
            case "0":
                viewBundle.getThis().ctb_title_bar.setTitle(this.getString(R.string.str_payment));
                viewBundle.getThis().tv_right.setVisibility(View.VISIBLE);
                break;
            case "1":
                viewBundle.getThis().ctb_title_bar.setTitle(this.getString(R.string.str_paid));
                viewBundle.getThis().tv_right.setVisibility(View.VISIBLE);
                break;
            case "3":
                viewBundle.getThis().ctb_title_bar.setTitle(this.getString(R.string.str_in_review));
                viewBundle.getThis().tv_right.setVisibility(View.VISIBLE);
                break;
            case "2":
                viewBundle.getThis().ctb_title_bar.setTitle(this.getString(R.string.str_paid));
                viewBundle.getThis().tv_right.setVisibility(View.VISIBLE);
                break;

            // For example, orderState "5" gets the str_payment title, no submit button and
            // read-only invoice rows.
            default:
                viewBundle.getThis().ctb_title_bar.setTitle(this.getString(R.string.str_payment));
                viewBundle.getThis().tv_right.setVisibility(View.GONE);
                viewBundle.getThis().ll_invoice_name.setEnabled(false);
                viewBundle.getThis().ll_invoice_tax_no.setEnabled(false);
                viewBundle.getThis().ll_email.setEnabled(false);
                break;
        }
        if (state.data.containsKey("title")) {
            String title = (String) state.data.get("title");
            viewBundle.getThis().ctb_title_bar.setTitle(title);
        }

        SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(viewBundle.getThis().rv_information, false);
        SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(viewBundle.getThis().rv_qr_code, false);
        // Every status starts with the button disabled; refresh enables it once a photo is chosen
        // or the invoice data changes.
        viewBundle.getThis().tv_right.setText(this.getString(R.string.str_complete));
        viewBundle.getThis().tv_right.setEnabled(false);
        viewBundle.getThis().tv_amount.setText((String) state.data.get("allAmount"));

        viewBundle.getThis().ctb_title_bar.setBackArrowClick(view -> back());
    }

    /**
     * Reads the results of both query operations from state by key. For an order in status "0",
     * the stored voucher key is blanked, so no old voucher shows and a tap opens the picker. For
     * any other status with no voucher key, the voucher image is hidden and disabled. A null
     * voucher object disables the voucher and all invoice rows. The scroll view is shown only at
     * the end, after the content has been filled.
     */
    static final void mount_aroundBody0(ConferenceOrderPayInfoActivity activity, JoinPoint joinPoint) {
        List conferenceOrderPayInfoVoList = activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_LIST").rows();
        if (null != conferenceOrderPayInfoVoList && conferenceOrderPayInfoVoList.size() > 0) {
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rv_information, ConferenceOrderPayInfoAdapter.class, conferenceOrderPayInfoVoList);
        }
        activity.objectKeyVo = (VoucherObjectKeyVo) activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_VOUCHER").object();
        if (null != activity.objectKeyVo) {
            if ("0".equals(activity.orderState)) {
                // Blanking the key here also makes the later isEmpty check skip the thumbnail
                // load, and it routes clickView's voucher case away from the remote preview.
                activity.objectKeyVo.setVoucherObjectKey("");
            } else if (TextUtils.isEmpty(activity.objectKeyVo.getVoucherObjectKey())) {
                activity.viewBundle.getThis().iv_voucher.setEnabled(false);
                activity.viewBundle.getThis().iv_voucher.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(activity.objectKeyVo.getVoucherObjectKey())) {
                ImageLoader.loadPermImg(activity.objectKeyVo.getVoucherObjectKey()).size("style/250px_style").into(activity.viewBundle.getThis().iv_voucher);
            }
            if (null != activity.objectKeyVo.getPaymentQrCodeObjectKeyArr() && activity.objectKeyVo.getPaymentQrCodeObjectKeyArr().size() > 0) {
                activity.viewBundle.getThis().ll_qr_code.setVisibility(View.VISIBLE);
                // Lays the payment QR code keys out in a two-column grid; this is the only place
                // ll_qr_code is made visible.
                activity.recyclerLayoutViewOper.grid(activity.viewBundle.getThis().rv_qr_code, ConferenceOrderQrCodeAdapter.class, activity.objectKeyVo.getPaymentQrCodeObjectKeyArr(), 2);
            }
            if (!TextUtils.isEmpty(activity.objectKeyVo.getInvoiceName())) {
                activity.viewBundle.getThis().tv_invoice_name.setText(activity.objectKeyVo.getInvoiceName());
            }
            if (!TextUtils.isEmpty(activity.objectKeyVo.getInvoiceTaxNo())) {
                activity.viewBundle.getThis().tv_invoice_tax_no.setText(activity.objectKeyVo.getInvoiceTaxNo());
            }
            if (!TextUtils.isEmpty(activity.objectKeyVo.getEmail())) {
                activity.viewBundle.getThis().tv_email.setText(activity.objectKeyVo.getEmail());
            }
        } else {
            activity.viewBundle.getThis().iv_voucher.setEnabled(false);
            activity.viewBundle.getThis().iv_voucher.setVisibility(View.INVISIBLE);
            activity.viewBundle.getThis().ll_invoice_name.setEnabled(false);
            activity.viewBundle.getThis().ll_invoice_tax_no.setEnabled(false);
            activity.viewBundle.getThis().ll_email.setEnabled(false);
        }
        activity.viewBundle.getThis().scrollView.setVisibility(View.VISIBLE);
    }

    @AopDispatcher({QueryAcademicConferenceOrderPayInfoListDispatcher.class, QueryAcademicConferenceOrderPayInfoVoucherDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The closure captures this and the join point in that order, matching the casts in
        // ConferenceOrderPayInfoActivity$AjcClosure1.run; mount_aroundBody0 runs only when the
        // aspect invokes that closure.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ConferenceOrderPayInfoActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_voucher, R.id.tv_right, R.id.ll_invoice_name,
            R.id.ll_invoice_tax_no, R.id.ll_email
    })
    void clickView(View view) {
        // A voucher tap has three outcomes, checked in priority order: preview the remote voucher
        // when its key is present, else preview the locally picked photo with delete allowed, else
        // open the single-photo picker.
        switch (view.getId()) {
            case R.id.iv_voucher:
                if (null != objectKeyVo && !TextUtils.isEmpty(objectKeyVo.getVoucherObjectKey())) {
                    List<ImageContentVo> imageList = new ArrayList<>();
                    imageList.add(new ImageContentVo(objectKeyVo.getVoucherObjectKey()));
                    // Posts a one-image list at position 0, with animation data keyed by that same
                    // index 0, so the preview animates from iv_voucher.
                    state.post.put("imageList", imageList);
                    state.post.put("position", 0);
                    Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                    ImageAnimDataVo dataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().iv_voucher);
                    map.put(0, dataVo);
                    state.post.put("IMAGE_ANIM_DATA", map);
                    ContextHandler.goForward(PreviewImageActivity.class, false, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                } else if (imageItemVo != null) {
                    List<ImageContentVo> imageList = new ArrayList<>();
                    imageList.add(new ImageContentVo(imageItemVo));
                    state.post.put("position", 0);
                    state.post.put("imageList", imageList);
                    Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                    ImageAnimDataVo dataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().iv_voucher);
                    map.put(0, dataVo);
                    state.post.put("IMAGE_ANIM_DATA", map);
                    // Marks the image as a local photo and requests delete support; refresh clears
                    // imageItemVo when IMAGE_DELETED later appears in state.data.
                    state.post.put(FieldContent.localPic, true);
                    state.post.put("HINT_BOTTOM_MENU", "HINT_BOTTOM_MENU");
                    state.post.put("IMAGE_NEED_DELETE", "IMAGE_NEED_DELETE");
                    ContextHandler.goForward(PreviewImageActivity.class, false, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                } else {
                    PhotoVo photoVo = new PhotoVo();
                    photoVo.setCrop(false);
                    photoVo.setMultiMode(false);
                    photoVo.setShowCamera(true);
                    // Allows one photo, with no cropping and the camera available; refresh later
                    // keeps only the first entry of PHOTO_LIST.
                    photoVo.setSelectLimit(1);
                    state.post.put("PHOTO_VO", photoVo);
                    state.post.put("PHOTO_SHOW_LONG_VIDEO", false);
                    ContextHandler.goForward(PhotoActivity.class, state);
                }
                break;
            case R.id.tv_right:
                sendData();
                break;
            case R.id.ll_invoice_name:
                // objectKeyVo is dereferenced without a null check, and mount disables these rows
                // when the voucher query returned null. The current value is pre-filled for the
                // edit screen only when it is non-empty.
                if (!TextUtils.isEmpty(objectKeyVo.getInvoiceName())) {
                    state.post.put("invoiceName", objectKeyVo.getInvoiceName());
                }
                ContextHandler.goForward(InvoiceNameActivity.class, state);
                break;
            case R.id.ll_invoice_tax_no:
                if (!TextUtils.isEmpty(objectKeyVo.getInvoiceTaxNo())) {
                    state.post.put("invoiceTaxNo", objectKeyVo.getInvoiceTaxNo());
                }
                ContextHandler.goForward(InvoiceTaxNoActivity.class, state);
                break;
            case R.id.ll_email:
                if (!TextUtils.isEmpty(objectKeyVo.getEmail())) {
                    state.post.put("email", objectKeyVo.getEmail());
                }
                ContextHandler.goForward(EmailActivity.class, state);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_qr_code)
    void clickItemView(RecyclerViewAdapter<String> viewAdapter) {
        List<ImageContentVo> imageList = new ArrayList<>();
        imageList.add(new ImageContentVo(viewAdapter.vo()));
        state.post.put("imageList", imageList);
        state.post.put("position", 0);
        Map<Integer, ImageAnimDataVo> map = new HashMap<>();
        ImageAnimDataVo dataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), viewAdapter.clickView);
        map.put(0, dataVo);
        state.post.put("IMAGE_ANIM_DATA", map);
        ContextHandler.goForward(PreviewImageActivity.class, false, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.get("PHOTO_LIST") != null) {
            List<ImageItemVo> selectedPhotos = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            state.data.remove("PHOTO_LIST");
            // Only the first selected photo is kept; it enables the button and is displayed from
            // its local path.
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                imageItemVo = selectedPhotos.get(0);
                viewBundle.getThis().tv_right.setEnabled(true);
                ImageLoader.loadLocalImg(imageItemVo.getPath()).into(viewBundle.getThis().iv_voucher);
            }
        }

        // Clears the picked photo, restores the add placeholder and disables the button, though
        // the status check at the end can enable the button again.
        if (state.data.containsKey("IMAGE_DELETED")) {
            state.data.remove("IMAGE_DELETED");
            imageItemVo = null;
            viewBundle.getThis().tv_right.setEnabled(false);
            viewBundle.getThis().iv_voucher.setImageResource(R.drawable.img_add_academic);
        }
        if (state.data.containsKey("invoiceName")) {
            String invoiceName = (String) state.data.get("invoiceName");
            state.data.remove("invoiceName");
            // Empty returned values are ignored, so they neither overwrite the stored field nor
            // mark the invoice as changed.
            if (!TextUtils.isEmpty(invoiceName)) {
                objectKeyVo.setInvoiceName(invoiceName);
                viewBundle.getThis().tv_invoice_name.setText(invoiceName);
                invoiceMessageIsChange = true;
            }
        }
        if (state.data.containsKey("invoiceTaxNo")) {
            String invoiceTaxNo = (String) state.data.get("invoiceTaxNo");
            state.data.remove("invoiceTaxNo");
            if (!TextUtils.isEmpty(invoiceTaxNo)) {
                objectKeyVo.setInvoiceTaxNo(invoiceTaxNo);
                viewBundle.getThis().tv_invoice_tax_no.setText(invoiceTaxNo);
                invoiceMessageIsChange = true;
            }
        }
        if (state.data.containsKey("email")) {
            String email = (String) state.data.get("email");
            state.data.remove("email");
            if (!TextUtils.isEmpty(email)) {
                objectKeyVo.setEmail(email);
                viewBundle.getThis().tv_email.setText(email);
                invoiceMessageIsChange = true;
            }
        }
        // Invoice-only edits enable the button just for statuses "1", "2" and "3"; for example,
        // status "2" with a new email enables it, but status "0" with the same edit does not.
        if (invoiceMessageIsChange && ("1".equals(orderState) || "2".equals(orderState) || "3".equals(orderState))) {
            viewBundle.getThis().tv_right.setEnabled(true);
        }
    }

    /**
     * Chooses the submit path: a picked photo with a path is compressed and uploaded, after which
     * payInfoSubmit runs; otherwise invoice changes alone go to invoiceInfoSubmit(false); with
     * neither, no request is sent.
     */
    public void sendData() {
        // Keeps the existing dialog only while it is showing; a null, dialog-less or hidden one is
        // replaced.
        if (standardDialog == null || standardDialog.dialog == null || !standardDialog.dialog.isShowing()) {
            standardDialog = new StandardDialog(ContextHandler.currentActivity(), ContextHandler.currentActivity().getResources().getString(R.string.str_progress_ing));
        }
        //线上数据上传凭证
        if (null != imageItemVo && !TextUtils.isEmpty(imageItemVo.getPath())) {
            //需要压缩的图片集合
            List<String> localList = new ArrayList<>();
            localList.add(imageItemVo.getPath());
            //压缩图片
            CompressUtils.file(localList, compressList -> {
                // The compression callback refills the same list with the compressed files' paths,
                // so uploadVoucher receives those paths instead of the original.
                localList.clear();
                for (int i = 0; i < compressList.size(); i++) {
                    localList.add(((File) compressList.get(i)).getPath());
                }
                uploadVoucher(localList);
            });
        } else {
            //仅改变了发票信息
            if (invoiceMessageIsChange) {
                state.data.put("invoiceName", objectKeyVo.getInvoiceName());
                state.data.put("invoiceTaxNo", objectKeyVo.getInvoiceTaxNo());
                state.data.put("email", objectKeyVo.getEmail());
                invoiceInfoSubmit(false);
            }
        }
    }

    private void uploadVoucher(List<String> localList) {
        // Uploads under the "doctor/ticket/voucher/" prefix. Only the first returned URL is stored
        // as voucherObjectKey, and an empty result or an error dismisses the dialog without
        // submitting.
        OssHandler.uploadOssNoDialog("doctor/ticket/voucher/", localList, new OssCallback() {
            @Override
            public void success(String[] remoteUrl) {
                super.success(remoteUrl);
                if (null != remoteUrl && remoteUrl.length > 0) {
                    state.data.put("voucherObjectKey", remoteUrl[0]);
                    payInfoSubmit();
                } else {
                    dialogDismiss();
                }
            }

            @Override
            public void error() {
                super.error();
                dialogDismiss();
            }
        });
    }

    /**
     * Reads the pay submit result from state.data. On success with edited invoice data, it chains
     * invoiceInfoSubmit(true); on success without edits, it posts state "3" and goes back. A null
     * result or a false operFlag only dismisses the dialog, and the screen stays open.
     */
    static final void payInfoSubmit_aroundBody2(ConferenceOrderPayInfoActivity activity, JoinPoint joinPoint) {
        BaseVo baseVo = (BaseVo) activity.state.data.get("ACADEMIC_CONFERENCE_ORDER_PAY_INFO_SUBMIT");
        if (baseVo != null && baseVo.operFlag) {
            if (activity.invoiceMessageIsChange) {
                activity.state.data.put("invoiceName", activity.objectKeyVo.getInvoiceName());
                activity.state.data.put("invoiceTaxNo", activity.objectKeyVo.getInvoiceTaxNo());
                activity.state.data.put("email", activity.objectKeyVo.getEmail());
                // Passing true makes the invoice body post state "3" and the str_in_review
                // description on success, because a voucher was submitted on this path too.
                activity.invoiceInfoSubmit(true);
            } else {
                activity.state.post.put("state", "3");
                activity.back();
            }
        } else {
            activity.dialogDismiss();
        }
    }

    @AopDispatcher(AcademicConferenceOrderPayInfoSubmitDispatcher.class)
    public void payInfoSubmit() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ConferenceOrderPayInfoActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * On success, isChange true posts status "3" plus its description before going back, while
     * false, the invoice-only path from sendData, goes back without changing the posted status. On
     * failure it only dismisses the dialog.
     */
    static final void invoiceInfoSubmit_aroundBody4(ConferenceOrderPayInfoActivity activity, boolean isChange, JoinPoint joinPoint) {
        BaseVo baseVo = (BaseVo) activity.state.data.get("ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT");
        if (baseVo != null && baseVo.operFlag) {
            if (isChange) {
                activity.state.post.put("state", "3");
                activity.state.post.put("stateDesc", activity.getString(R.string.str_in_review));
            }
            activity.back();
        } else {
            activity.dialogDismiss();
        }
    }

    @AopDispatcher(AcademicConferenceOrderInvoiceInfoSubmitDispatcher.class)
    public void invoiceInfoSubmit(boolean isChange) {
        // isChange is boxed for both the join point and the closure state; the closure unboxes
        // slot 1, so the array order of activity, flag, join point must stay as it is.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(isChange));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, Conversions.booleanObject(isChange), joinPoint};
        weave.aopMethodInvoke(new ConferenceOrderPayInfoActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    private void dialogDismiss() {
        // Dismisses only a showing dialog. The field is always nulled, so the next sendData builds
        // a fresh one.
        if (standardDialog != null && standardDialog.dialog != null && standardDialog.dialog.isShowing()) {
            standardDialog.dismiss();
        }
        standardDialog = null;
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        dialogDismiss();
        ContextHandler.response(state);
        this.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
