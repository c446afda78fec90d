/*
 * Shows the team members who can be picked for a video link and lets the user filter them by name.
 * After network, float-window and permission checks, it passes the chosen member on to
 * SendCallAndAnswerActivity. onCreate styles the bars, loads the user's avatar, then calls
 * getTeamMember, which hands the dispatcher aspect a closure whose run calls
 * getTeamMember_aroundBody0. That body reads the I08_QUERY_TEAM_MEMBER_LIST rows from state into
 * teamMemberVoList and fills the list. Each time a list is shown, a new TreatmentTeamAdapter is
 * built and setListener attaches the selection handler to it.
 */
package com.elrivia.ysb.ysb.ui.work.treatment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamMemberListDipatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.SelectTeamViewBundle;
import com.elrivia.ysb.ysb.adapter.TreatmentTeamAdapter;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描    述：选择视频连线的团队成员页面
 */
@InjectLayout(R.layout.activity_select_team_member)
public class SelectTeamMemberActivity extends BaseActivity {
	/**
	 * Static join point that describes the getTeamMember execution; it is built once in
	 * ajc$preClinit and used by every join point that getTeamMember creates.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		// Runs during class initialisation, so ajc$tjp_0 is set before any getTeamMember call
		// builds its join point.
		ajc$preClinit();
	}

	public final static String TAG = SelectTeamMemberActivity.class.getName();
	public static final String KEY_PASS_USER = "KEY_PASS_USER";
    /**
     * The full member list from the last query. It starts empty, so the text watcher returns early
     * until getTeamMember_aroundBody0 replaces it; filtering builds new lists and never changes
     * this one.
     */
    List<TeamMemberVo> teamMemberVoList = new ArrayList<>();

	/**
	 * Read by getTeamMember_aroundBody0 for the query result and by setListener for data and post,
	 * so it must be non-null before getTeamMember runs.
	 */
	State state;
	ViewBundle<SelectTeamViewBundle> viewBundle;
	/**
	 * Replaced on every list refresh; setListener works on whichever adapter is current, so it
	 * must be called after each assignment.
	 */
	TreatmentTeamAdapter treatmentTeamAdapter;

