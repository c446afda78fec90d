/*
 * Lets the user pick an online pharmacy and an order type from a bottom sheet 70% of the screen
 * tall. showDialog shows the sheet, then, when online, fetches the pharmacy list through
 * OkHttpUtil behind a loading dialog. Back on the UI thread it stores a non-empty result in
 * pharmacyVos and calls bindEvent, which wires the close button and either fills the list through
 * DrugsAdapter or shows a no-data text. Tapping a row or one of its type buttons dismisses the
 * sheet and passes that PharmacyVo, with selectType set, to listener.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.vo.PharmacyVo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

/**
 * 选择药店
 */
public class DurgShopSelectDialog extends Dialog {

    private View rootView;
    Context context;
    Point point;
    List<PharmacyVo> pharmacyVos;
    public SetOnSelectListener listener;
    RecyclerView recyclerView;

    public DurgShopSelectDialog(@NonNull Context context) {
        super(context);
        // Screen size comes from the current activity, while the layout is inflated with the
        // context passed in.
        this.point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
        this.context = context;
        init(context);
    }

    public void init(Context context) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // e.g. a 2000 px tall screen gives a 1400 px sheet.
        wl.height = (int) (point.y * 0.7);
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
    }


    /**
     * The empty sheet appears before the network check. When offline, a toast is shown, no list is
     * loaded and the sheet shows whatever pharmacyVos holds.
     */
    public void showDialog() {
        show();

        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.showCenterToast("请检查网络连接");
            bindEvent();
            return;
        }
        // The callbacks below reach the loading dialog through this reference.
        AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing))
                .setCancelable(true).create());
        loadingDialog.get().show();
        try {
            // Both callbacks switch to the UI thread with runOnUiThread before touching views, and
            // the cast there requires context to be an Activity.
            OkHttpUtil.sendSyncPostJson(Params.queryPharmacy(), PharmacyVo.class, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) {
                    if (loadingDialog.get().isShowing()) {
                        loadingDialog.get().dismiss();
                    }
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When operFlag is false or no rows come back, pharmacyVos keeps its
                            // previous value, null on the first call, and bindEvent shows whatever
                            // it holds.
                            if (baseVo.operFlag) {
                                if (baseVo.rows() != null && baseVo.rows().size() > 0) {
                                    pharmacyVos = baseVo.rows();
                                } else {
                                    LogUtil.testDebug(baseVo.message);
                                }
                            }
                            bindEvent();
                        }
                    });
                }

                @Override
                public void error(String e) {
                    if (loadingDialog.get().isShowing()) {
                        loadingDialog.get().dismiss();
                    }
                    ((Activity) context).runOnUiThread(() -> bindEvent());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_select_durgs_shop, null);
        setContentView(rootView);
    }

    /**
     * Runs on every showDialog, rebuilding the adapter from the current pharmacyVos each time.
     */
    private void bindEvent() {
        if (rootView != null) {
            recyclerView = rootView.findViewById(R.id.recyclerView);
            TextView iv_close = rootView.findViewById(R.id.iv_close);
            DurgShopSelectDialog dialog = this;
            iv_close.setOnClickListener(it -> dialog.dismiss());
            TextView tv_nodata = (TextView) rootView.findViewById(R.id.tv_nodata);
            recyclerView = rootView.findViewById(R.id.recyclerView);
            // Before binding, each item's selectType is reset from prescriptionType, so a type
            // chosen during an earlier show is dropped.
            if (pharmacyVos != null && pharmacyVos.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tv_nodata.setVisibility(View.GONE);
                for (PharmacyVo pharmacyVo : pharmacyVos) {
                    pharmacyVo.selectType = pharmacyVo.prescriptionType;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(new DrugsAdapter(getContext(), pharmacyVos));
            } else {
                recyclerView.setVisibility(View.GONE);
                tv_nodata.setVisibility(View.VISIBLE);
                tv_nodata.setText("暂无线上药店");
            }
        }
    }


    /**
     * Without a listener, taps on rows and type buttons do not dismiss the sheet or report
     * anything.
     */
    public void setSetOnSelectShop(SetOnSelectListener listener) {
        this.listener = listener;
    }


    public interface SetOnSelectListener {
        void select(PharmacyVo pharmacyVo);
    }


    /**
     * An inner class, so its click handlers can read the outer listener and dismiss the outer
     * dialog.
     */
    public class DrugsAdapter extends RecyclerView.Adapter {
        Context context;
        List pharmacyVos;

        public DrugsAdapter(Context context, List pharmacyVos) {
            this.context = context;
            this.pharmacyVos = pharmacyVos;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_drugs_shop, parent, false);
            return new PharmacyViewHold(view);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The list is untyped, so each element is cast to PharmacyVo here.
            PharmacyVo pharmacyVo = (PharmacyVo) pharmacyVos.get(position);
            PharmacyViewHold pharmacyViewHold = (PharmacyViewHold) holder;
            ImageLoader.loadPermImg(pharmacyVo.pharmacyPic).into(pharmacyViewHold.iv_cover);
            pharmacyViewHold.tv_address.setText(pharmacyVo.addr + "");
            pharmacyViewHold.tv_shop_name.setText(pharmacyVo.pharmacyName);
            // The old listener is removed first because a recycled holder still carries the
            // previous row's one; clearCheck below would otherwise call it with checkedId -1, fall
            // into the "B" branch for that earlier item and report it to listener.
            pharmacyViewHold.radio_group.setOnCheckedChangeListener(null);
            pharmacyViewHold.tv_type1.setChecked(false);
            pharmacyViewHold.tv_type2.setChecked(false);
            pharmacyViewHold.tv_type1.setVisibility(View.GONE);
            pharmacyViewHold.tv_type2.setVisibility(View.GONE);
            pharmacyViewHold.radio_group.clearCheck();

            // Types are matched ignoring case and stored in upper case: "b" shows only tv_type2
            // and becomes "B", while null or any other value shows both buttons and defaults to
            // "A".
            if ("A".equalsIgnoreCase(pharmacyVo.selectType)) {
                pharmacyViewHold.tv_type1.setVisibility(View.VISIBLE);
                pharmacyVo.selectType = "A";
            } else if ("B".equalsIgnoreCase(pharmacyVo.selectType)) {
                pharmacyViewHold.tv_type2.setVisibility(View.VISIBLE);
                pharmacyVo.selectType = "B";
            } else {
                pharmacyViewHold.tv_type1.setVisibility(View.VISIBLE);
                pharmacyViewHold.tv_type2.setVisibility(View.VISIBLE);
                pharmacyVo.selectType = "A";
            }


            pharmacyViewHold.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // tv_pill maps to "A" and any other checked id to "B".
                    if (checkedId == R.id.tv_pill) {
                        pharmacyVo.selectType = "A";
                        pharmacyViewHold.tv_type1.setChecked(true);
                    } else {
                        pharmacyVo.selectType = "B";
                        pharmacyViewHold.tv_type2.setChecked(true);
                    }
                    // The sheet is dismissed before the selection is reported.
                    if (listener != null) {
                        DurgShopSelectDialog.this.dismiss();
                        listener.select(pharmacyVo);
                    }

                }
            });

            // A tap on the row itself reports the item with its current selectType, which is the
            // single shown type or "A" when both are shown.
            pharmacyViewHold.itemView.setOnClickListener(item -> {
                if (listener != null) {
                    DurgShopSelectDialog.this.dismiss();
                    listener.select(pharmacyVo);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return pharmacyVos == null ? 0 : pharmacyVos.size();
        }
    }

    /**
     * Holds one row's views; tv_type1 is the tv_pill button for type "A" and tv_type2 the tv_doll
     * button for type "B".
     */
    public class PharmacyViewHold extends RecyclerView.ViewHolder {
        TextView tv_shop_name, tv_address;
        ImageView iv_cover;
        RadioButton tv_type1, tv_type2;
        RadioGroup radio_group;

        public PharmacyViewHold(View itemView) {
            super(itemView);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_type1 = (RadioButton) itemView.findViewById(R.id.tv_pill);
            tv_type2 = (RadioButton) itemView.findViewById(R.id.tv_doll);
            iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            radio_group = (RadioGroup) itemView.findViewById(R.id.radio_group);
        }
    }
}
