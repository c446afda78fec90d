/*
 * Opens a date-only picker when the activity's title-bar right view is clicked. The picker starts
 * on the activity's today value, or on now when that is empty, and only allows dates from the
 * fixed start year to the end of next year. It is stored in activity.builder so the custom layout
 * buttons in QueueVisitActivity$1$1 can reach it, and its select listener QueueVisitActivity$1$2
 * reloads the chosen day's list. Each click first reports to HookAspectWeave through a join point.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import java.util.Calendar;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QueueVisitActivity$1 implements View.OnClickListener {

    final QueueVisitActivity activity;

    QueueVisitActivity$1(QueueVisitActivity activity) {
        this.activity = activity;
    }


    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueueVisitActivity.java", QueueVisitActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity$1", "android.view.View", "v", "", "void"), 124);
    }

    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        Calendar calendar = Calendar.getInstance();
        // An empty today (its initial value) falls back to the current time; otherwise the string
        // must parse with the yyyy-MM-dd pattern.
        if (TextUtils.isEmpty(activity.today)) {
            calendar.setTime(new Date());
        } else {
            calendar.setTime(DateUtil.formatString2Date(activity.today, "yyyy-MM-dd"));
        }
        Date date = new Date(System.currentTimeMillis());
        Calendar startCalendar = Calendar.getInstance();
        // maxYear is read before startCalendar is moved, so it is one past the current year.
        // Calendar months are zero-based, so 0 and 11 mean January and December. For example, in
        // year N the range ends on December 31 of N+1.
        int maxYear = startCalendar.get(Calendar.YEAR) + 1;
        startCalendar.set(2020, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(maxYear, 11, 31);
        //时间选择器
        activity.builder = new TimePickerBuilder(activity, new QueueVisitActivity$1$2(this))
                .setLayoutRes(R.layout.dialog_select_appointdate, new QueueVisitActivity$1$1(this))
                .setDate(calendar)
                .setRangDate(startCalendar, endCalendar)//起始终止年份所对应的Calendar
                .setItemVisibleCount(7)//设置选项上下可见数目
                .setContentTextSize(16)//设置条目字体大小
                .setType(new boolean[]{true, true, true, false, false, false})//设置类型 int[年,月,日,时,分,秒]
                .setLabel("年", "月", "日", "", "", "")//设置单位内容
                .setTextXOffset(0, 0, 0, 0, 0, 0)//设置滚轮偏移量
                .isCenterLabel(true)//设置内容显示在居中标签下面
                .setTextColorOut(Color.GRAY)//设置分割线以外的文字颜色
                .setDividerColor(0x338E8E93)//设置分割线的颜色
                .build();
        activity.builder.show();
    }
}
