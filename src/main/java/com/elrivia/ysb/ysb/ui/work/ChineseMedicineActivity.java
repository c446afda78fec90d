/*
 * Lets the user pick diagnosis groups, search them by keyword, create a new group and return the
 * selection to the caller. The shared selection state is map, keyed by diagnosisGroupId with the
 * group name as value. It is seeded from SELECTED_CHINESE_MEDICINE, changed by row toggles and
 * group creation, read by mount() to tick rows, and turned into a list when the title bar's right
 * button is pressed. mount() relies on map being created, so constructor() must run first.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.workstation.DiagnosisGroupListCriteria;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryDiagnosisGroupListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.MedicineAdapter;
import com.elrivia.ysb.ui.frameset.bundle.MedicinedViewBundle;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType.BACK;
import static com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType.CONSTRUCTOR;
import static com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType.MOUNT;
import static com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType.ADAPTER_CLICK;
import static com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType.CLICK;

@InjectLayout(R.layout.activity_chines_medicine)
public class ChineseMedicineActivity extends BaseActivity {

	/**
	 * Assigned by the component's fillViewBundle.
	 */
	ViewBundle<MedicinedViewBundle> viewBundle;

	State                             state;
	/**
	 * Both services are created by the component's autowired method.
	 */
	@InjectService
	LearningManageViewOper            viewOper;
	@InjectService
	RecyclerLayoutViewOper            recyclerLayoutViewOper;
	/**
	 * Holds the rows of the latest query. It is replaced on each mount() and grows when a group is
	 * created.
	 */
	List<DiagnosisGroupListCriteria>  groupList         = new ArrayList<>();
	/**
	 * Receives the incoming selection. Being non-null is the condition under which mount() ticks
	 * selected rows.
	 */
	List<DiagnosisGroupListCriteria>  groupTempList;
	/**
	 * Filled only when the user confirms, with one entry per map key.
	 */
	List<DiagnosisGroupListCriteria>  screenGroupList   = new ArrayList<>();
	CenterAlertDialog                 centerAlertDialog;
	/**
	 * Becomes true on the first text change. The empty-result panel is shown only when this is
	 * true, so an empty first load leaves the list in view.
	 */
	boolean isSearch = false;
	/**
	 * Because the keys are diagnosisGroupIds, duplicate ids collapse, and the title count shows
	 * distinct groups only.
	 */
	Map<String, String> map;

	@InjectCycle(CONSTRUCTOR)
	void constructor() {
		groupTempList = new ArrayList<>();
		map = new HashMap<>();
		// diagnosisType is set in state.data before any load, and it is set again before a group
		// is created.
		state.data.put("diagnosisType", "A");
		viewBundle.getThis().titleBar.setRightText("确认");
		viewBundle.getThis().titleBar.setRightTextVisibility(true);
		viewBundle.getThis().titleBar.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.color_005a80));
		// Seeds the selection from the caller's list. For example, three items sharing two ids
		// make the title read "确认(2)".
		if (state.data.get("SELECTED_CHINESE_MEDICINE") != null) {
			groupTempList = (List<DiagnosisGroupListCriteria>) state.data.get("SELECTED_CHINESE_MEDICINE");
			for (int i = 0; i < groupTempList.size(); i++)
				map.put(groupTempList.get(i).diagnosisGroupId, groupTempList.get(i).groupName);
			viewBundle.getThis().titleBar.setRightText("确认(" + map.size() + ")");
		}
		ChineseMedicineActivity activity = this;
		// Builds a fresh entry for each selected id, with isClick set to true, and posts the list
		// back. The order follows HashMap iteration, so it is unspecified.
		viewBundle.getThis().titleBar.setOnRightClick(v -> {
			for (Map.Entry<String, String> entry : activity.map.entrySet()) {
				DiagnosisGroupListCriteria groupListCriteria = new DiagnosisGroupListCriteria();
				groupListCriteria.diagnosisGroupId = entry.getKey();
				groupListCriteria.groupName = entry.getValue();
				groupListCriteria.isClick = true;
				activity.screenGroupList.add(groupListCriteria);
			}
			activity.state.post.put("SELECTED_CHINESE_MEDICINE", activity.screenGroupList);
			ContextHandler.response(activity.state);
		});
		viewBundle.getThis().editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The keyword is trimmed. A blank value removes the key so the next query is
				// unfiltered. Every change reloads the list through mount().
				if (!TextUtils.isEmpty(s.toString().trim()))
					state.data.put("keyword", s.toString().trim());
				else state.data.remove("keyword");
				isSearch = true;
				mount();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@AopDispatcher(QueryDiagnosisGroupListDispatcher.class)
	@InjectCycle(MOUNT)
	void mount() {
		// Takes the rows from the G11_DIAGNOSIS_GROUP_LIST operation data, then ticks every row
		// whose id is in map. For example, a selection {7: "x"} ticks the row with id 7.
		groupList = state.getOperationData("G11_DIAGNOSIS_GROUP_LIST").rows();
		if (null != groupTempList)
			for (int i = 0; i < groupList.size(); i++) {
				for (Map.Entry<String, String> entry : map.entrySet())
				{
					if (entry.getKey().equals(groupList.get(i).diagnosisGroupId))
					{
						groupList.get(i).isClick = true;
					}
				}
			}
		// Both views are reset to show the list before deciding which one should stay visible.
		viewBundle.getThis().rt_diangoslist.setVisibility(View.VISIBLE);
		viewBundle.getThis().lt_search_none.setVisibility(View.GONE);
		if (null != groupList && groupList.size() > 0)
			this.recyclerLayoutViewOper.vertical(
					viewBundle.getThis().recyclerView, MedicineAdapter.class, groupList);
		else {
			// An empty result after a search hides the list and shows the trimmed term in quotes,
			// for example 未搜索到"abc".
			if (isSearch) {
				viewBundle.getThis().rt_diangoslist.setVisibility(View.GONE);
				viewBundle.getThis().lt_search_none.setVisibility(View.VISIBLE);
				StringBuffer stringBuffer = new StringBuffer("未搜索到").append("\"").append(viewBundle.getThis().editText.getText().toString().trim()).append("\"");
				viewBundle.getThis().tv_description.setText(stringBuffer.toString());
			}
		}
	}

	@InjectCycle(BACK)
	void back() {
		ContextHandler.finish();
	}

	@InjectDispatcher(
			event = ADAPTER_CLICK,
			id = {R.id.view_root, R.id.rg_medicined})
	void clickChineseMedicine(RecyclerViewAdapter<DiagnosisGroupListCriteria> adapter) {
		// Toggles the tapped row and adds or removes its id in map to match.
		if (adapter.vo().isClick) {
			adapter.vo().isClick = false;
			map.remove(adapter.vo().diagnosisGroupId);
		}
		else {
			adapter.vo().isClick = true;
			map.put(adapter.vo().diagnosisGroupId, adapter.vo().groupName);
		}
		// The adapter is refreshed first, then the confirm label shows the count, or no count once
		// the selection is empty.
		adapter.notifyDataChange();
		if (map.size() > 0)
			viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_verify) + "(" + map.size() + ")");
		else 
			viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_verify));
		
	}

	@InjectDispatcher(event = CLICK, id = R.id.iv_add_drugs)
	void clickChineseMedicine(View v) {
		// Opens a dialog pre-filled with the current search text. On confirm, groupName is stored,
		// createDiagnosis runs and the dialog closes. Cancel does nothing.
		centerAlertDialog =
				viewOper.showDialogMedicine(viewBundle.getThis().editText.getText().toString(), ChineseMedicineActivity.this, new LearningManageViewOper.DialogClickListener() {
					@Override
					public void confirmClick(String groupName) {
						state.data.put("diagnosisType", "A");
						state.data.put("groupName", groupName);
						createDiagnosis(groupName);
						centerAlertDialog.dismiss();
					}

					@Override
					public void cancelClick() {

					}
				});

	}

	@AopRemote("G12_CREATE_DIAGNOSIS_GROUP")
	void createDiagnosis(String name) {
		// Reads the new group from the G12_CREATE_DIAGNOSIS_GROUP result, marks it selected,
		// appends it and adds it to map.
		DiagnosisGroupListCriteria groupListCriteria = (DiagnosisGroupListCriteria) state.getOperationData("G12_CREATE_DIAGNOSIS_GROUP").object();
		groupListCriteria.isClick = true;
		groupListCriteria.groupName = name;
		groupList.add(groupListCriteria);
		map.put(groupListCriteria.diagnosisGroupId, groupListCriteria.groupName);
		viewBundle.getThis().rt_diangoslist.setVisibility(View.VISIBLE);
		viewBundle.getThis().lt_search_none.setVisibility(View.GONE);
		// Clearing the search box fires the text watcher, which removes the keyword and calls
		// mount() again, replacing groupList.
		viewBundle.getThis().editText.setText("");
		// Refreshes an existing adapter, or builds one when none has been set yet.
		if (viewBundle.getThis().recyclerView.getAdapter() != null)
			viewBundle.getThis().recyclerView.getAdapter().notifyDataSetChanged();
		else
			this.recyclerLayoutViewOper.vertical(
					viewBundle.getThis().recyclerView, MedicineAdapter.class, groupList);
		// The count always shows here because map holds at least the new group.
		viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_verify) + "(" + map.size() + ")");
	}

}
