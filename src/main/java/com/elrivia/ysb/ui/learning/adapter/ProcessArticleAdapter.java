/*
 * Supplies the rows, view types, view holders and bindings for a searched list of learning-process
 * items, with each hook marked by a framework annotation. getItem and getPaging read rows and
 * paging from state under the same operation key. getItemViewType returns a layout resource id
 * chosen from learnType; that id is the view type, which the holder method inflates directly.
 * bindView fills the fields that match the same learnType and highlights the search keyword in
 * titles. refresh passes its body through DispatcherAspectWeave, and that body only notifies the
 * adapter of changed data.
 */
package com.elrivia.ysb.ui.learning.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterCreateViewHolder;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterViewType;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.LearningInfoVo;
import com.elrivia.ysb.model.vo.LearningProcessVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryLearningProcessListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.LearningProcessArticleListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ProcessArticleAdapter {
	/**
	 * Static part of the join point for refresh; it is set once in the static initializer and
	 * reused by every refresh call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	@InjectView(id = R.id.rl_article)
	RelativeLayout rlArticle;
	@InjectView(id = R.id.rl_voice)
	RelativeLayout rlVoice;
	@InjectView(id = R.id.iv_article_cover)
	ImageView ivCover;
	@InjectView(id = R.id.tv_article_title)
	TextView tvTitle;
	@InjectView(id = R.id.tv_report_name)
	TextView tvReporterName;
	@InjectView(id = R.id.tv_voice_title)
	TextView tvVoiceTitle;
	@InjectView(id = R.id.tv_edu_title)
	TextView tvEduTitle;
	@InjectView(id = R.id.ll_read)
	LinearLayout llread;
	@InjectView(id = R.id.ll_video)
    @InjectAdapterClick
	ConstraintLayout llVideo;
	@InjectView(id = R.id.tv_video_title)
	public TextView tvVideoTitle;
	@InjectView(id = R.id.iv_video_cover)
	public ImageView ivVideoCover;
	@InjectView(id = R.id.iv_video_icon)
	public ImageView ivVideoIcon;
	@InjectView(id = R.id.tv_video_name)
	public TextView tvVideoName;

	@InjectAdapterClick
	@InjectView(id = R.id.rl_article)
	RelativeLayout itemArticle;

	@InjectAdapterClick
	@InjectView(id = R.id.rl_voice)
	RelativeLayout itemVoice;

	static {
		// Must run before any refresh call, since refresh builds its join point from ajc$tjp_0.
		ajc$preClinit();
	}

	// Join point metadata for the woven refresh method
	private static void ajc$preClinit() {
		Factory factory = new Factory("ProcessArticleAdapter.java", ProcessArticleAdapter.class);
		// The signature names refresh, its declaring class, its single RecyclerViewAdapter
		// parameter called adapter, and its void return type.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.learning.adapter.ProcessArticleAdapter",
						"com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 170);
	}

	@InjectAdapterItem
	List getItem() {
		// Uses the same key as getPaging, so the rows and the paging state come from one query
		// result.
		return state.getOperationData("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST").rows();
	}

	@InjectAdapterPaging
	PagingEntity getPaging() {
		return state.getPaging("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST");
	}

	/**
	 * Read by getItem, getPaging and matcherSearchText, so it must be non-null before any of them
	 * runs.
	 */
	State state;

	@InjectAdapterCreateViewHolder
	public RecyclerViewAdapter.CustomViewHolder getItemViewType(
			RecyclerViewAdapter<QueryLearningProcessListVo> adapter, ViewGroup parent, int type) {
		 // type is the layout id returned by getItemViewType, so it is inflated as is;
		 // attachToRoot is false because the RecyclerView attaches the row itself.
		 View view = LayoutInflater.from(parent.getContext()).inflate(type, parent, false);
		return adapter.new CustomViewHolder(view);
	}

	@InjectAdapterViewType
	public int getItemViewType(RecyclerViewAdapter<LearningProcessVo> adapter) {
		// -1 is the result when learnType is empty or matches no case.
		int layout = -1;
		// Checked first because a String switch on a null learnType would throw.
		if (TextUtils.isEmpty(adapter.vo().learnType))
			return layout;
		switch (adapter.vo().learnType) {
			case "LINE":
			case "ARTICLE":
				layout = R.layout.item_process_search_article;
				break;
			case "EDU":
				// Example: learnType EDU with learningInfo.type "VOICE" gives the voice layout;
				// any other type, null included, gives the video layout.
				layout = "VOICE".equals(adapter.vo().learningInfo.type) ? R.layout.item_process_search_voice : R.layout.item_process_search_video;
				break;
			case "ADVERT_EDU":
			case "EDU_THIRD_PARTY_LIVE":
			case "EDU_VIDEO_LIVE":
			case "EDU_AUDIO_LIVE":
				// Advert and live kinds all share the video layout; bindView chooses their icons.
				layout = R.layout.item_process_search_video;
				break;
		}
		return layout;
	}

	static final void refresh_aroundBody0(ProcessArticleAdapter self, RecyclerViewAdapter adapter, JoinPoint point) {
		// The body that the closure runs once the dispatcher aspect proceeds.
		adapter.notifyDataChange();
	}

    @InjectPaging
    @InjectAdapterRefresh
	@AopDispatcher(LearningProcessArticleListDispatcher.class)
	void refresh(RecyclerViewAdapter adapter) {
		// Runs the body through the dispatcher aspect
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
		DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
		// The order this, adapter, point must match the casts in
		// ProcessArticleAdapter$AjcClosure1.run.
		Object[] closureState = {this, adapter, point};
		weave.aopMethodInvoke(new ProcessArticleAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
	}

	@InjectAdapterBindView
	void bindView(RecyclerViewAdapter<LearningProcessVo> adapter) {
		// The read header is shown only on the first row; for example, position 0 is visible and
		// position 1 is gone.
		llread.setVisibility(adapter.position == 0 ? View.VISIBLE : View.GONE);
		LearningInfoVo learningInfo = adapter.vo().learningInfo;
		// The branches mirror getItemViewType, so each case writes only to fields that exist in
		// the layout that was inflated for that type.
		switch (adapter.vo().learnType) {
			case "LINE":
			case "ARTICLE":
				ImageLoader.loadPermImg(learningInfo.coverUrl).placeHolder(R.drawable.img_journal_bg).
						error(R.drawable.img_journal_bg).size("style/160px_style").into(ivCover);
				// Appends a string resource, read from the current activity, to the reporter's
				// name.
				tvReporterName.setText(learningInfo.reporterServName +
						ContextHandler.currentActivity().getString(R.string.str_report));
				tvTitle.setText(matcherSearchText(learningInfo.articleTitle));
				break;
			case "EDU":
				// content holds JSON; its custom part is turned back into a JSON string and parsed
				// again as the voice or video details type.
				IMMessageContentVo contentVo = GsonUtil.gsonToBean(learningInfo.content,IMMessageContentVo.class);
				if ("VOICE".equals(learningInfo.type)) {
					MessageDetailsVoiceVo detailsVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom),MessageDetailsVoiceVo.class);
					if (!TextUtils.isEmpty(detailsVoiceVo.getVoiceTitle()))
						tvVoiceTitle.setText(matcherSearchText(FileUtils.voiceTitleFormat(detailsVoiceVo.getVoiceTitle())));
					// Titles are set only when non-empty.
					if (!TextUtils.isEmpty(learningInfo.eduTitle))
						tvEduTitle.setText(learningInfo.eduTitle);
				} else {
					MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom),MessageDetailsVideoVo.class);
					if(!TextUtils.isEmpty(videoVo.getText()))
						tvVideoTitle.setText(matcherSearchText(videoVo.getText()));
					ImageLoader.loadPermImg(videoVo.getCoverObjkey()).size("style/250px_style").into(ivVideoCover);
					ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
					if (!TextUtils.isEmpty(learningInfo.eduTitle))
						tvVideoName.setText(learningInfo.eduTitle);
				}
			break;
			case "ADVERT_EDU":
				tvVideoTitle.setText(matcherSearchText(learningInfo.advertTitle));
				ImageLoader.loadPermImg(learningInfo.advertCover).size("style/250px_style").into(ivVideoCover);
				// Example: advertType "AUDIO" gets the audio play icon, and any other value, null
				// included, gets the video play icon.
				if ("AUDIO".equals(learningInfo.advertType))
					ivVideoIcon.setImageResource(R.drawable.img_im_audio_play);
				else
					ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
				if (!TextUtils.isEmpty(learningInfo.chatName))
					tvVideoName.setText(learningInfo.chatName);
				break;
			case "EDU_THIRD_PARTY_LIVE":
			case "EDU_VIDEO_LIVE":
				// Third-party and video live share one path; audio live below differs only in its
				// icon.
				tvVideoTitle.setText(matcherSearchText(learningInfo.liveTitle));
				ImageLoader.loadPermImg(learningInfo.liveCover).size("style/250px_style").into(ivVideoCover);
				ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
				break;
			case "EDU_AUDIO_LIVE":
				tvVideoTitle.setText(matcherSearchText(learningInfo.liveTitle));
				ImageLoader.loadPermImg(learningInfo.liveCover).size("style/250px_style").into(ivVideoCover);
				ivVideoIcon.setImageResource(R.drawable.img_im_audio_play);
				break;
		}
	}

	private CharSequence matcherSearchText(String text) {
		// The keyword comes from the shared state's data map.
		String key = (String) state.data.get("keyword");
		if (!TextUtils.isEmpty(key)) {
			// When a keyword is present, passes the highlight colour, the text and the keyword to
			// CommonUtil.matcherSearchTitle; otherwise the plain text is returned unchanged.
			return CommonUtil.matcherSearchTitle(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_1aad19), text, key);
		} else {
			return text;
		}
	}
}
