/*
 * Searches for patient cases similar to a master patient and merges the chosen ones into it.
 * constructor reads patientBean from state, fills the header, wires the search box and
 * pull-to-refresh, preselects the name filter and runs a first search. clickSearch toggles the
 * CombileVo filter flags, keeps the option views in step and clears old results. searchCase copies
 * the filters into state.data and calls conditionSearchCaseDispatcher, which lists only cases
 * whose wechatFlag is "N". Row taps toggle isSelect, and the merge button sends the selected
 * caseIds through combileCase, which sets the static refresh flags and closes the screen when
 * operFlag is true.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ui.frameset.bundle.CombileCaseViewBundle;
import com.elrivia.ysb.ysb.RemoteDispatcher.CombileCaseDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.ConditionSearchCaseDispatcher;
import com.elrivia.ysb.ysb.adapter.SearchCombileCaseAdapter;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.vo.CombileVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * describe： 合并病例
 */
@InjectLayout(R.layout.activity_combile_case_layout)
public class CombileCaseActivity extends BaseActivity{

    /**
     * Set by the companion's fillViewBundle; every view on this screen is read through getThis().
     */
    ViewBundle<CombileCaseViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Its data map carries the incoming patientBean and holds the search and merge parameters
     * before the dispatcher-annotated methods run; its post map carries values to the detail
     * screen.
     */
    State state;
    /**
     * The master patient. Its teamId, name, mobile and servPatientId feed the requests, and its
     * caseId can never be selected for merging.
     */
    PatientBean patientBean;
    SearchEditText editTextSearch;
    /**
     * Holds the filter flags. canSearch gates both manual search and pull-to-refresh.
     */
    CombileVo params;
    /**
     * Holds the rows of the last search before the wechatFlag filter. initData empties it, and the
     * merge button scans it for isSelect.
     */
    List<PatientBean> list = new ArrayList<>();
    //合并成功后刷新相关界面
    public static boolean refresh = false;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        params = new CombileVo();
        // patientBean must be present in state.data, because the very next line dereferences it.
        patientBean = (PatientBean) state.data.get("patientBean");
        LogUtil.testDebug("patientBean == "+patientBean.toString());

        ImageLoader.loadHeaderNotSize(patientBean.patientIcon).into(viewBundle.getThis().ivhead);
        viewBundle.getThis().tvname.setText(TextUtils.isEmpty(patientBean.patientName) ? "未填写" : patientBean.patientName);
        // An age of "45" shows as "45岁", and an empty age shows "未知".
        viewBundle.getThis().tvage.setText(TextUtils.isEmpty(patientBean.age) ? "未知" : patientBean.age + "岁");
        // Any-case "f" picks the female icon; every other value, including null, picks the male
        // icon.
        viewBundle.getThis().ivsex.setImageResource("f".equalsIgnoreCase(patientBean.getGender()) ? R.drawable.ic_female_select : R.drawable.ic_male_not_select);
        viewBundle.getThis().source.setText("Y".equalsIgnoreCase(patientBean.wechatFlag) ? "微信扫码患者" : "自采集患者");
        viewBundle.getThis().title_bar.findViewById(R.id.iv_close).setOnClickListener(v-> ContextHandler.finish());

