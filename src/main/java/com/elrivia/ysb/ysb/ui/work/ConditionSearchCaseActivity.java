/*
 * Collects criteria for a patient case search and runs the search: sex, age range, keyword, share
 * status, Chinese and Western diagnosis groups, source and a date range. Each criterion is written
 * under the same key into both state.data and state.post, and the same state object is handed to
 * the criteria dialogs. constructor must run first: it reads the VisitRoomVo from state.data,
 * writes the empty defaults, and hooks up the age slider and the keyword box. clickView handles
 * every tapped control. The search button shows a loading dialog and calls highSearchpatient,
 * which passes a closure to DispatcherAspectWeave; that closure calls highSearchPatientBody.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.graphics.Color;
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
import com.elrivia.framework.aspect.cycle.activity.ActivityOnBackPressedAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.criteria.workstation.DiagnosisGroupListCriteria;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.SelectCaseViewBundle;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.OpenBottomMenuDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryHighCaseDispatcher;
import com.elrivia.ysb.ysb.dialog.PatientSourceDialog;
import com.elrivia.ysb.ysb.dialog.WestOrChienseTeamDialog;
import com.elrivia.ysb.ysb.view.DoubleSlideSeekBar;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

/**
 * 描述: 条件查找病例
 */

@InjectLayout(R.layout.activity_patient_high_filter_case)
public class ConditionSearchCaseActivity extends BaseActivity {

    /**
     * Set by the component's fillViewBundle. getThis() gives the SelectCaseViewBundle whose fields
     * are the views this class reads and changes.
     */
    ViewBundle<SelectCaseViewBundle> viewBundle;
    /**
     * Criteria store: data and post get the same criterion keys, and getOperationData reads search
     * results back. The same object goes to the dialogs and to the result screen.
     */
    State state;
    /**
     * Read from state.data in constructor. Its createServId becomes the teamId criterion, and it
     * is passed to each criteria dialog and on to the result screen.
     */
    VisitRoomVo visitRoomVo;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    PatientSourceDialog patientSourceDialog;
    /**
     * Holds whichever diagnosis dialog, Chinese or Western, was opened last; click refreshes it,
     * so it is null until one of the two has been opened.
     */
    WestOrChienseTeamDialog westOrChienseDialog;
    /**
     * Given a new LoadingDialog on each search tap; highSearchPatientBody dismisses the one it
     * holds.
     */
    AtomicReference<LoadingDialog> loadingDialog=new AtomicReference<>();


