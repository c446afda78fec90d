/*
 * Screen that shows a grant's balance, unclaimed total and received total for one eduId.
 * constructor reads eduId from the incoming state and sets the title bar icon. mount runs through
 * the dispatcher aspect, reads the grant info result, fills the three amounts and then shows the
 * content. refresh repeats mount. Clicks open the scholarship list, the grant detail list filtered
 * by type, a bottom menu or a web page, passing eduId or page values through state.post.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduGrantInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.EduCrantInfoDispatcher;
import com.elrivia.ysb.ui.article.activity.ScholarshipListActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.ContinueEduGrantViewBundle;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.ui.redpacket.activity.SendPrePayoffsActivity;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_continue_edu_grant)
public class ContinueEduGrantActivity extends BaseActivity {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	ViewBundle<ContinueEduGrantViewBundle> viewBundle;

	/**
	 * Not assigned in this class; incoming values are read from state.data, and values for the
	 * next screen are written to state.post before goForward.
	 */
	State state;

	private String eduId;
	private EduGrantInfoVo eduGrantInfoVo;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ContinueEduGrantActivity.java", ContinueEduGrantActivity.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.ContinueEduGrantActivity", "", "", "", "void"), 62);
	}

	@InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
	void constructor() {
		// If the caller passed no eduId this field is null, and it is forwarded as it is on every
		// click.
		eduId = (String) state.data.get(FieldContent.eduId);
		viewBundle.getThis().ctb_title_bar.setIconOne(R.drawable.img_black_point);
	}

	static final void mount_aroundBody0(ContinueEduGrantActivity activity, JoinPoint point) {
		activity.eduGrantInfoVo = (EduGrantInfoVo) activity.state.getOperationData("QUERY_EDU_GRANT_INFO").object();
		// The balance is set as text directly, while the two totals are formatted with
		// str_rmb_two. ll_content is made visible only after all three values are set.
		activity.viewBundle.getThis().tv_balance.setText(activity.eduGrantInfoVo.getBalance());
		activity.viewBundle.getThis().tv_unclaimed.setText(activity.getString(R.string.str_rmb_two, activity.eduGrantInfoVo.getUnclaimedAllAmount()));
		activity.viewBundle.getThis().tv_received.setText(activity.getString(R.string.str_rmb_two, activity.eduGrantInfoVo.getIssuedAllAmount()));
		activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
	}

	@AopDispatcher(EduCrantInfoDispatcher.class)
	@InjectCycle(InjectCycle.CycleType.MOUNT)
	void mount() {
		// 通过切面执行 mount 主体
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
		Object[] args = {this, point};
		weave.aopMethodInvoke(new ContinueEduGrantActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}

	@InjectCycle(InjectCycle.CycleType.REFRESH)
	void refresh() {
		// Calling mount again goes back through the dispatcher aspect with a new join point.
		mount();
	}

	@InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_balance_card, R.id.ll_unclaimed, R.id.ll_received, R.id.pll_icon_one, R.id.tv_about_grant})
	void clickView(View view) {
		switch (view.getId()) {
			case R.id.ll_balance_card:
				// The balance card and menu item 1 send the same two values to
				// ScholarshipListActivity.
				state.post.put(FieldContent.eduId, eduId);
				state.post.put("SCHOLARSHIP_KEY", "2");
				ContextHandler.goForward(ScholarshipListActivity.class, state);
				break;
			case R.id.ll_unclaimed:
				state.post.put(FieldContent.eduId, eduId);
				// The two detail branches differ only in the type value, UNCLAIMED or RECEIVE.
				state.post.put(FieldContent.type, "UNCLAIMED");
				ContextHandler.goForward(EduGrantDetailListActivity.class, state);
				break;
			case R.id.ll_received:
				state.post.put(FieldContent.eduId, eduId);
				state.post.put(FieldContent.type, "RECEIVE");
				ContextHandler.goForward(EduGrantDetailListActivity.class, state);
				break;
			case R.id.pll_icon_one:
				List<String> menuItemList = new ArrayList<>();
				menuItemList.add(getString(R.string.str_invite_lecture));
				menuItemList.add(getString(R.string.str_edu_grant_detail));
				menuItemList.add(getString(R.string.str_cancel));
				// Menu entries come from menuItemList in order, so the positions checked in
				// onItemClick depend on that order.
				BottomMenuDialog menuDialog = new BottomMenuDialog(this);
				menuDialog.setItemData(menuItemList);
				menuDialog.setOnItemClickListener(new BottomMenuDialog.OnItemClickListener() {
					@Override
					public void onItemClick(int position) {
						// Position 0 is the invite entry and 1 is the grant detail entry; position
						// 2 (cancel) matches neither branch and does nothing here.
						if (position == 0) {
							// This branch hands eduId to SendPrePayoffsActivity.goForward instead
							// of writing state.post here.
							SendPrePayoffsActivity.goForward(state, eduId);
						} else if (position == 1) {
							state.post.put(FieldContent.eduId, eduId);
							state.post.put("SCHOLARSHIP_KEY", "2");
							ContextHandler.goForward(ScholarshipListActivity.class, state);
						}
					}
				});
				menuDialog.show();
				break;
			case R.id.tv_about_grant:
				// Passes a fixed web address and a source type to the shared white-title web
				// screen.
				state.post.put("WEB_COMMON_DISPLAY_URL", "http://www.app-host.example/aboutEduGrant");
				state.post.put("sourceType", "ABOUT_EDU_GRANT");
				ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
				// Called right after goForward so that the bottom-in animation applies to that
				// transition.
				overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
				break;

			default:
				break;
		}
	}
}
