/*
 * Drives a paged list of authentication history records. getItem reads the rows stored under
 * "QUERY_SERV_IDENTITY_HIS_LIST" and drops those with auth mode SALE. getPaging reads the paging
 * for the same key, and refresh, tied to AuthenticationHistoryDispatcher, tells the adapter its
 * data changed. bindView fills one row: it resolves the identity type through
 * ServIdentityShareData, and inside that callback it sets the header, name and date, then an
 * auth-mode section, a status label and identity-specific rows. Rows are reused, so several views
 * are reset before a branch decides whether to show them again.
 */
package com.elrivia.ysb.ui.authentication.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.AuthenticationHistoryVo;
import com.elrivia.ysb.model.vo.ServIdentityInfoIdentityVo;
import com.elrivia.ysb.service.dispatcher.data.certificate.AuthenticationHistoryDispatcher;
import com.elrivia.ysb.ui.authentication.activity.AuthenticationHistoryActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

/**
 * Same layout as getLayoutResId in the companion component class, which assigns the fields below.
 */
@InjectLayout(R.layout.item_authentication_history)
public class AuthenticationHistoryAdapter {


    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView ivHead;

    @InjectView(id = R.id.tv_name)
    TextView tvName;

    @InjectView(id = R.id.tv_date)
    TextView tvDate;

    /**
     * Holds the text label for the auth mode, although its name suggests an image.
     */
    @InjectView(id = R.id.iv_auth_type)
    TextView ivAuthType;

    @InjectView(id = R.id.tv_auth_type_desc)
    TextView tvAuthTypeDesc;

    @InjectView(id = R.id.tv_auth_type_info)
    TextView tvAuthTypeInfo;

    @InjectView(id = R.id.ll_image)
    LinearLayout llImage;

    /**
     * Shown only for QR_CODE rows, where the servIcon header is loaded into it.
     */
    @InjectView(id = R.id.iv_head_qr)
    SpecialShapeImageView ivHeadQr;//二维码携带信息

    /**
     * The three image views are marked for adapter click handling. Which of them are visible, and
     * what they show, depends on the row's auth mode.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.iv_show01)
    ImageView ivShow01;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_show02)
    ImageView ivShow02;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_show03)
    ImageView ivShow03;

    @InjectView(id = R.id.tv_hospital)
    TextView tvHospital;

    @InjectView(id = R.id.tv_hospital_desc)
    TextView tvHospitalDesc;

    @InjectView(id = R.id.tv_subject)
    TextView tvSubjcet;

    @InjectView(id = R.id.tv_subject_desc)
    TextView tvSubjectDesc;

    @InjectView(id = R.id.tv_hospital_title)
    TextView tvHospitalTitle;

    @InjectView(id = R.id.tv_hospital_title_desc)
    TextView tvHospitalTitleDesc;

    @InjectView(id = R.id.tv_duty)
    TextView tvDuty;

    @InjectView(id = R.id.tv_duty_desc)
    TextView tvDutyDesc;

    @InjectView(id = R.id.tv_auth_type)
    TextView tvAuthType;

    @InjectView(id = R.id.tv_qr_code)
    TextView tvQrCode;


    @InjectView(id = R.id.view_bottom_line)
    View bottomLine;

    /**
     * Read by getItem and getPaging, so it must be non-null before either runs.
     */
    State state;

    /**
     * Holds the status icon picked in bindView. A flag outside Y, F, E and Z leaves the icon from
     * the last bound row in place.
     */
    private Drawable drawable;

