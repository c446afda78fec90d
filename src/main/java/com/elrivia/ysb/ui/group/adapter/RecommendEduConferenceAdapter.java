/*
 * Describes one row of the recommended academic conference list. getItem and getPaging read the
 * QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST rows and paging from the shared State. refresh hands
 * refresh_aroundBody0 to DispatcherAspectWeave through RecommendEduConferenceAdapter$AjcClosure1,
 * with a page limit of 10. The refresh body reads an EduRecommendListViewBundle stored under VIEW
 * in the State to switch off load-more, and bindView needs the current activity to be an
 * EduRecommendListActivity.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.TextViewLinesUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceRecommendListDispatcher;
import com.elrivia.ysb.ui.education.bundle.EduRecommendListViewBundle;
import com.elrivia.ysb.ui.group.activity.EduRecommendListActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_recommend_edu_conference)
public class RecommendEduConferenceAdapter {

	//切面连接点
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("RecommendEduConferenceAdapter.java", RecommendEduConferenceAdapter.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.group.adapter.RecommendEduConferenceAdapter", "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 95);
	}

	/**
	 * Read by getItem, getPaging and refresh_aroundBody0, but not assigned here, so it must be set
	 * before they run.
	 */
	State state;

	//推荐学术会议列表
	@InjectAdapterItem
	List getItem() { return state.getOperationData("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST").rows();}
	//分页
	@InjectAdapterPaging
	PagingEntity getPaging() {return state.getPaging("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST");}
	
	@InjectView(id = R.id.tv_time)
	public TextView tv_time;
	
	@InjectAdapterClick
	@InjectView(id = R.id.ll_conference_content)
	public LinearLayout ll_conference_content;

	@InjectView(id = R.id.riv_conference_head)
	public RoundedImageView riv_conference_head;
	
	@InjectView(id = R.id.tv_conference_type)
	public TextView tv_conference_type;
	
	@InjectView(id = R.id.tv_conference_title)
	public TextView tv_conference_title;
	
	@InjectView(id = R.id.tv_conference_intro)
	public TextView tv_conference_intro;
	
	@InjectView(id = R.id.iv_conference_delete)
	@InjectAdapterClick
	public ImageView iv_conference_delete;

	//切面调度后执行的刷新方法体
	static final void refresh_aroundBody0(RecommendEduConferenceAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
		// These are the same rows getItem returns, read through target because this method is
		// static.
		List conferenceRecommendList = target.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST").rows();
		EduRecommendListViewBundle viewbundle = (EduRecommendListViewBundle) target.state.data.get("VIEW");
		// Fewer than 10 rows, which matches the page limit on refresh, counts as the last page,
		// and a null list counts the same. For example, 7 rows switch load-more off, while 10
		// leave it untouched.
		if (conferenceRecommendList==null || conferenceRecommendList.size() < 10){
			// The more-recommend block is made visible only if its list already has children;
			// otherwise its visibility is left as it is.
			if (viewbundle.ll_more_recommend_list.getChildCount() > 0){
				viewbundle.pll_more_recommend.setVisibility(View.VISIBLE);
			}
			viewbundle.smart_refresh_Layout.setEnableLoadmore(false);
		}
		// Runs on every path, after any view-bundle changes.
		adapter.notifyDataChange();
	}

	//刷新推荐学术会议列表
	@AopDispatcher(value = QueryAcademicConferenceRecommendListDispatcher.class)
	@InjectPaging(limit= 10)
	@InjectAdapterRefresh
	void refresh(RecyclerViewAdapter adapter) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
		DispatcherAspectWeave.aspectOf().aopMethodInvoke(new RecommendEduConferenceAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	
	@InjectAdapterBindView
	void bindView(RecyclerViewAdapter<AcademicConferenceItemVo> adapter) {
		//设置图片
		ImageLoader.loadPermImg(adapter.vo().getAcademicConferenceLogo()).size("style/800w_style").placeHolder(R.drawable.img_def_head_circular_bead).into(riv_conference_head);
		tv_conference_type.setText(adapter.vo().getAcademicConferenceTypeDesc());
		tv_conference_title.setText(adapter.vo().getAcademicConferenceTitle());
		// Size x19_5 and a three-line limit are set before the line count is taken, so the count
		// is measured with these settings rather than with the size and two-line limit applied
		// below.
		tv_conference_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getXmlDef(ContextHandler.currentActivity(), R.dimen.x19_5));
		tv_conference_title.setMaxLines(3);
		// The title width is 600/720 of the screen width, and multiplying first keeps integer
		// division from truncating. For example, a 1080 px screen gives 1080*600/720 = 900 px.
		int textviewWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 600 /720;//文字显示总宽度
		int numberOfWords = TextViewLinesUtils.getTextViewLinesTwo(tv_conference_title,textviewWidth);
		// More than two lines picks the smaller x17_5 size, otherwise x18_5. Either way, the title
		// is then cut to two lines.
		if (numberOfWords > 2) {
			tv_conference_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getXmlDef(ContextHandler.currentActivity(), R.dimen.x17_5));
		}else {
			tv_conference_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getXmlDef(ContextHandler.currentActivity(), R.dimen.x18_5));
		}
		tv_conference_title.setMaxLines(2);

		// String concatenation turns a null date or address into the text null.
		tv_conference_intro.setText(adapter.vo().getAcademicConferenceDate() + " · " + adapter.vo().getAcademicConferenceAddress());
		((EduRecommendListActivity)ContextHandler.currentActivity()).setOnTouchListener(ll_conference_content);
	}
}
