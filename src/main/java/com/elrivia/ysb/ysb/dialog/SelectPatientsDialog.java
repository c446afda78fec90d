/*
 * Shows a bottom-anchored dialog for picking one patient and writing a herbal prescription for
 * them, then uploads an image of that prescription. showDialog fetches the patient list and calls
 * bindEvent to fill the selection list. The video button runs finishOpenPrstation, which swaps the
 * list panel for an edit form and then a preview. post captures the preview view as a JPEG,
 * uploads it and hands the patient, with the uploaded image path set, to the registered
 * OnSelectPatientListener. The patient list, drug list, chosen patient, signature and isEdit flag
 * are fields shared by the dialog and its inner adapters.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.view.SignatureView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public class SelectPatientsDialog extends Dialog{
    /**
     * Opens the signature pad and delivers its save callback for the sign-in button in
     * finishOpenPrstation.
     */
    CommonDialogViewOper commonDialogViewOper;
    /**
     * Device size, read once in the constructor from the current activity; only its y is used, to
     * size the window height.
     */
    Point                point;
    /**
     * point, context and teamId are set before init runs, because init reads point to compute the
     * window height.
     */
    public SelectPatientsDialog(@NonNull Context context,String teamId,CommonDialogViewOper commonDialogViewOper) {
        super(context);
        this.commonDialogViewOper=commonDialogViewOper;
        point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
        this.context = context;
        this.teamId = teamId;
        init(context);
    }


    /**
     * Sets the window to full width with a transparent background, bottom gravity and the bottom
     * popup animation. Touches outside the dialog do not cancel it. Then it inflates the content
     * view.
     */
    public void init(Context context) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Uses 85% of the device height, so a 2000 px tall screen gives (int)(0.85 * 2000) = 1700
        // px.
        attributes.height = (int) (0.85 * (point.y));
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
    }

    /**
     * The dialog is shown before the network check, so with no connection it stays open with only
     * the inflated layout and a centered toast.
     */
    public void showDialog() {
        show();
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.showCenterToast("请检查网络连接");
            return;
        }


        // The loading dialog is held in an AtomicReference so the anonymous callback below can
        // reach it through a final local.
        final AtomicReference<Dialog> loadingDialog = new AtomicReference<>();
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing))
                .setCancelable(true).create());
        loadingDialog.get().show();
        try {
            // Queries the patient list for teamId and parses each row as PatientBean. A
            // JSONException while building the request is only printed, and the loading dialog
            // then stays shown.
            OkHttpUtil.sendSyncPostJson(Params.queryCurrentPatientList(teamId), PatientBean.class
                    , new OkHttpUtil.ICallBack() {
                        @SuppressWarnings("rawtypes")
                        @Override
                        public void success(final BaseVo baseVo) {
                            // Dismisses only if still showing, since the loading dialog is
                            // cancelable and the user may already have closed it.
                            if (loadingDialog.get().isShowing()) {
                                loadingDialog.get().dismiss();
                            }
                            // Hands the list update and bindEvent to the current activity's UI
                            // thread, so the views are touched there whatever thread delivers the
                            // callback.
                            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (baseVo.operFlag) {
                                        // patientList keeps its previous contents, initially
                                        // empty, unless the response is flagged successful and has
                                        // at least one row.
                                        if (null!=baseVo.rows()&&baseVo.rows().size()>0){
                                            patientList = baseVo.rows();
                                        } else {
                                            LogUtil.testDebug(baseVo.message);
                                        }
                                    }
                                    // Runs even when the request reports failure, so the close
                                    // button and the empty-state text are still bound.
                                    bindEvent();
                                }
                            });

                        }

                        @Override
                        public void error(final String msg) {
                            if (loadingDialog.get().isShowing()) {
                                loadingDialog.get().dismiss();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    View rootView;
    /**
     * Inflates the layout once and keeps it in rootView; bindEvent, finishOpenPrstation, post and
     * hideOrShow all look up their views through it.
     */
    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_select_current_wechat_patient, null);
        setContentView(rootView);
    }
    RecyclerView recyclerView;
    /**
     * Fills the patient list or shows the empty message, then wires the video button to open the
     * prescription form for the selected patient.
     */
    private void bindEvent() {
        if (null!=rootView){
            recyclerView = rootView.findViewById(R.id.recyclerView);
            final SelectPatientsDialog dialog = this;
            ((TextView)rootView.findViewById(R.id.iv_close)).setOnClickListener(v->dialog.dismiss());
            final TextView tv_nodata = rootView.findViewById(R.id.tv_nodata);
            recyclerView = rootView.findViewById(R.id.recyclerView);
            // Gender codes "M" and "F", compared without case, are replaced in place by the
            // Chinese words for male and female. Any other value is left unchanged.
            if (patientList!=null&&patientList.size()>0){
                for (PatientBean bean:patientList){
                    if (bean.gender.equalsIgnoreCase("M")){
                        bean.gender="男";
                    }else if (bean.gender.equalsIgnoreCase("F")){
                        bean.gender="女";
                    }
                }
                // Preselects the first patient, so the video button has a selection before the
                // user taps any row.
                patientList.get(0).isSelect=true;
                recyclerView.setVisibility(View.VISIBLE);
                tv_nodata.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
                recyclerView.setAdapter(new CurrentDatePatientAdapter(getContext(),patientList));
            }else {
                recyclerView.setVisibility(View.GONE);
                tv_nodata.setVisibility(View.VISIBLE);
                tv_nodata.setText("请让就诊患者扫码完成报道");
            }
            rootView.findViewById(R.id.btn_online_video).setOnClickListener(v->{
                // Uses the first patient whose isSelect is set and stops there. An empty list
                // means the click does nothing. Any exception thrown while building the form is
                // caught and logged.
                for (PatientBean bean:dialog.patientList){
                    if (!bean.isSelect){
                        continue;
                    }
                    dialog.patientBean=bean;
                    try {
                        dialog.finishOpenPrstation();
                    }catch (Exception e){
                        LogUtil.testDebug("完成处方异常："+e.getLocalizedMessage());
                    }

                    break;
                }
            });
        }

    }

    /**
     * Set through setOnSelectPatientListener. Called only after a successful upload in post, and
     * if it is null the upload result is dropped.
     */
    public OnSelectPatientListener listener;


    /**
     * The rendered signature and the path of its saved image. signImgPath must be non-empty before
     * the preview can be opened.
     */
    Bitmap signBitmap;
    String signImgPath;
    /**
     * Switches from the patient list to the edit form for patientBean and registers the form's
     * buttons: add drug, sign, preview and final send.
     */
    void finishOpenPrstation() {
        rootView.findViewById(R.id.rl_select_patients).setVisibility(View.GONE);
        rootView.findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        ImageLoader.loadPermImg(patientBean.patientIcon).into((ImageView) rootView.findViewById(R.id.iv_head));
        ((TextView) rootView.findViewById(R.id.tv_name)).setText(
                patientBean.patientName + "  " + patientBean.getGender() + " " + patientBean.getAge());
        final SelectPatientsDialog dialog = this;
        rootView.findViewById(R.id.tv_close_dialog).setOnClickListener(v -> {
            dialog.dismiss();
        });

        final SearchEditText et_drugs_name = rootView.findViewById(R.id.et_drugs_name);
        final SearchEditText et_unit_weight = rootView.findViewById(R.id.et_unit_weight);
        final RecyclerView recyclerView_drugs = rootView.findViewById(R.id.recyclerView_drugs);
        // Both the drug name and the dose must be non-blank after trimming. Otherwise a toast
        // names the missing field and nothing is added.
        rootView.findViewById(R.id.btn_add_drugs).setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_drugs_name.getText().toString().trim())) {
                ToastUtil.showCenterToast("请添加药品");
                return;
            }
            if (TextUtils.isEmpty(et_unit_weight.getText().toString().trim())) {
                ToastUtil.showCenterToast("请添加药品剂量");
                return;
            }
            PatientsDrugs patientsDrugs = new PatientsDrugs();
            patientsDrugs.drugName = et_drugs_name.getText().toString().trim();
            patientsDrugs.drugWeight = et_unit_weight.getText().toString().trim();
            // Appends to the shared drugsList. Duplicates are allowed, so adding the same name
            // twice gives two entries.
            drugsList.add(patientsDrugs);
            // Sets a 3-column grid and a new adapter on every add, so the grid redraws from the
            // whole drugsList.
            recyclerView_drugs.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView_drugs.setAdapter(new OnilinePrestationAdapter(getContext()));
            et_drugs_name.setFocusable(true);
            // Clears both inputs so the next drug starts empty, and hideOrShow shows the drug
            // section now that the list has an entry.
            et_drugs_name.setText(null);
            et_unit_weight.setText(null);
            hideOrShow();
        });


        final SearchEditText et_drugs_count = rootView.findViewById(R.id.et_drugs_count);
        final SearchEditText et_desc = rootView.findViewById(R.id.et_desc);
        ((TextView) rootView.findViewById(R.id.tv_open_date)).setText(DateUtil.formatDate2String(new Date(), "yyyy年MM月dd日"));

        final ImageView iv_sign_name = rootView.findViewById(R.id.iv_sign_name);
        // Each tap opens the sign dialog and registers a new save listener. On save the signature
        // view is rendered to a bitmap, shown in the form and saved to storage, and the returned
        // path is what the preview check reads.
        rootView.findViewById(R.id.tv_sign_in).setOnClickListener(v->{
            commonDialogViewOper.showSignDialog("重签","保存");
            commonDialogViewOper.setSignListener(new CommonDialogViewOper.SignOnClickListener() {
                @Override
                public void clickSave(SignatureView signView) {
                    KeyBoardUtils.hideSoftInput(ContextHandler.getApplication(), rootView.findViewById(R.id.tv_sign_in));
                    signBitmap = dialog.createViewBitmap(signView);
                    if (signBitmap != null) {
                        iv_sign_name.setImageBitmap(signBitmap);
                        signImgPath = CommonDownloadPictureViewOper.savePicture(signBitmap, true);
                    }
                }
            });
        });


        // Moves to the preview only when at least one drug, a dose count and a saved signature
        // path exist. The checks run in that order and stop at the first failure.
        rootView.findViewById(R.id.btn_send_prestation).setOnClickListener(v -> {
            if (drugsList.size() == 0) {
                ToastUtil.showCenterToast("请添加中药");
                return;
            }
            if (TextUtils.isEmpty(et_drugs_count.getText().toString().trim())) {
                ToastUtil.showCenterToast("请设置处方剂量（付）");
                return;
            }
            if (TextUtils.isEmpty(signImgPath)) {
                ToastUtil.showCenterToast("请设置医师签名");
                return;
            }
            rootView.findViewById(R.id.scroll_view).setVisibility(View.GONE);
            rootView.findViewById(R.id.rl_preview_prestation).setVisibility(View.VISIBLE);
            // The back arrow clears isEdit and returns to the edit form, so drugs added after this
            // point show the delete icon.
            rootView.findViewById(R.id.iv_top_step).setOnClickListener(vv -> {
                isEdit = false;
                rootView.findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.rl_preview_prestation).setVisibility(View.GONE);
            });
            ((TextView) rootView.findViewById(R.id.tv_p_date)).setText("开方日期：" + DateUtil.formatDate2String(new Date(), "yyyy年MM月dd日"));
            ((TextView) rootView.findViewById(R.id.tv_p_name)).setText("姓名：" + patientBean.patientName);
            ((TextView) rootView.findViewById(R.id.tv_p_sex)).setText("性别：" + patientBean.gender);
            ((TextView) rootView.findViewById(R.id.tv_p_age)).setText("年龄：" + patientBean.age + "岁");

            final TextView tv_dianose = rootView.findViewById(R.id.tv_dianose);
            // The diagnosis line is hidden when both cmStr and wmStr are empty. Otherwise it joins
            // the non-empty ones, with a space after cmStr: "A" and "B" give "A B", and an empty
            // cmStr gives just "B".
            if (TextUtils.isEmpty(patientBean.cmStr) && TextUtils.isEmpty(patientBean.wmStr)) {
                tv_dianose.setVisibility(View.GONE);
            } else {
                tv_dianose.setVisibility(View.VISIBLE);
                StringBuffer stringBuffer = new StringBuffer();
                if (!TextUtils.isEmpty(patientBean.cmStr)) {
                    stringBuffer.append(patientBean.cmStr);
                    stringBuffer.append(" ");
                }
                if (!TextUtils.isEmpty(patientBean.wmStr)) {
                    stringBuffer.append(patientBean.wmStr);
                }
                tv_dianose.setText("诊断：" + stringBuffer.toString());
            }

            // Set before the preview adapter is created, so every preview row hides its delete
            // icon.
            isEdit = true;
            final RecyclerView recyclerView_preview = rootView.findViewById(R.id.recyclerView_preview);
            recyclerView_preview.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView_preview.setAdapter(new OnilinePrestationAdapter(getContext()));


            ((TextView) rootView.findViewById(R.id.tv_p_count)).setText("共：" + et_drugs_count.getText().toString() + "付");
            ((ImageView) rootView.findViewById(R.id.iv_p_sign_name)).setImageBitmap(signBitmap);
            // The advice line appears only when the description field has text. Its text is not
            // trimmed, so spaces alone still show it.
            TextView tv_p_notice = rootView.findViewById(R.id.tv_p_notice);
            if (!TextUtils.isEmpty(et_desc.getText().toString())) {
                tv_p_notice.setVisibility(View.VISIBLE);
                tv_p_notice.setText("医嘱：" + et_desc.getText().toString());
            } else {
                tv_p_notice.setVisibility(View.GONE);
            }

        });

        // The final send button calls post, which captures the preview panel and uploads it.
        rootView.findViewById(R.id.btnSendOk).setOnClickListener(v -> {
            dialog.post();
        });
    }

    /**
     * 截屏上传
     */
    void post() {
        // Captures lt_cling, the preview panel, as a bitmap through the view drawing cache, saves
        // it as a JPEG and uploads it.
        final LinearLayout rl_preview_prestation = rootView.findViewById(R.id.lt_cling);
        //打开图像缓存
        rl_preview_prestation.setDrawingCacheEnabled(true);
        rl_preview_prestation.buildDrawingCache(true);
        // new Handler() binds to the calling thread's looper. Called from a click listener, that
        // is the UI thread, so the capture runs there 600 ms after the cache is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bmp = rl_preview_prestation.getDrawingCache();
                // If the cache gives no bitmap, the view's current size is used to build one, and
                // the view is measured, laid out and drawn onto it by hand.
                if (bmp == null) {
                    // 根据View为资源的图片大小创建Bitmap
                    bmp = Bitmap.createBitmap(rl_preview_prestation.getWidth(), rl_preview_prestation.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bmp);

                    // On API 11 and up the view is measured exactly at its current size and kept
                    // at its current x/y. On older versions it is measured unspecified and laid
                    // out at the origin.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        rl_preview_prestation.measure(View.MeasureSpec.makeMeasureSpec(rl_preview_prestation.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rl_preview_prestation.getHeight(), View.MeasureSpec.EXACTLY));
                        rl_preview_prestation.layout((int) rl_preview_prestation.getX(), (int) rl_preview_prestation.getY(), (int) rl_preview_prestation.getX() + rl_preview_prestation.getMeasuredWidth(), (int) rl_preview_prestation.getY() + rl_preview_prestation.getMeasuredHeight());
                    } else {
                        rl_preview_prestation.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        rl_preview_prestation.layout(0, 0, rl_preview_prestation.getMeasuredWidth(), rl_preview_prestation.getMeasuredHeight());
                    }
                    // 把一个View转换成图片
                    rl_preview_prestation.draw(c);

                }


                // The file name is the current epoch milliseconds plus ".jpg", so each capture
                // writes a new file in the download image folder.
                File file = CommonUtil.saveBitmapFile(bmp, new File(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL), new Date().getTime() + ".jpg");
                Context context = ContextHandler.currentActivity();
                // Asks the media scanner to index the saved file so it appears in the device
                // gallery.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                //销毁图像缓存，释放内存
                rl_preview_prestation.destroyDrawingCache();
                List<String> imgList = new ArrayList<>();
                imgList.add(file.getAbsolutePath());
                LogUtil.testDebug("截图地址："+file.getAbsolutePath());
                LogUtil.testDebug("截图地址："+file.getName());
                // Uploads the single image to the OSS path stored under the "PRESCRIPTION_OSS"
                // key. Only the success callback is overridden.
                OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("PRESCRIPTION_OSS"), imgList, new OssCallback() {
                    @Override
                    public void success(String[] path) {
                        super.success(path);
                        LogUtil.testDebug("截屏并上传处方图片成功：" + path[0]);
                        // The first returned path is stored on the chosen patient before the
                        // listener receives it.
                        if (listener!=null){
                            patientBean.prestationImgUrl=path[0];
                            listener.select(patientBean);
                        }
                    }
                });

            }
        }, 600);


    }

    /**
     * State shared by the dialog and its inner adapters. patientBean is the patient chosen for the
     * prescription, patientList is the fetched list, and drugsList holds the prescribed drugs.
     */
    PatientBean patientBean;
    Context context;
    List<PatientBean> patientList  = new ArrayList<>();
    List<PatientsDrugs> drugsList  = new ArrayList<>();
    String              teamId;
    /**
     * True while the preview is shown. Drug rows bound in that state hide their delete icon.
     */
    boolean             isEdit     = false;

    /**
     * Lists the fetched patients with avatar, name, gender, age and report time, plus a check icon
     * for the single selected one. It is constructed with patientList, so patients and patientList
     * are the same list.
     */
    public class CurrentDatePatientAdapter extends RecyclerView.Adapter {
        Context context;
        List    patients;

        public CurrentDatePatientAdapter(Context context, List patients) {
            this.context = context;
            this.patients = patients;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_current_patient, parent, false);
            return new WechatPatientViewHold(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final WechatPatientViewHold hold = (WechatPatientViewHold) holder;
            // Reads the outer patientList, while getItemCount reads patients. Both refer to the
            // same list passed in bindEvent.
            final PatientBean patientBean = patientList.get(position);
            ImageLoader.loadPermImg(patientBean.patientIcon).into(hold.iv_patient_head);
            hold.tv_patient_name.setText(patientBean.patientName);
            String                   time               = DateUtil.formatTimeForWeChatMoments(patientBean.reportTimes, "yyyy-MM-dd HH:mm:ss");
            hold.tv_sex_age.setText("(" + patientBean.getGender() + "  " + patientBean.getAge() + "岁)  " + time);
            if (patientBean.isSelect) {
                hold.iv_select.setImageResource(R.drawable.doctor_img_more_select_uesd);
            } else {
                hold.iv_select.setImageResource(R.drawable.doctor_img_more_select_unuesd);
            }
            // Marks as selected only the patients whose caseId equals the tapped one and clears
            // all others, then redraws every row.
            holder.itemView.setOnClickListener(v->{
                for (PatientBean patientBean1:patientList){
                    if (patientBean.caseId.equals(patientBean1.caseId)){
                        patientBean1.isSelect=true;
                    }else {
                        patientBean1.isSelect=false;
                    }
                }
                notifyDataSetChanged();
            });
            // Only the last row shows the count of patients treated today. With 5 patients that is
            // position 4.
            if (position==getItemCount()-1){
                hold.tv_treatmentCount.setVisibility(View.VISIBLE);
                hold.tv_treatmentCount.setText("今日诊疗患者"+patientList.size()+"人");
            }else {
                hold.tv_treatmentCount.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return patients == null ? 0 : patients.size();
        }
    }


    /**
     * Caches the row views of item_select_current_patient so onBindViewHolder sets them without
     * further lookups.
     */
    public class WechatPatientViewHold extends RecyclerView.ViewHolder {
        RoundedImageView iv_patient_head;
        TextView         tv_patient_name;
        TextView         tv_sex_age;
        TextView         tv_treatmentCount;
        ImageView        iv_select;

        public WechatPatientViewHold(View itemView) {
            super(itemView);
            iv_patient_head = itemView.findViewById(R.id.iv_patient_head);
            tv_patient_name = itemView.findViewById(R.id.tv_patient_name);
            tv_sex_age = itemView.findViewById(R.id.tv_sex_age);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_treatmentCount = itemView.findViewById(R.id.tv_treatmentCount);
        }
    }


    /**
     * One prescribed drug, holding the name and dose exactly as typed, trimmed.
     */
    class PatientsDrugs {
        String drugName;
        String drugWeight;
    }

    /**
     * Shows drugsList in a grid, each cell showing the name followed by the dose and "g". Both the
     * edit form and the preview use it.
     */
    public class OnilinePrestationAdapter extends RecyclerView.Adapter {
        Context context;

        public OnilinePrestationAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View                view      = LayoutInflater.from(context).inflate(R.layout.item_drug_prestation, parent, false);
            return new PrestationViewHold(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PrestationViewHold hold        = (PrestationViewHold) holder;
            // Dose "10" for drug name X renders as "X10g".
            final PatientsDrugs patientsDrugs = drugsList.get(position);
            hold.tv_pill.setText(patientsDrugs.drugName + patientsDrugs.drugWeight + "g");
            final OnilinePrestationAdapter adapter = this;
            // Removes that exact entry from the shared list, redraws, and hides the drug section
            // through hideOrShow if the list is now empty.
            hold.iv_del.setOnClickListener(v -> {
                drugsList.remove(patientsDrugs);
                adapter.notifyDataSetChanged();
                hideOrShow();
            });
            // This branch only hides the icon and never makes it visible.
            if (isEdit) {
                hold.iv_del.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // Always reads the live drugsList, so additions show up once the adapter is rebuilt or
            // notified.
            return drugsList == null ? 0 : drugsList.size();
        }
    }

    /**
     * Caches a drug cell's text and delete icon.
     */
    class PrestationViewHold extends RecyclerView.ViewHolder {
        TextView  tv_pill;
        ImageView iv_del;

        public PrestationViewHold(View itemView) {
            super(itemView);
            tv_pill = itemView.findViewById(R.id.tv_pill);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }

    // Renders the given view into a new bitmap of the same size
    Bitmap createViewBitmap(View signView) {
        // Uses the view's current width and height, so the view must already be laid out with a
        // non-zero size, because Bitmap.createBitmap rejects a zero dimension.
        Bitmap bitmap = Bitmap.createBitmap(signView.getWidth(), signView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        signView.draw(canvas);
        return bitmap;
    }


    /**
     * INVISIBLE, unlike GONE, keeps the drug section's space in the layout when the list empties.
     */
    void hideOrShow() {
        if (drugsList.size() > 0) {
            rootView.findViewById(R.id.lt_durgs_prestation_detail).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.lt_durgs_prestation_detail).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Receives the chosen patient once the prescription image has been uploaded and its URL set.
     */
    public interface OnSelectPatientListener{
        void select(PatientBean patientBean);
    }

    /**
     * Must be called before post's upload finishes, or the result is not delivered.
     */
    public void setOnSelectPatientListener(OnSelectPatientListener listener){
        this.listener=listener;
    }

}