    @InjectAdapterItem
    List<AuthenticationHistoryVo> getItem() {
        List<AuthenticationHistoryVo> historyVoList = state.getOperationData("QUERY_SERV_IDENTITY_HIS_LIST").rows();
        //直接将销售助理类型数据去掉（不展示）
        for (int i = 0; i < historyVoList.size(); i++) {
            // The i-- after remove is needed because later elements shift left. For example, with
            // [SALE, SALE, CERT], removing index 0 moves the second SALE to index 0, and i--
            // followed by i++ checks index 0 again, so both SALE rows are dropped.
            if ("SALE".equals(historyVoList.get(i).servAuthInfo.authMode)) {
                historyVoList.remove(i);
                i--;
            }
        }
        // The list is returned after removal, so row positions count only the non-SALE records.
        return historyVoList;
    }

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(AuthenticationHistoryDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // The body only asks the adapter to redraw. @AopDispatcher names
        // AuthenticationHistoryDispatcher for this call, and @InjectPaging marks it for paged
        // loading.
        adapter.notifyDataChange();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same key as getItem, so the paging and the rows describe one data set.
        return state.getPaging("QUERY_SERV_IDENTITY_HIS_LIST");
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AuthenticationHistoryVo> adapter) {
        AuthenticationHistoryVo vo = adapter.vo();
        ServIdentityInfoIdentityVo servIdentityInfo = vo.servIdentityInfo;
        // Every view update runs inside this callback, so a row is filled only when
        // findServIdentityType delivers a type for vo.servIdentityId.
        ServIdentityShareData.findServIdentityType(vo.servIdentityId, servIdentityType -> {
            ImageLoader.loadHeader(vo.servIcon)
                    .placeHolder(R.drawable.img_head_man)
                    .error(R.drawable.img_head_man)
                    .into(ivHead);
            tvName.setText(vo.servName);

            // Converts createDate from the yyyy-MM-dd pattern to yyyy/MM/dd for display.
            tvDate.setText(DateUtil.getNewFormatDateString(vo.createDate, "yyyy-MM-dd", "yyyy/MM/dd"));

            // Hidden first because the row may be reused. Only a QR_CODE row with non-empty
            // authText shows it again.
            tvQrCode.setVisibility(View.GONE);
            // A null authMode throws NullPointerException here. A mode matching no case changes no
            // visibility and leaves the reused row's previous state.
            switch (vo.servAuthInfo.authMode) {
                //邀请人认证
                case "INVITE":
                    ivAuthType.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_invite_auth));
                    tvAuthTypeDesc.setText(ContextHandler.currentActivity().getString(R.string.str_certificate_people_two) + "  ");
                    tvAuthTypeDesc.setVisibility(View.VISIBLE);
                    tvAuthTypeInfo.setVisibility(View.VISIBLE);
                    llImage.setVisibility(View.GONE);
                    break;
                // HELP uses the same layout as INVITE, with only the mode label changed.
                case "HELP":
                    ivAuthType.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_help_auth));
                    tvAuthTypeDesc.setText(ContextHandler.currentActivity().getString(R.string.str_certificate_people_two) + "  ");
                    tvAuthTypeDesc.setVisibility(View.VISIBLE);
                    tvAuthTypeInfo.setVisibility(View.VISIBLE);
                    llImage.setVisibility(View.GONE);
                    break;
                case "CERT"://证件认证
                    ivAuthType.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_certificate_auth));
                    tvAuthTypeDesc.setVisibility(View.GONE);
                    tvAuthTypeInfo.setVisibility(View.GONE);
                    llImage.setVisibility(View.VISIBLE);
                    // CERT first makes ivShow02 and ivShow03 visible, then the count switch hides
                    // any that are unused. For example, with 2 images, ivShow01 and ivShow02 are
                    // loaded and ivShow03 is hidden.
                    ivHeadQr.setVisibility(View.GONE);
                    ivShow02.setVisibility(View.VISIBLE);
                    ivShow03.setVisibility(View.VISIBLE);
                    //账户认证根据图片显示不同的布局
                    if (vo.servAuthInfo.authImageArr != null && vo.servAuthInfo.authImageArr.size() > 0) {
                        switch (vo.servAuthInfo.authImageArr.size()) {
                            case 1: //一张图片
                                // Each image is requested with the "style/250px_style" size
                                // string.
                                ImageLoader.loadPermImg(vo.servAuthInfo.authImageArr.get(0))
                                        .size("style/250px_style")
                                        .into(ivShow01);
                                ivShow02.setVisibility(View.GONE);
                                ivShow03.setVisibility(View.GONE);
                                break;
                            case 2: //两张图片
                                ImageLoader.loadPermImg(vo.servAuthInfo.authImageArr.get(0))
                                        .size("style/250px_style")
                                        .into(ivShow01);
                                ImageLoader.loadPermImg(vo.servAuthInfo.authImageArr.get(1))
                                        .size("style/250px_style")
                                        .into(ivShow02);
                                ivShow03.setVisibility(View.GONE);
                                break;
                            case 3: //三张图片
                                ImageLoader.loadPermImg(vo.servAuthInfo.authImageArr.get(0))
                                        .size("style/250px_style")
                                        .into(ivShow01);
                                ImageLoader.loadPermImg(vo.servAuthInfo.authImageArr.get(1))
                                        .size("style/250px_style")
                                        .into(ivShow02);
                                ImageLoader.loadPermImg(vo.servAuthInfo.authImageArr.get(2))
                                        .size("style/250px_style")
                                        .into(ivShow03);
                                break;
                            default:
                                //其他张数不做处理
                                break;
                        }
                    }
                    break;
                case "SCORE"://信用认证
                    ivAuthType.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_credit_certificate));
                    // SCORE shows the certificate-number label instead of the person label used by
                    // INVITE and HELP.
                    tvAuthTypeDesc.setText(ContextHandler.currentActivity().getString(R.string.str_certificate_num_two) + "  ");
                    tvAuthTypeDesc.setVisibility(View.VISIBLE);
                    tvAuthTypeInfo.setVisibility(View.VISIBLE);
                    llImage.setVisibility(View.GONE);
                    break;
                case "QR_CODE"://二维码认证
                    ivAuthType.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_qr_code_text));

                    // The QR text line appears only when authText is non-empty, prefixed by the
                    // same person label used for INVITE and HELP.
                    if (!TextUtils.isEmpty(vo.servAuthInfo.authText)) {
                        tvQrCode.setText(ContextHandler.currentActivity().getString(R.string.str_certificate_people_two) + "  " + vo.servAuthInfo.authText);
                        tvQrCode.setVisibility(View.VISIBLE);
                    }
                    tvAuthTypeDesc.setVisibility(View.GONE);
                    tvAuthTypeInfo.setVisibility(View.GONE);
                    llImage.setVisibility(View.VISIBLE);
                    ivHeadQr.setVisibility(View.VISIBLE);

                    // The bitmap comes from a static field on AuthenticationHistoryActivity, so
                    // every QR_CODE row shows the same image.
                    ivShow01.setImageBitmap(AuthenticationHistoryActivity.qrCodeBitmap);

                    ivShow02.setVisibility(View.GONE);
                    ivShow03.setVisibility(View.GONE);
                    //二维码中间使用个人头像
                    ImageLoader.loadHeader(vo.servIcon)
                            .into(ivHeadQr);
                    break;
            }
            //认证信息
            tvAuthTypeInfo.setText(vo.servAuthInfo.authText);

            // Each status flag sets its own text, icon and text colour. A null authFlag throws
            // NullPointerException from the String switch.
            switch (vo.authFlag) {
                /**
                 * 成功
                 */
                case "Y":
                    // Status resources come from the application rather than the current activity,
                    // unlike the mode labels above.
                    tvAuthType.setText(ContextHandler.getApplication().getResources().getString(R.string.str_authenticated));
                    drawable = ContextHandler.getApplication().getResources().getDrawable(R.drawable.img_grand_lable_green);
                    tvAuthType.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_00a300));
                    break;
                /**
                 * 失败
                 */
                case "F":
                    tvAuthType.setText(ContextHandler.getApplication().getResources().getString(R.string.str_auth_failure));
                    drawable = ContextHandler.getApplication().getResources().getDrawable(R.drawable.img_grand_lable_red);
                    tvAuthType.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f43531));
                    break;

                /**
                 * 作废
                 */
                case "E":
                    tvAuthType.setText(ContextHandler.getApplication().getResources().getString(R.string.str_already_cancel));
                    drawable = ContextHandler.getApplication().getResources().getDrawable(R.drawable.img_grand_lable_red);
                    tvAuthType.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f43531));
                    break;

                /**
                 * 待认证
                 */
                case "Z":
                    tvAuthType.setText(ContextHandler.getApplication().getResources().getString(R.string.str_in_authentication));
                    drawable = ContextHandler.getApplication().getResources().getDrawable(R.drawable.img_grand_lable_yellow);
                    tvAuthType.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffc701));
                    break;
            }
            // setCompoundDrawables draws using the drawable's bounds, so without setBounds the
            // icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAuthType.setCompoundDrawables(drawable, null, null, null);

            // Java matches cases regardless of their order, so the leading default covers every
            // type except STUDENT and SCIENCE and shows the hospital fields. A null type throws
            // NullPointerException.
            switch (servIdentityType) {
                default:
                    tvHospitalDesc.setText(ContextHandler.currentActivity().
                            getString(R.string.str_edit_type_hospital));
                    tvHospital.setText(servIdentityInfo.hospitalName);
                    tvSubjectDesc.setText(ContextHandler.currentActivity().
                            getString(R.string.str_subject_colon));
                    // The subject name arrives through a callback, so tvSubjcet may be filled
                    // after the other fields.
                    SubjectShareData.findSubjectName(servIdentityInfo.subjectId, subjectName -> {
                        tvSubjcet.setText(subjectName);
                    });
                    tvHospitalTitleDesc.setText(ContextHandler.currentActivity().
                            getString(R.string.str_edit_type_title_two));
                    tvHospitalTitle.setText(servIdentityInfo.hospitalTitle);
                    tvDutyDesc.setText(ContextHandler.currentActivity().
                            getString(R.string.str_edit_type_duty_two));
                    tvDuty.setText(servIdentityInfo.duty);
                    break;
                // STUDENT rows show school, subject, education and enrolment year in the same four
                // label and value pairs.
                case "STUDENT"://学生
                    tvHospitalDesc.setText(ContextHandler.currentActivity().
                            getString(R.string.str_edit_type_college));
                    tvHospital.setText(servIdentityInfo.schoolName);
                    tvSubjectDesc.setText(ContextHandler.currentActivity().
                            getString(R.string.str_subject_colon));
                    SubjectShareData.findSubjectName(servIdentityInfo.subjectId, subjectName -> {
                        tvSubjcet.setText(subjectName);
                    });
                    tvHospitalTitleDesc.setText(ContextHandler.currentActivity().
                            getString(R.string.str_edit_type_edu_background));
                    // Education is resolved from educationId through a callback, like the subject
                    // name.
                    EducationShareData.findEducationName(servIdentityInfo.educationId, educationName -> {
                        tvHospitalTitle.setText(educationName);
                    });
                    tvDutyDesc.setText(ContextHandler.currentActivity().
                            getString(R.string.str_edit_type_enter_college_time));
                    tvDuty.setText(servIdentityInfo.enrolYear);
                    break;

                // SCIENCE keeps only the unit row and blanks both the labels and the values of the
                // other three rows, so text from a reused row does not remain.
                case "SCIENCE":
                    tvHospitalDesc.setText(ContextHandler.currentActivity().
                            getString(R.string.str_edit_type_unit));
                    tvHospital.setText(servIdentityInfo.workUnit);
                    tvSubjectDesc.setText("");
                    tvSubjcet.setText("");
                    tvHospitalTitleDesc.setText("");
                    tvHospitalTitle.setText("");
                    tvDutyDesc.setText("");
                    tvDuty.setText("");
                    break;
            }
        });
    }

}
