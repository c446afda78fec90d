/*
 * Drives an advanced patient search screen. Each filter control writes its value under the same
 * key into both state.data and state.post: servId, sex, age, keyword, the two diagnosis lists,
 * hospitalOfficialId and the two date bounds. Offset, limit and paging go into state.data only.
 * The constructor hook needs a VisitRoomVo in state.data and seeds the defaults; clickView then
 * handles the sex toggles, date pickers, dialogs, search and reset, and the two adapter-click
 * methods receive picks made inside the diagnosis and source dialogs. Search shows a loading
 * dialog and calls highSearchpatient, which opens the result screen with the found rows or shows a
 * toast when none come back.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DiagnosisVo;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryHighPatientDispatcher;
import com.elrivia.ysb.ysb.dialog.PatientSourceDialog;
import com.elrivia.ysb.ysb.dialog.WestOrChienseDialog;
import com.elrivia.ysb.ysb.view.DoubleSlideSeekBar;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;

/**
 * 类描述：高级搜索患者
 */
@InjectLayout(R.layout.activity_patient_high_filter_patient)
public class ConditionSearchPatientActivity extends BaseActivity {

    /**
     * Criteria store. The data map and the post map receive the same filter values, and the
     * diagnosis and source dialogs are given this same object.
     */
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Assigned by the companion component's fillViewBundle; the constructor hook dereferences it,
     * so it must be set first.
     */
    ViewBundle<SelectPatientViewBundle> viewBundle;
    /**
     * A new picker is built by each popdate call; its confirm and cancel buttons act on whatever
     * picker this field holds when they are tapped.
     */
    TimePickerView builder;
    /**
     * Replaced each time clickView opens the source dialog; rl_select_offcial dismisses the one
     * held here.
     */
    PatientSourceDialog patientSourceDialog;//选择来源
    /**
     * Holds the diagnosis dialog opened last, of either type "A" or "B". The click method
     * refreshes this instance, so a dialog must have been opened before a diagnosis row is tapped.
     */
    WestOrChienseDialog westOrChienseDialog;

    /**
     * Read from state.data in the constructor. Its createServId seeds and resets the servId
     * criterion, and the object is passed to every dialog and to the result screen.
     */
    VisitRoomVo visitRoomVo;

