/*
 * Shows a bottom sheet listing a patient's past visits, fetched from the server for servPatientId,
 * and lets the user pick one. The constructor sizes the window and inflates the layout. bindEvent
 * then fills in the title, the close button and either the list or an empty message. showDialog
 * later requests the history; on success it stores the rows in patientCases and calls bindEvent
 * again on the UI thread. CaseHistoryAdapter renders each visit with its diagnoses and a nested
 * CaseImageAdapter image strip. Tapping a visit hands it to the listener, while tapping an image
 * opens PreviewImageActivity through the shared State.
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
import com.elrivia.ysb.model.vo.DiagnosisVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.workstation.CaseFileVo;
import com.elrivia.ysb.model.vo.workstation.QueryCaseInfoVo;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

/**
 * 患者既往病史选择dialog
 */
public class PatientHistoryCaseDialog extends Dialog{

    /**
     * Inflated content view; bindEvent and the error callback look up their views in it, so
     * initView must run before either of them.
     */
    View rootView;
    Context context;
    /**
     * Receives the QueryCaseInfoVo of a tapped visit; it may stay null, in which case a tap only
     * closes the dialog.
     */
    public SetOnSelectListener listener;
    /**
     * Carries the image preview arguments to PreviewImageActivity in its post map.
     */
    State state;
    String servPatientId;
    RecyclerView recyclerView;
    /**
     * Null until a successful query returns at least one row; bindEvent treats null or empty as no
     * history.
     */
    List<QueryCaseInfoVo> patientCases ;

    /**
     * All setup runs here, so the first bindEvent call sees no cases and shows the empty-state
     * text until showDialog loads data.
     */
    public PatientHistoryCaseDialog(@NonNull Context context,String servPatientId,State state) {
        super(context);
        this.servPatientId = servPatientId;
        this.state = state;
        this.context = context;
        init(context);
    }

