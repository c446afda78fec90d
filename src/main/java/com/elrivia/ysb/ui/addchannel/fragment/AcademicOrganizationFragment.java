/*
 * Shows a recycler list of editorials grouped by channel and keeps each channel's interest flag in
 * step with the check boxes of its editorials. newInstance stores the channel list in the fragment
 * arguments, construct reads it back, and render either binds it to AcademicOrganizationAdapter or
 * shows the no-data text. Clicks on a row or on its check box flow into changeDate, which writes
 * the new choice into the same list objects that getDate later hands out.
 */
package com.elrivia.ysb.ui.addchannel.fragment;

import android.os.Bundle;
import android.view.View;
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
import com.elrivia.ysb.model.vo.InterestEditorialInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.addchannel.adapter.AcademicOrganizationAdapter;
import com.elrivia.ysb.ui.addchannel.bundle.AcademicOrganizationViewBundle;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;

import java.util.ArrayList;

@InjectLayout(value = R.layout.fragment_academic_organization)
public class AcademicOrganizationFragment extends BaseFragment {
    /**
     * Channels read from the arguments; changeDate changes their interest flags in place.
     */
    private ArrayList<InterestChannelInfoVo> list;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    public static AcademicOrganizationFragment newInstance(ArrayList<InterestChannelInfoVo> interestChannelInfoVos) {
        AcademicOrganizationFragment fragment = new AcademicOrganizationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FieldContent.data, interestChannelInfoVos);
        fragment.setArguments(bundle);
        return fragment;
    }
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void construct() {
        list = getArguments().getParcelableArrayList(FieldContent.data);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // A null or empty list, or one where no channel has any editorial, shows tv_no_data
        // instead of the recycler. For example, channels with 0 and 3 editorials set isEmptyList
        // to 0, so the list is shown.
        if (list != null && list.size() > 0) {
            int isEmptyList = 1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getEditorialArr() != null&&list.get(i).getEditorialArr().size()>0) {
                    isEmptyList = 0;
                }
            }
            if (isEmptyList == 0) {
                viewBundle.getThis().recycleView.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, AcademicOrganizationAdapter.class, list);
            } else {
                viewBundle.getThis().recycleView.setVisibility(View.GONE);
                viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
            }
        } else {
            viewBundle.getThis().recycleView.setVisibility(View.GONE);
            viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);

        }
    }

    ViewBundle<AcademicOrganizationViewBundle> viewBundle;
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = {R.id.ll_content, R.id.cb_select})
    void clickItemView(RecyclerViewAdapter<InterestEditorialInfoVo> adapter){
        switch (adapter.clickView.getId()){
            // A tap on the row does not toggle the box, so the box is flipped here before the data
            // update; a tap on the box itself has already toggled it.
            case R.id.ll_content:
                CheckBox checkBox= (CheckBox) adapter.clickView.findViewById(R.id.cb_select);
                checkBox.setChecked(!checkBox.isChecked());
                changeDate(adapter,checkBox);
                break;
            case R.id.cb_select:
                CheckBox checkBox1= (CheckBox) adapter.clickView;
                changeDate(adapter,checkBox1);
                break;
        }

    }

    /**
     * upOneLevelPosition picks the channel and position picks the editorial within it. After the
     * box state is written, the channel is marked interested if at least one of its editorials is:
     * unchecking the checked editorial of [true, false] leaves the channel false.
     */
    public void changeDate(RecyclerViewAdapter<InterestEditorialInfoVo> adapter, CheckBox checkBox) {
        list.get(adapter.upOneLevelPosition).getEditorialArr().get(adapter.position).setInterest(checkBox.isChecked());
        boolean change = false;
        for (int i = 0; i < list.get(adapter.upOneLevelPosition).getEditorialArr().size(); i++) {
            if (list.get(adapter.upOneLevelPosition).getEditorialArr().get(i).isInterest()) {
                change = true;
            }
        }
        list.get(adapter.upOneLevelPosition).setInterest(change);
    }

    public ArrayList<InterestChannelInfoVo> getDate() {
        return list;
    }

    /**
     * Only the field is swapped here and no view is touched directly, so any refresh has to come
     * through the state.update() call that follows.
     */
    public void setDate(ArrayList<InterestChannelInfoVo> list) {
        this.list = list;
        this.state.update();
    }
}
