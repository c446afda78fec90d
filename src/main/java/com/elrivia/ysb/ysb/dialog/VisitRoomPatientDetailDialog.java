/*
 * A bottom-sheet dialog showing one visit-room patient: avatar, name, sex and age, appointment
 * interval, source, and prescription list. It also has buttons for phone, treatment, notice-wait
 * and close. Each constructor stores the data, reads the device size and calls init. init sets up
 * the window, builds the views through initView, then calls show, so creating the dialog also
 * displays it. Two separate callbacks, SetOnSelectListener and IFOnclick, are set through the
 * overloaded setSetOnSelect. Because the click handlers read them only when tapped, setting them
 * after construction still works.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.adapter.RoomPatientPrestaionAdapter;
import com.elrivia.ysb.ysb.ui.work.VisitRoomNewActivity;
import com.elrivia.ysb.ysb.vo.VisitRoomPatientVo;
import com.elrivia.ysb.ysb.vo.VisitRoomPrestationVo;

import java.util.List;

public class VisitRoomPatientDetailDialog extends Dialog {
    Point point;
    /**
     * Gets the phone, treatment and notice-wait taps; it may stay null, since every use is
     * null-checked.
     */
    public SetOnSelectListener listener;
    VisitRoomPatientVo visitRoomPatientVo;
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;


    private IFOnclick ifOnclick;

    public VisitRoomPatientDetailDialog(RecyclerLayoutViewOper recyclerLayoutViewOper, VisitRoomPatientVo visitRoomPatientVo, State state) {
        // The dialog's window belongs to the current activity, but init inflates the layout from
        // the static VisitRoomNewActivity.instanceAct.
        super(ContextHandler.currentActivity());
        this.visitRoomPatientVo = visitRoomPatientVo;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        this.state = state;
        // Both constructors measure the current activity's screen, even when a separate context is
        // passed in.
        point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
        init(VisitRoomNewActivity.instanceAct);
    }

    public VisitRoomPatientDetailDialog(RecyclerLayoutViewOper recyclerLayoutViewOper, VisitRoomPatientVo visitRoomPatientVo, State state, Context context) {
        super(context);
        this.visitRoomPatientVo = visitRoomPatientVo;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        this.state = state;
        point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
        init(context);
    }

    public void init(Context context) {

        Window win = this.getWindow();
        // Zero padding and a transparent background let the layout reach the window edges.
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.setBackgroundDrawableResource(android.R.color.transparent);

        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        // The sheet takes 70% of the screen height; on a 1920-pixel-high screen, (int)(1920 * 0.7)
        // = 1344.
        lp.height = (int) (point.y * 0.7);
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.BottomPopupWindow);

        initView(context);
        // Showing here means the caller gets back a dialog that is already on screen.
        show();
    }

    public void initView(Context context) {
        View view = View.inflate(context, R.layout.dialog_visitroom_patient_detail, null);
        setContentView(view);

        RelativeLayout rl_close = view.findViewById(R.id.rl_close);
        // The queue callback is told about the cancel before the dialog dismisses itself.
        rl_close.setOnClickListener(v -> {
            if (ifOnclick != null) {
                ifOnclick.patientCancelClick(this);
            }
            dismiss();
        });

        SpecialShapeImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_desc1 = view.findViewById(R.id.tv_desc1);
        TextView tv_desc2 = view.findViewById(R.id.tv_desc2);
        TextView tv_desc3 = view.findViewById(R.id.tv_desc3);
        TextView btn_prestation = view.findViewById(R.id.btn_prestation);
        TextView btn_phone = view.findViewById(R.id.btn_phone);
        TextView btn_notice_wait = view.findViewById(R.id.btn_notice_wait);

        tv_desc3.setText("来源：" + visitRoomPatientVo.hospitalOfficialName);
        btn_phone.setOnClickListener(v -> {
            // Dismisses before handing the appointment mobile number to the listener.
            dismiss();
            if (listener != null)
                listener.select(visitRoomPatientVo.appointMobile);
        });

        // Fires openPrestation first, then patientTreamentClick with this dialog, then dismisses.
        btn_prestation.setOnClickListener(v -> {
            if (listener != null) {
                listener.openPrestation();
            }
            if (ifOnclick != null) {
                ifOnclick.patientTreamentClick(this);
            }
            dismiss();
        });

        btn_notice_wait.setOnClickListener(v -> {
            if (listener != null)
                listener.noticeWait();
            dismiss();
        });

        ImageLoader.loadHeaderNotSize(visitRoomPatientVo.patientIcon).into(iv_icon);
        tv_name.setText(visitRoomPatientVo.patientName);
        // Only "M", in any letter case, gives the male label; any other value, null included,
        // gives the female label.
        String sex = "M".equalsIgnoreCase(visitRoomPatientVo.sex) ? "男" : "女";
        // Sex, two spaces, then age plus the years suffix, e.g. male and 35 give "男  35岁".
        tv_desc1.setText(sex + "  " + visitRoomPatientVo.age + "岁");
        tv_desc2.setText("预约时间 " + visitRoomPatientVo.interval);

        TextView tv_no_prestation = view.findViewById(R.id.tv_no_prestation);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        List<VisitRoomPrestationVo> prescriptionInfoList = visitRoomPatientVo.prescriptionInfoList;

        // The list must be non-null here. An empty list shows the placeholder text and hides the
        // recycler.
        if (prescriptionInfoList.size() == 0) {
            tv_no_prestation.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tv_no_prestation.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Only a non-empty list reaches the adapter, laid out vertically by
            // recyclerLayoutViewOper.
            recyclerLayoutViewOper.vertical(recyclerView, RoomPatientPrestaionAdapter.class, prescriptionInfoList);
        }
    }

    /**
     * One overload of two sharing this name; this one takes the phone, treatment and notice-wait
     * listener.
     */
    public void setSetOnSelect(SetOnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The queue screen's listener: the treatment button (the same button as openPrestation) and
     * the close button, each given this dialog.
     */
    public void setSetOnSelect(IFOnclick ifOnclick) {
        this.ifOnclick = ifOnclick;
    }

    public interface IFOnclick {
        void patientTreamentClick(Dialog dialog);

        void patientCancelClick(Dialog dialog);
    }

    /**
     * select gets the appointment mobile, openPrestation comes from the treatment button, and
     * noticeWait from the notice-wait button; each tap ends with dismiss.
     */
    public interface SetOnSelectListener {
        void select(String mobile);

        void openPrestation();

        void noticeWait();
    }
}