	private static void ajc$preClinit() {
		Factory factory = new Factory("SelectTeamMemberActivity.java", SelectTeamMemberActivity.class);
		// Describes getTeamMember as a method-execution join point with no parameters and a void
		// return.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "getTeamMember",
						"com.elrivia.ysb.ysb.ui.work.treatment.SelectTeamMemberActivity", "", "", "", "void"), 161);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        stopSlideBlackBack();
        statusBarGray = false;
		StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
		viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_101211));
		viewBundle.getThis().titleBar.setTitle("选择连线人员");
		//加载当前登录用户头像
        ImageLoader.loadObjectKeyImg(ServShareData.doctorLoginInfoVo().servIcon).into(viewBundle.getThis().requestHead);
		//获取团队成员列表
		getTeamMember();
		//输入框按名称过滤团队成员
		viewBundle.getThis().et_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Before the query result arrives, or when it has no rows, typing changes nothing
				// and the view left by getTeamMember_aroundBody0 stays as it is.
				if (teamMemberVoList.size()==0){
					return;
				}
				// Empty text restores the full list; otherwise matching is a case-sensitive
				// substring test on the name, so "ab" keeps "abc" but not "ABc".
				if (!TextUtils.isEmpty(s.toString())){
					List<TeamMemberVo> searchTeamMemberList = new ArrayList<>();
					for (TeamMemberVo teamMemberVo:teamMemberVoList){
						if (teamMemberVo.getServName().contains(s.toString())){
							searchTeamMemberList.add(teamMemberVo);
						}
					}
					if (searchTeamMemberList.size()==0){
						viewBundle.getThis().lt_nodata.setVisibility(View.VISIBLE);
						viewBundle.getThis().recyclerView.setVisibility(View.GONE);
						// The search text is HTML-escaped before it goes into the markup, so a
						// character like < in the input is shown as typed and not parsed as a tag.
						viewBundle.getThis().tv_nodata.setText(Html.fromHtml("没有找到\"<font color='#07C160'>"+TextUtils.htmlEncode(s.toString())+"\"</font>相关结果"));
					}else {
						viewBundle.getThis().lt_nodata.setVisibility(View.GONE);
						viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
						// A new adapter is built on each change, so setListener must follow before
						// it is attached, or the new adapter would lack the selection listener.
						treatmentTeamAdapter = new TreatmentTeamAdapter(SelectTeamMemberActivity.this, searchTeamMemberList);
						setListener();
						viewBundle.getThis().recyclerView.setLayoutManager(new LinearLayoutManager(SelectTeamMemberActivity.this, LinearLayoutManager.VERTICAL, false));
						viewBundle.getThis().recyclerView.setAdapter(treatmentTeamAdapter);
					}
				}else {
					viewBundle.getThis().lt_nodata.setVisibility(View.GONE);
					viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
					treatmentTeamAdapter = new TreatmentTeamAdapter(SelectTeamMemberActivity.this, teamMemberVoList);
					setListener();
					viewBundle.getThis().recyclerView.setLayoutManager(new LinearLayoutManager(SelectTeamMemberActivity.this, LinearLayoutManager.VERTICAL, false));
					viewBundle.getThis().recyclerView.setAdapter(treatmentTeamAdapter);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}


	/**
	 * Attaches the online handler to the current treatmentTeamAdapter; it dereferences that field,
	 * so an adapter must be assigned first.
	 */
	void setListener(){
		treatmentTeamAdapter.setListener(new TreatmentTeamAdapter.Listener() {
			@Override
			public void online(TeamMemberVo teamMemberVo) {
				//调起前检测网络
                if (!NetWorkUtil.isNetworkConnected(SelectTeamMemberActivity.this)){
                    // With no connection, the method shows this toast and returns without
                    // requesting any permission.
                    ToastUtil.showCenterToast("请检查网络连接");
                    return;
                }
                //正在浮窗时不能开启远程诊疗，仅给出提示
                if (BaseApplication.floatShowType) {
                    ToastUtil.showCenterToast("您正在浮窗不能开启远程诊疗服务");
                    return;
                }else {
                    // The request goes through ContextHandler.currentActivity(). The callback acts
                    // only on success, so a denial leaves this screen as it was.
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,Content.PermissionParam.cameraAndrecordAudioPermissionName,new PermissionUtil.PermissionResultListener() {
                        @Override
                        public void permissionResult(boolean isSuccess) {
                            if(isSuccess){
								// Stamps the member with the teamId from state.data and puts it
								// under KEY_PASS_USER in state.post, so the same state object
								// carries it to SendCallAndAnswerActivity.
								teamMemberVo.setTeamId((String) state.data.get("teamId"));
								state.post.put(KEY_PASS_USER,teamMemberVo);
								ContextHandler.goForward(SendCallAndAnswerActivity.class,state);
                                ContextHandler.finish();
                            }
                        }
                    });
                }
			}
		});
	}


	/**
	 * Body of getTeamMember, run through SelectTeamMemberActivity$AjcClosure1. It is static and
	 * takes the activity as a parameter because the closure calls it with its stored state.
	 */
	static final void getTeamMember_aroundBody0(SelectTeamMemberActivity activity, JoinPoint point) {
        activity.teamMemberVoList = activity.state.getOperationData("I08_QUERY_TEAM_MEMBER_LIST").rows();
		LogUtil.testDebug(TAG+"获取团队成员:"+activity.teamMemberVoList);
		// An empty result shows the no-data layout and hides the list; tv_nodata keeps whatever
		// text the layout or the last search gave it.
		if (activity.teamMemberVoList.size() > 0) {
			activity.viewBundle.getThis().lt_nodata.setVisibility(View.GONE);
			activity.viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
			activity.treatmentTeamAdapter = new TreatmentTeamAdapter(activity, activity.teamMemberVoList);
			activity.setListener();
			activity.viewBundle.getThis().recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
			activity.viewBundle.getThis().recyclerView.setAdapter(activity.treatmentTeamAdapter);
		}else {
			activity.viewBundle.getThis().lt_nodata.setVisibility(View.VISIBLE);
			activity.viewBundle.getThis().recyclerView.setVisibility(View.GONE);
		}
	}


	//由切面调度执行，查询结果在 getTeamMember_aroundBody0 中处理
	@AopDispatcher(QueryTeamMemberListDipatcher.class)
	void getTeamMember(){
		// Each call pairs ajc$tjp_0 with this activity, packs the activity and point into the
		// closure state, and passes the closure to the aspect's aopMethodInvoke; the method never
		// touches the list itself.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
		Object[] args = {this, point};
		weave.aopMethodInvoke(new SelectTeamMemberActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}


	@InjectDispatcher(
			event = InjectDispatcher.EventType.CLICK,
			id = {R.id.lt_about_treament,R.id.lt_back}
	)
	public void onClick(View view) {
		// These two ids are the ones wired in the component's fillViewEvent; any other id matches
		// no case and does nothing.
		switch (view.getId()) {
			case R.id.lt_back:
				ContextHandler.finish();
				break;
			case R.id.lt_about_treament:
				// Shows an information alert with a single confirm label; both callbacks are
				// empty, so closing it has no further effect.
				new CommonDialogViewOper().showAlertTips(new StringBuffer()
						.append("支持专家视频在线指导弟子远程诊疗，")
						.append("如果您已征得团队内专家同意并约定好出诊时间，请选择成员在线\"视频连线\".")
						.toString(), "我已知晓", null).setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
					@Override
					public void clickCancel() {
					}

					@Override
					public void clickConfirm() {
					}
				});
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
