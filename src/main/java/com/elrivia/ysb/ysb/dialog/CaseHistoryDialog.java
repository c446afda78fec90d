/*
 * Shows a list of history case records in a bottom sheet three quarters of the screen tall, built
 * on whatever activity ContextHandler reports as current. The constructor stores the list and
 * title, then init sizes and animates the window before initView inflates the layout. initView
 * then sets the title text and either shows an empty label or hands the list to a shared recycler
 * helper taken from one of two activities.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.adapter.CaseHistoryTypeAdapter;
import com.elrivia.ysb.ysb.ui.work.AddCaseActivity;
import com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity;
import com.elrivia.ysb.ysb.vo.HisCaseVo;

import java.util.List;

/**
 * 病史dialog
 *
 */
public class CaseHistoryDialog extends Dialog {

    View rootView;
    Point point;
    Context context;
    List<HisCaseVo> historyCaseVos;
    /**
     * Static, so every instance shares one value and a newer dialog overwrites it; initView reads
     * it right after the constructor assigns it, so each dialog still shows its own title.
     */
    public static String title;

    public CaseHistoryDialog(List<HisCaseVo> hisCaseVos, String title) {
        super(ContextHandler.currentActivity());
        this.historyCaseVos = hisCaseVos;
        this.title = title;
        // point must be set before init runs, because init reads point.y for the sheet height,
        // e.g. a 2000 px tall screen gives a 1500 px sheet.
        point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
        context = ContextHandler.currentActivity();
        init();
    }

    public void init() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = (int) (point.y * 0.75);
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        initView();
    }

    public void showDialog() {
        show();
    }

    public void initView() {
        rootView = View.inflate(context, R.layout.item_histoory_case, null);
        setContentView(rootView);
        ImageView iv_close = (ImageView) rootView.findViewById(R.id.iv_close);
        CaseHistoryDialog dialog = this;
        iv_close.setOnClickListener(item -> dialog.dismiss());

        TextView tv_empty = (TextView) rootView.findViewById(R.id.tv_empty);
        TextView tv_desc = (TextView) rootView.findViewById(R.id.tv_desc);
        tv_desc.setText(title);
        RecyclerView recycle_history = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // historyCaseVos must not be null here; an empty list shows tv_empty and hides the
        // recycler instead.
        if (historyCaseVos.size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
            recycle_history.setVisibility(View.GONE);
        } else {
            tv_empty.setVisibility(View.GONE);
            recycle_history.setVisibility(View.VISIBLE);
            // Only for this exact title is type set to true on every record, and this changes the
            // caller's own objects before they are bound.
            if ("历史资料".equals(title)) {
                for (HisCaseVo hisCaseVo : historyCaseVos) {
                    hisCaseVo.type = true;
                }
            }

            // The helper from UpdateCaseActivity wins whenever it is non-null; otherwise the one
            // on AddCaseActivity is used and must be set at that point.
            if (UpdateCaseActivity.recyclerLayoutViewOper != null) {
                UpdateCaseActivity.recyclerLayoutViewOper.vertical(recycle_history, CaseHistoryTypeAdapter.class, historyCaseVos);
            } else {
                AddCaseActivity.recyclerLayoutViewOper.vertical(recycle_history, CaseHistoryTypeAdapter.class, historyCaseVos);
            }
        }
    }
}