    /**
     * Runs once, after fillViewBundle. state.data must already hold a VisitRoomVo under
     * "VisitRoomVo", because its toString and createServId are used at once.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        TextView rightTitle = viewBundle.getThis().title_bar.getContentView().findViewById(R.id.tv_right);
        // INVISIBLE hides the right title action but keeps its space, unlike GONE.
        rightTitle.setVisibility(View.INVISIBLE);
        visitRoomVo = ((VisitRoomVo) state.data.get("VisitRoomVo"));
        LogUtil.testDebug("visitRoomVo == "+visitRoomVo.toString());
        viewBundle.getThis().title_bar.setTitle("按条件查找病历");
        viewBundle.getThis().doubleSlideSeekBar.setOnRangeListener(new DoubleSlideSeekBar.onRangeListener() {
            @Override
            public void onRange(float smallValue, float bigValue) {
                // Both ends are floored before storing, so a slider range of 18.7 to 65.2 becomes
                // "18-65" in both maps and "18-65岁" on screen.
                Double min = new Double(Math.floor(smallValue));
                Double max = new Double(Math.floor(bigValue));
                state.data.put("age",min.intValue()+"-"+max.intValue());
                state.post.put("age",min.intValue()+"-"+max.intValue());
                viewBundle.getThis().tv_age_range.setText(min.intValue() + "-" + max.intValue() + "岁");
                LogUtil.testDebug("年龄==" + min.intValue() + " =大=  " + max.intValue());
            }
        });
        // The starting look matches the all-sex branch of clickView: both sex buttons white, the
        // all button highlighted.
        viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
        viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_select));
        viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_333333));
        viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_not_select));
        viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_333333));
        viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
        viewBundle.getThis().lt_allsex.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
        viewBundle.getThis().tv_sexall.setTextColor(getResources().getColor(R.color.color_white));
        // state 数据初始化
        state.data.put("teamId", visitRoomVo.createServId);//咨询服务Id
        state.data.put("sex", "");//性别,默认全部
        state.data.put("age", "");//年龄区间，以"-"为分割，默认全部
        state.data.put("keyword", "");
        state.post.put("teamId", visitRoomVo.createServId);//咨询服务Id
        state.post.put("sex", "");//性别,默认全部
        state.post.put("age", "");//年龄区间，以"-"为分割，默认全部
        state.post.put("keyword", "");
        // The share and diagnosis keys also start empty in both maps; btn_init writes these same
        // defaults back.
        state.data.put("isShareCase", "");
        state.post.put("isShareCase", "");
        state.data.put("chineseDiagnosis", "");
        state.post.put("chineseDiagnosis", "");
        state.data.put("westDiagnosis", "");
        state.post.put("westDiagnosis", "");
        // Paging values go into state.data only, never state.post: offset 0 and pages of 20.
        state.data.put("offset", 0);
        state.data.put("limit", 20);
        state.data.put("paging", true);
        viewBundle.getThis().et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit stores the trimmed text, so " flu " is stored as "flu" and a box with
                // only spaces gives an empty keyword.
                String key = viewBundle.getThis().et_search.getText().toString().trim();
                state.data.put("keyword",key);
                state.post.put("keyword",key);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows the first back key-down (repeat count 0), so the default key
        // handling skips it; repeats from a held key still reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void BACK() {
        // Finishes through ContextHandler rather than super.onBackPressed; the component's
        // callBack calls this.
        ContextHandler.finish();
    }
    /**
     * Static join-point descriptions, built once in the static block below; makeJP pairs one with
     * this instance on each call.
     */
    private static final JoinPoint.StaticPart highSearchPatientJp;
    private static final JoinPoint.StaticPart onBackPressedJp;
    static {
        Factory Factory = new Factory("ConditionSearchCaseActivity.java", ConditionSearchCaseActivity.class);
        highSearchPatientJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("0", "highSearchpatient", "com.elrivia.ysb.ysb.ui.work.ConditionSearchCaseActivity", "", "", "", "void"), 413);
        onBackPressedJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onBackPressed", "com.elrivia.ysb.ysb.ui.work.ConditionSearchCaseActivity", "", "", "", "void"), 519);
    }

    @Override
    public void onBackPressed() {
        // Builds a join point for this call and passes it to the back-press advice; the cast
        // requires makeJP to return a ProceedingJoinPoint.
        JoinPoint jp = Factory.makeJP(onBackPressedJp, this, this);
        ActivityOnBackPressedAspectWeave aspectOf = ActivityOnBackPressedAspectWeave.aspectOf();
        ProceedingJoinPoint pjp = (ProceedingJoinPoint)jp;
        onBackPressedAdvice(this, jp, aspectOf, pjp);
    }
    /**
     * Asks LifecycleHandler to process back for the join point's target. Any Throwable from that
     * is printed, not thrown, so onBackPressed itself never throws from here.
     */
    private static final void onBackPressedAdvice(ConditionSearchCaseActivity activity, JoinPoint joinPoint, ActivityOnBackPressedAspectWeave aspectOf, ProceedingJoinPoint proceedingJoinPoint){
        try {
            LifecycleHandler.processBack(proceedingJoinPoint.getTarget());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    // Original body of onBackPressed; the around advice runs instead and does not proceed to it.
    private static final void onBackPressedBody(ConditionSearchCaseActivity activity, JoinPoint joinPoint) {
        activity.superOnBackPressed();
        ToastUtil.showToast("onBackPressed");
    }

    /**
     * Lets static code reach Activity.onBackPressed on an instance, which a static method cannot
     * do through super.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * A field because the complete and cancel listeners are built inside the builder chain and
     * need the built picker; each popdate call replaces it.
     */
    TimePickerView builder;
    private static final JoinPoint.StaticPart onClickJp;

    static {
        Factory Factory = new Factory("ConditionSearchCaseActivity.java", ConditionSearchCaseActivity.class);
            // Describes the cancel button's onClick, for the hook aspect called in popdate.
            onClickJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.work.ConditionSearchCaseActivity$6$1", "android.view.View", "v", "", "void"), 488);
    }

    /**
     * Branches on the view id. Each criterion branch writes one value into both state.data and
     * state.post and updates the matching views; search and reset act on the whole form. Any other
     * id falls through the switch and does nothing.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.lt_female,
            R.id.lt_male,
            R.id.lt_allsex,
            R.id.ll_share,
            R.id.tv_startdate,
            R.id.tv_enddate,
            R.id.rl_chinese_medicine,
            R.id.ll_west,
            R.id.ll_source,
            R.id.btn_search,
            R.id.btn_init
    })
    void clickView(View view) {
        switch (view.getId()) {
            // The three sex branches repaint all three buttons so only one looks chosen; the
            // stored codes are "F", "M" and "".
            case R.id.lt_female://女
                state.data.put("sex", "F");
                state.post.put("sex", "F");
                viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_not_select));
                viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_white));
                viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_not_select));
                viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
                viewBundle.getThis().lt_allsex.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
                viewBundle.getThis().tv_sexall.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case R.id.lt_male://男
                state.data.put("sex", "M");
                state.post.put("sex", "M");
                viewBundle.getThis().lt_allsex.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
                viewBundle.getThis().tv_sexall.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
                viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_select));
                viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_select));
                viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case R.id.lt_allsex://全部
                state.data.put("sex", "");
                state.post.put("sex", "");
                viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
                viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_select));
                viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_not_select));
                viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_bgwhite));
                viewBundle.getThis().lt_allsex.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().tv_sexall.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case R.id.ll_share://是否分享
                // Menu order is all, shared, not shared; the listener below maps each type to "",
                // "Y" or "N".
                List<MoreItemVo> itemVos = new ArrayList<>();
                MoreItemVo allCases = new MoreItemVo();
                allCases.title = "全部";
                allCases.type = "all_type";
                itemVos.add(allCases);
                MoreItemVo shareCases = new MoreItemVo();
                shareCases.title = "已分享病历";
                shareCases.type = "has_shared";
                itemVos.add(shareCases);
                MoreItemVo noShareCases = new MoreItemVo();
                noShareCases.title = "未分享病历";
                noShareCases.type = "not_shared";
                itemVos.add(noShareCases);
                OpenBottomMenuDialog dialog = new OpenBottomMenuDialog(this);
                // The dialog gets flux state and services before its items and listener are set;
                // initView comes after those and before show.
                FluxHandler.initialize(dialog);
                ServiceHandler.INSTANCE.autowired(dialog);
                dialog.setItemVos(itemVos);
                dialog.setOnItemClickListener(new OpenBottomMenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, MoreItemVo itemVo) {
                        switch (itemVo.type) {
                            case "has_shared":
                                state.data.put("isShareCase", "Y");
                                state.post.put("isShareCase", "Y");
                                viewBundle.getThis().tv_share.setText("已分享");
                                break;
                            case "not_shared":
                                state.data.put("isShareCase", "N");
                                state.post.put("isShareCase", "N");
                                viewBundle.getThis().tv_share.setText("未分享");
                                break;
                            case "all_type":
                                state.data.put("isShareCase", "");
                                state.post.put("isShareCase", "");
                                // Choosing all clears the label rather than showing text.
                                viewBundle.getThis().tv_share.setText(null);
                                break;
                        }
                    }
                });
                dialog.initView(this);
                dialog.show();
                break;

            case R.id.tv_startdate://开始日期
                // The current label text seeds the picker; an empty label opens it on today.
                popdate(viewBundle.getThis().tv_startdate.getText().toString(), true);
                break;
            case R.id.tv_enddate://结束日期
                popdate(viewBundle.getThis().tv_enddate.getText().toString(), false);
                break;

            case R.id.rl_chinese_medicine://中医
                // This branch passes "A" and the Western branch passes "B". Both store their
                // dialog in one field, so click refreshes the one opened last.
                westOrChienseDialog = new WestOrChienseTeamDialog(this, visitRoomVo, "A", state,recyclerLayoutViewOper);
                westOrChienseDialog.setSelectDiagnose(new WestOrChienseTeamDialog.SelectDiagnose() {
                    @Override
                    public void selectDia(List<DiagnosisGroupListCriteria> list) {
                        // Group names are joined with a trailing space each for display, and group
                        // ids are collected into a JSON array. Numeric ids 3 and 7 would store
                        // "[3,7]"; an empty selection stores "" instead of "[]".
                        StringBuffer sb = new StringBuffer();
                        JSONArray jsonArray = new JSONArray();
                        for (DiagnosisGroupListCriteria vo :list ) {
                            sb.append(vo.groupName).append(" ");
                            jsonArray.put(vo.getDiagnosisGroupId());
                        }
                        viewBundle.getThis().tv_chinese_medicine_value.setText(sb.toString());
                        if(list.size()>0){
                            state.data.put("chineseDiagnosis", jsonArray.toString());
                            state.post.put("chineseDiagnosis", jsonArray.toString());
                        }else{
                            state.data.put("chineseDiagnosis", "");
                            state.post.put("chineseDiagnosis", "");
                        }
                    }
                });
                westOrChienseDialog.showDialog();
                break;

            case R.id.ll_west://西医
                // Same flow as the Chinese branch, but writes westDiagnosis and tv_west.
                westOrChienseDialog = new WestOrChienseTeamDialog(this, visitRoomVo, "B", state,recyclerLayoutViewOper);
                westOrChienseDialog.setSelectDiagnose(new WestOrChienseTeamDialog.SelectDiagnose() {
                    @Override
                    public void selectDia(List<DiagnosisGroupListCriteria> list) {
                        StringBuffer sb = new StringBuffer();
                        JSONArray jsonArray = new JSONArray();
                        for (DiagnosisGroupListCriteria vo :list ) {
                            sb.append(vo.groupName).append(" ");
                            jsonArray.put(vo.getDiagnosisGroupId());
                        }
                        viewBundle.getThis().tv_west.setText(sb.toString());
                        if(list.size()>0){
                            state.data.put("westDiagnosis", jsonArray.toString());
                            state.post.put("westDiagnosis", jsonArray.toString());
                        }else{
                            state.data.put("westDiagnosis","");
                            state.post.put("westDiagnosis", "");
                        }
                    }
                });
                westOrChienseDialog.showDialog();
                break;
            case R.id.ll_source://病例来源
                // No selection callback is set here; the dialog gets the state and the recycler
                // service directly.
                patientSourceDialog = new PatientSourceDialog(this, visitRoomVo, state,recyclerLayoutViewOper);
                patientSourceDialog.showDialog();
                break;

            case R.id.btn_search://搜索
                // Each tap builds and shows a new LoadingDialog before highSearchpatient, so
                // highSearchPatientBody has a dialog to dismiss.
                if (loadingDialog == null) {
                    loadingDialog = new AtomicReference<>();
                    LogUtil.testDebug("loadingDialog==null");
                }
                loadingDialog.set((new LoadingDialog.Builder(ContextHandler.currentActivity())
                        .setShowMessage(true)
                        .setMessage("正在检索病历...")
                        .setCancelable(true)
                        .create()));
                loadingDialog.get().show();
                highSearchpatient();

                break;
            case R.id.btn_init://初始化
                // Puts back the constructor's defaults, paging included, then also clears the two
                // date keys, which the constructor never sets.
                state.data.put("keyword", "");
                state.post.put("keyword", "");
                state.data.put("teamId", visitRoomVo.createServId);
                state.data.put("sex", "");
                state.data.put("age", "");
                state.data.put("keyword", "");
                state.post.put("teamId", visitRoomVo.createServId);
                state.post.put("sex", "");
                state.post.put("age", "");
                state.data.put("isShareCase", "");
                state.post.put("isShareCase", "");
                state.post.put("keyword", "");
                state.data.put("chineseDiagnosis", "");
                state.post.put("chineseDiagnosis", "");
                state.data.put("westDiagnosis", "");
                state.post.put("westDiagnosis", "");
                state.data.put("offset", 0);
                state.data.put("limit", 20);
                state.data.put("paging", true);
                viewBundle.getThis().et_search.setText(null);
                // Reuses the all-sex branch to repaint the sex buttons and write an empty sex into
                // both maps.
                clickView(viewBundle.getThis().lt_allsex);
                viewBundle.getThis().tv_age_range.setText("不限");
                viewBundle.getThis().tv_chinese_medicine_value.setText(null);
                viewBundle.getThis().tv_west.setText(null);
                viewBundle.getThis().tv_source.setText(null);
                viewBundle.getThis().tv_share.setText(null);
                // Returns the age slider to 0-100 and redraws it; the age keys were emptied above,
                // and the label reads "不限".
                viewBundle.getThis().doubleSlideSeekBar.setSmallValue(0);
                viewBundle.getThis().doubleSlideSeekBar.setBigValue(100);
                viewBundle.getThis().doubleSlideSeekBar.init();
                viewBundle.getThis().doubleSlideSeekBar.invalidate();
                viewBundle.getThis().tv_startdate.setText(null);
                state.data.put("diagnosisDateStart","");
                state.post.put("diagnosisDateStart","");
                viewBundle.getThis().tv_enddate.setText(null);
                state.data.put("diagnosisDateEnd","");
                state.post.put("diagnosisDateEnd","");
                break;
        }
    }
    /**
     * Does not run the search body itself. It wraps this activity and a join point in
     * ConditionSearchCaseActivity$AjcClosure1 and passes that to
     * DispatcherAspectWeave.aopMethodInvoke; the closure's run calls highSearchPatientBody.
     */
    @AopDispatcher({QueryHighCaseDispatcher.class})
    void highSearchpatient() {
        JoinPoint joinPoint = Factory.makeJP(highSearchPatientJp, this, this);
        Object[] args = {this, joinPoint};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new ConditionSearchCaseActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    /**
     * Reads the rows of the I61_Q_HIGH_SEARCH_CASE operation from state, so that data must be in
     * state before this runs. With at least one row, it puts the rows and visitRoomVo into
     * state.post and opens ConditionSearchCaseResultActivity with state; with null or no rows, it
     * shows a not-found toast.
     */
    static final void highSearchPatientBody(ConditionSearchCaseActivity activity, JoinPoint joinPoint){
        // 关闭加载框
        if (null != activity.loadingDialog ) {
            activity.loadingDialog.get().dismiss();
        }
        List caseList = activity.state.getOperationData("I61_Q_HIGH_SEARCH_CASE").rows();
        if (null != caseList && caseList.size()>0){
            activity.state.post.put("data",caseList);
            activity.state.post.put("VisitRoomVo",activity.visitRoomVo);
            ContextHandler.goForward(ConditionSearchCaseResultActivity.class,activity.state);
        }
        else{
            ToastUtil.showToast("未能找到符合条件的病历");
        }
    }

    /**
     * Opens a year-month-day picker titled start or end, bounded below by startDate and above by
     * today. On confirm, the date is written as yyyy-MM-dd to the label and to diagnosisDateStart
     * or diagnosisDateEnd in both maps.
     */
    void popdate(String defaultTime, boolean isStart) {

        Calendar selectedDate = Calendar.getInstance();
        if (TextUtils.isEmpty(defaultTime)) {
            selectedDate.setTime(new Date());
        } else {
            // A non-empty label has to be in yyyy-MM-dd form, the pattern onTimeSelect writes, to
            // parse back.
            selectedDate.setTime(DateUtil.formatString2Date(defaultTime, "yyyy-MM-dd"));
        }
        View dialogView = View.inflate(ConditionSearchCaseActivity.this, R.layout.dialog_select_appointdate, null);
        TextView descview = dialogView.findViewById(R.id.desc);
        if (isStart) {
            descview.setText("开始日期");
        } else {
            descview.setText("截止日期");
        }
        Date ew = new Date(System.currentTimeMillis());

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January.
        startDate.set(2018, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        // nowDate keeps today's year, month and day, so the picker cannot go past today; the time
        // of day stays as getInstance set it.
        nowDate.set(endDate.get(Calendar.YEAR), new Date().getMonth(), new Date().getDate());
        builder =  new TimePickerBuilder(ConditionSearchCaseActivity.this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if(isStart){
                    viewBundle.getThis().tv_startdate.setText(DateUtil.formatDate2String(date,"yyyy-MM-dd"));
                    state.data.put("diagnosisDateStart",DateUtil.formatDate2String(date,"yyyy-MM-dd"));
                    state.post.put("diagnosisDateStart",DateUtil.formatDate2String(date,"yyyy-MM-dd"));
                }else{
                    viewBundle.getThis().tv_enddate.setText(DateUtil.formatDate2String(date,"yyyy-MM-dd"));
                    state.data.put("diagnosisDateEnd",DateUtil.formatDate2String(date,"yyyy-MM-dd"));
                    state.post.put("diagnosisDateEnd",DateUtil.formatDate2String(date,"yyyy-MM-dd"));
                }
            }
        }).setLayoutRes(R.layout.dialog_select_appointdate, new CustomListener() {

            @Override
            public void customLayout(View v) {
                ((TextView) v.findViewById(R.id.desc)).setText(descview.getText());
                TextView tv_complete = v.findViewById(R.id.tv_complete);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                // returnData passes the wheel value to onTimeSelect, and then the picker closes.
                tv_complete.setOnClickListener(v1 -> {
                    builder.returnData();
                    builder.dismiss();
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Inside this anonymous listener, this is the listener, not the activity;
                        // the hook aspect sees the click before the picker is dismissed.
                        JoinPoint joinPoint = Factory.makeJP(onClickJp, this, this, v);
                        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                        builder.dismiss();
                    }
                });
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, nowDate)
                .setItemVisibleCount(3)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setTextColorOut(Color.GRAY)
                .setDividerColor(0x338E8E93)
                .build();
        // build has already stored the picker in builder, which the complete and cancel listeners
        // read.
        builder.show();
    }

    /**
     * Flips the tapped row's isClick, redraws the adapter and refreshes the diagnosis dialog.
     * westOrChienseDialog is set only by the two diagnosis branches of clickView, so one of them
     * must have been opened first.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {
            R.id.view_root})
    void click(RecyclerViewAdapter<DiagnosisGroupListCriteria> adapter) {
        adapter.vo().isClick = !adapter.vo().isClick;
        adapter.notifyDataChange();
        westOrChienseDialog.refresh();
    }
}