        editTextSearch = (SearchEditText) viewBundle.getThis().title_bar.findViewById(R.id.et_search);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Blank or whitespace-only input is skipped. Otherwise opacityQuery is set so
            // searchCase sends the trimmed text as "key", and the search runs on every edit.
            @Override
            public void afterTextChanged(Editable editable) {
                //输入为空时不检索
                if (TextUtils.isEmpty(editTextSearch.getText().toString().trim())) {
                    return;
                }
                params.opacityQuery = true;
                searchCase();
            }
        });
        //下拉刷新时重新检索
        viewBundle.getThis().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no condition chosen, finishRefresh must be called here or the spinner
                // stays. In the search path, conditionSearchCaseDispatcher ends it instead.
                if (!params.canSearch()) {
                    ToastUtil.showToast("请选择条件筛查");
                    viewBundle.getThis().smartRefreshLayout.finishRefresh();
                } else {
                    initData();
                    searchCase();
                }
            }
        });
        //初始化选项
        TextView viewById = (TextView) findViewById(R.id.tv_name_same);
        viewById.setSelected(true);
        viewById.setTextColor(getResources().getColor(R.color.color_005a80));
        params.name = true;
        emptyStatus();
        initData();
        searchCase();
    }

    /****
     * fun：合并病例监听
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = {R.id.tv_name_same,
            R.id.tv_mobile_same,R.id.tv_no_same,R.id.tv_sex_male,R.id.tv_sex_female,R.id.btnSearch,R.id.btnClear,R.id.btnCombileCase})
    void clickSearch(View view){
        KeyBoardUtils.hideSoftInput(this, view);
        viewBundle.getThis().tv_search_result.setVisibility(View.GONE);
        switch (view.getId()){
            case R.id.btnCombileCase://合并病例
                // Only rows flagged isSelect in list are collected. An empty result stops with a
                // toast before anything is written to state.
                List<String> combileId=new ArrayList<>();
                if (list != null) {
                    for (PatientBean item: list){
                        if (item.isSelect){
                            combileId.add(item.caseId);
                        }
                    }
                }
                int size = combileId.size();
                if (size == 0){
                    ToastUtil.showCenterToast("请选择要合并的病例");
                    return;
                }
                // A merge needs the master's servPatientId; without it the request is never
                // dispatched.
                if (TextUtils.isEmpty(patientBean.servPatientId)) {
                    ToastUtil.showCenterToast("网络服务异常");
                    return;
                }
                state.data.put("servPatientId",patientBean.servPatientId);
                // ArrayList.toString formats the ids in brackets, so ids c1 and c2 are sent as
                // "[c1, c2]".
                state.data.put("combiedCaseIds",combileId.toString());
                combileCase();
                break;
            case R.id.btnSearch://查询
                if (!params.canSearch()) {
                    ToastUtil.showCenterToast("请选择检索条件");
                    return;
                }
                searchCase();
                break;
            case R.id.tv_sex_male:
                params.male = !view.isSelected();
                view.setSelected(params.male);
                ((TextView) view).setTextColor(params.male ? getResources().getColor(R.color.color_005a80) : getResources().getColor(R.color.color_222222));
                emptyStatus();
                initData();
                break;
            case R.id.tv_sex_female:
                params.female = !view.isSelected();
                view.setSelected(params.female);
                ((TextView) view).setTextColor(params.female ? getResources().getColor(R.color.color_005a80) : getResources().getColor(R.color.color_222222));
                emptyStatus();
                initData();
                break;
            case R.id.tv_no_same:
                // Selecting "no restriction" greys the name, mobile and sex options through
                // noSame(false, false) but leaves this button selected. The other filter cases
                // call emptyStatus instead, so the specific filters and "no restriction" never
                // stay selected together.
                params.nosame = !view.isSelected();
                view.setSelected(params.nosame);
                ((TextView) view).setTextColor(params.nosame ? getResources().getColor(R.color.color_005a80) : getResources().getColor(R.color.color_222222));
                params.setNoSame();
                noSame(false, false);
                initData();
                break;
            case R.id.tv_mobile_same:
                params.mobile = !view.isSelected();
                view.setSelected(params.mobile);
                ((TextView) view).setTextColor(params.mobile ? getResources().getColor(R.color.color_005a80) : getResources().getColor(R.color.color_222222));
                emptyStatus();
                initData();
                break;
            case R.id.tv_name_same:
                LogUtil.testDebug("tv_name_same=="+!view.isSelected());
                params.name = !view.isSelected();
                view.setSelected(params.name);
                ((TextView) view).setTextColor(params.name ? getResources().getColor(R.color.color_005a80) : getResources().getColor(R.color.color_222222));
                emptyStatus();
                initData();
                break;
            case R.id.btnClear://清除检索条件
                // noSame(true, true) greys all five options, including "no restriction", whatever
                // the flags are.
                params.clear();
                //置灰全部条件选项
                noSame(true, true);
                initData();
                break;
        }
        LogUtil.testDebug(params.toString());
    }

    /**
     * Resets the screen to its pre-search state. The merge label loses its count because the
     * selected rows are discarded with list.
     */
    void initData() {
        viewBundle.getThis().tv_search_result.setVisibility(View.GONE);
        viewBundle.getThis().recycleview.setVisibility(View.GONE);
        if (list != null) {
            list.clear();
        }
        //按钮初始化
        viewBundle.getThis().btnCombile.setText("合并");
    }

    /*
         * 取消选中无限制条件按钮
         * */
    void emptyStatus() {
        params.nosame = false;
        TextView view = (TextView) findViewById(R.id.tv_no_same);
        view.setSelected(params.nosame);
        view.setTextColor(params.nosame ? getResources().getColor(R.color.color_005a80) : getResources().getColor(R.color.color_222222));
    }

    /*
    * 选中无限制按钮或loadFalg为true时,置灰其他条件选项(falg为true时同时置灰无限制按钮)
    * */
    void noSame(boolean falg, boolean loadFalg) {
        if (params.nosame || loadFalg) {
            LogUtil.testDebug("noSame = 1");
            TextView tvNameSame = (TextView) findViewById(R.id.tv_name_same);
            tvNameSame.setSelected(false);
            tvNameSame.setTextColor(getResources().getColor(R.color.color_222222));
            TextView tvMobileSame = (TextView) findViewById(R.id.tv_mobile_same);
            tvMobileSame.setSelected(false);
            tvMobileSame.setTextColor(getResources().getColor(R.color.color_222222));
            if (falg) {
                TextView tvNoSame = (TextView) findViewById(R.id.tv_no_same);
                tvNoSame.setSelected(false);
                tvNoSame.setTextColor(getResources().getColor(R.color.color_222222));
            }
            TextView male = (TextView) findViewById(R.id.tv_sex_male);
            male.setSelected(false);
            male.setTextColor(getResources().getColor(R.color.color_222222));
            TextView female = (TextView) findViewById(R.id.tv_sex_female);
            female.setSelected(false);
            female.setTextColor(getResources().getColor(R.color.color_222222));
        }
    }

    /**
     * The four keys are reset to "" first so values from an earlier search do not carry over. Sex
     * is resolved by the last write: male alone gives "M", female alone gives "F", both give
     * "ALL", and neither leaves "". The search text goes in only when opacityQuery is set.
     */
    void searchCase() {
        state.data.put("teamId", patientBean.teamId);
        state.data.put("nameSame", "");
        state.data.put("mobileSame", "");
        state.data.put("sex", "");
        state.data.put("key", "");
        if (params.nosame) {
            state.data.put("nameSame", "");
            state.data.put("mobileSame", "");
            state.data.put("sex", "");
            state.data.put("key", "");
        } else {
            state.data.put("nameSame", params.name ? patientBean.patientName : "");
            state.data.put("mobileSame", params.mobile ? patientBean.mobile : "");
            if (params.male){//男
                state.data.put("sex", "M");
            }
            if (params.female ) {//女
                state.data.put("sex", "F");
            }
            //若男女全选中则为全部
            if (params.male && params.female){
                state.data.put("sex","ALL");
            }
            state.data.put("key", params.opacityQuery ? editTextSearch.getText().toString().trim() : "");
        }
        conditionSearchCaseDispatcher();
    }

    /**
     * The body reads the result stored under G27_SEARCH_SAME_CASE. The pull-to-refresh spinner is
     * finished on every path here.
     */
    @AopDispatcher(ConditionSearchCaseDispatcher.class)
    void conditionSearchCaseDispatcher() {
        viewBundle.getThis().tv_search_result.setVisibility(View.VISIBLE);
        List<PatientBean> list = state.getOperationData("G27_SEARCH_SAME_CASE").rows();
        // The local variable shadows the field, so this line is what keeps the unfiltered rows for
        // the merge scan.
        this.list=list;
        viewBundle.getThis().smartRefreshLayout.finishRefresh();
        if (list == null || list.size()==0) {
                viewBundle.getThis().tv_search_result.setText("未找到相似病例");
                viewBundle.getThis().recycleview.setVisibility(View.GONE);
        } else {
            //只保留自采集患者的病例
            List<PatientBean> slave = new ArrayList<>();
            for (PatientBean bean:list) {
                if ("N".equalsIgnoreCase(bean.wechatFlag)){
                    slave.add(bean);
                }
            }
            if (slave.size() == 0){
                viewBundle.getThis().tv_search_result.setText("未找到相似病例");
                viewBundle.getThis().recycleview.setVisibility(View.GONE);
            } else {
                viewBundle.getThis().recycleview.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_search_result.setText("为您找到（ " + (slave.size()) + " ）条相似病例");
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, SearchCombileCaseAdapter.class, slave);
            }
        }
    }

    /**
     * Opens the case editor for the tapped row, passing the teamId saved by searchCase and the
     * row's caseId through state.post.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btnCaseDetail)
    void caseDetail(RecyclerViewAdapter<PatientBean> adapter) {
        PatientBean vo = adapter.vo();
        state.post.put("teamId", state.data.get("teamId"));
        state.post.put("caseId", vo.caseId);
        ContextHandler.goForward(UpdateCaseActivity.class, state);
        overridePendingTransition(R.anim.slide_right_in, R.anim.activity_nomal);
    }

    //合并病例
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = {R.id.ivSelect,R.id.root_view})
    void caseView(RecyclerViewAdapter<PatientBean> adapter) {
        PatientBean vo = adapter.vo();
        if (vo.caseId.equalsIgnoreCase(patientBean.caseId)) {
            ToastUtil.showCenterToast("不能合并母版病例");
            return;
        }
        vo.isSelect=!vo.isSelect;
        adapter.notifyDataChange();
        int i = 0;
        for (PatientBean item: adapter.getList()){
            if (item.isSelect){
                i++;
            }
        }
        if (i == 0){
            viewBundle.getThis().btnCombile.setText("合并");
        } else {
            viewBundle.getThis().btnCombile.setText("合并（"+i+")");
        }
    }

    @AopDispatcher(CombileCaseDispatcher.class)
    void combileCase() {
        // Acts only when the G26_COMBILE_CASE result has operFlag set; otherwise nothing happens.
        // On success it sets this class's refresh and WorkstationFragment.refreshteam on the UI
        // thread, shows a toast and closes the screen.
        if (((BaseVo)state.getOperationData("G26_COMBILE_CASE")).operFlag){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refresh = true;
                    WorkstationFragment.refreshteam=true;
                    ToastUtil.showCenterToast("合并成功");
                    ContextHandler.finish();
                }
            });
        }
    }
}
