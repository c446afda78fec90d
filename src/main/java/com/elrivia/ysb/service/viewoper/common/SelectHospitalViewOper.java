/*
 * Drives a hospital search box: typing toggles a suggestion view, a non-empty keyword triggers a
 * hospital lookup, and results are kept in state under HOSITAL. getHospital hands its work to
 * DispatcherAspectWeave through GetHospitalClosure, whose run calls getHospitalBody to copy the
 * HOSPITAL_LIST rows into state and call update. refreshShowHospital then redraws the list and the
 * no-result feedback view from that data. state must be non-null before initSelectHospital, which
 * writes to it.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.service.dispatcher.data.base.HospitalListDispatcher;
import com.elrivia.ysb.ui.register.adapter.CommonChooseHospitalAdapter;
import com.elrivia.ysb.view.BundleEditText;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择医院viewOper
 */
public class SelectHospitalViewOper {

    State state;
    View tipView = null;
    BundleEditText editText = null;
    RecyclerView recyclerView = null;
    View feedbackView = null;

    RecyclerLayoutViewOper recyclerLayoutViewOper;

    private static final String KEY_HOSITAL = "HOSITAL";

    public void initSelectHospital(View tipView, BundleEditText editText, RecyclerView recyclerView,RecyclerLayoutViewOper recyclerLayoutViewOper,View feedbackView) {
        this.tipView = tipView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.feedbackView = feedbackView;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;

        // Null results make showTip return early until a lookup completes.
        state.data.put(KEY_HOSITAL, null);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Visible only while the box has focus and non-empty text; deleting the last
                // character hides it.
                tipView.setVisibility(editText.isFocused() && editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
                showTip();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void refreshShowHospital() {
        showTip();
        // After an empty keyword the list passed here is null.
        recyclerLayoutViewOper.vertical(recyclerView, CommonChooseHospitalAdapter.class, (List<HosipitalListVo>) state.data.get(KEY_HOSITAL));
    }

    public void inputHospitalListener(String keyword) {
        if (feedbackView != null){
            feedbackView.setVisibility(View.GONE);
        }
        // An empty keyword clears results without a lookup; otherwise the keyword is stored in
        // state before getHospital runs.
        if (keyword.length() == 0) {
            state.data.put(KEY_HOSITAL, null);
            state.update();
        } else {
            state.data.put("keyword", keyword);
            getHospital();
        }
    }

    public void clickHospital(HosipitalListVo hosipitalListVo) {
        // setText fires onTextChanged while the box still has focus, which can show tipView, so it
        // is hidden explicitly afterwards.
        state.data.put("hospitalId", hosipitalListVo.hospitalId );
        state.data.put("hospitalName", hosipitalListVo.hospitalName );
        editText.setText(hosipitalListVo.hospitalName);
        tipView.setVisibility(View.GONE);
        editText.clearFocus();
    }

    private void showTip() {
        // No results yet means nothing to report; an empty list shows feedbackView and a non-empty
        // one hides it.
        if (state.data.get(KEY_HOSITAL) == null) {
            return;
        }

        if (feedbackView != null) {
            if (((List<HosipitalListVo>) state.data.get(KEY_HOSITAL)).size() == 0) {
                feedbackView.setVisibility(View.VISIBLE);
            } else {
                feedbackView.setVisibility(View.GONE);
            }
        }
    }

    @AopDispatcher(HospitalListDispatcher.class)
    private void getHospital() {
        // Bundles this object and a join point built from getHospitalJoinPoint into the closure;
        // getHospitalBody runs when the aspect runs that closure.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new GetHospitalClosure(new Object[]{this, Factory.makeJP(getHospitalJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
    }

    static final void getHospitalBody(SelectHospitalViewOper oper, JoinPoint joinPoint) {
        // The rows must be an ArrayList of HosipitalListVo or the cast throws.
        ArrayList<HosipitalListVo> hospitals = (ArrayList<HosipitalListVo>) oper.state.getOperationData("HOSPITAL_LIST").rows();
        oper.state.data.put(KEY_HOSITAL, hospitals);
        oper.state.update();
    }

    private static JoinPoint.StaticPart getHospitalJoinPoint = null;

    static {
        // getHospitalJoinPoint must exist before any getHospital call, which passes it to
        // Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectHospitalViewOper.java", SelectHospitalViewOper.class);
        getHospitalJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getHospital", "com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper", "", "", "", "void"), 126);
    }

}
