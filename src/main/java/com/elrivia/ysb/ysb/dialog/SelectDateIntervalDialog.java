/*
 * Shows a bottom sheet for picking a time span on one schedule day, laid out as a 4-column grid of
 * half-hour slots. Construction sets up the window, shows it, inflates the layout and calls
 * initData. initData rebuilds the slots, marks the schedule's existing intervals and fills the
 * start–end label through updateTime. The slot list, the chosen start and end slots, the label
 * view and count are all static, so each new dialog resets them and updateTime acts on the most
 * recently built one. Confirm checks that both ends are set, computes count and passes the label
 * to the listener.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.adapter.DateIntervalAdapter;
import com.elrivia.ysb.ysb.vo.IntervalVo;
import com.elrivia.ysb.ysb.vo.ScheduleDetailVo;
import com.elrivia.ysb.ysb.vo.ScheduleVo;
import com.elrivia.ysb.ysb.vo.StatusVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择时间
 */
public class SelectDateIntervalDialog extends Dialog {
    /**
     * Shared by every instance and cleared on each initData, so only the latest dialog's slots are
     * kept.
     */
    static List<IntervalVo> intervalList = new ArrayList<>();
    RecyclerView recyclerView;
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    View rootView;
    public OnSelectListener listener;
    String scheduleValue;
    TextView tvDate;
    ScheduleVo scheduleVo;
    /**
     * The number of 15-minute units from start to end, set on confirm. Start 540 and end 600 give
     * 4. It is reset to 0 in initData.
     */
    public static int count = 0;
    // **********View控件*********

    static TextView tvSE;
    /**
     * The last slots typed start and end that updateTime found; null after initData until such
     * slots exist.
     */
    public static IntervalVo startVo;
    public static IntervalVo endVo;


    public SelectDateIntervalDialog(RecyclerLayoutViewOper recyclerLayoutViewOper, ScheduleVo
                                                                                           scheduleVo, String value) {
        super(ContextHandler.currentActivity());
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        this.scheduleVo = scheduleVo;
        this.dateInterval = new ArrayList<String>();
        scheduleValue = value;
        init();
    }


    public void init() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        // show() runs before initView, so the layout is inflated and filled after the dialog is
        // already on screen.
        show();
        initView();
    }

    /**
     * 刷新开始时间的结束时间
     */
    public static void updateTime() {
        String interval = "开始时间-截止时间";
        for (IntervalVo vo : intervalList) {
            if (vo.type == StatusVo.start) {
                interval = interval.replace("开始时间", vo.interval);
                startVo = vo;
            }
            if (vo.type == StatusVo.end) {
                interval = interval.replace("截止时间", vo.interval);
                endVo = vo;
            }
        }
        tvSE.setText(interval);
    }

    void initView() {
        rootView = View.inflate(ContextHandler.currentActivity(), R.layout.dialog_select_date_interval, null);
        setContentView(rootView);
        ((ImageView) rootView.findViewById(R.id.iv_close)).setOnClickListener(v -> dismiss());
        ((TextView) rootView.findViewById(R.id.iv_ok)).setOnClickListener(v -> {
            if (listener != null) {
                // The check for the literal placeholders is how confirm finds out that a start or
                // an end was never picked.
                if (tvSE.getText().toString().trim().contains("开始时间")) {
                    ToastUtil.showCenterToast("选择开始时间");
                    return;
                } else if (tvSE.getText().toString().trim().contains("截止")) {
                    ToastUtil.showCenterToast("选择截止时间");
                    return;
                } else {
                    // Slots are multiples of 30 minutes, so the difference is too, and this
                    // integer division always gives an even count.
                    count = (endVo.mins - startVo.mins) / 15; //使用 OK 时计算
                    // Without a listener, the tap only closes the sheet and skips validation.
                    listener.select(tvSE.getText().toString().trim());
                }
            }
            dismiss();
        });

        recyclerView = rootView.findViewById(R.id.recyclerView_date_interval);
        tvDate = rootView.findViewById(R.id.tv_date);
        tvSE = rootView.findViewById(R.id.tv_interval);
        initData();
    }

    List<String> dateInterval;

    void initData() {
        intervalList.clear();
        startVo = null;
        endVo = null;
        count = 0;

        // Shows the weekday derived from scheduleVo.ms followed by scheduleDate in full-width
        // parentheses.
        tvDate.setText(DateUtil.getWeekDate(new Date(scheduleVo.ms)) + "（" + scheduleVo.scheduleDate + "）");

        // Builds 37 slots with mins = (i + 1) * 30, running from 300 minutes (i = 9) to 1380
        // minutes (i = 45).
        for (int i = 9; i < 46; i++) {
            IntervalVo vo = new IntervalVo();
            intervalList.add(vo);
            vo.mins = (i + 1) * 30;
            vo.interval = DateUtil.second2HM(vo.mins * 60);
            if ("00:60".equalsIgnoreCase(vo.interval)) {
                vo.interval = "01:00";
            }
        }

        for (ScheduleDetailVo vo : scheduleVo.scheduleDetailList) {
            if (!TextUtils.isEmpty(vo.interval)) {
                // 当前选中的排班区间
                if (!TextUtils.isEmpty(scheduleValue) && scheduleValue.equalsIgnoreCase(vo.interval)) {
                    // Each half is matched against the slot labels, and a half that matches no
                    // slot leaves its index at 0. If the end is unmatched and the start is at
                    // index 4, the marking loop runs zero times.
                    String[] se = vo.interval.split("-");
                    int startIndex = 0;
                    int endIndex = 0;
                    for (int i = 0; i < intervalList.size(); i++) {
                        if (se[0].equals(intervalList.get(i).interval)) {
                            startIndex = i;
                        }

                        if (se[1].equals(intervalList.get(i).interval)) {
                            endIndex = i;
                        }
                    }
                    LogUtil.testDebug(startIndex + "  " + endIndex);
                    for (int i = startIndex; i <= endIndex; i++) {
                        // When start and end fall on the same slot, only the start type is set.
                        if (i == startIndex) {
                            intervalList.get(i).type = StatusVo.start;
                        } else if (i == endIndex) {
                            intervalList.get(i).type = StatusVo.end;
                        } else {
                            intervalList.get(i).type = StatusVo.middle;
                        }
                    }
                } else {
                    String[] se = vo.interval.split("-");
                    int startIndex = 0;
                    int endIndex = 0;
                    for (int i = 0; i < intervalList.size(); i++) {
                        if (se[0].equals(intervalList.get(i).interval)) {
                            startIndex = i;
                        }

                        if (se[1].equals(intervalList.get(i).interval)) {
                            endIndex = i;
                        }
                    }
                    LogUtil.testDebug(startIndex + "  " + endIndex);
                    // The schedule's other intervals mark every slot from start to end, inclusive,
                    // as hasSelect.
                    for (int i = startIndex; i <= endIndex; i++) {
                        intervalList.get(i).type = StatusVo.hasSelect;
                    }


                }

            }
        }

        //刷新时间
        updateTime();


        // Hands the slot list to DateIntervalAdapter in a 4-column grid through
        // recyclerLayoutViewOper.
        recyclerLayoutViewOper.grid(recyclerView, DateIntervalAdapter.class, intervalList, 4);
    }


    public void setSetOnSelectShop(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void select(String s);
    }
}
