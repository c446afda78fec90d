/*
 * Builds a bottom picker dialog with up to three LinkageMainPicker columns and a text line that
 * can show the current choice. The caller picks a mode by calling one setData method: each shows
 * or hides columns, fills them with BottomMenuVo lists and default texts, and rewires the Complete
 * button so it reads the selected items and hands them to that mode's listener. setShowSelect
 * should come before setData1 or setData2, since those read isShowSelect when called. Several
 * modes validate the selection first and keep the dialog open with a toast when the check fails.
 */
package com.elrivia.ysb.view.bottommenu;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.ui.register.util.DensityUtils;

import java.util.List;

/**
 * description:底部的Menu 多种数据连接
 */

public class LinkageBottomMenu extends BottomMenuWindow {
    /**
     * Held to convert dp to pixels in setDateOfWeekData.
     */
    private Context context;
    private TextView tvCancel;
    private TextView tvComplete;
    private LinkageMainPicker leftPicker;
    private LinkageMainPicker centerPicker;
    private LinkageMainPicker rightPicker;

    /**
     * Each setData method installs a Complete handler that reads just one of these fields, so a
     * listener set for another mode is never called.
     */
    private LinkageCommonBottomMenuListener1 listener1;
    private LinkageCommonBottomMenuListener2 listener2;
    private LinkageCommonBottomMenuListener3 listener3;
    private LinkageCommonBottomMenuListener4 listener4;
    private LinkageCommonBottomMenuListener5 listener5;
    private LinkageCommonBottomMenuListener6 listener6;

    private LinkageCommonBottomMenuDateOfWeekListener dateOfWeekListener;
    private TextView tv_select;
    /**
     * Read by setData1 and setData2 only at the moment they run.
     */
    private boolean isShowSelect;

    /**
     * setData1:只有一个数据,如性别
     */
    public interface LinkageCommonBottomMenuListener1 {
        void result1(BottomMenuVo bean);
    }

    /**
     * setData2:两种联动数据，如省市
     */
    public interface LinkageCommonBottomMenuListener2 {
        void result2(BottomMenuVo bean1, BottomMenuVo bean2);
    }

    /**
     * setData3:有两种没有联动的数据，如开始时间结束时间
     */
    public interface LinkageCommonBottomMenuListener3 {
        void result3(BottomMenuVo bean1, BottomMenuVo bean2);
    }

    /**
     * setData4:有两种水平两种垂直四个数据数据连接,如2个时间段
     */
    public interface LinkageCommonBottomMenuListener4 {
        void result4(BottomMenuVo bean1, BottomMenuVo bean2, BottomMenuVo bean3, BottomMenuVo bean4);
    }

    /**
     * setData5:有两种没有联动的数据，如开始时间结束时间 （两个数据）
     */
    public interface LinkageCommonBottomMenuListener5 {
        void result5(BottomMenuVo bean1, BottomMenuVo bean2);
    }

    /**
     * setData6、setData7:三种没有联动的数据，如年月日 （三个数据）
     */
    public interface LinkageCommonBottomMenuListener6 {
        void result5(BottomMenuVo bean1, BottomMenuVo bean2, BottomMenuVo bean3);
    }

    /**
     * Gets the string built from the three pickers' selected ids: left id, a space, hour id, a
     * colon, minute id and ':00'.
     */
    public interface LinkageCommonBottomMenuDateOfWeekListener {
        void onSelectDate(String date);
    }

