/*
 * A RecyclerView adapter that shows patient cases grouped under date headers, plus an empty-state
 * row. getItemViewType sends beans with viewType 1 to the empty row and all others to the case
 * row. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. A case row
 * takes one of two paths: beans with shareContent are shown as team-shared cases parsed from JSON
 * into a ShareCaseVo, and the rest show their own source and diagnoses. Taps go to the optional
 * ILinstener or, for some, straight to a detail screen, with arguments passed in the shared
 * State's post map.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DiagnosisVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity;
import com.elrivia.ysb.ysb.ui.work.ShareCaseDetailActivity;
import com.elrivia.ysb.ysb.vo.ShareCaseVo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

@InjectLayout(R.layout.custom_workstation_list_item)
public class WorkstationCaseAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, and may be null; getItemCount treats null as zero rows.
     */
    List<PatientBean> patientBeanList;
    Context context;
    /**
     * Its post map carries arguments to the next screen. The same State is reused by every click,
     * so keys written by an earlier tap remain until overwritten.
     */
    State state;

    public WorkstationCaseAdapter(Context context, List<PatientBean> patientBeanList, State state) {
        this.context = context;
        this.patientBeanList = patientBeanList;
        this.state = state;
    }

    /**
     * Replaces the list reference and redraws every row; there is no per-item change tracking.
     */
    public void setData(List<PatientBean> data) {
        this.patientBeanList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only viewType 1 means the empty row; 0, 2 or any other value gives a case row. The
        // position must index a non-null list.
        if (patientBeanList.get(position).viewType == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns null for any type other than 0 or 1, which getItemViewType never produces.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_workstation_list_item, parent, false);
            return new CaseViewHold(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_workstation_empty, parent, false);
            return new CaseEmptyViewHold(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type comes from the bean again rather than from the holder, so the cast below relies
        // on the bean's viewType being unchanged since the holder was created.
        int type = getItemViewType(position);
        if (type == 0) {
            CaseViewHold caseViewHold = (CaseViewHold) holder;
            PatientBean bean = patientBeanList.get(position);
            // A date header shows on the first row and wherever reportDateDesc differs from the
            // previous row. Example: dates A, A, B put headers on rows 0 and 2. Rows after the
            // first need a non-null reportDateDesc, or equals throws.
            if (position == 0) {
                caseViewHold.timeDesc.setVisibility(View.VISIBLE);
                caseViewHold.timeDesc.setText(bean.reportDateDesc);
            } else {
                if (bean.reportDateDesc.equals((patientBeanList.get(position - 1).reportDateDesc))) {
                    caseViewHold.timeDesc.setVisibility(View.GONE);
                    caseViewHold.timeDesc.setText("测试");
                } else {
                    caseViewHold.timeDesc.setVisibility(View.VISIBLE);
                    caseViewHold.timeDesc.setText(bean.reportDateDesc);
                }
            }
            caseViewHold.tv_date.setText(bean.reportTimeDesc);
            if (!TextUtils.isEmpty(bean.patientName)) {
                caseViewHold.servName.setTextColor(Color.parseColor("#434343"));
                caseViewHold.servName.setText(bean.patientName);
            } else {
                caseViewHold.servName.setText(R.string.str_not_filled);
            }
            if (!TextUtils.isEmpty(bean.age)) {
                caseViewHold.tvAge.setText(bean.age + "岁");
            } else {
                // A missing age shows the placeholder "N岁".
                caseViewHold.tvAge.setText("N岁");
            }
            // Exactly "M" gives the male icon, and any other non-blank value the female icon. Null
            // or blank hides the icon with INVISIBLE, so the row keeps its space.
            if (bean.gender != null && !TextUtils.isEmpty(bean.gender.trim())) {
                caseViewHold.ivGender.setVisibility(View.VISIBLE);
                if (bean.gender.equals("M")) {
                    caseViewHold.ivGender.setImageResource(R.drawable.doctor_img_male_icon);
                } else {
                    caseViewHold.ivGender.setImageResource(R.drawable.doctor_img_female);
                }
            } else {
                caseViewHold.ivGender.setVisibility(View.INVISIBLE);
            }
            // Context.getColor needs API 23. On older devices the source text keeps whatever color
            // the reused view already had.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                caseViewHold.tv_source.setTextColor(context.getColor(R.color.color_191919));
            }
            ImageLoader.loadHeaderNotSize(bean.patientIcon).into(caseViewHold.servIcon);
            // The avatar's listener and clickability are reset on every bind because holders are
            // reused. Only the plain-case branch sets a new listener. Passing null to
            // setOnClickListener does not turn clickability off, so setClickable(false) does that.
            caseViewHold.servIcon.setOnClickListener(null);
            caseViewHold.servIcon.setClickable(false);
            // Non-empty shareContent selects the shared-case path.
            if (!TextUtils.isEmpty(bean.shareContent)) {
                try {
                    if (TextUtils.isEmpty(bean.patientName)) {
                        caseViewHold.servName.setText(R.string.str_not_filled);
                    } else {
                        // Shared cases show only the first character of the patient's name
                        StringBuffer sb = new StringBuffer();
                        // Example: "ABC" becomes "A**", and a one-character name shows unchanged.
                        sb.append(bean.patientName.charAt(0));
                        for (int i = 1; i < bean.patientName.length(); i++) {
                            sb.append("*");
                        }
                        caseViewHold.servName.setText(sb.toString());
                    }
                    caseViewHold.llWechat.setVisibility(View.VISIBLE);
                    // shareTeamInfo must be non-null; otherwise the exception is rethrown below.
                    caseViewHold.tv_source.setText("来源：" + bean.shareTeamInfo.getTeamName() + "分享");
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        caseViewHold.tv_source.setTextColor(context.getColor(R.color.color_005a80));
                    }
                    caseViewHold.llWechat.setVisibility(View.VISIBLE);
                    ImageLoader.loadObjectKeyImg(bean.shareTeamInfo.getTeamIcon()).into(caseViewHold.iv_wechat_icon);
                    // Shared cases never show the diagnosis description line.
                    caseViewHold.itemTimeDesc.setVisibility(View.GONE);
                    // The parsed object gets caseId and the delete flag from the bean. canDelete
                    // "Y" in either case means true.
                    ShareCaseVo shareCaseVo = GsonUtil.gsonToBean(bean.shareContent, ShareCaseVo.class);
                    shareCaseVo.caseId = bean.caseId;
                    shareCaseVo.candelete = "Y".equalsIgnoreCase(bean.canDelete);
                    // Names are joined with a trailing space each. Example: "a" and "b" give
                    // "中医诊断:a b ". The empty branch changes only the text, not the visibility.
                    if (shareCaseVo.cmList != null && shareCaseVo.cmList.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (DiagnosisVo vo : shareCaseVo.cmList) {
                            stringBuffer.append(vo.diagnosisIdName);
                            stringBuffer.append(" ");
                        }
                        caseViewHold.itemCmDesc.setVisibility(View.VISIBLE);
                        caseViewHold.itemCmDesc.setText("中医诊断:" + stringBuffer.toString());
                    } else {
                        caseViewHold.itemCmDesc.setText("中医诊断:未添加诊断");
                    }
                    if (shareCaseVo.wmList != null && shareCaseVo.wmList.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (DiagnosisVo vo : shareCaseVo.wmList) {
                            stringBuffer.append(vo.diagnosisIdName);
                            stringBuffer.append(" ");
                        }
                        caseViewHold.itemWmDesc.setVisibility(View.VISIBLE);
                        caseViewHold.itemWmDesc.setText("西医诊断:" + stringBuffer.toString());
                    } else {
                        caseViewHold.itemWmDesc.setText("西医诊断:未添加诊断");
                    }
                    // The ll_more tap hands the parsed ShareCaseVo and the bean to share.
                    caseViewHold.ll_more.setOnClickListener(v -> {
                        if (iLinstener != null) {
                            iLinstener.share(shareCaseVo, bean);
                        }
                    });
                    // Navigation is skipped when no listener is set, even though the listener
                    // itself is not called. isCanShare comes from bean.canShare(), and the parsed
                    // vo is passed through state.post.
                    caseViewHold.itemView.setOnClickListener(v -> {
                        if (iLinstener != null) {
                            if (bean.canShare()) {
                                state.post.put("isCanShare", true);
                            } else {
                                state.post.put("isCanShare", false);
                            }
                            state.post.put("shareCaseVo", shareCaseVo);
                            ContextHandler.goForward(ShareCaseDetailActivity.class, state);
                        }
                    });
                } catch (Exception e) {
                    // Any failure in this block, such as malformed JSON or a null team, is
                    // rethrown unchecked, so the bind fails instead of showing a partly filled
                    // row.
                    throw new RuntimeException(e);
                }
            } else {
                // Plain cases get a grey source and hide the team icon shown by shared rows.
                caseViewHold.tv_source.setTextColor(Color.parseColor("#888888"));
                caseViewHold.llWechat.setVisibility(View.GONE);
                // wechatFlag must be non-null and match "Y" exactly, while shareFlag is compared
                // ignoring case. The two flags pick one of four source texts, and the two shared
                // variants highlight their suffix.
                if (bean.wechatFlag.equals("Y")) {
                    if ("Y".equalsIgnoreCase(bean.shareFlag)) {
                        highlightText(caseViewHold.tv_source, "来源：微信扫码报道  已被分享");
                    } else {
                        caseViewHold.tv_source.setText("来源：微信扫码报道");
                    }
                } else {
                    if ("Y".equalsIgnoreCase(bean.shareFlag)) {
                        highlightText(caseViewHold.tv_source, "来源：手动添加  已被分享");
                    } else {
                        caseViewHold.tv_source.setText("来源：手动添加");
                    }
                }
                caseViewHold.itemTimeDesc.setVisibility(View.VISIBLE);

                // The description line is shown only when diagnosisDesc is non-empty.
                if (!TextUtils.isEmpty(bean.diagnosisDesc)) {
                    caseViewHold.itemTimeDesc.setText(bean.diagnosisDesc + "");
                } else {
                    caseViewHold.itemTimeDesc.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.cmStr)) {
                    caseViewHold.itemCmDesc.setVisibility(View.VISIBLE);
                    caseViewHold.itemCmDesc.setText("中医诊断:" + bean.cmStr);
                } else {
                    caseViewHold.itemCmDesc.setText("中医诊断:未添加诊断");
                }
                if (!TextUtils.isEmpty(bean.wmStr)) {
                    caseViewHold.itemWmDesc.setVisibility(View.VISIBLE);
                    caseViewHold.itemWmDesc.setText("西医诊断:" + bean.wmStr);
                } else {
                    caseViewHold.itemWmDesc.setText("西医诊断:未添加诊断");
                }
                // A row tap opens treatment info, and ll_more opens the more actions, both only
                // through the listener.
                caseViewHold.itemView.setOnClickListener(v -> {
                    if (iLinstener != null) {
                        iLinstener.treatmentInfo(bean);
                    }
                });
                caseViewHold.ll_more.setOnClickListener(v -> {
                    if (iLinstener != null) {
                        iLinstener.more(bean);
                    }
                });
                // Without refCaseId the avatar opens patient details keyed by servPatientId. With
                // one, it opens the share detail screen using a ShareCaseVo parsed from
                // shareContent.
                caseViewHold.servIcon.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(bean.refCaseId)) {
                        state.post.put("servPatientId", bean.servPatientId);
                        ContextHandler.goForward(PatientDetailsActivity.class, state);
                    } else {
                        ShareCaseVo shareCaseVo = GsonUtil.gsonToBean(bean.shareContent, ShareCaseVo.class);
                        if (bean.canShare()) {
                            state.post.put("isCanShare", true);
                        } else {
                            state.post.put("isCanShare", false);
                        }
                        state.post.put("shareCaseVo", shareCaseVo);
                        ContextHandler.goForward(ShareCaseDetailActivity.class, state);
                    }
                });
            }
        } else if (getItemViewType(position) == 1) {
            // The empty row's only action is the QR button, which calls openQrCode.
            CaseEmptyViewHold holder2 = (CaseEmptyViewHold) holder;
            holder2.btn_open_code.setOnClickListener(v -> {
                if (iLinstener != null) {
                    iLinstener.openQrCode();
                }
            });
        }
    }

    /**
     * Colors the first "已被分享" in content. Example: "来源：手动添加  已被分享" has the phrase at index 9, so
     * characters 9 to 13 are colored. content must contain the phrase, or the start is -1 and
     * setSpan throws. Both callers pass text that contains it.
     */
    public void highlightText(TextView textView, String content) {
        String targetText = "已被分享";

        Spannable spannable = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#005a80"));
        int start = content.indexOf(targetText);
        int end = start + targetText.length();

        spannable.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }


    @Override
    public int getItemCount() {
        return patientBeanList == null ? 0 : patientBeanList.size();
    }

    /**
     * Looks up all the case row's views once per holder so binding needs no id lookups.
     */
    class CaseViewHold extends RecyclerView.ViewHolder {
        SpecialShapeImageView servIcon;
        TextView servName;
        TextView tv_source;
        RoundedImageView iv_wechat_icon;
        TextView itemTimeDesc;
        TextView itemCmDesc;
        TextView itemWmDesc;
        TextView timeDesc;
        TextView tvAge;
        TextView tv_date;
        TextView tv_hasShare;
        ImageView ivGender;
        LinearLayout llWechat;
        LinearLayout ll_more;
        LinearLayout rootView;


        public CaseViewHold(View itemView) {
            super(itemView);
            servIcon = itemView.findViewById(R.id.cardview_workstation_item_servIcon);
            servName = itemView.findViewById(R.id.workstation_item_servname);
            iv_wechat_icon = itemView.findViewById(R.id.iv_wechat_icon);
            itemTimeDesc = itemView.findViewById(R.id.workstation_item_time_desc);
            itemCmDesc = itemView.findViewById(R.id.workstation_item_cm_desc);
            itemWmDesc = itemView.findViewById(R.id.workstation_item_wm_desc);
            timeDesc = itemView.findViewById(R.id.workstation_time_desc);
            tvAge = itemView.findViewById(R.id.tv_age);
            tv_hasShare = itemView.findViewById(R.id.tv_hasShare);
            tv_source = itemView.findViewById(R.id.tv_source);
            ivGender = itemView.findViewById(R.id.iv_gender);
            llWechat = itemView.findViewById(R.id.ll_wechat_icon);
            ll_more = itemView.findViewById(R.id.ll_more);
            rootView = itemView.findViewById(R.id.root_view);
            tv_date = itemView.findViewById(R.id.tv_date);

        }
    }

    /**
     * Holder for the empty-state row: its message text and the QR button.
     */
    class CaseEmptyViewHold extends RecyclerView.ViewHolder {

        TextView tv_no_patients_sign;
        Button btn_open_code;

        public CaseEmptyViewHold(View itemView) {
            super(itemView);
            tv_no_patients_sign = itemView.findViewById(R.id.tv_no_patients_sign);
            btn_open_code = itemView.findViewById(R.id.btn_open_code);
        }
    }

    /**
     * May be null. Every use checks for null first, so taps that need it do nothing until it is
     * set.
     */
    public ILinstener iLinstener;

    public void setiLinstener(ILinstener listener) {
        this.iLinstener = listener;
    }

    /**
     * Row actions: treatmentInfo for a plain row tap, more for its ll_more, share for a shared
     * row's ll_more, and openQrCode for the empty row's button.
     */
    public interface ILinstener {
        void perfectPatientInfo(PatientBean bean);

        void openPrestation(PatientBean bean);

        void treatmentInfo(PatientBean patientEntity);

        void more(PatientBean bean);

        void openQrCode();

        void share(ShareCaseVo caseVo, PatientBean bean);
    }
}
