/*
 * Drives the rows of a RecyclerView that lists message search hits, binding each hit's sender,
 * time and parsed message body with the search keyword highlighted. The rows and the paging both
 * come from the shared State under the key QUERY_ZONE_CONTENT_SEARCH_LIST, and refresh goes
 * through the dispatcher aspect before refreshBody tells the adapter to update. For each item, the
 * view-type method picks a layout id from the message type, and the view-holder method inflates
 * that id. The companion component then fills the view fields, and bindView writes into them.
 * bindView and the view-type method each parse the same JSON content on their own.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsLearningSort;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.model.vo.SearchZoneContentVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryZoneContentSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.view.NineGridlayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcademicSpaceSearchAdapter {
	/**
	 * Describes refresh as a method-execution join point; it is built once in the static block and
	 * reused by every refresh call.
	 */
	private static final JoinPoint.StaticPart refreshStaticPart;

	static {
		Factory factory = new Factory("AcademicSpaceSearchAdapter.java", AcademicSpaceSearchAdapter.class);
		refreshStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.im.adapter.AcademicSpaceSearchAdapter",
						"com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 150);
	}

	@InjectAdapterClick
	@InjectView(id = R.id.ll_content)
	LinearLayout ll_content;

	/**
	 * doctor_head
	 */
	@InjectView(id = R.id.iv_head)
	ImageView iv_head;
	/**
	 * current_doctor_name
	 */
	@InjectView(id = R.id.tv_name)
	TextView tv_name;
	@InjectView(id = R.id.tv_time)
	TextView tv_time;
	@InjectView(id = R.id.tv_content)
	TextView tv_content;
	/**
	 * line
	 */
	@InjectView(id = R.id.view_line)
	View view_line;

	/**
	 * picture.layout
	 */
	@InjectView(id = R.id.prl_photo)
	FrameLayout prl_photo;
	/**
	 * Grid used for two or more images; iv_photo shows a single image or a video cover instead.
	 */
	@InjectView(id = R.id.ngl_image)
	NineGridlayout ngl_image;
	@InjectView(id = R.id.iv_photo)
	ImageView iv_photo;
	/**
	 * Play-icon overlay, shown for VIDEO items and for learning-sort items whose image type is
	 * VIDEO.
	 */
	@InjectView(id = R.id.iv_video_pic)
	ImageView iv_video_pic;

	/**
	 * file.layout
	 */
	@InjectView(id = R.id.iv_cover)
	ImageView iv_cover;
	@InjectView(id = R.id.tv_title)
	TextView tv_title;

	/**
	 * learning_sort.layout
	 */
	@InjectView(id = R.id.fl_sort_photo)
	FrameLayout fl_sort_photo;
	@InjectView(id = R.id.iv_sort_photo)
	ImageView iv_sort_photo;
	@InjectView(id = R.id.ll_chat_content)
	LinearLayout ll_chat_content;
	@InjectView(id = R.id.tv_chat_name_one)
	TextView tv_chat_name_one;
	@InjectView(id = R.id.tv_chat_content_one)
	TextView tv_chat_content_one;
	@InjectView(id = R.id.tv_chat_name_two)
	TextView tv_chat_name_two;
	@InjectView(id = R.id.tv_chat_content_two)
	TextView tv_chat_content_two;

	/**
	 * Shared store read by paging, by items, for the search keyword and by the image grid; it must
	 * be set before any of them run, because nothing here assigns it.
	 */
	State state;

	/**
	 * Uses the same key as getItem, so paging and rows describe one query.
	 */
	@InjectAdapterPaging
	PagingEntity getPaging() {
		return state.getPaging("QUERY_ZONE_CONTENT_SEARCH_LIST");
	}

	/**
	 * Builds a join point from the static part, this and adapter, packs them into a closure and
	 * passes it to the dispatcher aspect; refreshBody runs only if the aspect invokes that
	 * closure.
	 */
	@InjectAdapterRefresh
	@AopDispatcher(QueryZoneContentSearchListDispatcher.class)
	@InjectPaging
	void refresh(RecyclerViewAdapter adapter) {
		// runs through the dispatcher aspect, which ends in refreshBody
		JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
		DispatcherAspectWeave.aspectOf().aopMethodInvoke(
				new AcademicSpaceSearchAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Static so the closure can call it with the values unpacked from its state array; it only
	 * tells the adapter that its data changed.
	 */
	static void refreshBody(AcademicSpaceSearchAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
		adapter.notifyDataChange();
	}

	/**
	 * Reads the rows on every call, so it reflects whatever State holds at that moment.
	 */
	@InjectAdapterItem
	List getItem() {
		return state.getOperationData("QUERY_ZONE_CONTENT_SEARCH_LIST").rows();
	}

	/**
	 * Returns a layout resource id rather than a small index, and the view-holder method inflates
	 * that id directly. Unparseable content, a null custom part or a null type falls back to the
	 * error layout, and so does any unknown type; for example, type VOICE with valid content gives
	 * the link layout.
	 */
	@InjectAdapterViewType
	public int getItemViewType(RecyclerViewAdapter<SearchZoneContentVo> adapter) {
		IMMessageContentVo msgContent = GsonUtil.gsonToBean(adapter.vo().getContent(), IMMessageContentVo.class);
		if (msgContent == null) {
			return R.layout.item_academic_space_search_error_type;
		} else if (msgContent.getCustom() == null || adapter.vo().getType() == null) {
			return R.layout.item_academic_space_search_error_type;
		} else {
			switch (adapter.vo().getType()) {
				case "TEXT":
					return R.layout.item_academic_space_search_only_text;
				case "VOICE":
				case "FILE":
				case "QUESTIONNAIRE":
				case "LOCATION":
					return R.layout.item_academic_space_search_link;
				case "IMAGE_TEXT":
				case "VIDEO":
					return R.layout.item_academic_space_search_text_img;
				case "LEARNING_SORT":
                    // The custom part is turned back into JSON and parsed again to get a typed
                    // object; an empty image key selects the no-image variant, which bindView
                    // relies on when it leaves the photo frame alone.
                    MessageDetailsLearningSort learningSortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(msgContent.getCustom()), MessageDetailsLearningSort.class);
					return TextUtils.isEmpty(learningSortVo.getImageObjectKey()) ? R.layout.item_academic_space_search_learning_sort_no_image : R.layout.item_academic_space_search_learning_sort;
				default:
					return R.layout.item_academic_space_search_error_type;
			}
		}
	}

	/**
	 * viewType is the layout id from the view-type method; attachToRoot is false because the
	 * RecyclerView attaches the row itself.
	 */
	@InjectAdapterCreateViewHolder
	public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<SearchZoneContentVo> adapter, ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		return adapter.new CustomViewHolder(view);
	}

	/**
	 * Fills the common header first, then parses the message content and binds the type-specific
	 * views; every branch turns the custom part back into JSON and parses it into that type's
	 * detail class.
	 */
	@InjectAdapterBindView
	@SuppressLint("InflateParams")
	void bindView(RecyclerViewAdapter<SearchZoneContentVo> adapter) {
		// 浅层VO --> 头像、名称、时间、内容
		ImageLoader.loadHeader(adapter.vo().getServIcon()).into(iv_head);
		tv_name.setText(adapter.vo().getServName());
		// Null when the inflated layout has no time view; the date string is read with the given
		// pattern.
		if (null != tv_time) {
			tv_time.setText(DateUtil.formatTimeForWeChatMoments(adapter.vo().getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
		}
		// Hides the divider only under the last row, for example position 4 of 5 items; the else
		// branch shows it again because holders are reused across positions.
		if (adapter.position == adapter.getItemCount() - 1) {
			view_line.setVisibility(View.GONE);
		} else {
			view_line.setVisibility(View.VISIBLE);
		}
		//内容-VO
		IMMessageContentVo msgContent = GsonUtil.gsonToBean(adapter.vo().getContent(), IMMessageContentVo.class);
		// The search keyword is read once per bind and passed to gainGreenStr, so that matches are
		// highlighted in the text of each branch.
		String state_string = (String) state.data.get("keyword");

		// Without a type or parsable content, the type-specific views are left as inflated.
		if (TextUtils.isEmpty(adapter.vo().getType()) || msgContent == null) {
		} else {
			switch (adapter.vo().getType()) {
				case "LOCATION": {
					// 地址
					MessageWebLocationVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(msgContent.getCustom()), MessageWebLocationVo.class);
					// The link layout is shared by LOCATION, QUESTIONNAIRE, FILE and VOICE, so
					// each branch sets the visibility of title and content itself; QUESTIONNAIRE
					// is the only one that hides the content line.
					tv_title.setVisibility(View.VISIBLE);
					tv_content.setVisibility(View.VISIBLE);
					iv_cover.setImageResource(R.drawable.img_collect_location);
					tv_title.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getLocationInfo().getPoiname(), state_string));
					tv_content.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getLocationInfo().getPoiaddress(), state_string));
				}
				break;
				case "QUESTIONNAIRE": {
					// 问卷
					MessageDetailsQuestionnaireVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(msgContent.getCustom()), MessageDetailsQuestionnaireVo.class);
					tv_title.setVisibility(View.VISIBLE);
					tv_content.setVisibility(View.GONE);
					// The cover is loaded from the image key at the fixed size style, unlike the
					// local drawables used by the other link types.
					ImageLoader.loadPermImg(messageDetailsVo.getImageObjectKey()).size("style/250px_style").into(iv_cover);
					tv_title.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getTitle(), state_string));
				}
				break;
				case "FILE": {
					// 文件
					MessageDetailsFileVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(msgContent.getCustom()), MessageDetailsFileVo.class);
					tv_title.setVisibility(View.VISIBLE);
					tv_content.setVisibility(View.VISIBLE);
					iv_cover.setImageResource(FileSizeUtil.getFileIcon(messageDetailsVo.getFileType()));
					tv_title.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getFileName(), state_string));
					// Only the file name is highlighted; the type and size text is not.
					tv_content.setText(FileSizeUtil.getFileTypeAndSize(messageDetailsVo.getFileType(), messageDetailsVo.getFileSize()));
				}
				break;
				case "VOICE": {
					// 语音
					MessageDetailsVoiceVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(msgContent.getCustom()), MessageDetailsVoiceVo.class);
					// The duration is a numeric string that is multiplied by 1000 before
					// formatting, so "12.5" becomes 12500; a non-numeric string throws
					// NumberFormatException and stops the bind.
					double duration = Double.parseDouble(messageDetailsVo.getDuration());
					tv_title.setVisibility(View.VISIBLE);
					tv_content.setVisibility(View.VISIBLE);
					iv_cover.setImageResource(R.drawable.img_voice_blue);
					tv_title.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getVoiceTitle(), state_string));
					tv_content.setText(DateUtil.formatDuration((int) (duration * 1000)));
				}
				break;
				case "IMAGE_TEXT": {
					// 图文
					MessageDetailsZoneVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(msgContent.getCustom()), MessageDetailsZoneVo.class);
					// The text-and-image layout is shared with VIDEO, which shows the play icon,
					// so the icon is hidden here.
					iv_video_pic.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(messageDetailsVo.getText())) {
						tv_content.setVisibility(View.VISIBLE);
						tv_content.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getText(), state_string));
					} else {
						tv_content.setVisibility(View.GONE);
					}

					//图片
					if (messageDetailsVo.getImageObjKeyArr() != null && messageDetailsVo.getImageObjKeyArr().size() != 0) {
						if (messageDetailsVo.getImageObjKeyArr().size() == 1) {
							prl_photo.setVisibility(View.VISIBLE);
							ngl_image.setVisibility(View.GONE);
							iv_photo.setVisibility(View.VISIBLE);

							ImageUtils.setImageShowForSearch(iv_photo, messageDetailsVo.getWidth(), messageDetailsVo.getHeight(), messageDetailsVo.getImageObjKeyArr().get(0), false);
						} else {
							prl_photo.setVisibility(View.VISIBLE);
							iv_photo.setVisibility(View.GONE);
							ngl_image.setVisibility(View.VISIBLE);
							// The sizes are fractions of the screen width, multiplied before
							// dividing to limit integer truncation; on a 1080-pixel screen the
							// grid is 1080*452/720 = 678 and the gap is 1080*10/720 = 15.
							ngl_image.setTotalWidth(DeviceUtil.getScreenWidth(ContextHandler.getApplication()) * 452 / 720);
							ngl_image.setGap(DeviceUtil.getScreenWidth(ContextHandler.getApplication()) * 10 / 720);
							// At most three images are shown: with five keys, the first three keys
							// and the first three size entries are passed, so imageOrigSizeArr
							// must hold at least as many entries as the keys used, or subList
							// throws.
							if (messageDetailsVo.getImageObjKeyArr().size() > 3) {
								ngl_image.setImagesData(messageDetailsVo.getImageObjKeyArr().subList(0, 3), messageDetailsVo.imageOrigSizeArr.subList(0, 3), state, false);
							} else {
								ngl_image.setImagesData(messageDetailsVo.getImageObjKeyArr(), messageDetailsVo.imageOrigSizeArr, state, false);
							}
						}
					} else {
						prl_photo.setVisibility(View.GONE);
					}
				}
				break;
				case "VIDEO": {
					// 视频
					MessageDetailsVideoVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(msgContent.getCustom()), MessageDetailsVideoVo.class);
					// Shows the cover in iv_photo with the play icon over it, and hides the grid
					// that an earlier IMAGE_TEXT bind may have shown.
					prl_photo.setVisibility(View.VISIBLE);
					ngl_image.setVisibility(View.GONE);
					iv_video_pic.setVisibility(View.VISIBLE);
					iv_video_pic.setImageResource(R.drawable.img_im_video_play);
					iv_photo.setVisibility(View.VISIBLE);

					ImageUtils.setImageShowForSearch(iv_photo, messageDetailsVo.getWidth(), messageDetailsVo.getHeight(), messageDetailsVo.getCoverObjkey(), false);
					if (!TextUtils.isEmpty(messageDetailsVo.getText())) {
						tv_content.setVisibility(View.VISIBLE);
						tv_content.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getText(), state_string));
					} else {
						tv_content.setVisibility(View.GONE);
					}
				}
				break;
				case "TEXT": {
					// 文本
					MessageDetailsTxtVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(msgContent.getCustom()), MessageDetailsTxtVo.class);
					tv_content.setVisibility(View.VISIBLE);
					tv_content.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getText(), state_string));
				}
				break;
				case "LEARNING_SORT": {
					// 分类 图片和动态有可能是不显示的
					MessageDetailsLearningSort messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(msgContent.getCustom()), MessageDetailsLearningSort.class);
					// With an empty image key the frame is left alone, since the view-type method
					// already chose the layout without it.
					if (!TextUtils.isEmpty(messageDetailsVo.getImageObjectKey())) {
						fl_sort_photo.setVisibility(View.VISIBLE);
						ImageLoader.loadPermImg(messageDetailsVo.getImageObjectKey()).size("style/250px_style").into(iv_sort_photo);
						if (!TextUtils.isEmpty(messageDetailsVo.getImageType()) && "VIDEO".equals(messageDetailsVo.getImageType())) {
							iv_video_pic.setVisibility(View.VISIBLE);
						} else {
							iv_video_pic.setVisibility(View.GONE);
						}
					}
					// 聊天记录展示
					if (messageDetailsVo.getContentArr() != null && messageDetailsVo.getContentArr().size() != 0) {
						ll_chat_content.setVisibility(View.VISIBLE);
						if (messageDetailsVo.getContentArr().size() == 1) {
							if (!TextUtils.isEmpty(messageDetailsVo.getContentArr().get(0).getServName())) {
								tv_chat_name_one.setText(messageDetailsVo.getContentArr().get(0).getServName() + "：");
							} else {
								tv_chat_name_one.setText("");
							}
							if (!TextUtils.isEmpty(messageDetailsVo.getContentArr().get(0).getContent())) {
								tv_chat_content_one.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getContentArr().get(0).getContent(), state_string));
							} else {
								tv_chat_content_one.setText("");
							}
							tv_chat_name_two.setText("");
							tv_chat_content_two.setText("");
						} else {
							if (!TextUtils.isEmpty(messageDetailsVo.getContentArr().get(0).getServName())) {
								tv_chat_name_one.setText(messageDetailsVo.getContentArr().get(0).getServName() + "：");
							} else {
								tv_chat_name_one.setText("");
							}
							if (!TextUtils.isEmpty(messageDetailsVo.getContentArr().get(0).getContent())) {
								tv_chat_content_one.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getContentArr().get(0).getContent(), state_string));
							} else {
								tv_chat_content_one.setText("");
							}
							// Index 1 exists here because this branch runs only when the list has
							// at least two entries.
							if (!TextUtils.isEmpty(messageDetailsVo.getContentArr().get(1).getServName())) {
								tv_chat_name_two.setText(messageDetailsVo.getContentArr().get(1).getServName() + "：");
							} else {
								tv_chat_name_two.setText("");
							}
							if (!TextUtils.isEmpty(messageDetailsVo.getContentArr().get(1).getContent())) {
								tv_chat_content_two.setText(SearchUtilsViewOper.gainGreenStr(messageDetailsVo.getContentArr().get(1).getContent(), state_string));
							} else {
								tv_chat_content_two.setText("");
							}
						}

					} else {
						ll_chat_content.setVisibility(View.GONE);
					}
				}
				break;
				default:
					break;
			}
		}
	}
}