    public LinkageBottomMenu(Activity activity) {
        super(activity);
        context = activity;
        // The layout must be set before the findViewById calls below, because getContentView stays
        // null until then.
        setContentView(R.layout.dialog__bottom_menu);
        tvComplete = (TextView) getContentView().findViewById(R.id.tv_complete);
        leftPicker = (LinkageMainPicker) getContentView().findViewById(R.id.lmp_left);
        rightPicker = (LinkageMainPicker) getContentView().findViewById(R.id.lmp_right);
        centerPicker = (LinkageMainPicker) getContentView().findViewById(R.id.lmp_center);
        tv_select = (TextView) getContentView().findViewById(R.id.tv_select);
        // The center column's visibility is only set by setData6, setData7 and setDateOfWeekData.
        leftPicker.setVisibility(View.VISIBLE);
        rightPicker.setVisibility(View.VISIBLE);

        // Cancel only closes the dialog; no listener is told.
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

    /**
     * Single column: the right column is hidden and Complete returns the left picker's left
     * result.
     */
    public void setData1(final List<BottomMenuVo> firstLeft, String defaultValue) {
        if(isShowSelect) {
            // An empty default falls back to the first item's content, so firstLeft must not be
            // empty while the selection line is on.
            if (TextUtils.isEmpty(defaultValue)) {
                defaultValue = firstLeft.get(0).getContent();
            }
            tv_select.setText(defaultValue);
        }
        rightPicker.setVisibility(View.GONE);
        tvComplete.setOnClickListener(view -> {
            dismiss();
            if (listener1 != null)
                listener1.result1(leftPicker.getResultLeft());
        });
        leftPicker.setData(firstLeft, defaultValue);
    }

    /**
     * Both linked levels live in the left picker, which gets both lists; the result is read from
     * its left and right sides.
     */
    public void setData2(final List<BottomMenuVo> firstLeft,final List<BottomMenuVo> firstRight,
                         String firstLeftDefault,String firstRightDefault) {
        if(isShowSelect) {
            if (TextUtils.isEmpty(firstLeftDefault)) {
                firstLeftDefault = firstLeft.get(0).getContent();
            }
            if (TextUtils.isEmpty(firstRightDefault)) {
                firstRightDefault = firstRight.get(0).getContent();
            }
            // Shows, for example, 'A - B' when the defaults are A and B.
            tv_select.setText(firstLeftDefault + " - " + firstRightDefault);
        }
        rightPicker.setVisibility(View.VISIBLE);
        tvComplete.setOnClickListener(view -> {
            dismiss();
            if (listener2 != null)
                listener2.result2(leftPicker.getResultLeft(),leftPicker.getResultRight());
        });
        leftPicker.setData(firstLeft,firstRight,firstLeftDefault,firstRightDefault);
    }

    public void setData3(final List<BottomMenuVo> firstLeft,final List<BottomMenuVo> firstRight,
                         String firstLeftDefault,String firstRightDefault) {
        rightPicker.setVisibility(View.VISIBLE);
        tvComplete.setOnClickListener(view -> {
            // Numbers are compared only when both selected contents are longer than two
            // characters, and such contents must be numeric or valueOf throws; e.g. left '1200'
            // and right '0900' parse to 1200 and 900, so the toast shows and the dialog stays
            // open.
            if (leftPicker.getResultLeft().getContent().length() > 2 && rightPicker.getResultLeft().getContent().length() > 2) {
                int left = Integer.valueOf(leftPicker.getResultLeft().getContent());
                int right = Integer.valueOf(rightPicker.getResultLeft().getContent());
                if (left > right) {
                    ToastUtil.showToast(R.string.str_select_time_tip);
                    return;
                }
            }
            dismiss();
            if (listener3 != null)
                listener3.result3(leftPicker.getResultLeft(), rightPicker.getResultLeft());
        });
        leftPicker.setData(firstLeft,firstLeftDefault);
        rightPicker.setData(firstRight,firstRightDefault);
    }

    /**
     * Each side picker holds a linked pair, so the four lists map to left-first, left-second,
     * right-first and right-second.
     */
    public void setData4(final List<BottomMenuVo> firstLeft,final List<BottomMenuVo> secondLeft,
                         final List<BottomMenuVo> firstRight,final List<BottomMenuVo> secondRight,
                         String firstLeftDefault,String secondLeftDefault,String firstRightDefault,String secondRightDefault) {
        rightPicker.setVisibility(View.VISIBLE);
        tvComplete.setOnClickListener(view -> {
            // Without listener4 the button does nothing and the dialog stays open; check() must
            // run before result4 because it is what fills bean1 to bean4.
            if (listener4 == null || !check()) return;
            dismiss();
            listener4.result4(bean1, bean2, bean3, bean4);
        });
        leftPicker.setData(firstLeft,secondLeft,firstLeftDefault,secondLeftDefault);
        rightPicker.setData(firstRight,secondRight,firstRightDefault,secondRightDefault);
    }

    /**
     * Same columns as setData3, but Complete passes the two picks on without any order check.
     */
    public void setData5(final List<BottomMenuVo> firstLeft,final List<BottomMenuVo> firstRight,
                         String firstLeftDefault,String firstRightDefault) {
        rightPicker.setVisibility(View.VISIBLE);
        tvComplete.setOnClickListener(view -> {
            dismiss();
            if (listener5 != null)
                listener5.result5(leftPicker.getResultLeft(),rightPicker.getResultLeft());
        });
        leftPicker.setData(firstLeft,firstLeftDefault);
        rightPicker.setData(firstRight,firstRightDefault);
    }

    public void setData6(final List<BottomMenuVo> firstLeft,final List<BottomMenuVo> firstCenter,
                         final List<BottomMenuVo> firstRight,
                         String firstLeftDefault,String firstCenterDefault,String firstRightDefault) {
        rightPicker.setVisibility(View.VISIBLE);
        centerPicker.setVisibility(View.VISIBLE);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener6 != null) {
                    // When DateUtil.isCorrectDays returns true for the three contents, a toast
                    // naming them is shown and the dialog stays open; with no listener6 the button
                    // does nothing, and the listener is called before dismiss.
                    if (DateUtil.isCorrectDays(leftPicker.getResultLeft().getContent(),centerPicker.getResultLeft().getContent(),rightPicker.getResultLeft().getContent())) {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_select_time_error_tip,
                                leftPicker.getResultLeft().getContent(),
                                centerPicker.getResultLeft().getContent(),
                                rightPicker.getResultLeft().getContent()));
                        return;
                    }
                    listener6.result5(leftPicker.getResultLeft(), centerPicker.getResultLeft(), rightPicker.getResultLeft());
                    dismiss();
                }
            }
        });
        leftPicker.setData(firstLeft,firstLeftDefault);
        centerPicker.setData(firstCenter,firstCenterDefault);
        rightPicker.setData(firstRight,firstRightDefault);
    }

    /**
     * Fills year, month and day columns from InfoUtils and uses errorRec as the message when the
     * compare against the InfoUtils date fails.
     */
    public void setData7(String year, String month, String day, @StringRes final int errorRec) {
        rightPicker.setVisibility(View.VISIBLE);
        centerPicker.setVisibility(View.VISIBLE);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener6 != null) {
                    if (DateUtil.isCorrectDays(leftPicker.getResultLeft().getContent(),centerPicker.getResultLeft().getContent(),rightPicker.getResultLeft().getContent())) {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_select_time_error_tip,
                                leftPicker.getResultLeft().getContent(),
                                centerPicker.getResultLeft().getContent(),
                                rightPicker.getResultLeft().getContent()));
                        return;
                    }
                    // Both strings are joined with '-' in year-month-day order so
                    // DateUtil.compareTime gets the same layout; a true result shows errorRec and
                    // keeps the dialog open.
                    String endTime = leftPicker.getResultLeft().getContent() + "-" + centerPicker.getResultLeft().getContent() + "-" + rightPicker.getResultLeft().getContent();
                    String beginTime = InfoUtils.getYear()+"-"+InfoUtils.getMonth()+"-"+InfoUtils.getDay();
                    if (DateUtil.compareTime(beginTime,endTime)) {
                        ToastUtil.showToast(errorRec);
                        return;
                    }
                    listener6.result5(leftPicker.getResultLeft(), centerPicker.getResultLeft(), rightPicker.getResultLeft());
                    dismiss();
                }
            }
        });

        // The year list starts from one below InfoUtils.getYear with a count argument of 10; e.g.
        // a year of '2020' passes 2019 and 10.
        leftPicker.setData(InfoUtils.getYearList(Integer.valueOf(InfoUtils.getYear())-1,10),year);
        centerPicker.setData(InfoUtils.getMonthList(),month);
        rightPicker.setData(InfoUtils.getDayList(),day);
    }

    /**
     * Turns the columns into date, hour and minute, and preselects them from a 'date time' string
     * split on a space, '-' and ':'.
     */
    public void setDateOfWeekData(String currentSelectDate) {
        rightPicker.setVisibility(View.VISIBLE);
        centerPicker.setVisibility(View.VISIBLE);
        tvComplete.setOnClickListener(view -> {
            // Uses the ids, not the display contents, of each selected item.
            dateOfWeekListener.onSelectDate(leftPicker.getResultLeft().getId() + " " + centerPicker.getResultLeft().getId() + ":" + rightPicker.getResultLeft().getId() + ":00");
            dismiss();
        });
        // Zero width with weights 3, 1 and 2 splits the spare row width so the date column gets
        // half, hour a sixth and minute a third, each 200dp tall.
        LinearLayout.LayoutParams leftParamss = new LinearLayout.LayoutParams(0, DensityUtils.dp2px(context, 200), 3f);
        leftParamss.leftMargin = DensityUtils.dp2px(context, 40);
        leftPicker.setLayoutParams(leftParamss);

        LinearLayout.LayoutParams centerParm = new LinearLayout.LayoutParams(0, DensityUtils.dp2px(context, 200), 1f);
        centerParm.leftMargin = DensityUtils.dp2px(context, 10);
        centerPicker.setLayoutParams(centerParm);

        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0, DensityUtils.dp2px(context, 200), 2f);
        leftParams.rightMargin = DensityUtils.dp2px(context, 40);
        rightPicker.setLayoutParams(leftParams);
        try {
            // 默认选中   ： 2017-01-19 12:16  ,切割字符串
            String date = currentSelectDate;
            String[] dateTime = date.split(" ");
            String[] dates = dateTime[0].split("-");
            String[] times = dateTime[1].split(":");
            String year = dates[0];
            String month = dates[1];
            String day = dates[2];
            String hour = times[0];
            String minute = times[1];

            // replace removes every '0', so the startsWith test limits it to values with a leading
            // zero: '01' becomes '1', while '10' is left alone.
            if (month.startsWith("0")) {
                month = month.replace("0", "");
            }
            if (day.startsWith("0")) {
                day = day.replace("0", "");
            }

            // The date column is preselected by the text InfoUtils.getContent builds from the
            // parsed numbers; hour and minute keep their text as split.
            leftPicker.setData(InfoUtils.getAllYearDays(),InfoUtils.getContent(Integer.parseInt(year),Integer.parseInt(month),Integer.parseInt(day)));
            centerPicker.setData(InfoUtils.getHourList(),hour);
            rightPicker.setData(InfoUtils.getMinuteList(),minute);
        } catch (Exception e) {
            e.printStackTrace();
            leftPicker.setData(InfoUtils.getAllYearDays(),"");
            centerPicker.setData(InfoUtils.getHourList(),"");
            rightPicker.setData(InfoUtils.getMinuteList(),"");
        }
    }

    /**
     * Only text changes from the left picker update the selection line; an empty right text shows
     * the left one alone, otherwise both are joined with ' - '.
     */
    public void setShowSelect(boolean isShow){
        this.isShowSelect = isShow;
        if(isShow){
            leftPicker.setOnSelectTextListener(new LinkageMainPicker.OnSelectTextListener() {
                @Override
                public void selectText(String textL, String textR) {
                    if(TextUtils.isEmpty(textR)){
                        tv_select.setText(textL);
                    }else{
                        tv_select.setText(textL+ " - " +textR);
                    }
                }
            });
        }
    }

    /**
     * INVISIBLE keeps the button's space in the layout, and the click listener is removed so a tap
     * on the hidden area does nothing.
     */
    public void setIsShowCancel(boolean isShow) {
        if (isShow) {
            getContentView().findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
        } else {
            getContentView().findViewById(R.id.tv_cancel).setVisibility(View.INVISIBLE);
            getContentView().findViewById(R.id.tv_cancel).setOnClickListener(null);
        }
    }

    /**
     * Filled by check() and read by the setData4 Complete handler right after it returns true.
     */
    private BottomMenuVo bean1;
    private BottomMenuVo bean2;
    private BottomMenuVo bean3;
    private BottomMenuVo bean4;
    private boolean check() {
        bean1 = leftPicker.getResultLeft();
        bean2 = leftPicker.getResultRight();
        bean3 = rightPicker.getResultLeft();
        bean4 = rightPicker.getResultRight();
        // Compares the two sides as (first id, second id) integer pairs; e.g. left 10 and 30
        // against right 10 and 15 tie on the first, and 30 > 15 makes it fail. All four ids must
        // parse as integers.
        if ((Integer.parseInt(bean1.getId()) > Integer.parseInt(bean3.getId())) ||
                ((Integer.parseInt(bean1.getId()) == Integer.parseInt(bean3.getId()))
                        && (Integer.parseInt(bean2.getId()) > Integer.parseInt(bean4.getId())))) {
            ToastUtil.showToast(R.string.str_select_time_tip);
            return false;
        }
        return true;
    }

    public void setListener1(LinkageCommonBottomMenuListener1 listener1) {
        this.listener1 = listener1;
    }

    public void setListener2(LinkageCommonBottomMenuListener2 listener2) {
        this.listener2 = listener2;
    }

    public void setListener3(LinkageCommonBottomMenuListener3 listener3) {
        this.listener3 = listener3;
    }

    public void setListener4(LinkageCommonBottomMenuListener4 listener4) {
        this.listener4 = listener4;
    }

    public void setListener5(LinkageCommonBottomMenuListener5 listener5) {
        this.listener5 = listener5;
    }

    public void setListener6(LinkageCommonBottomMenuListener6 listener6) {
        this.listener6 = listener6;
    }

    public void setLinkageCommonBottomMenuDateOfWeekListener(LinkageCommonBottomMenuDateOfWeekListener listener) {
        this.dateOfWeekListener = listener;
    }

}
