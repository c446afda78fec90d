/*
 * Member-selection search screen. After the constructor step, each edit to the bundle's edit text
 * either stores a non-empty query under "keyword" in the shared state and calls getData, or calls
 * mount when the field becomes empty. The viewBundle field must be filled before constructor runs,
 * because the listener is attached through it and a null field would throw NullPointerException.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MinatureMeetingSearchMemberViewBundle;

/**
 *
 * @desc 功能描述 选择成员界面
 *
 */
@InjectLayout(R.layout.activity_select_case_member)
public class SelectedCaseMember extends BaseActivity {


    @InjectService
    RecyclerLayoutViewOper viewOper;
    ViewBundle<MinatureMeetingSearchMemberViewBundle> viewBundle;

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {

        viewBundle.getThis().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty treats both null and zero length as empty, so deleting the
                // last character goes to mount and does not store an empty keyword.
                if (!TextUtils.isEmpty(s)) {
                    state.data.put("keyword", s.toString());
                    getData();
                } else {
                    mount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void getData() {

    }


    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
    }
}
