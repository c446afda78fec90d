/*
 * Lists the patients of a visit room and returns the one the user picks. The constructor reads
 * VisitRoomVo from state.data, attaches search-box listeners and triggers searchPatient; mount
 * repeats the query with an empty keyword behind a loading dialog. searchPatient is routed through
 * QueryPatientsDispatcher and loads the rows stored in state under I50_WECHAT_PATIENT_LIST into
 * patientBeanList. While that cache is empty, typing queries again by servId and keyword. Once it
 * holds rows, typing filters the cache locally. A click on tv_help_appoint posts the chosen
 * PatientBean back through ContextHandler.response, and back removes it before finishing.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryPatientsDispatcher;
import com.elrivia.ysb.ysb.ui.work.adapter.PatientsWechatAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.PatientsWechatVoAdapter;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

@InjectLayout(R.layout.activity_select_patient)
public class SelectPatientActivity extends BaseActivity {
    /**
     * Cache of the last loaded rows. Its size decides whether the search box queries again (empty)
     * or filters locally (non-empty). searchPatient replaces it; local filtering never changes it.
     */
    List<PatientBean> patientBeanList = new ArrayList<>();
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<SelectPatientViewBundle> viewBundle;
    /**
     * Holds the dialog currently shown so that the next search, or searchPatient itself, can
     * dismiss it.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    VisitRoomVo visitRoomVo;
    PatientBean patientBean;
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().title_bar.setTitle("选择预约患者");
        TextView tv_right_btn = viewBundle.getThis().title_bar.getContentView().findViewById(R.id.tv_right);
        // INVISIBLE hides the right button but keeps its space in the title bar.
        tv_right_btn.setVisibility(View.INVISIBLE);
        visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        LogUtil.testDebug("visitRoomVo == " + visitRoomVo.toString());
        viewBundle.getThis().et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                 // The text is trimmed, so " 138 " is searched as "138".
                 final String key = viewBundle.getThis().et_search.getText().toString().trim();
                // An empty cache means nothing has loaded yet, so the query runs again with the
                // typed keyword.
                if (patientBeanList.size() == 0) {
                    state.data.put("servId", visitRoomVo.createServId);
                    state.data.put("keyword", key);
                    if (loadingDialog == null) {
                        loadingDialog = new AtomicReference<>();
                        LogUtil.testDebug("loadingDialog==null");
                    }
                    // Each search replaces the reference with a new dialog; the previous one is
                    // dismissed here.
                    LoadingDialog previousDialog = loadingDialog.getAndSet(new LoadingDialog.Builder(ContextHandler.currentActivity())
                            .setShowMessage(true)
                            .setMessage("正在检索患者...")
                            .setCancelable(true).create());
                    if (previousDialog != null) {
                        previousDialog.dismiss();
                    }
                    loadingDialog.get().show();
                    searchPatient();
                } else {
                    // The stream filter requires API 24; below that, this branch does nothing.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        // A patient matches when a non-empty name or mobile contains the key. For
                        // example, "138" matches the mobile "13800001111". An empty key matches
                        // every patient with a non-empty name or mobile.
                        List<PatientBean> list = patientBeanList.stream().filter(s -> (!TextUtils.isEmpty(s.patientName) && s.patientName.contains(key)) || (!TextUtils.isEmpty(s.patientMobile) && s.patientMobile.contains(key))).collect(Collectors.toList());
                        // Filtered results are shown with PatientsWechatVoAdapter, while
                        // searchPatient uses PatientsWechatAdapter.
                        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, PatientsWechatVoAdapter.class, list);
                        if (list == null||list.size()==0){
                            ToastUtil.showToast("未检索到患者");
                        }
                    }
                }
            }
        });
        viewBundle.getThis().et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled and consumed with true; any other action
                // returns false so default handling continues.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    final String key = viewBundle.getThis().et_search.getText().toString().trim();
                    if (patientBeanList.size() == 0) {
                        state.data.put("servId", visitRoomVo.createServId);
                        state.data.put("keyword", key);
                        if (loadingDialog == null) {
                            loadingDialog = new AtomicReference<>();
                            LogUtil.testDebug("loadingDialog==null");
                        }
                        // Dismisses the old dialog, then stores a new one, with the same effect as
                        // the getAndSet in the text watcher.
                        if (loadingDialog.get() != null) {
                            loadingDialog.get().dismiss();
                        }
                        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                                .setShowMessage(true)
                                .setMessage("正在检索患者...")
                                .setCancelable(true).create());
                        loadingDialog.get().show();
                        searchPatient();
                    } else {
                        // Same local filter as the text watcher, but without the no-match toast.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            List<PatientBean> list = patientBeanList.stream().filter(s -> (!TextUtils.isEmpty(s.patientName) && s.patientName.contains(key)) || (!TextUtils.isEmpty(s.patientMobile) && s.patientMobile.contains(key))).collect(Collectors.toList());
                            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, PatientsWechatVoAdapter.class, list);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Initial load on construction; both listeners above only fire after user input.
        searchPatient();
    }
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Recreates the holder if it was cleared, so the set below cannot fail on a null
        // reference.
        if (loadingDialog == null) {
            loadingDialog = new AtomicReference<>();
            LogUtil.testDebug("loadingDialog==null");
        }
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage("正在检索患者...")
                .setCancelable(true).create());
        loadingDialog.get().show();
        state.data.put("servId", visitRoomVo.createServId);
        // The mount query sends an empty keyword, whatever the search box holds.
        state.data.put("keyword", "");
        searchPatient();
    }
    @AopDispatcher(value = QueryPatientsDispatcher.class)
    void searchPatient() {
        // the first search from the constructor runs before any dialog has been set
        if (loadingDialog != null && loadingDialog.get() != null) {
            loadingDialog.get().dismiss();
        }
        // runOnUiThread runs the block at once on the UI thread, or posts it otherwise. The
        // adapter is therefore always set on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces the cache wholesale. If the rows come back empty, the next key press
                // queries again instead of filtering.
                patientBeanList = state.getOperationData("I50_WECHAT_PATIENT_LIST").rows();
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, PatientsWechatAdapter.class, patientBeanList);
            }
        });
    }
    @InjectDispatcher(id = R.id.tv_help_appoint, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void selectpatient(RecyclerViewAdapter<PatientBean> recyclerViewAdapter) {
        PatientBean patientBean = recyclerViewAdapter.vo();
        state.post.put("PatientBean", patientBean);
        // Sends the state, now carrying the selection under "PatientBean", back through
        // ContextHandler.
        ContextHandler.response(state);
    }
    @InjectCycle(InjectCycle.CycleType.BACK)
    void BACK() {
        // Removing the key first means leaving by back sends no patient from an earlier click.
        state.post.remove("PatientBean");
        ContextHandler.finish();
    }
}
