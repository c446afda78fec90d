/*
 * Shows a bottom sheet that loads the "PRESCRIPTION_NOTE" static parameters from the server, lists
 * them as rows the user can tick, and on confirm passes the ticked values to a listener as one
 * string. The constructor sets up the window and inflates the layout. At that point bindEvent
 * draws the empty state, because no data has arrived yet. showDialog displays the sheet, sends the
 * request and, on the UI thread, stores the rows and calls bindEvent again, so the list replaces
 * the "暂无数据" text. Each StaticParamsVo's isSelect flag is shared state: the adapter flips it and
 * the confirm handler reads it.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.ui.work.AddPrestationUseWayActivity;
import com.elrivia.ysb.ysb.vo.StaticParamsVo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 处方注意事项
 */
public class PrestationNoticeDialog extends Dialog {
    RecyclerView recyclerView;
    /**
     * Typed as the activity so that the network callback can call runOnUiThread on it.
     */
    AddPrestationUseWayActivity context;
    View rootView;
    public SetOnSelectListener listener;
    /**
     * Stays null until a successful response carries at least one row. A later response that is
     * empty or flagged as failed leaves the previous rows in place.
     */
    List<StaticParamsVo> staticParamsVos;

    public PrestationNoticeDialog(@NonNull AddPrestationUseWayActivity context) {
        super(context);
        this.context = context;
        init(context);
    }

    /**
     * Makes the window full width and anchors it at the bottom. Its height is 70% of the current
     * activity's screen height, so a 2000 px tall screen gives 1400 px.
     */
    public void init(Context context) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = (int) (CommonUtil.getDeviceSize(ContextHandler.currentActivity()).y * 0.7);
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        // initView must run first, because bindEvent does nothing while rootView is null.
        initView(context);
        bindEvent();
    }

    public void showDialog() {
        // The sheet is shown before the network check, so when offline the toast appears over the
        // empty state and no request is sent.
        show();
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.showCenterToast("请检查网络连接");
            return;
        }
        // Holds the loading dialog in a final local so that the anonymous callback can reach it.
        final AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create());
        loadingDialog.get().show();
        OkHttpUtil.sendSyncPostJson(Params.queryPrestationStaticParams("PRESCRIPTION_NOTE"), StaticParamsVo.class, new OkHttpUtil.ICallBack() {
            @Override
            public void success(final BaseVo baseVo) {
                if (loadingDialog.get().isShowing()) {
                    loadingDialog.get().dismiss();
                }
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // If operFlag is false or the row list is empty, staticParamsVos is not
                        // changed, and bindEvent redraws whatever rows were already there.
                        if (baseVo.operFlag) {
                            if (baseVo.rows() != null && baseVo.rows().size() > 0) {
                                staticParamsVos = baseVo.rows();
                            } else {
                                LogUtil.testDebug(baseVo.message);
                            }
                        }
                        // Every call looks up the views again, reattaches the click handlers and
                        // sets a new adapter over the current list.
                        bindEvent();
                    }
                });
            }

            // Failure only hides the loader; the message is not shown and the sheet keeps its
            // current content.
            @Override
            public void error(String message) {
                if (loadingDialog.get().isShowing()) {
                    loadingDialog.get().dismiss();
                }
            }
        });
    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_prestation_notice, null);
        setContentView(rootView);

    }

    private void bindEvent() {
        if (rootView != null) {

            TextView tv_desc = rootView.findViewById(R.id.tv_desc);
            tv_desc.setText("处方注意事项");
            rootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            // Joins the ticked values in list order, each followed by ".\n". Ticking "A" and "B"
            // gives "A.\nB.\n". With nothing ticked the listener still gets "". The sheet closes
            // whether or not a listener is set.
            rootView.findViewById(R.id.iv_ok).setOnClickListener(v -> {
                if (listener != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    if (staticParamsVos != null) {
                        for (StaticParamsVo vo : staticParamsVos) {
                            if (vo.isSelect) {
                                stringBuffer.append(vo.value);
                                stringBuffer.append(".\n");
                            }
                        }
                    }
                    listener.select(stringBuffer.toString());
                }
                dismiss();
            });
            TextView tv_nodata = rootView.findViewById(R.id.tv_nodata);
            recyclerView = rootView.findViewById(R.id.recyclerView);
            if (staticParamsVos != null && staticParamsVos.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tv_nodata.setVisibility(View.GONE);
                // reverseLayout is true, so the first item is drawn at the bottom of the list.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
                recyclerView.setAdapter(new NoticeAdapter(getContext(), staticParamsVos));
            } else {
                recyclerView.setVisibility(View.GONE);
                tv_nodata.setVisibility(View.VISIBLE);
                tv_nodata.setText("暂无数据");
            }

        }
    }

    public void setSetOnSelectListener(SetOnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Holds a raw List; each item is cast to StaticParamsVo when it is bound.
     */
    public class NoticeAdapter extends RecyclerView.Adapter {
        Context context;
        List staticParams;

        public NoticeAdapter(Context context, List staticParams) {
            this.context = context;
            this.staticParams = staticParams;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_prestation_notice, viewGroup, false);
            return new NoticeHold(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            StaticParamsVo vo = (StaticParamsVo) staticParams.get(i);
            NoticeHold hold = (NoticeHold) viewHolder;
            hold.tv_desc.setText(vo.value);
            if (vo.isSelect) {
                hold.iv_multi_select.setImageResource(R.drawable.doctor_img_more_select_uesd);
            } else {
                hold.iv_multi_select.setImageResource(R.drawable.doctor_img_more_select_unuesd);
            }
            // Flips isSelect on the shared object and rebinds only the position captured at bind
            // time, which swaps the tick icon. The confirm handler later reads these same flags.
            viewHolder.itemView.setOnClickListener(v -> {
                vo.isSelect = !vo.isSelect;
                notifyItemChanged(i);
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of failing.
            return staticParams == null ? 0 : staticParams.size();
        }

        public class NoticeHold extends RecyclerView.ViewHolder {
            TextView tv_desc;
            ImageView iv_multi_select;

            public NoticeHold(View view) {
                super(view);
                tv_desc = view.findViewById(R.id.tv_dese);
                iv_multi_select = view.findViewById(R.id.iv_multi_select);
            }
        }
    }

    /**
     * Receives the joined text of the ticked notes.
     */
    public interface SetOnSelectListener {
        void select(String s);
    }
}
