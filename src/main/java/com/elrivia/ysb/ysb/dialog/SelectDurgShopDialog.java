/*
 * Shows a bottom sheet for choosing a pharmacy. The constructor seeds two fixed prescription
 * categories, with type A preselected, and sizes the window. showDialog then fetches the pharmacy
 * list over HTTP, and on success bindEvent fills the category list and a pharmacy list filtered by
 * the selected category. Fetched pharmacies live in a static field shared by all instances, which
 * the OK button scans for a selected entry before passing it to the registered listener. Callers
 * construct the dialog, register a listener with setSetOnSelectShop, then call showDialog.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.adapter.DrugCategoryAdapter;
import com.elrivia.ysb.ysb.adapter.DrugsAdapter;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.vo.DrugCategoryVo;
import com.elrivia.ysb.ysb.vo.PharmacyVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public class SelectDurgShopDialog extends Dialog {

    RecyclerView recyclerView_category;

    /**
     * Static, so it holds the list view of whichever dialog instance ran initView last.
     */
    public static RecyclerView recyclerView_drug;
    private View rootView;
    public SetOnSelectListener listener;

    RecyclerLayoutViewOper recyclerLayoutViewOper;

    List<DrugCategoryVo> drugCategoryVoList = new ArrayList<>();
    /**
     * Device size is read once, at construction, from the current activity; only its height is
     * used, to size the window.
     */
    Point point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
    Context context;

    /**
     * Static and replaced only by a successful non-empty fetch, so a failed or empty response
     * leaves the earlier list, with its isSelect flags, in place for bindEvent and the OK button.
     */
    public static List<PharmacyVo> pharmacyVos;

    public SelectDurgShopDialog(@NonNull Context context, RecyclerLayoutViewOper recyclerLayoutViewOper) {
        super(context);
        this.context = context;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        DrugCategoryVo drugCategoryVo = new DrugCategoryVo();
        drugCategoryVo.typeName = "免煎\n颗粒";
        drugCategoryVo.prescriptionType = "B";
        drugCategoryVoList.add(drugCategoryVo);
        drugCategoryVo = new DrugCategoryVo();
        drugCategoryVo.typeName = "中药\n饮片";
        drugCategoryVo.prescriptionType = "A";
        // The second category is selected by default, so the first load filters pharmacies for
        // type A.
        drugCategoryVo.isSelect = true;
        drugCategoryVoList.add(drugCategoryVo);
        init(context);
    }

    public void init(Context context) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window takes 70% of screen height, pinned to the bottom at full width; e.g. a 1920
        // px screen gives (int)(1920 * 0.7) = 1344 px.
        lp.height = (int) (point.y * 0.7);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomPopupWindow);  //添加动画
        initView(context);
    }

    public void showDialog() {
        // The dialog is shown before the network check, so with no connection it stays open,
        // bindEvent never runs and both lists stay unbound.
        this.show();
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.showCenterToast("请检查网络连接");
            return;
        }

        // The AtomicReference only gives the anonymous callback an effectively final holder for
        // the loading dialog.
        AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing))
                .setCancelable(true).create());
        loadingDialog.get().show();
        try {
            OkHttpUtil.sendSyncPostJson(Params.queryPharmacy(), PharmacyVo.class,
                    new OkHttpUtil.ICallBack() {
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
                                            SelectDurgShopDialog.pharmacyVos = baseVo.rows();
                                        } else {
                                            LogUtil.testDebug(baseVo.message);
                                        }
                                    }
                                    // Runs even when operFlag is false or rows are empty, binding
                                    // the categories and whatever pharmacy list was kept from
                                    // before.
                                    bindEvent();
                                }
                            });
                        }

                        @Override
                        public void error(String error) {
                            // On error only the spinner is closed; no lists are bound.
                            if (loadingDialog.get().isShowing()) {
                                loadingDialog.get().dismiss();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.select_durgs_shop, null);
        this.setContentView(rootView);

        recyclerView_category = rootView.findViewById(R.id.recyclerView_category);
        recyclerView_drug = rootView.findViewById(R.id.recyclerView_category_data);
        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        SelectDurgShopDialog dialog = this;
        iv_close.setOnClickListener(v -> dialog.dismiss());
        TextView iv_ok = rootView.findViewById(R.id.iv_ok);
        iv_ok.setOnClickListener(v -> {
            boolean isSelect = false;
            PharmacyVo vo = null;
            // If several pharmacies are flagged, the last one in list order wins.
            if (pharmacyVos != null) for (PharmacyVo pharmacyVo : pharmacyVos) {
                if (pharmacyVo.isSelect) {
                    isSelect = true;
                    vo = pharmacyVo;
                }
            }
            if (!isSelect) {
                ToastUtil.showCenterToast("请选择药店");
                return;
            }
            // With no listener registered the tap does nothing and the dialog stays open.
            if (listener != null) {
                listener.select(vo);
                dialog.dismiss();
            }
        });
    }

    /**
     * Binds the categories, then finds the first selected category and binds only the pharmacies
     * that match it; with no stored pharmacies the pharmacy list is left untouched.
     */
    private void bindEvent() {
        if (rootView != null) {
            recyclerLayoutViewOper.vertical(recyclerView_category, DrugCategoryAdapter.class, drugCategoryVoList);
            for (DrugCategoryVo drugCategoryVo : drugCategoryVoList) {
                if (drugCategoryVo.isSelect) {
                    if (pharmacyVos != null && pharmacyVos.size() > 0) {
                        // Pharmacies of the selected category, plus those serving both types ("C")
                        List<PharmacyVo> pharmacyVosMade = new ArrayList<>();
                        for (PharmacyVo pharmacyVo : pharmacyVos) {
                            // The category match is exact and case-sensitive, while C matches in
                            // any case: with category A, pharmacies typed A, B and c yield A and
                            // c.
                            if (drugCategoryVo.prescriptionType.equals(pharmacyVo.prescriptionType) || "C".equalsIgnoreCase(pharmacyVo.prescriptionType))
                                pharmacyVosMade.add(pharmacyVo);
                        }
                        recyclerLayoutViewOper.vertical(recyclerView_drug, DrugsAdapter.class, pharmacyVosMade);
                    }
                    break;
                }
            }
        }
    }

    public void setSetOnSelectShop(SetOnSelectListener listener) {
        this.listener = listener;
    }

    public interface SetOnSelectListener {
        void select(PharmacyVo vo);
    }
}
