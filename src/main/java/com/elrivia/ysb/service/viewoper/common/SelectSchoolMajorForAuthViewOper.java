/*
 * Drives a school-major search box: typing can toggle a suggestion view and hint, and each
 * non-empty keyword filters the shared school-major list into state under SCHOOL_MAJOR.
 * refreshShowSchoolMajor redraws the list and sets tipTextView's text and color from that result.
 * tipOnInput, set through initValue, decides whether typing touches the tip view at all. state
 * must be non-null before initSelectSchoolMajor.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.SchoolMajorShareData;
import com.elrivia.ysb.model.vo.SchoolMajorVo;
import com.elrivia.ysb.ui.register.adapter.ChooseSchoolMajorAdapter;
import com.elrivia.ysb.view.BundleEditText;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolMajorForAuthViewOper {

    State state;
    View tipView = null;
    BundleEditText editText = null;
    RecyclerView recyclerView = null;
    TextView tipTextView = null;
    boolean tipOnInput =true;

    RecyclerLayoutViewOper recyclerLayoutViewOper;

    private static final String KEY_SCHOOL_MAJOR = "SCHOOL_MAJOR";

    public void initSelectSchoolMajor(View tipView, BundleEditText editText, TextView tipTextView, RecyclerView recyclerView, RecyclerLayoutViewOper recyclerLayoutViewOper) {
        this.tipView = tipView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        this.tipTextView = tipTextView;

        // Null results mean no filter has finished, and showTip leaves the hint alone.
        state.data.put(KEY_SCHOOL_MAJOR, null);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // While tipOnInput is false, typing changes neither tipView nor the hint text.
                if(tipOnInput){
                    tipOnInput=true;
                    tipView.setVisibility(editText.isFocused() && editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    showTip();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void refreshShowSchoolMajor() {
        showTip();
        recyclerLayoutViewOper.vertical(recyclerView, ChooseSchoolMajorAdapter.class, (List<SchoolMajorVo>) state.data.get(KEY_SCHOOL_MAJOR));
    }

    public void inputSchoolMajorListener(String keyword) {
        // The keyword is stored even when empty, unlike in the hospital search.
        state.data.put("keyword", keyword);
        if (keyword.length() == 0) {
            state.data.put(KEY_SCHOOL_MAJOR, null);
            state.update();
        } else {
            List<SchoolMajorVo> list = new ArrayList<>();
            // Matching is a case-sensitive substring test; "Med" matches "Medicine" but not
            // "medicine". A fresh list is built per call and published inside the callback, so
            // results appear when findSchoolMajorList delivers them.
            SchoolMajorShareData.findSchoolMajorList(schoolMajors -> {
                for (SchoolMajorVo schoolMajorVo : schoolMajors) {
                    if (schoolMajorVo.schoolMajorName.contains(keyword)) {
                        list.add(schoolMajorVo);
                    }
                }
                state.data.put(KEY_SCHOOL_MAJOR, list);
                state.update();
            });
        }
    }

    /**
     * Clearing focus means later text changes keep tipView hidden.
     */
    public void clickSchoolMajor(SchoolMajorVo schoolMajorVo) {
        state.data.put("schoolMajorId", schoolMajorVo.schoolMajorId);
        editText.setText(schoolMajorVo.schoolMajorName);
        tipView.setVisibility(View.GONE);
        editText.clearFocus();
    }

    private void showTip() {
        // An empty result shows str_input_major_tip in color_e10505, any other str_input_tip in
        // color_999999; both read resources from the current activity, so one must exist.
        if (state.data.get(KEY_SCHOOL_MAJOR) == null) {
            return;
        }

        if (tipTextView != null) {
            if (((List<SchoolMajorVo>) state.data.get(KEY_SCHOOL_MAJOR)).size() == 0) {
                tipTextView.setText(ContextHandler.currentActivity().getString(R.string.str_input_major_tip));
                tipTextView.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_e10505));
            } else {
                tipTextView.setText(ContextHandler.currentActivity().getString(R.string.str_input_tip));
                tipTextView.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
            }
        }
    }

    /**
     * The Boolean is unboxed on assignment, so null throws.
     */
    public void initValue(Boolean tipOnInput) {
        this.tipOnInput=tipOnInput;
    }
}
