/*
 * Offers a date picker in a bottom sheet 85% of the screen tall, listing five consecutive months
 * starting with the current one. The constructor stores the schedule list and the selection
 * callback, then init configures the window, inflates the layout, builds the month entries and
 * shows the dialog, so callers get a visible dialog just by constructing it. Every month entry
 * points at the same scheduleDates list, and ItemChoseDateAdapter receives selectDateI for
 * handling the picked day.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.adapter.ItemChoseDateAdapter;
import com.elrivia.ysb.ysb.vo.DateOfMonthVo;
import com.elrivia.ysb.ysb.vo.MonthDateVo;
import com.elrivia.ysb.ysb.vo.ScheduleVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChoseDateDialog extends Dialog {

    View rootView;
    Context context;
    List<ScheduleVo> scheduleDates;
    public SelectDateI selectDateI;

    public ChoseDateDialog(@NonNull Context context, List<ScheduleVo> scheduleDates, SelectDateI selectDateI) {
        super(context);
        this.context = context;
        this.scheduleDates = scheduleDates;
        this.selectDateI = selectDateI;//设置选择的方式
        init(context);
    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_chose_date, null);
        setContentView(rootView);

    }

    public void init(Context context) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = (int) (CommonUtil.getDeviceSize(context).y * 0.85);
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        //添加动画
        window.setWindowAnimations(R.style.BottomPopupWindow);
        // The inflating initView(context) must run first, because the no-argument initView only
        // wires the list when rootView is already set.
        initView(context);
        initView();
        show();
    }

    void initView() {
        List<MonthDateVo> monthDateVos = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // One Calendar is advanced in place: the first pass adds zero months, so entry one is the
        // current month, and each later pass adds one, e.g. starting in November gives Nov, Dec,
        // Jan, Feb, Mar with the year rolling over.
        for (int i = 0; i < 5; i++) {
            MonthDateVo monthDateVo = new MonthDateVo();
            monthDateVos.add(monthDateVo);
            monthDateVo.scheduleDates = scheduleDates;

            if (i == 0) {
                calendar.add(Calendar.MONTH, 0);//当前月
            } else {
                calendar.add(Calendar.MONTH, 1);//日期加一个月
            }
            // getActualMaximum gives the real length of the month the calendar now points at, e.g.
            // 29 for February in a leap year; in the strings built below, the zero-based
            // Calendar.MONTH is raised by one and padded, so March 2021 yields "2021-03-01" and
            // "2021年03月".
            int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//一个月中的总天数
            monthDateVo.totalDay = max;

            //获取 所有 的每月1日的日期  如2020-01-01
            monthDateVo.monthDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "-01";
            //获取 所有 的每月日期   如2020年01月
            monthDateVo.monthDateDesc = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "月";
        }

        // If rootView were null the month list would be built but never attached to any view.
        if (rootView != null) {
            rootView.findViewById(R.id.tv_chose_date).setOnClickListener(item ->
                    ChoseDateDialog.this.dismiss());
            RecyclerView recycle_date = (RecyclerView) rootView.findViewById(R.id.recycle_date);
            ItemChoseDateAdapter itemChoseDateAdapter = new ItemChoseDateAdapter(context, monthDateVos, selectDateI);
            // One vertical row per month entry, in the order the loop built them.
            recycle_date.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recycle_date.setAdapter(itemChoseDateAdapter);
        }
    }


    public void setSelectDateI(SelectDateI selectDateI) {
        this.selectDateI = selectDateI;
    }

    public interface SelectDateI {
        void selectDate(DateOfMonthVo item);
    }
}