    /**
     * Holds the loading dialog of the latest search; btn_search swaps in a new one and
     * highSearchpatient dismisses it.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();

    /**
     * Hides the title bar's right-hand text view and reads VisitRoomVo; a missing entry makes the
     * toString log call throw. It then installs the age and keyword listeners and writes the
     * default criteria into both maps.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        ((TextView) viewBundle.getThis().title_bar.getContentView().findViewById(R.id.tv_right)).setVisibility(View.INVISIBLE);
        visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        LogUtil.testDebug("visitRoomVo == " + visitRoomVo.toString());

        viewBundle.getThis().title_bar.setTitle("按条件查找患者");
        viewBundle.getThis().doubleSlideSeekBar.setOnRangeListener(new DoubleSlideSeekBar.onRangeListener() {
            @Override
            public void onRange(float small, float big) {
                // Both ends are floored to whole years. For example, small 17.8 and big 45.2 give
                // "17-45", which is written to both maps and shown as "17-45岁".
                Double bigVal = new Double(Math.floor(big));
                Double smallVal = new Double(Math.floor(small));
                state.data.put("age", smallVal.intValue() + "-" + bigVal.intValue());
                state.post.put("age", smallVal.intValue() + "-" + bigVal.intValue());
                viewBundle.getThis().tv_age_range.setText(smallVal.intValue() + "-" + bigVal.intValue() + "岁");
                LogUtil.testDebug("年龄==" + smallVal.intValue() + " =大=  " + bigVal.intValue());
            }
        });
        //默认情况下性别选择为全部
        viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite)); //背景
        viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_select));    //图标
        viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_333333));     //文字
        viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_not_select));    //图标
        viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_333333));
        viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
        viewBundle.getThis().lt_allsex.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
        viewBundle.getThis().tv_sexall.setTextColor(getResources().getColor(R.color.color_white));

        //高级搜索参数集合
        state.data.put("servId", visitRoomVo.createServId);  //创建患者id
        state.data.put("sex", "");  //患者性别
        state.data.put("age", "0-100");  //年龄范围
        state.data.put("keyword", "");  //关键词

        state.post.put("servId", visitRoomVo.createServId);  //创建患者id
        state.post.put("sex", "");  //患者性别
        state.post.put("age", "0-100");  //年龄范围
        state.post.put("keyword", "");  //关键词


        // Paging values go into state.data only, never into state.post; btn_init restores the same
        // three values.
        state.data.put("offset", 0);//分页参数
        state.data.put("limit", 20);
        state.data.put("paging", true);
        viewBundle.getThis().et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit stores the trimmed text in both maps, so " abc " is kept as "abc" and
            // whitespace-only input as "".
            @Override
            public void afterTextChanged(Editable s) {
                String key = viewBundle.getThis().et_search.getText().toString().trim();
                state.data.put("keyword", key);
                state.post.put("keyword", key);
            }
        });

    }

    /**
     * Runs the default back handling first, then shows a toast.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ToastUtil.showToast("onBackPressed");
    }

    /**
     * Called through the component's back hook; closes the screen via ContextHandler.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void BACK() {
        ContextHandler.finish();
    }

    /**
     * The component wires all ten ids to this method, so a new case here needs a matching listener
     * there. The three sex cases store "F", "M" or "" in both maps and repaint all three toggles
     * so only the tapped one has the chosen background.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.lt_female, R.id.lt_male, R.id.lt_allsex, R.id.tv_startdate, R.id.tv_enddate, R.id.rl_chinese_medicine, R.id.ll_west, R.id.ll_source, R.id.btn_search, R.id.btn_init})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.lt_female://女性
                state.data.put("sex", "F");
                state.post.put("sex", "F");
                viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed)); //背景
                viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_not_select));    //图标
                viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_white));     //文字

                viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_not_select));    //图标
                viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_333333));

                viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));

                viewBundle.getThis().lt_allsex.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
                viewBundle.getThis().tv_sexall.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case R.id.lt_male://男性
                state.data.put("sex", "M");
                state.post.put("sex", "M");
                //背景和文字四个状态
                viewBundle.getThis().lt_allsex.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
                viewBundle.getThis().tv_sexall.setTextColor(getResources().getColor(R.color.color_333333));

                viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite)); //背景
                viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_select));    //图标
                viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_333333));     //文字

                viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_select));
                viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case R.id.lt_allsex://全部
                state.data.put("sex", "");
                state.post.put("sex", "");
                viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite)); //背景
                viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_select));    //图标
                viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_333333));     //文字
                viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_not_select));    //图标
                viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
                viewBundle.getThis().lt_allsex.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().tv_sexall.setTextColor(getResources().getColor(R.color.color_white));
                break;
            // The current label text is passed so the picker opens on the date already chosen, or
            // on today when the label is empty.
            case R.id.tv_startdate:   //开始日期
                popdate(viewBundle.getThis().tv_startdate.getText().toString(), true);
                break;
            case R.id.tv_enddate:    //结束日期
                popdate(viewBundle.getThis().tv_enddate.getText().toString(), false);
                break;
            // A new type "A" dialog is built on each tap and replaces the field. The callback
            // joins the group names with spaces and collects the group ids, so ids 3 and 7 give
            // "[3,7]" in chineseDiagnosis; an empty pick stores "" rather than "[]".
            case R.id.rl_chinese_medicine: //中医诊断
                westOrChienseDialog = new WestOrChienseDialog(this, visitRoomVo, "A", state, recyclerLayoutViewOper);
                westOrChienseDialog.setSelectDiagnose(new WestOrChienseDialog.SelectDiagnose() {
                    @Override
                    public void selectDia(List<DiagnosisVo> diagnosisVoList) {
                        StringBuffer stringBufferName = new StringBuffer();
                        JSONArray jsonArray = new JSONArray();
                        for (DiagnosisVo diagnosisVo : diagnosisVoList) {
                            stringBufferName.append(diagnosisVo.groupName);
                            stringBufferName.append(" ");
                            jsonArray.put(diagnosisVo.getDiagnosisGroupId());
                        }

                        viewBundle.getThis().tv_chinese_medicine_value.setText(stringBufferName.toString());
                        if (diagnosisVoList.size() > 0) {
                            state.data.put("chineseDiagnosis", jsonArray.toString());
                            state.post.put("chineseDiagnosis", jsonArray.toString());
                        } else {
                            state.data.put("chineseDiagnosis", "");
                            state.post.put("chineseDiagnosis", "");
                        }
                    }
                });
                westOrChienseDialog.showDialog();
                break;
            // Same flow as the Chinese-medicine case, but with type "B", writing to westDiagnosis
            // and tv_west.
            case R.id.ll_west:  //西医诊断
                westOrChienseDialog = new WestOrChienseDialog(this, visitRoomVo, "B", state, recyclerLayoutViewOper);
                westOrChienseDialog.setSelectDiagnose(new WestOrChienseDialog.SelectDiagnose() {
                    @Override
                    public void selectDia(List<DiagnosisVo> diagnosisVoList) {
                        StringBuffer stringBufferName = new StringBuffer();
                        JSONArray jsonArray = new JSONArray();

                        for (DiagnosisVo diagnosisVo : diagnosisVoList) {
                            stringBufferName.append(diagnosisVo.groupName);
                            stringBufferName.append(" ");
                            jsonArray.put(diagnosisVo.getDiagnosisGroupId());
                        }

                        viewBundle.getThis().tv_west.setText(stringBufferName.toString());

                        if (diagnosisVoList.size() > 0) {
                            state.data.put("westDiagnosis", jsonArray.toString());
                            state.post.put("westDiagnosis", jsonArray.toString());
                        } else {
                            state.data.put("westDiagnosis", "");
                            state.post.put("westDiagnosis", "");
                        }
                    }
                });
                westOrChienseDialog.showDialog();
                break;
            // The pick arrives later through rl_select_offcial, which reads this dialog field.
            case R.id.ll_source: //点击选择来源
                patientSourceDialog = new PatientSourceDialog(this, visitRoomVo, state, recyclerLayoutViewOper);
                patientSourceDialog.showDialog();
                break;
            // A new LoadingDialog is built on the current activity for each tap and stored in the
            // reference; highSearchpatient dismisses it before anything else.
            case R.id.btn_search://搜索
                if (loadingDialog == null) {
                    loadingDialog = new AtomicReference<>();
                    LogUtil.testDebug("loadingDialog==null");
                }
                loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                        .setShowMessage(true).setMessage("正在检索患者").setCancelable(true).create());
                loadingDialog.get().show();
                highSearchpatient();
                break;
            // Restores every criterion in both maps to its constructor default and also clears the
            // diagnosis, source and date criteria. The lt_allsex branch is reused for the sex
            // toggles. Clearing et_search fires the keyword watcher, which stores "" again.
            case R.id.btn_init://重置
                state.data.put("keyword", "");
                state.post.put("keyword", "");

                state.data.put("servId", visitRoomVo.createServId);  //创建患者id
                state.data.put("sex", "");  //患者性别
                state.data.put("age", "0-100");  //年龄范围
                state.data.put("keyword", "");  //关键词


                state.post.put("servId", visitRoomVo.createServId);  //创建患者id
                state.post.put("sex", "");  //患者性别
                state.post.put("age", "0-100");  //年龄范围
                state.post.put("keyword", "");  //关键词


                state.data.put("chineseDiagnosis", "");
                state.post.put("chineseDiagnosis", "");
                state.data.put("westDiagnosis", "");//西医诊断
                state.post.put("westDiagnosis", "");
                state.data.put("offset", 0);//分页参数
                state.data.put("limit", 20);
                state.data.put("paging", true);

                viewBundle.getThis().et_search.setText(null);//关键字

                clickView(viewBundle.getThis().lt_allsex);//默认全部患者
                viewBundle.getThis().tv_age_range.setText("0-100岁");//默认年龄

                viewBundle.getThis().tv_chinese_medicine_value.setText(null);//中医诊断
                viewBundle.getThis().tv_west.setText(null);//西医诊断
                state.data.put("hospitalOfficialId", "");//来源id
                state.post.put("hospitalOfficialId", "");//来源id
                viewBundle.getThis().tv_source.setText(null);//来源

                // Moves the seek bar back to 0 and 100 and redraws it, so it matches the "0-100"
                // criterion written above.
                viewBundle.getThis().doubleSlideSeekBar.setSmallValue(0);
                viewBundle.getThis().doubleSlideSeekBar.setBigValue(100);
                viewBundle.getThis().doubleSlideSeekBar.init();
                viewBundle.getThis().doubleSlideSeekBar.invalidate();
                viewBundle.getThis().tv_startdate.setText(null);//就诊日期
                state.data.put("diagnosisDateStart", "");
                state.post.put("diagnosisDateStart", "");
                viewBundle.getThis().tv_enddate.setText(null);
                state.data.put("diagnosisDateEnd", "");
                state.post.put("diagnosisDateEnd", "");

                break;
        }
    }
    //诊断的选中事件 (the row and its check, the views SelectWestOrEastAdapter reports a tap on)
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.rl_select_diagnose, R.id.iv_select})
    void click(RecyclerViewAdapter<DiagnosisVo> adapter) {
        adapter.vo().isSelect = !adapter.vo().isSelect;
        adapter.notifyDataChange();
        westOrChienseDialog.refresh();

    }
    //选择来源点击事件
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_select_offcial)
    void rl_select_offcial(RecyclerViewAdapter<CreateListVo> adapter) {
        // Closes the source dialog, stores the row's hospitalOfficialId in both maps and shows its
        // officialName.
        patientSourceDialog.dismiss();
        state.data.put("hospitalOfficialId", adapter.vo().hospitalOfficialId);//来源id
        state.post.put("hospitalOfficialId", adapter.vo().hospitalOfficialId);//来源id
        viewBundle.getThis().tv_source.setText(adapter.vo().officialName);

    }

    /**
     * Dispatched through QueryHighPatientDispatcher. The body dismisses the loading dialog and
     * reads the rows stored for "I62_Q_HIGH_SEARCH_PATIENT", so it depends on that result being in
     * state when it runs.
     */
    @AopDispatcher(QueryHighPatientDispatcher.class)
    void highSearchpatient() {
        if (loadingDialog != null) {
            loadingDialog.get().dismiss();
        }
        List createListVos = state.getOperationData("I62_Q_HIGH_SEARCH_PATIENT").rows();
        // With at least one row, the rows and the VisitRoomVo are added to state.post and the
        // whole state is passed to the result screen. A null or empty list only shows a toast and
        // leaves this screen open.
        if (createListVos != null && createListVos.size() > 0) {
            //执行跳转
            state.post.put("data", createListVos);
            state.post.put("VisitRoomVo", visitRoomVo);
            ContextHandler.goForward(ConditionSearchPatientResultActivity.class, state);
        } else {
            ToastUtil.showToast("未能找到符合条件的患者");
        }


    }


