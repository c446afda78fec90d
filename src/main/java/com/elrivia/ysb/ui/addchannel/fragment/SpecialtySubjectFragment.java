/*
 * Lists channels with a check box each. When a channel is checked or unchecked, the same interest
 * flag is set on the channel and on every editorial inside it. The channel list travels through
 * the fragment arguments from newInstance to construct, render binds it to
 * SpecialtySubjectAdapter, and adapter clicks reach changeDate, which edits the list objects that
 * getDate returns.
 */
package com.elrivia.ysb.ui.addchannel.fragment;

import android.os.Bundle;
import android.widget.CheckBox;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.InterestChannelInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.addchannel.adapter.SpecialtySubjectAdapter;
import com.elrivia.ysb.ui.addchannel.bundle.SpecialtySubjectViewBundle;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;

import java.util.ArrayList;

@InjectLayout(value = R.layout.fragment_specialty_subject)
public class SpecialtySubjectFragment extends BaseFragment {
    private ArrayList<InterestChannelInfoVo> list;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    public static SpecialtySubjectFragment newInstance(ArrayList<InterestChannelInfoVo> interestChannelInfoVos){
        SpecialtySubjectFragment fragment=new SpecialtySubjectFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList(FieldContent.data,interestChannelInfoVos);
        fragment.setArguments(bundle);
        return fragment;
    }
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void construct() {
        // This step reads viewBundle, so the bundle must already be filled when the constructor
        // hook runs.
        list = getArguments().getParcelableArrayList(FieldContent.data);
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // No empty-list check is made here; the list is passed to the adapter as it is.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, SpecialtySubjectAdapter.class, list);
    }
    ViewBundle<SpecialtySubjectViewBundle> viewBundle;

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_content, R.id.cb_select})
    void clickItemView(RecyclerViewAdapter<InterestChannelInfoVo> adapter) {
        switch (adapter.clickView.getId()) {
            // A row tap flips the box by hand before the data is updated; a tap on the box itself
            // has already toggled it.
            case R.id.ll_content:
                CheckBox checkBox = (CheckBox) adapter.clickView.findViewById(R.id.cb_select);
                checkBox.setChecked(!checkBox.isChecked());
                changeDate(adapter, checkBox);
                break;
            case R.id.cb_select:
                CheckBox checkBox1 = (CheckBox) adapter.clickView;
                changeDate(adapter, checkBox1);
                break;
        }
    }

    /**
     * The check state cascades down: checking a channel with three editorials sets all four flags
     * to true. The loop count comes from adapter.vo(), while the writes go to the list entry at
     * adapter.position.
     */
    public void changeDate(RecyclerViewAdapter<InterestChannelInfoVo> adapter, CheckBox checkBox) {
        if (checkBox.isChecked()) {
            list.get(adapter.position).setInterest(true);
            for (int i = 0; i < adapter.vo().getEditorialArr().size(); i++) {
                list.get(adapter.position).getEditorialArr().get(i).setInterest(true);
            }
        } else {
            list.get(adapter.position).setInterest(false);
            for (int i = 0; i < adapter.vo().getEditorialArr().size(); i++) {
                list.get(adapter.position).getEditorialArr().get(i).setInterest(false);
            }
        }
    }

    public ArrayList<InterestChannelInfoVo> getDate() {
        return list;
    }

    /**
     * Only the field is swapped; any refresh of the views must come through the state.update()
     * call after it.
     */
    public void setDate(ArrayList<InterestChannelInfoVo> list) {
        this.list = list;
        this.state.update();

    }
}
