/*
 * Training content picker. It lists every entry from TrainContentShareData with
 * SelectTrainContentAdapter. The complete button starts disabled unless a code was passed in.
 * Tapping a row stores the code, rebuilds the list, posts the code and description, and enables
 * complete. Complete hands the state back through ContextHandler.response.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.TrainContentShareData;
import com.elrivia.ysb.model.vo.TrainContentVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectTrainContentAdapter;
import com.elrivia.ysb.ui.commonselect.bundle.SelectTrainContentBundle;

/**
 * @describe 选择培训内容
 */
@InjectLayout(R.layout.activity_select_train_content)
public class SelectTrainContentActivity extends BaseActivity {
    ViewBundle<SelectTrainContentBundle> viewBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor(){
        viewBundle.getThis().title_bar.setRightText(getResources().getString(R.string.str_complete));
        // The check covers a missing key, a null value and an empty string. In any of these cases
        // the complete text is dimmed to half opacity and disabled until a row is tapped.
        if (!state.data.containsKey(FieldContent.trainContentCode)
                || TextUtils.isEmpty((String) state.data.get(FieldContent.trainContentCode))){
            viewBundle.getThis().title_bar.getRightTextView().setAlpha(0.5f);
            viewBundle.getThis().title_bar.getRightTextView().setEnabled(false);
        }
        // The listener is attached in every case. It returns the whole state, including whatever
        // clickItem posted.
        viewBundle.getThis().title_bar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextHandler.response(state);
            }
        });
    }

    @InjectCycle(CycleType.MOUNT)
    void mount() {
        TrainContentShareData.findAll(vo -> {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectTrainContentAdapter.class, vo);
        });
    }

    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.rb_content)
    void clickItem(RecyclerViewAdapter<TrainContentVo> adapter) {
        // The code is stored in state.data before mount runs again, so the list is rebuilt after
        // the new selection is recorded.
        state.data.put(FieldContent.trainContentCode, adapter.vo().trainContentCode);
        mount();

        // Code and description are posted together under FieldContent keys, and a later tap
        // overwrites both.
        state.post.put(FieldContent.trainContentCode, adapter.vo().trainContentCode);
        state.post.put(FieldContent.trainContentDesc, adapter.vo().trainContentDesc);
        // Any tap restores full opacity and enables complete, since a code has now been posted.
        viewBundle.getThis().title_bar.getRightTextView().setAlpha(1f);
        viewBundle.getThis().title_bar.getRightTextView().setEnabled(true);
    }
}
