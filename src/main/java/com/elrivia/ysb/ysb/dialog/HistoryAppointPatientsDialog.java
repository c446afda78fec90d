/*
 * Shows a bottom sheet three quarters of the screen high that lists appointment dates, or a notice
 * instead when there are none. The current activity from ContextHandler supplies the context, and
 * the constructor sizes the window and builds the view at once. showDialog only displays the
 * result.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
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
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.adapter.HistoryAppointAdapter;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.vo.AppointDateVo;

import java.util.List;

public class HistoryAppointPatientsDialog extends Dialog {

    View rootView;
    Context context;
    Point point;
    List<AppointDateVo> appointDateVos;
    /**
     * Static, so each new dialog overwrites the title for every instance; initView reads it while
     * the view is built.
     */
    public static String title;

    public HistoryAppointPatientsDialog(List<AppointDateVo> appointDateVos ,String title) {
        // The dialog is bound to whichever activity ContextHandler reports at construction time.
        super(ContextHandler.currentActivity());
        this.appointDateVos = appointDateVos;
        this.title = title;
        this.point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
        this.context = ContextHandler.currentActivity();
        init();
    }

    public void init() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 75% of the device height; for example, a 2000-pixel-high screen gives 1500.
        lp.height = (int) (point.y * 0.75);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(com.elrivia.ysb.R.style.BottomPopupWindow);
        // initView runs last, after the window attributes are set, and inflates the content.
        initView();
    }

    public void showDialog() {
        show();
    }

    public void initView(){
        rootView = View.inflate(context, R.layout.item_histoory_case, null);
        setContentView(rootView);
        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tv_empty = rootView.findViewById(R.id.tv_empty);
        TextView tv_desc = rootView.findViewById(R.id.tv_desc);
        tv_desc.setText(title);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // A null list throws here; an empty one hides the list and shows the notice instead.
        if(appointDateVos.size()==0){
            tv_empty.setVisibility(View.VISIBLE);
            tv_empty.setText("医生暂未开通线上患者预约服务");
            recyclerView.setVisibility(View.GONE);
        }else {
            tv_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Layout manager and adapter setup is delegated to a RecyclerLayoutViewOper (the one on
            // AppointmentManagerActivity is not reachable from this package).
            new RecyclerLayoutViewOper().vertical(recyclerView, HistoryAppointAdapter.class, appointDateVos);
        }
    }
}
