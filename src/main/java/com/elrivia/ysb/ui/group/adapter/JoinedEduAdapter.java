/*
 * Describes one row of the joined-and-interested education list. getItem and getPaging read the
 * rows and paging of the QUERY_JOINED_EDU_LIST operation from the shared State. refresh wraps
 * refresh_aroundBody0 in JoinedEduAdapter$AjcClosure1 and hands it to DispatcherAspectWeave, under
 * the QueryJoinedEduListDispatcher annotation and a page limit of 15. bindView fills the view
 * fields that JoinedEduAdapter$project$component assigns, so those fields must be bound before it
 * runs.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryJoinedEduListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_joined_edu)
public class JoinedEduAdapter {

	//切面连接点
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("JoinedEduAdapter.java", JoinedEduAdapter.class);
		// Built once during class initialisation to describe refresh's signature, and passed to
		// Factory.makeJP on every refresh.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.group.adapter.JoinedEduAdapter", "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 96);
	}

	/**
	 * Read by getItem, getPaging and bindView, but nothing in this class assigns it, so it must be
	 * set before any of them run.
	 */
	State state;

	//我加入和我感兴趣的教育集合
	@InjectAdapterItem
	List getItem() { return state.getOperationData("QUERY_JOINED_EDU_LIST").rows();}
	//分页
	@InjectAdapterPaging
	PagingEntity getPaging() {return state.getPaging("QUERY_JOINED_EDU_LIST");}

	@InjectView(id = R.id.prl_joined)
	@InjectAdapterClick
	@InjectAdapterLongClick
	public RelativeLayout prl_joined;//组

	@InjectView(id = R.id.iv_joined_head)
	public ImageView iv_joined_head;
	@InjectView(id = R.id.tv_red_round)
	public TextView tv_red_round;
	@InjectView(id = R.id.tv_name)
	public TextView tv_name;
	@InjectView(id = R.id.tv_type)
	public TextView tv_type;
	@InjectView(id = R.id.tv_title)
	public TextView tv_title;
	@InjectView(id = R.id.iv_edu_status)
	public ImageView iv_edu_status;

	@InjectView(id = R.id.view_line)
	public View view_line;
	@InjectView(id = R.id.view_bottom_line)
	public View view_bottom_line;

	//切面调度后执行的刷新方法体
	static final void refresh_aroundBody0(JoinedEduAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
		// The body of refresh once the closure runs; it only asks the adapter to redraw from the
		// current State.
		adapter.notifyDataChange();
	}

	//刷新d教育组件列表
	@AopDispatcher(QueryJoinedEduListDispatcher.class)
	@InjectPaging(limit=15)
	@InjectAdapterRefresh
	void refresh(RecyclerViewAdapter adapter) {
		// Each call builds a fresh join point from the static part, this object and the adapter,
		// and packs them in the order the closure's run method unpacks them.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
		DispatcherAspectWeave.aspectOf().aopMethodInvoke(new JoinedEduAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	@InjectAdapterBindView
	void bindView(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
		JoinedAndInterestedEduVo vo = adapter.vo();
		// A null row changes none of the views.
		if (vo != null) {
		    // The red dot shows only when the new-message id list in state.data holds this row's
		    // eduId; a missing list hides it.
		    List<String> list = (List<String>) state.data.get(FieldContent.eduNewMessageIdList);
			if (list != null && list.contains(vo.getEduId())) {
				tv_red_round.setVisibility(View.VISIBLE);
			}else {
				tv_red_round.setVisibility(View.GONE);
			}
			// D_EDU rows use the local img_ic_dedu drawable when they have no icon, and also as
			// the error image when loading fails. Other types go through the header loader even
			// when the icon is empty.
			if ("D_EDU".equals(vo.getEduType())){
				if (TextUtils.isEmpty(vo.getEduIcon())){
					iv_joined_head.setImageResource(R.drawable.img_ic_dedu);
				}else {
					ImageLoader.loadPermImg(vo.getEduIcon()).size("style/100px_style").error(R.drawable.img_ic_dedu).into(iv_joined_head);

				}
			}else {
				ImageLoader.loadHeader(vo.getEduIcon()).into(iv_joined_head);
			}
			// The text is set to empty rather than skipped, so any text already in the view is
			// replaced.
			if (!TextUtils.isEmpty(vo.getServEduTitle())){
				tv_type.setText(vo.getServEduTitle());
			} else {
				tv_type.setText("");
			}

			// Closed takes precedence over disturb, so a row that is both shows img_edu_close.
			// Only a row that is neither hides the icon.
			if (vo.isClosed()){
				iv_edu_status.setImageResource(R.drawable.img_edu_close);
				iv_edu_status.setVisibility(View.VISIBLE);
			}else {
				if (vo.isDisturb()){
					iv_edu_status.setImageResource(R.drawable.img_message_close);
					iv_edu_status.setVisibility(View.VISIBLE);
				}else {
					iv_edu_status.setVisibility(View.GONE);

				}
			}

			tv_name.setText(vo.getEduName());
			tv_title.setText(vo.getEduTitle());

			// The last row swaps the divider for the bottom line. With 5 items, position 4 gets
			// view_bottom_line and positions 0 to 3 get view_line.
			if (adapter.position == (adapter.getItemCount() - 1)) {
				view_line.setVisibility(View.GONE);
				view_bottom_line.setVisibility(View.VISIBLE);
			} else {
				view_line.setVisibility(View.VISIBLE);
				view_bottom_line.setVisibility(View.GONE);
			}
		}
	}
}
