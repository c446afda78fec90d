package com.elrivia.ysb.service.viewoper.common;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.SchoolListVo;
import com.elrivia.ysb.service.dispatcher.data.base.SchoolListDispatcher;
import com.elrivia.ysb.ui.register.adapter.CommonChooseSchoolAdapter;
import com.elrivia.ysb.view.BundleEditText;

import java.util.List;

/**
 * 选择学校viewOper: searches SCHOOL_LIST as the school name is typed and shows the matches under
 * the field; a picked school goes into state.data as schoolId / schoolName.
 */
public class SelectSchoolViewOper {

    State state;
    View tipView = null;
    BundleEditText editText = null;
    RecyclerView recyclerView = null;
    View feedbackView = null;

    RecyclerLayoutViewOper recyclerLayoutViewOper;

    private static final String KEY_SCHOOL = "SCHOOL";

    public void initSelectSchool(View tipView, BundleEditText editText, RecyclerView recyclerView, RecyclerLayoutViewOper recyclerLayoutViewOper, View feedbackView) {
        this.tipView = tipView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.feedbackView = feedbackView;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;

        // null: no search yet; an empty list: no school matches, which shows feedbackView.
        state.data.put(KEY_SCHOOL, null);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tipView.setVisibility(editText.isFocused() && editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
                showTip();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void refreshShowSchool() {
        showTip();
        recyclerLayoutViewOper.vertical(recyclerView, CommonChooseSchoolAdapter.class, (List<SchoolListVo>) state.data.get(KEY_SCHOOL));
    }

    public void inputSchoolListener(String keyword) {
        if (feedbackView != null) {
            feedbackView.setVisibility(View.GONE);
        }
        if (keyword.length() == 0) {
            state.data.put(KEY_SCHOOL, null);
            state.update();
        } else {
            state.data.put("keyword", keyword);
            getSchool();
        }
    }

    public void clickSchool(SchoolListVo schoolListVo) {
        state.data.put("schoolId", schoolListVo.schoolId);
        state.data.put("schoolName", schoolListVo.schoolName);
        editText.setText(schoolListVo.schoolName);
        // setText fires the watcher, which may show tipView again; the list closes after a pick.
        tipView.setVisibility(View.GONE);
        editText.clearFocus();
    }

    private void showTip() {
        if (state.data.get(KEY_SCHOOL) == null) {
            return;
        }
        if (feedbackView != null) {
            feedbackView.setVisibility(((List<SchoolListVo>) state.data.get(KEY_SCHOOL)).size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @AopDispatcher(SchoolListDispatcher.class)
    void getSchool() {
        List<SchoolListVo> schools = state.getOperationData("SCHOOL_LIST").rows();
        state.data.put(KEY_SCHOOL, schools);
        state.update();
    }
}