    /**
     * Opens a year-month-day picker for one bound. The starting wheel position is oldDateStr
     * parsed as yyyy-MM-dd, or today when the text is empty. Selectable dates run from the fixed
     * start set below to today.
     */
    void popdate(String oldDateStr, boolean isStart) {
        Calendar oldDate = Calendar.getInstance();//系统当前时间
        if (TextUtils.isEmpty(oldDateStr)) {
            oldDate.setTime(new Date());//旧日期为空则默认当前日期
        } else {
            oldDate.setTime(DateUtil.formatString2Date(oldDateStr, "yyyy-MM-dd"));//旧日期不为空，使用旧日期
        }

        // This label comes from a separate inflated copy of the picker layout and only holds the
        // title text; customLayout copies that text into the picker's own view.
        TextView desc = (TextView) View.inflate(this, R.layout.dialog_select_appointdate, null).findViewById(R.id.desc);
        if (isStart) {
            desc.setText("开始日期");
        } else {
            desc.setText("截止日期");
        }
        Date date = new Date(System.currentTimeMillis());

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January.
        startDate.set(2018, 0, 1);

        Calendar nowCalendar = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        // Year, month and day are taken from now, making today the last selectable day.
        endDate.set(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH));

        // On confirm, the chosen date is formatted as yyyy-MM-dd, so month 3 day 5 ends in
        // "-03-05". It is written to the matching label and to both maps under diagnosisDateStart
        // or diagnosisDateEnd.
        builder = new TimePickerBuilder(ConditionSearchPatientActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (isStart) {
                    viewBundle.getThis().tv_startdate.setText(DateUtil.formatDate2String(date, "yyyy-MM-dd"));
                    state.data.put("diagnosisDateStart", DateUtil.formatDate2String(date, "yyyy-MM-dd"));
                    state.post.put("diagnosisDateStart", DateUtil.formatDate2String(date, "yyyy-MM-dd"));
                } else {
                    viewBundle.getThis().tv_enddate.setText(DateUtil.formatDate2String(date, "yyyy-MM-dd"));
                    state.data.put("diagnosisDateEnd", DateUtil.formatDate2String(date, "yyyy-MM-dd"));
                    state.post.put("diagnosisDateEnd", DateUtil.formatDate2String(date, "yyyy-MM-dd"));
                }


            }
        }).setLayoutRes(R.layout.dialog_select_appointdate, new CustomListener() {

            @Override
            public void customLayout(View v) {
                ((TextView) v.findViewById(R.id.desc)).setText(desc.getText());
                //实现自定义布局中的View的点击事件
                v.findViewById(R.id.tv_complete).setOnClickListener(v1 -> {
                    // returnData passes the wheels' date to onTimeSelect above before the picker
                    // closes; cancel only closes it, so no criterion changes.
                    builder.returnData();
                    builder.dismiss();

                });//确定按钮
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {//取消按钮
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });

            }
        })
                .setDate(oldDate)
                .setRangDate(startDate, endDate)//设置日期范围
                .setItemVisibleCount(3)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setTextColorOut(0xFF888888)
                .setDividerColor(0x338E8E93)
                .build();

        builder.show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key is consumed and kept from super; repeated
        // events and other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;    //禁用后退键
        }
        return super.onKeyDown(keyCode, event);
    }
}
