/*
 * Drives a RecyclerView list of learning history entries through framework annotations: getItem
 * and getPaging read rows and paging from the shared state under one operation key,
 * getItemViewType picks a layout resource per row from its learnType, the view-holder method
 * inflates that resource id directly, and bindView fills the fields that
 * LearningProcessAdapter$project$component looked up in it. Rows carry a date header shown only on
 * the first row of each day, up to two credit labels, a tag line and a co-learner count. refresh
 * goes through the dispatcher aspect, reaching notifyDataChange via
 * LearningProcessAdapter$AjcClosure1 and refreshBody.
 */
package com.elrivia.ysb.ui.learning.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.AwardTypeInfoVo;
import com.elrivia.ysb.model.vo.LearningInfoVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryLearningProcessListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningProcessListDispatcher;
import com.elrivia.ysb.ui.learning.utils.LearningManageUtils;
import com.elrivia.ysb.ui.register.util.DensityUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学习历程页面适配器
 */
public class LearningProcessAdapter {
    /**
     * Set once in ajc$preClinit and read by refresh to build each call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @InjectView(id = R.id.ll_item)
    public LinearLayout llItem;
    @InjectView(id = R.id.pll_learning_date)
    public LinearLayout pllDate;
    @InjectView(id = R.id.tv_process_day)
    public TextView tvDay;
    @InjectView(id = R.id.tv_process_month)
    public TextView tvMonth;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_label_one)
    public TextView tvLabelOne;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_label_two)
    public TextView tvLabelTwo;
    @InjectView(id = R.id.pll_process_tag)
    public LinearLayout pllTag;
    @InjectView(id = R.id.tv_process_tag)
    public TextView tvTag;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_co_relationship)
    public TextView tvRelationship;
    /**
     * Read by getItem and getPaging; nothing in this class assigns it, so it must be set before
     * either runs.
     */
    State state;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_portfolios_content)
    public LinearLayout llPortfolios;
    @InjectView(id = R.id.tv_article_title)
    public TextView tvArticleTitle;
    @InjectView(id = R.id.iv_article_cover)
    public ImageView ivArticleCover;
    @InjectView(id = R.id.tv_line_title)
    public TextView tvLineTitle;
    @InjectView(id = R.id.tv_line_time)
    public TextView tvLineTime;
    @InjectView(id = R.id.tv_voice_title)
    public TextView tvVoiceTitle;
    @InjectView(id = R.id.tv_voice_length)
    public TextView tvVoiceLength;
    @InjectView(id = R.id.tv_video_title)
    public TextView tvVideoTitle;
    @InjectView(id = R.id.iv_video_cover)
    public ImageView ivVideoCover;
    @InjectView(id = R.id.iv_video_icon)
    public ImageView ivVideoIcon;

    static {
        // Runs at class load, so ajc$tjp_0 is set before any refresh call can read it.
        ajc$preClinit();
    }

    // Static join point describing refresh(), used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("LearningProcessAdapter.java", LearningProcessAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.learning.adapter.LearningProcessAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 180);
    }

    @InjectAdapterItem
    List getItem() {
        // Uses the same operation key as getPaging; the rows and the paging must come from one
        // query for the list and its paging to agree.
        return this.state.getOperationData("QUERY_LEARNING_PROCESS_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return this.state.getPaging("QUERY_LEARNING_PROCESS_LIST");
    }

    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<QueryLearningProcessListVo> adapter, ViewGroup viewGroup, int type) {
        // The view type is itself a layout resource id from getItemViewType below, so it is
        // inflated as-is; attachToRoot is false because the RecyclerView attaches the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(type, viewGroup, false);
        return adapter.new CustomViewHolder(view);
    }

    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<QueryLearningProcessListVo> adapter) {
        // Stays -1 when learnType is null or empty, and the default case gives -1 for unknown
        // types too.
        int itemVIewType = -1;
        if (!TextUtils.isEmpty(adapter.vo().learnType)) {
            switch (adapter.vo().learnType) {
                case "EDU"://视频文章
                    // Only an exact "VOICE" type selects the voice layout; any other value, null
                    // included, falls to the video layout.
                    if ("VOICE".equals(adapter.vo().getLearningInfo().type)) {//声音
                        itemVIewType = R.layout.item_learn_portfolios_voice;
                    } else {
                        itemVIewType = R.layout.item_learn_portfolios_video;
                    }
                    break;
                // These four types share the video layout; bindView fills its title, cover and
                // icon from different fields for each.
                case "EDU_VIDEO_LIVE":
                case "EDU_AUDIO_LIVE":
                case "ADVERT_EDU":
                case "EDU_THIRD_PARTY_LIVE":
                    itemVIewType = R.layout.item_learn_portfolios_video;
                    break;
                case "ARTICLE"://纯文章
                    itemVIewType = R.layout.item_learn_portfolios_article;
                    break;
                case "LINE"://学术会议
                    itemVIewType = R.layout.item_learn_portfolios_line;
                    break;
                default:
                    itemVIewType = -1;
                    break;
            }
        }
        return itemVIewType;
    }

    static final void refreshBody(LearningProcessAdapter learningProcessAdapter, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    // Runs the refresh through the dispatcher aspect
    @AopDispatcher(QueryLearningProcessListDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new LearningProcessAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }


    @InjectAdapterBindView

    void bindView(RecyclerViewAdapter<QueryLearningProcessListVo> adapter) {
        QueryLearningProcessListVo vo = adapter.vo();
        LearningInfoVo learningInfoVo = vo.learningInfo;
        if (!TextUtils.isEmpty(vo.learnType)) {
            switch (vo.learnType) {
                case "EDU"://视频文章
                    // The content field is JSON; its custom part is turned back into a JSON string
                    // and parsed again so that it can become the typed voice or video bean.
                    IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(learningInfoVo.content, IMMessageContentVo.class);
                    if ("VOICE".equals(learningInfoVo.type)) {//语音
                        MessageDetailsVoiceVo bean = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVoiceVo.class);
                        if (!TextUtils.isEmpty(bean.getVoiceTitle())) {
                            String voiceTitle = FileUtils.voiceTitleFormat(bean.getVoiceTitle());
                            tvVoiceTitle.setText(voiceTitle);
                        }
                        //语音时长设置
                        tvVoiceLength.setText(FileSizeUtil.getVoiceLength(bean.getDuration()));
                    } else {//视频
                        MessageDetailsVideoVo bean = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVideoVo.class);
                        if (!TextUtils.isEmpty(bean.getText())) {
                            tvVideoTitle.setText(bean.getText());
                        }
                        // Each media branch loads its cover in the 250px style; articles below use
                        // 160px with a placeholder.
                        ImageLoader.loadPermImg(bean.getCoverObjkey()).size("style/250px_style").into(ivVideoCover);
                        ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                    }
                    break;
                case "ADVERT_EDU"://广告
                    tvVideoTitle.setText(learningInfoVo.advertTitle);
                    ImageLoader.loadPermImg(learningInfoVo.advertCover).size("style/250px_style").into(ivVideoCover);
                    // Only "AUDIO" gets the audio play icon; every other advert type gets the
                    // video icon.
                    if ("AUDIO".equals(learningInfoVo.advertType)) {
                        ivVideoIcon.setImageResource(R.drawable.img_im_audio_play);
                    } else {
                        ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                    }
                    break;
                case "EDU_VIDEO_LIVE":
                case "EDU_THIRD_PARTY_LIVE"://第三方视频
                    tvVideoTitle.setText(learningInfoVo.liveTitle);
                    ImageLoader.loadPermImg(learningInfoVo.liveCover).size("style/250px_style").into(ivVideoCover);
                    ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                    break;
                case "EDU_AUDIO_LIVE":
                    tvVideoTitle.setText(learningInfoVo.liveTitle);
                    ImageLoader.loadPermImg(learningInfoVo.liveCover).size("style/250px_style").into(ivVideoCover);
                    ivVideoIcon.setImageResource(R.drawable.img_im_audio_play);
                    break;
                case "ARTICLE"://纯文章
                    if (!TextUtils.isEmpty(learningInfoVo.articleTitle)) {
                        tvArticleTitle.setText(learningInfoVo.articleTitle);
                    }
                    ImageLoader.loadPermImg(learningInfoVo.coverUrl).placeHolder(R.drawable.img_journal_bg)
                            .error(R.drawable.img_journal_bg).size("style/160px_style").into(ivArticleCover);
                    break;
                case "LINE"://学术会议
                    if (!TextUtils.isEmpty(learningInfoVo.meetingTitle)) {
                        tvLineTitle.setText(learningInfoVo.meetingTitle);
                    }
                    // Dashes become dots in both dates, so start "1-2-3" and end "4-5-6" show as
                    // "1.2.3-4.5.6".
                    tvLineTime.setText(learningInfoVo.startDate.replace("-", ".") + "-" + learningInfoVo.endDate.replace("-", "."));

                    // The switch has no default case, so an unknown learnType leaves the content
                    // views untouched while the credit labels below are still set.
                    break;
            }

            //学分
            List<AwardTypeInfoVo> list = vo.awardTypeInfoArr;
            // A null list counts as size 0 and hides both labels in the else branch.
            int size = list != null ? list.size() : 0;
            if (list != null && size > 0) {
                // At most two credit labels are shown; with three or more entries, entries after
                // the second are ignored.
                if (size == 1) {
                    tvLabelOne.setVisibility(View.VISIBLE);
                    tvLabelTwo.setVisibility(View.GONE);
                    tvLabelOne.setText(list.get(0).awardTypeDesc);
                } else {
                    tvLabelOne.setVisibility(View.VISIBLE);
                    tvLabelTwo.setVisibility(View.VISIBLE);
                    tvLabelOne.setText(list.get(0).awardTypeDesc);
                    tvLabelTwo.setText(list.get(1).awardTypeDesc);
                }
            } else {
                tvLabelOne.setVisibility(View.GONE);
                tvLabelTwo.setVisibility(View.GONE);
            }
        }

        //日期处理
        String dateFormat = LearningManageUtils.formatDate(vo.createDatetime, vo.createDatetimeDesc);
        // The first row always shows its date header; later rows compare against the row above.
        if (adapter.position == 0) {
            pllDate.setVisibility(View.VISIBLE);
            setDate(dateFormat);
        } else {
            // Formats the previous row's date the same way, so headers appear only where the
            // formatted day changes.
            QueryLearningProcessListVo preData = adapter.getList().get(adapter.position - 1);
            String preDateFormat = LearningManageUtils.formatDate(preData.createDatetime, preData.createDatetimeDesc);
            if (!dateFormat.equals(preDateFormat)) {
                pllDate.setVisibility(View.VISIBLE);
                setDate(dateFormat);
            } else {
                //当日只显示第一条的日期
                pllDate.setVisibility(View.GONE);
                // Cleared as well as hidden, so a reused holder keeps no stale day or month text.
                tvDay.setText("");
                tvMonth.setText("");
            }
        }

        // A zero count disables the view while still showing text.
        tvRelationship.setEnabled(learningInfoVo.learningCount != 0);
        // For a zero count the plural quantity is forced to 1 so a singular form is picked, while
        // the formatted number is still 0.
        tvRelationship.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_co_relationship_count, learningInfoVo.learningCount == 0 ? 1 : learningInfoVo.learningCount, learningInfoVo.learningCount));

        // Tags are joined with " · " and no trailing separator, e.g. three tags A, B, C give "A ·
        // B · C". A null list clears tvTag.
        if (learningInfoVo.learningTagArr != null) {
            // An empty list gives an empty string, the same as the null case.
            StringBuilder tags = new StringBuilder();
            int length = learningInfoVo.learningTagArr.size();
            for (int i = 0; i < length; i++) {
                if (i == length - 1) {
                    tags.append(learningInfoVo.learningTagArr.get(i));
                } else {
                    tags.append(learningInfoVo.learningTagArr.get(i));
                    tags.append(" · ");
                }
            }
            tvTag.setText(tags.toString());
        } else {
            tvTag.setText("");
        }
        // The cast holds only while llItem is the item's root view inside the RecyclerView, whose
        // LayoutParams it carries.
        RecyclerView.LayoutParams lp = ((RecyclerView.LayoutParams) llItem.getLayoutParams());
        if (adapter.position == 0) {
            // Only the first row gets the 21dp top gap; other rows reset to 0 because holders are
            // reused across positions.
            lp.topMargin = DensityUtils.dp2px(llItem.getContext(), 21);
        } else {
            lp.topMargin = 0;
        }
        llItem.setLayoutParams(lp);
    }


    //日期设置
    public void setDate(String date) {
        // Only the input is lowercased, so the match holds while the today string resource is
        // itself lowercase.
        if (date.toLowerCase().equals(ResourcesUtil.getString(R.string.str_today))) {
            tvDay.setText(ResourcesUtil.getString(R.string.str_today));
            tvMonth.setVisibility(View.GONE);
        } else {
            tvMonth.setVisibility(View.VISIBLE);
            // Any other date is split on "*": the part before goes to tvDay and the part after is
            // mapped by language for tvMonth, so a string without "*" would have no strings[1].
            String[] strings = date.split("\\*");
            tvDay.setText(strings[0]);
            tvMonth.setText(LearningManageUtils.transformMonthByLanguage(strings[1]));
        }
    }
}