    public void init(Context context){		// 动态设定宽度和高度，当然也可以在style里中修改
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // Zero decor padding together with the transparent background lets the content reach the
        // window edges instead of sitting inside the default dialog frame.
        decorView.setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);					// 设置点击对话框外部取消
        android.view.WindowManager.LayoutParams windowLayout = window.getAttributes();
        windowLayout.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 70% of the device height that CommonUtil.getDeviceSize reports for the current
        // activity; a 2000-pixel result gives 1400 pixels.
        windowLayout.height = (int) (CommonUtil.getDeviceSize(ContextHandler.currentActivity()).y * 0.7);
        windowLayout.gravity = Gravity.BOTTOM;					// 底部对齐
        window.setAttributes(windowLayout);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        // initView must come before bindEvent, which does nothing while rootView is null.
        initView(context);
        bindEvent();
    }


    public void showDialog(){
        // The dialog is shown before the network check, so when offline the user sees the
        // empty-state layout plus a toast, and no request is sent.
        show();
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.showCenterToast("请检查网络连接");
            return;
        }

        // An effectively final AtomicReference holder lets the anonymous callback below read the
        // loading dialog.
        AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
        loadingDialog.set(new LoadingDialog.Builder(context)
                .setShowMessage(true)
                .setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing))
                .setCancelable(true)
                .create());

        loadingDialog.get().show();

        try {
            // Posts the treatment-history query that Params builds for servPatientId and parses
            // the rows as QueryCaseInfoVo; a JSONException from this call is only printed.
            OkHttpUtil.sendSyncPostJson(Params.queryTreatmentHistory(servPatientId), QueryCaseInfoVo.class, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) {
                    // The loading dialog is dismissed first; the UI updates that follow go through
                    // runOnUiThread, which requires context to be an Activity.
                    if (loadingDialog.get().isShowing()){
                        loadingDialog.get().dismiss();
                    }

                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When operFlag is false or the rows are empty, patientCases keeps its
                            // previous value, and bindEvent still runs to refresh the list or the
                            // empty state.
                            if (baseVo.operFlag){
                                if (baseVo.rows() != null && baseVo.rows().size() > 0 ){
                                    patientCases = baseVo.rows();
                                    // Works together with the reverse layout in bindEvent. Rows
                                    // [A, B, C] become [C, B, A], so position 0 is C, labelled the
                                    // first visit and drawn at the bottom, and A is drawn at the
                                    // top, labelled the third.
                                    Collections.reverse(patientCases);
                                }else {
                                    LogUtil.testDebug(baseVo.message);
                                }
                            }
                            bindEvent();
                        }
                    });
                }

                @Override
                public void error(String message) {
                    if (loadingDialog.get().isShowing()){
                        loadingDialog.get().dismiss();
                    }

                    ((Activity)context).runOnUiThread(() -> {
                        // Only the text changes here; the visibility of the empty view and the
                        // list stays as the last bindEvent call left it.
                        TextView textNodata = rootView.findViewById(R.id.tv_nodata);
                        textNodata.setText(message);
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载弹出框view
     * @param context
     */
    public void initView(Context context){
        // Uses the dialog_select_durgs_shop layout; bindEvent expects it to contain tv_desc,
        // iv_close as a TextView, tv_nodata and recyclerView.
        rootView = View.inflate(context, R.layout.dialog_select_durgs_shop,null);
        setContentView(rootView);
    }

    /**
     * Called once from init and again after each successful load; each call rebinds the close
     * listener and builds a new adapter from the current patientCases.
     */
    private void bindEvent(){
        if(rootView != null){
            TextView tv_title = rootView.findViewById(R.id.tv_desc);
            tv_title.setText("既往病史");

            TextView iv_close = rootView.findViewById(R.id.iv_close);
            iv_close.setOnClickListener((view)->{
                dismiss();
            });

           TextView textNodata =  rootView.findViewById(R.id.tv_nodata);

           recyclerView = rootView.findViewById(R.id.recyclerView);

            if (null != patientCases  && patientCases.size() > 0 ){

                recyclerView.setVisibility(View.VISIBLE);
                textNodata.setVisibility(View.GONE);

                // reverseLayout true places adapter position 0 at the bottom of the list.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,true));
                recyclerView.setAdapter(new CaseHistoryAdapter(getContext(),patientCases));

            }else {
                recyclerView.setVisibility(View.GONE);
                textNodata.setVisibility(View.VISIBLE);
                textNodata.setText("请记录该患者的第一次病历");
            }

        }
    }

    public void setSetOnSelectListener(SetOnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the chosen visit; select receives the tapped QueryCaseInfoVo typed as Object.
     */
    public interface SetOnSelectListener{

        void select(Object obj);

    }

    /**
     * An inner, non-static class, so item taps can reach the dialog's listener and dismiss().
     */
    public class CaseHistoryAdapter extends RecyclerView.Adapter {

        Context context;
        List caseList;

        public CaseHistoryAdapter(Context context, List caseList) {
            this.context = context;
            this.caseList = caseList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View ViewHolder = LayoutInflater.from(context)
                    .inflate(R.layout.item_case_history, viewGroup,false);
            return new CaseViewHold(ViewHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            // caseList is a raw List; items are cast to QueryCaseInfoVo, the type bindEvent passes
            // in.
            QueryCaseInfoVo vo = (QueryCaseInfoVo)caseList.get(position);

            CaseViewHold hold = (CaseViewHold) viewHolder;
            StringBuffer sbdata = new StringBuffer();
            String diagnosisDateDesc = vo.getDiagnosisDateDesc();
            // Builds the header from the visit number position + 1 and the date. The date drops
            // its first five characters (the year and dash of a yyyy-MM-dd value) and has its
            // dashes turned into slashes. The weekday from DateUtil follows.
            sbdata.append("第").append(position + 1).append("次就诊").append("  ").append(diagnosisDateDesc.substring(5).replace("-", "/")).append("  ").append(DateUtil.getWeekOfDate(diagnosisDateDesc,"yyyy-MM-dd"));
            hold.tv_casedate.setText(sbdata.toString());
            hold.tv_ch_diangist.setVisibility(View.VISIBLE);
            List<DiagnosisVo> cmList = vo.getCmList();
            StringBuffer wmBuffer = new StringBuffer();
            // Each group name is followed by two spaces; an absent or empty list gets the
            // placeholder text instead.
            wmBuffer.append("中医诊断：");
            if (null != cmList && cmList.size() > 0 ){
                for (DiagnosisVo vo1: cmList) {
                    wmBuffer.append(vo1.getGroupName());
                    wmBuffer.append("  ");
                }
            }else {
                wmBuffer.append("暂无");
            }
            hold.tv_ch_diangist.setText(wmBuffer.toString());

            hold.tv_west_diangist.setVisibility(View.VISIBLE);
            List<DiagnosisVo> wmList = vo.getWmList();
            StringBuffer cmBuffer = new StringBuffer();
            cmBuffer.append("西医诊断：");
            if (null != wmList && wmList.size() > 0 ){
                for (DiagnosisVo vo1: wmList) {
                    cmBuffer.append(vo1.getGroupName());
                    cmBuffer.append("  ");
                }
            }else {
                cmBuffer.append("暂无");
            }
            hold.tv_west_diangist.setText(cmBuffer.toString());

            List<CaseFileVo> allImages = vo.getAllImages();
            // Images appear in a horizontal strip scrolled to its last item. With no images the
            // strip is set to GONE, which also resets a recycled holder that was showing one.
            if (allImages.size() > 0 ){
                hold.recyclerView.setVisibility(View.VISIBLE);
                hold.recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
                hold.recyclerView.setAdapter(new CaseImageAdapter(context,allImages,hold.recyclerView));
                hold.recyclerView.smoothScrollToPosition(allImages.size() - 1);
            }else {
                hold.recyclerView.setVisibility(View.GONE);
            }

            // The listener gets the visit before the dialog closes.
            hold.itemView.setOnClickListener((view)->{
                if (null != listener){
                    listener.select(vo);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return caseList ==null?0:caseList.size();
        }

        public class CaseViewHold extends RecyclerView.ViewHolder{

            TextView tv_casedate;
            TextView tv_ch_diangist;
            TextView tv_west_diangist;
            RecyclerView recyclerView;

            public CaseViewHold(@NonNull View itemView) {
                super(itemView);

                tv_casedate = itemView.findViewById(R.id.tv_dese);
                tv_ch_diangist = itemView.findViewById(R.id.tv_ch_diagoist);
                tv_west_diangist = itemView.findViewById(R.id.tv_west_diagoist);
                recyclerView = itemView.findViewById(R.id.recyclerView_iamge);
            }
        }

    }


    /**
     * Keeps the hosting RecyclerView so the click handler can find each laid-out image view for
     * the preview's entry animation.
     */
    class CaseImageAdapter extends RecyclerView.Adapter{

        public List<CaseFileVo> caseFileVos;
        public Context context;
        public RecyclerView recyclerView;

        public CaseImageAdapter(Context context,List<CaseFileVo> caseImageVos, RecyclerView recyclerView) {
            this.caseFileVos = caseImageVos;
            this.context = context;
            this.recyclerView  = recyclerView;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View ViewHolder = LayoutInflater.from(context)
                    .inflate(R.layout.item_case_image, viewGroup, false);
            return new CaseImageViewHolder(ViewHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            CaseFileVo vo = caseFileVos.get(position);

            CaseImageViewHolder holder = (CaseImageViewHolder)viewHolder;
            ImageLoader.loadPermImg(vo.getFileOss()).into(holder.ivHead);
            holder.itemView.setOnClickListener((view)->{
                // Builds one ImageContentVo per file and leaves its fields unset when fileOss is
                // empty, so list positions still match adapter positions.
                List<ImageContentVo> list = new ArrayList<>();
                for (int i = 0; i < caseFileVos.size(); i++) {
                    ImageContentVo vo1 = new ImageContentVo();
                    if (!TextUtils.isEmpty(caseFileVos.get(i).getFileOss())){
                        vo1.setImagePath(caseFileVos.get(i).getFileOss());
                        vo1.setImageObjKey(caseFileVos.get(i).getFileOss());
                        vo1.setOssType("PERM");
                    }
                    list.add(vo1);
                }
                Map<Object, ImageAnimDataVo> mViewMap = new HashMap<>();
                // PreviewImageActivity is handed the image list, the tapped position and the view
                // map through state.post under these keys.
                state.post.put("imageList",list);
                state.post.put("position",position);
                // Only positions that are currently laid out have a view, so off-screen images get
                // no ImageAnimDataVo entry in the map.
                for (int i = 0; i < caseFileVos.size(); i++) {
                    if (recyclerView.getLayoutManager().findViewByPosition(i) != null){
                        mViewMap.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), recyclerView.getLayoutManager().findViewByPosition(i)));
                    }
                }
                state.post.put("IMAGE_ANIM_DATA", mViewMap);
                ContextHandler.goForward(PreviewImageActivity.class, state);
                // Uses activity_nomal as both the enter and the exit transition for this switch.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);

            });

        }


        @Override
        public int getItemCount() {
            return caseFileVos ==null?0:caseFileVos.size();
        }


        class CaseImageViewHolder extends RecyclerView.ViewHolder{

            ImageView ivHead;

            public CaseImageViewHolder(@NonNull View itemView) {
                super(itemView);

                ivHead = itemView.findViewById(R.id.iv_head);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
                // Makes three square tiles span the screen width minus Dp2Px(context, 60.0). For a
                // 1080-pixel width and a Dp2Px result of 180, each side is (1080 - 180) / 3 = 300
                // pixels, with a 4-pixel right margin.
                int with =  (CommonUtil.getDeviceSize(ContextHandler.currentActivity()).x - CommonUtil.Dp2Px(context, 60.0))/3;
                params.width = with;
                params.rightMargin= 4;
                params.height = with;
                itemView.setLayoutParams(params);

            }

        }
    }
}
