/*
 * Shows a bottom sheet dialog that lists a patient's earlier prescriptions and reports the one the
 * user taps. The constructor sizes the window, inflates the layout and binds it once. showDialog
 * then requests the history for servPatientId. On the UI thread it stores the reversed rows in
 * prestationVos and runs bindEvent again to rebuild the list or the empty notice.
 * PrestationHistoryAdapter draws each prescription with either a drug grid or a strip of
 * prescription images, and CaseImageAdapter opens a tapped image in PreviewImageActivity through
 * the shared State.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.adapter.AddPilPrestationAdapterl;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.ui.work.OpenPrescriptionNewActivity;
import com.elrivia.ysb.ysb.vo.PrestationVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PatientHistoryPrestationDialog<T> extends Dialog {
    /**
     * Rows shown by the list; null until a query returns at least one row, and held in the
     * reversed order set in showDialog.
     */
    List<PrestationVo> prestationVos;
    /**
     * Receives the tapped PrestationVo; when it is null, tapping a row only closes the dialog.
     */
    public SetOnSelectListener listener;
    RecyclerView recyclerView;
    Context context;
    /**
     * Shared State that CaseImageAdapter writes the preview image list, start position and
     * animation data into before opening the preview.
     */
    State state;
    View rootView;
    String servPatientId;

    /**
     * Runs init at once, so the window is sized and the empty notice is bound before any query;
     * the list only fills after showDialog.
     */
    public PatientHistoryPrestationDialog(@NonNull Context context, String servPatientId, State state) {
        super(context);
        this.servPatientId = servPatientId;
        this.state=state;
        this.context = context;
        init(context);

    }

    /**
     * Must run before show: the window is full width, 70% of the current activity's screen height
     * and pinned to the bottom, so a 2000-pixel-high screen gives a 1400-pixel dialog.
     */
    public void init(Context context) {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //思路是给window设置一个透明的背景色，背景色变了所以默认背景色就显示不出来了
        //那么就可以利用xml自己写自己的Dialog背景了
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (CommonUtil.getDeviceSize(ContextHandler.currentActivity()).y * 0.7);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
        bindEvent();
    }

    /**
     * Shows the dialog before checking the network, so when offline the user sees the empty notice
     * bound by init plus a toast, and no request is sent.
     */
    public void showDialog() {
        show();
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.showCenterToast("请检查网络连接");
            return;
        }
        // The final holder lets the anonymous callback below reach the loading dialog.
        AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing))
                .setCancelable(true)
                .create());
        loadingDialog.get().show();
        // Posts the query built from servPatientId and asks for rows parsed as PrestationVo; both
        // callbacks dismiss the loading dialog first.
        OkHttpUtil.sendSyncPostJson(Params.queryHistoryPrestation(servPatientId), PrestationVo.class, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) {
                if (loadingDialog.get().isShowing()) {
                    loadingDialog.get().dismiss();
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (baseVo.operFlag) {
                            if (baseVo.rows() != null && baseVo.rows().size() > 0) {
                                prestationVos = baseVo.rows();
                                // Reversing makes the last row returned index 0, which the adapter
                                // labels as the first prescription.
                                Collections.reverse(prestationVos);
                            } else {
                                // An empty result leaves prestationVos as it was, so a list shown
                                // earlier stays.
                                LogUtil.testDebug(baseVo.message);
                            }
                        }
                        // Runs even when operFlag is false, which redraws whatever prestationVos
                        // already holds.
                        bindEvent();
                    }
                });

            }

            // On failure only the loading dialog closes; the list keeps its earlier contents.
            @Override
            public void error(String message) {
                if (loadingDialog.get().isShowing()) {
                    loadingDialog.get().dismiss();
                }
            }
        });

    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_select_durgs_shop, null);
        this.setContentView(rootView);

    }

    /**
     * Can run more than once: each call rebinds the title and close button and builds a new
     * adapter from the current prestationVos, or shows the no-data text when it is null or empty.
     */
    private void bindEvent() {
        if (rootView != null) {
            TextView tvDescribe = rootView.findViewById(R.id.tv_desc);
            tvDescribe.setText("历史处方");
            TextView tvClose = rootView.findViewById(R.id.iv_close);
            tvClose.setOnClickListener(v -> {
                PatientHistoryPrestationDialog.this.dismiss();
            });
            TextView tvNoData=rootView.findViewById(R.id.tv_nodata);
            recyclerView = rootView.findViewById(R.id.recyclerView);
            if (prestationVos != null && prestationVos.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                // reverseLayout is true, so item 0 sits at the bottom and scrollToPosition(0)
                // brings it into view first.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
                PrestationHistoryAdapter prestationHistoryAdapter = new PrestationHistoryAdapter(getContext(), prestationVos);
                recyclerView.setAdapter(prestationHistoryAdapter);
                recyclerView.scrollToPosition(0);
            } else {
                recyclerView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("您还没有给该患者开过处方");
            }
        }
    }

    /**
     * Binds one row per PrestationVo; the list is raw-typed, so each element is cast when bound.
     */
    public class PrestationHistoryAdapter extends RecyclerView.Adapter {

        List prestationVos;
        Context context;

        public PrestationHistoryAdapter(Context context, List prestationVos) {
            this.context = context;
            this.prestationVos = prestationVos;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_prestation_history, parent, false);
            return new CaseViewHold(view);
        }


        public class CaseViewHold extends RecyclerView.ViewHolder {

            TextView tv_casedate, tv_useway;
            TextView tv_drugs_des;
            TextView tv_shop_name;
            SpecialShapeImageView iv_logo;
            View line;
            LinearLayout lt_use;
            RecyclerView recyclerView;
            RecyclerView recyclerView_drugs;

            public CaseViewHold(View view) {
                super(view);
                tv_casedate = view.findViewById(R.id.tv_dese);
                tv_drugs_des = view.findViewById(R.id.tv_ch_diagoist);
                tv_useway = view.findViewById(R.id.tv_west_diagoist);
                line = view.findViewById(R.id.line);
                recyclerView = view.findViewById(R.id.recyclerView_iamge);
                recyclerView_drugs = view.findViewById(R.id.recyclerView_drugs);
                lt_use = view.findViewById(R.id.lt_use);
                iv_logo = view.findViewById(R.id.iv_drug_logo);
                tv_shop_name = view.findViewById(R.id.tv_shop_name);
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PrestationVo vo = (PrestationVo) prestationVos.get(position);
            CaseViewHold viewHold = (CaseViewHold) holder;
            // The title holds the ordinal, the month and day, and the weekday: position 2 is
            // labeled as the third prescription, and a createDatetime in yyyy-MM-dd HH:mm:ss form
            // yields its MM-dd part written as MM/dd. createDatetime must be non-null and at least
            // ten characters long, or substring throws.
            StringBuffer sb = new StringBuffer();
            String disTime = vo.createDatetime;

            sb.append("第").append(position + 1).append("次开方  ")
                    .append(disTime.substring(5, 10).replace("-", "/"))
                    .append("  ").append(DateUtil.getWeekOfDate(disTime, "yyyy-MM-dd HH:mm:ss"));
            viewHold.tv_casedate.setText(sb.toString());
            // Every optional view is hidden first because holders are reused; the branches below
            // turn back on only what this prescription has.
            viewHold.line.setVisibility(View.GONE);
            viewHold.tv_drugs_des.setVisibility(View.GONE);
            viewHold.tv_useway.setVisibility(View.GONE);
            viewHold.recyclerView.setVisibility(View.GONE);
            viewHold.recyclerView_drugs.setVisibility(View.GONE);
            viewHold.lt_use.setVisibility(View.GONE);
            ImageLoader.loadHeaderNotSize(vo.pharmacyPic).into(viewHold.iv_logo);
            viewHold.tv_shop_name.setText(vo.pharmacyName);
            List<DrugsVo> detailList = vo.detailList;
            // A drug list takes priority over images: the two-column drug grid and the advice and
            // usage text are shown, and prescriptionOssList is ignored.
            if (detailList != null && detailList.size() > 0) {
                viewHold.tv_drugs_des.setVisibility(View.VISIBLE);
                viewHold.tv_useway.setVisibility(View.VISIBLE);
                viewHold.line.setVisibility(View.VISIBLE);
                viewHold.recyclerView_drugs.setVisibility(View.VISIBLE);
                viewHold.lt_use.setVisibility(View.VISIBLE);
                OpenPrescriptionNewActivity.recyclerLayoutViewOper.grid(viewHold.recyclerView_drugs,
                        AddPilPrestationAdapterl.class, detailList, 2);
                viewHold.tv_useway.setText("医嘱：" + vo.explain + "\n用法：" + vo.wayTaking);
            } else {
                // Without drugs, the prescription images appear as a horizontal strip; the
                // CaseImageAdapter keeps the strip's RecyclerView so it can find the on-screen
                // items later.
                List<String> prescriptionOssList = vo.prescriptionOssList;
                if (prescriptionOssList != null && prescriptionOssList.size() > 0) {
                    viewHold.recyclerView.setVisibility(View.VISIBLE);
                    viewHold.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    CaseImageAdapter imageadapter = new CaseImageAdapter(context, prescriptionOssList, viewHold.recyclerView);
                    viewHold.recyclerView.setAdapter(imageadapter);
                    viewHold.recyclerView.smoothScrollToPosition(0);
                } else {
                    viewHold.recyclerView.setVisibility(View.GONE);
                }
            }
            // Selecting a row reports it before closing the dialog.
            viewHold.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.select(vo);
                }
                PatientHistoryPrestationDialog.this.dismiss();
            });

        }

        @Override
        public int getItemCount() {
            return prestationVos == null ? 0 : prestationVos.size();
        }
    }

    /**
     * Shows prescription image paths; tapping one opens a preview of all of them, starting at the
     * tapped position.
     */
    class CaseImageAdapter extends RecyclerView.Adapter {
        public List<String> images;
        public Context context;
        public RecyclerView recyclerView;

        public CaseImageAdapter(Context context, List<String> images, RecyclerView rv) {
            this.images = images;
            this.context = context;
            this.recyclerView = rv;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_case_image, parent, false);

            return new CaseImageViewHolder(view);
        }


        class CaseImageViewHolder extends RecyclerView.ViewHolder {
            ImageView ivHead;

            public CaseImageViewHolder(View itemView) {
                super(itemView);
                ivHead = itemView.findViewById(R.id.iv_head);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
                // Each image is a square one third of the screen width minus Dp2Px(context, 60.0):
                // a 1080-pixel-wide screen with Dp2Px returning 180 gives 300 by 300. The params
                // are cast to LinearLayout.LayoutParams, so iv_head must sit in a LinearLayout,
                // and the same params object is then set on itemView.
                int width = (CommonUtil.getDeviceSize(ContextHandler.currentActivity()).x - CommonUtil.Dp2Px(context, 60.0)) / 3;
                layoutParams.width = width;
                layoutParams.rightMargin = 4;
                layoutParams.height = width;
                itemView.setLayoutParams(layoutParams);

            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String imagePath = images.get(position);
            CaseImageViewHolder viewHolder = (CaseImageViewHolder) holder;
            ImageLoader.loadPermImg(imagePath)
                    .into(viewHolder.ivHead);
            viewHolder.itemView.setOnClickListener(v -> {
                // Builds one ImageContentVo per path; an empty path still adds a blank entry, so
                // indexes match adapter positions.
                List<ImageContentVo> imageList = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    ImageContentVo imageVo = new ImageContentVo();
                    if (!TextUtils.isEmpty(images.get(i))) {
                        imageVo.setImagePath(images.get(i));
                        imageVo.setImageObjKey(images.get(i));
                        imageVo.setOssType("PERM");
                    }
                    imageList.add(imageVo);
                }
                Map<Integer, ImageAnimDataVo> imageAnimData = new HashMap<>();
                // These keys overwrite any earlier values in state.post, and the same State is
                // handed to PreviewImageActivity.
                outer().state.post.put("imageList", imageList);
                outer().state.post.put("position", position);
                // findViewByPosition returns null for positions not laid out, so off-screen images
                // get no animation entry.
                for (int i = 0; i < images.size(); i++) {
                    if (recyclerView.getLayoutManager().findViewByPosition(i)!=null) {
                        imageAnimData.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), recyclerView
                                .getLayoutManager().findViewByPosition(i)));
                    }
                }
                outer().state.post.put("IMAGE_ANIM_DATA", imageAnimData);
                ContextHandler.goForward(PreviewImageActivity.class, outer().state);
                // The transition animation is overridden right after the preview is started.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
            });
        }

        @Override
        public int getItemCount() {
            return images == null ? 0 : images.size();
        }

    }

    /**
     * Gives the nested adapters the enclosing dialog, whose state they write into.
     */
    private PatientHistoryPrestationDialog outer() {
        return PatientHistoryPrestationDialog.this;
    }

    public void setSetOnSelectListener(SetOnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * select gets the tapped row's PrestationVo typed as Object, so callers must cast it.
     */
    public interface SetOnSelectListener {
        void select(Object object);
    }

}
