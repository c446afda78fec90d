/*
 * Drives the add-followup-task screen. constructor() attaches click and editor listeners to the
 * views held in viewBundle and shows the default day count and push time. The screen keeps its
 * choices in plain fields: auto or manual sending, a day count and an HH:mm push time. Each
 * handler updates the field and the matching text view together. Choosing a form or a patient
 * first hides the keyboard and then moves forward with the activity's state. The push time is
 * picked in a dialog limited to today's hours and minutes, rebuilt on each open, and its result is
 * written back as HH:mm.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMAddFollowupTaskViewBundle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CMAddFollowupTaskActivity extends BaseActivity {
    
    /**
     * Set by the component's fillViewBundle before constructor() runs; every view lookup in this
     * class goes through getThis().
     */
    ViewBundle<CMAddFollowupTaskViewBundle> viewBundle;
    
    TimePickerView timePickerView;
    State state;
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    String teamId;
    List<PatientBean> patientBeans = new ArrayList<>();
    /**
     * Changed by the mode buttons only through setAutoSendTask, which updates the icons, text
     * colors and time rows at the same time.
     */
    boolean autoSendTask = true;
    /**
     * Days shown in tv_count; the minus button keeps it at zero or above, so starting from 3, taps
     * give 2, 1, 0, 0.
     */
    int autoSendTaskDayCount = 3;
    /**
     * Kept as HH:mm text because showTimerPickView appends it to today's date and parses it with
     * the yyyy-MM-dd HH:mm pattern to preselect the picker.
     */
    String autoSendTaskTime = "08:00";
    
    void constructor() {
        TextView tv_send_criteria = (TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        tv_send_criteria.setText("完成");
        tv_send_criteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
            }
        });
        viewBundle.getThis().et_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's done action is consumed, to close the keyboard; returning
                // false for other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hiddenSoftInputView();
                    return true;
                }
                return false;
            }
        });
        
        /**
         * 选择随访表单
         */
        viewBundle.getThis().rl_followup_form_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭键盘
                hiddenSoftInputView();
                //跳转页面
                ContextHandler.goForward(CMFollowupFormListActivity.class, state);
            }
        });
        
        /**
         * 选择病人
         */
        viewBundle.getThis().ll_followup_patient_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭键盘
                hiddenSoftInputView();
                //跳转页面
                ContextHandler.goForward(CMFollowupPatientListActivity.class, state);
            }
        });
        
        /**
         * 选择自动布置按钮
         */
        viewBundle.getThis().ll_auto_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭键盘
                hiddenSoftInputView();
                setAutoSendTask(true);
                
            }
        });
        /**
         * 手动点击按钮
         */
        viewBundle.getThis().ll_handle_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭键盘
                hiddenSoftInputView();
                setAutoSendTask(false);
            }
        });
        
        /**
         * 计划布置时间减少按钮
         */
        viewBundle.getThis().btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭键盘
                hiddenSoftInputView();
                // Clamps at zero: from 1 a tap gives 0, and further taps keep it at 0 and just
                // redisplay it.
                if (autoSendTaskDayCount <= 0) {
                    autoSendTaskDayCount = 0;
                } else {
                    autoSendTaskDayCount--;
                }
                viewBundle.getThis().tv_count.setText(autoSendTaskDayCount + "");
            }
        });
        /**
         * 计划布置时间增加按钮
         */
        viewBundle.getThis().btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭键盘
                hiddenSoftInputView();
                // A negative count is reset to 0 instead of incremented; otherwise 3 becomes 4. No
                // upper limit is applied.
                if (autoSendTaskDayCount < 0) {
                    autoSendTaskDayCount = 0;
                } else {
                    autoSendTaskDayCount++;
                }
                viewBundle.getThis().tv_count.setText(autoSendTaskDayCount + "");
            }
        });
        
        /**
         * 推送时间
         */
        viewBundle.getThis().ll_push_time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭键盘
                hiddenSoftInputView();
                //显示时间选择器
                showTimerPickView();
            }
        });
        // Shows the field defaults, 3 and 08:00, before the user changes anything.
        viewBundle.getThis().tv_count.setText(autoSendTaskDayCount + "");
        viewBundle.getThis().tv_push_time_text.setText(autoSendTaskTime);
    }
    
    /**
     * 隐藏键盘
     */
    public void hiddenSoftInputView() {
        //关闭键盘
        InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
        // getSystemService may return null, in which case the hide call is skipped.
        if (manager != null) {
            // Uses the window token of et_title's window; flags of 0 request no special hide
            // behavior.
            manager.hideSoftInputFromWindow(viewBundle.getThis().et_title.getWindowToken(), 0);
        }
        
    }
    
    /**
     * 显示时间选择器
     */
    public void showTimerPickView() {
        //当天日期
        String format = DateUtil.formatDate2String(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        //开始时间
        Date startDate = DateUtil.formatString2Date(format + " " + "00:00", "yyyy-MM-dd HH:mm");
        // The range runs from 00:00 to 23:59 of the current day, so the picker cannot leave today;
        // for a day D it is D 00:00 to D 23:59.
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        //结束时间
        Date endDate = DateUtil.formatString2Date(format + " " + "23:59", "yyyy-MM-dd HH:mm");
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        //当前选中的时间
        Date currentDate = DateUtil.formatString2Date(format + " " + autoSendTaskTime, "yyyy-MM-dd HH:mm");
        // Preselects the stored time on today's date, for example 08:00 becomes today at 08:00.
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(currentDate);
        //定制选择器的样式
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            // Only hour and minute are kept from the picked date; for example, a pick of 14:30
            // stores and shows 14:30.
            autoSendTaskTime = DateUtil.formatDate2String(date, "HH:mm");
            viewBundle.getThis().tv_push_time_text.setText(autoSendTaskTime);
            
        }).setLayoutRes(R.layout.dialog_followup_task_timepicker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.tv_complete).setOnClickListener(v12 -> {
                    // returnData delivers the current wheel value to the selection callback above
                    // before the dialog closes; cancel only closes, leaving autoSendTaskTime
                    // unchanged.
                    timePickerView.returnData();
                    timePickerView.dismiss();
                });
                //点击取消
                v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> timePickerView.dismiss());
                
            }
        })
                .setDate(selectedCalendar)
                .setRangDate(start, end)
                .setItemVisibleCount(5)
                .setContentTextSize(16)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setTextColorOut(0xff888888)
                .setDividerColor(0x338e8e93).build();
        //显示时间选择控件
        timePickerView.show();
    }
    
    /**
     * Auto mode highlights the auto option and shows the default-time tips and push-time rows.
     * Manual mode highlights the manual option and sets those rows to GONE, so they take no space
     * in the layout. The field is stored before any view is changed.
     */
    public void setAutoSendTask(boolean autoSendTask) {
        this.autoSendTask = autoSendTask;
        if (autoSendTask) {
            viewBundle.getThis().img_auto_send_icon.setBackgroundResource(R.drawable.img_item_location_selected);
            viewBundle.getThis().tv_auto_send_text.setTextColor(Color.parseColor("#07ba05"));
            viewBundle.getThis().img_handle_send_icon.setBackgroundResource(R.drawable.img_certification_unselect);
            viewBundle.getThis().tv_handle_send_text.setTextColor(Color.parseColor("#666666"));
            viewBundle.getThis().ll_default_time_tips_item.setVisibility(View.VISIBLE);
            viewBundle.getThis().ll_push_time_item_layout.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().img_auto_send_icon.setBackgroundResource(R.drawable.img_certification_unselect);
            viewBundle.getThis().tv_auto_send_text.setTextColor(Color.parseColor("#666666"));
            viewBundle.getThis().img_handle_send_icon.setBackgroundResource(R.drawable.img_item_location_selected);
            viewBundle.getThis().tv_handle_send_text.setTextColor(Color.parseColor("#07ba05"));
            viewBundle.getThis().ll_default_time_tips_item.setVisibility(View.GONE);
            viewBundle.getThis().ll_push_time_item_layout.setVisibility(View.GONE);
        }
    }
}
