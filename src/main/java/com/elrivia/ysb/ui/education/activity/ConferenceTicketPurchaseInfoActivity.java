/*
 * Screen for buying conference tickets: it shows base info loaded by a dispatcher, lets the user
 * change the ticket count, manages a list of ticket services and submits the order. The hooks are
 * constructor (initialises viewOper with the bundle and the list service), mount (passes the
 * dispatcher's result to viewOper), refresh (applies results returned from the add and edit
 * screens) and back. Button clicks go to clickView and list-item clicks go to clickItem.
 * showMenuLayout holds the one swiped-open row so that a touch outside that row closes it.
 */
package com.elrivia.ysb.ui.education.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ConferenceTicketBaseVo;
import com.elrivia.ysb.model.vo.ConferenceTicketServVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.ConferenceTicketPurchaseInfoViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.ConferenceTicketPurchaseInfoViewBundle;
import com.elrivia.ysb.ui.im.activity.CouponOrderActivity;
import com.elrivia.ysb.view.SwipeMenuLayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学术会议门票购买
 */
@InjectLayout(R.layout.activity_conference_ticket_purchase_info)
public class ConferenceTicketPurchaseInfoActivity extends BaseActivity {
	/**
	 * Static join point for the execution of mount. The static block sets it once through
	 * ajc$preClinit, and every call to mount reuses it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	public ViewBundle<ConferenceTicketPurchaseInfoViewBundle> viewBundle;
	@InjectService
	RecyclerLayoutViewOper recyclerLayoutViewOper;
	@InjectService
	ConferenceTicketPurchaseInfoViewOper viewOper;
	/**
	 * Not assigned in this class; mount_aroundBody0 reads dispatcher results from it and refresh
	 * reads returned values from it.
	 */
	State state;


	/**
	 * 右滑出现删除按钮的布局
	 */
	private SwipeMenuLayout showMenuLayout = null;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ConferenceTicketPurchaseInfoActivity.java", ConferenceTicketPurchaseInfoActivity.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.ConferenceTicketPurchaseInfoActivity", "", "", "", "void"), 61);
	}

	@InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
	void constructor() {
		// Needs viewBundle and both services to be set, which fillViewBundle and autowired do.
		viewOper.init(this, viewBundle.getThis(), recyclerLayoutViewOper);
	}

	static final void mount_aroundBody0(ConferenceTicketPurchaseInfoActivity activity, JoinPoint point) {
		// The cast assumes that the entry stored under this operation key holds a
		// ConferenceTicketBaseVo.
		ConferenceTicketBaseVo baseVo = (ConferenceTicketBaseVo) activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_PURCHASE_BASE_INFO").object();
		activity.viewOper.setData(baseVo);
	}

	@AopDispatcher(QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher.class)
	@InjectCycle(InjectCycle.CycleType.MOUNT)
	public void mount() {
		// 通过切面执行 mount 主体
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
		Object[] args = {this, point};
		weave.aopMethodInvoke(new ConferenceTicketPurchaseInfoActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}

	@InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_subtract, R.id.iv_add, R.id.tv_my_order, R.id.tv_submit})
	void clickView(View view) {
		switch (view.getId()) {
			case R.id.iv_subtract:
				viewOper.subtractTicketNumber();
				break;
			case R.id.iv_add:
				viewOper.addTicketNumber();
				break;
			case R.id.tv_my_order:
				ContextHandler.goForward(CouponOrderActivity.class);
				// 延迟结束当前页面
				Handler handler = new Handler();
				// new Handler() binds to the calling thread's looper, which is the UI thread for a
				// click, so the delayed finish also runs there.
				handler.postDelayed(() -> ContextHandler.finishAppointActivity(ConferenceTicketPurchaseInfoActivity.class), 200);
				break;
			case R.id.tv_submit:
				viewOper.setSubmitData();
				break;
			default:
				break;
		}
	}

	@InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_content, R.id.iv_delete, R.id.tv_delete})
	void clickItem(RecyclerViewAdapter<ConferenceTicketServVo> adapter) {
		// adapter.clickView is the tapped view, and adapter.vo() and adapter.position describe the
		// row it belongs to.
		switch (adapter.clickView.getId()) {
			case R.id.ll_content:
			    //若描述为空则是点击添加模块跳转到添加门票服务页面。
                if (!TextUtils.isEmpty(adapter.vo().getMobileDesc())){
                    viewOper.enterUpdateTicketServActivity(adapter);
                    break;
                }
                viewOper.enterAddTicketServActivity();
				break;
			case R.id.iv_delete:
				//显示删除按钮
			    //通过点击控件向上查找条目的 SwipeMenuLayout 对象。
				SwipeMenuLayout parent = (SwipeMenuLayout) (adapter.clickView.getParent().getParent().getParent());
				parent.smoothExpand();
				// Keeping the open row here lets dispatchTouchEvent close it when the user touches
				// elsewhere.
				showMenuLayout = parent;
				break;
			case R.id.tv_delete:
				((SwipeMenuLayout) adapter.clickView.getParent()).quickClose();
				viewOper.deleteTicketServ(adapter.position);
				showMenuLayout = null;
				break;
		}

	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the start of a gesture is checked, and only while a row is open.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (showMenuLayout != null) {
				// 检查点击是否在滑动打开条目以外的区域
				int[] location = new int[2];
				showMenuLayout.getLocationInWindow(location);
				// Only the vertical position is compared. A touch above the row's top or below its
				// bottom closes the row: with a top of 300 and a height of 120, touches from Y 300
				// to 420 leave it open. The event always goes on to super afterwards.
				if (location[1] > ev.getRawY() || location[1] + showMenuLayout.getHeight() < ev.getRawY()) {
					// 关闭已经打开的条目
					showMenuLayout.smoothClose();
					showMenuLayout = null;
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 处理门票添加修改，返回信息
	 */
	@InjectCycle(InjectCycle.CycleType.REFRESH)
	void refresh() {
		// position is read and removed first. The edited service under FieldContent.data is
		// applied only when position was present, so a data entry without a position is left in
		// place.
		if (state.data.containsKey("position")) {
			int position = (int) state.data.get("position");
			state.data.remove("position");
			if (state.data.containsKey(FieldContent.data)) {
				ConferenceTicketServVo servicesVo = (ConferenceTicketServVo) state.data.get(FieldContent.data);
				state.data.remove(FieldContent.data);
				viewOper.updateTicketServ(servicesVo, position);
			}
		}
		// New services come back as a list under FieldContent.dataList and are added through
		// viewOper. Each key is removed after use so a later refresh does not apply it again.
		if (state.data.containsKey(FieldContent.dataList)) {
			List<ConferenceTicketServVo> servicesVos = (List<ConferenceTicketServVo>) state.data.get(FieldContent.dataList);
			state.data.remove(FieldContent.dataList);
			viewOper.addTicketServ(servicesVos);
		}
	}

	@InjectCycle(InjectCycle.CycleType.BACK)
	void back() {
		viewOper.finishActivity();
	}

}
