/*
 * Drawer screen that lists subjects and reports the one the user picks. Building the fragment sets
 * "drawer_type" to true in the current activity's flux state, and clickClose sets it back to false
 * and calls update. mount loads the list through SubjectShareData into this fragment's state under
 * "DATA". render writes the current subjectId into that state and shows "DATA" in a vertical list
 * with SelectSubjectAdapter. A row click turns the row into a SubjectVo, stores its id, calls
 * iChooseComplete and closes the drawer.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.model.vo.SubjectVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.commonselect.adapter.SelectSubjectAdapter;
import com.elrivia.ysb.ui.register.bundle.CommonChooseViewBundle;
import com.elrivia.ysb.ui.register.util.IChooseComplete;

import java.util.List;

@SuppressLint("ValidFragment")
@InjectLayout(R.layout.fragment_common_choose)
public class ChooseSubjectFragment extends BaseFragment {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Set by fillViewBundle in the matching component before the hooks read it.
     */
    ViewBundle<CommonChooseViewBundle> viewBundle;
    /**
     * Null when the one-argument constructor is used, until a row is clicked.
     */
    String subjectId;
    State state;
    IChooseComplete iChooseComplete;

    /**
     * Both constructors call ContextHandler.currentActivity(), so the fragment has to be created
     * while an activity is current; unlike clickClose they do not call update.
     */
    public ChooseSubjectFragment(IChooseComplete iChooseComplete) {
        this.iChooseComplete = iChooseComplete;
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", true);
    }

    public ChooseSubjectFragment(String subjectId, IChooseComplete iChooseComplete) {
        this.iChooseComplete = iChooseComplete;
        this.subjectId = subjectId;
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", true);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleTv.setText(ContextHandler.currentActivity().getString(R.string.str_subject_choose_hint));
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        state.data.put("subjectId", subjectId);
        // "DATA" holds whatever list mount stored; the raw List cast takes it as it stands.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, SelectSubjectAdapter.class, (List) state.data.get("DATA"));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The callback puts the fetched list in state and calls update.
        SubjectShareData.findSubjectList(list -> {
            state.data.put("DATA", list);
            state.update();
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rb_content)
    void clickItem(RecyclerViewAdapter<ChannelVo> adapter) {
        // The rows are the subjects SubjectShareData keeps (ChannelVo); every caller reads a SubjectVo.
        // Order: record the choice, hand it to the caller, then close the drawer.
        SubjectVo subject = new SubjectVo();
        // A row's channelId and channelName become the SubjectVo's subjectId and subjectName.
        subject.subjectId = adapter.vo().channelId;
        subject.subjectName = adapter.vo().channelName;
        // The field is updated too, since render copies this field into state and would otherwise
        // restore the earlier id.
        subjectId = subject.subjectId;
        state.data.put("subjectId", subject.subjectId);
        state.update();
        iChooseComplete.chooseComplete(subject);
        // clickClose ignores its argument, so null is passed.
        clickClose(null);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_close, R.id.ll_left_button})
    void clickClose(View view) {
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type",false);
        FluxHandler.getState(ContextHandler.currentActivity()).update();
    }
}
