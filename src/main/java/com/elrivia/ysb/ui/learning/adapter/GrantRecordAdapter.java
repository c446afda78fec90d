/*
 * Describes one row type of a paged list of award-score records to a framework adapter through
 * annotations. getItem and getPaging read the QUERY_AWARD_SCORE_LIST operation from the shared
 * State. The view-type method maps each learnType to a layout resource that also serves as the
 * view type, and the create-view-holder method inflates that id. bindView then fills the
 * @InjectView fields for the current item. refresh hands its body to DispatcherAspectWeave inside
 * a closure, and that body only calls notifyDataChange.
 */
package com.elrivia.ysb.ui.learning.adapter;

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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryAwardScoreListVo;
import com.elrivia.ysb.model.vo.ScoreLearningInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryAwardScoreListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GrantRecordAdapter {

    // AspectJ join point describing the execution of refresh(RecyclerViewAdapter)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs when the class loads, so ajc$tjp_0 is ready before any refresh call passes it to
        // Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GrantRecordAdapter.java", GrantRecordAdapter.class);
        // The signature strings name refresh, its declaring class, its single RecyclerViewAdapter
        // parameter called adapter and its void return, so the static part describes an execution
        // of that method.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.learning.adapter.GrantRecordAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 152);
    }

    /**
     * Nothing here assigns state, so it must be set before getItem or getPaging runs, or they
     * throw NullPointerException.
     */
    State state;

    /********************************************************data**********************************************************/
    @InjectAdapterItem
    List getItem() {
        // Uses the same operation key as getPaging, so the items and the paging information
        // describe the same query.
        return state.getOperationData("QUERY_AWARD_SCORE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_AWARD_SCORE_LIST");
    }

    /********************************************************view holder**********************************************************/
    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<QueryAwardScoreListVo> adapter, ViewGroup parent, int viewType) {
        // viewType is the layout id chosen by the view-type method, so it is inflated directly.
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The qualified adapter.new creates the inner CustomViewHolder tied to this adapter
        // instance.
        return adapter.new CustomViewHolder(itemView);
    }

    /**
     * Overloads the create-view-holder method above; only the annotation and the parameter list
     * tell them apart.
     */
    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<QueryAwardScoreListVo> adapter) {
        // A null or empty learnType yields -1 instead of a layout id.
        if (TextUtils.isEmpty(adapter.vo().learnType))
            return -1;
        switch (adapter.vo().learnType) {
            case "ARTICLE":
                return R.layout.item_grant_record_article;
            case "LINE":
                return R.layout.item_grant_record_line;
            case "EDU":
                // EDU rows split on the learning info's type: "VOICE" gets the voice layout, and
                // any other value, including null, falls through to the video layout.
                if ("VOICE".equals(adapter.vo().getLearningInfo().type))
                    return R.layout.item_grant_record_voice;
                return R.layout.item_grant_record_video;
            // These kinds share the video layout, and bindView fills its title, cover and icon
            // differently per kind; for example, EDU_AUDIO_LIVE gets the audio icon.
            case "ADVERT_EDU":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
            case "EDU_THIRD_PARTY_LIVE":
                return R.layout.item_grant_record_video;
            default:
                return -1;
        }
    }

    /********************************************************refresh**********************************************************/
    @AopDispatcher(QueryAwardScoreListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Builds the runtime join point with this as both the current and the target object and
        // adapter as its only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        // The aspect receives a closure holding this, adapter and the join point. refresh's own
        // work happens only if the aspect runs that closure, which calls refresh_aroundBody0.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new GrantRecordAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * The body of refresh, reached through the closure's run. grantRecordAdapter and joinPoint are
     * not read.
     */
    static final void refresh_aroundBody0(GrantRecordAdapter grantRecordAdapter, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    /********************************************************bind view**********************************************************/
    @InjectView(id = R.id.pll_grant_root)
    @InjectAdapterClick
    public LinearLayout pllRoot;

    @InjectView(id = R.id.tv_red_point)
    public TextView redPoint;//红点

    @InjectView(id = R.id.tv_grant_from)
    public TextView tvFrom;//积分来源

    @InjectView(id = R.id.tv_grant_date)
    public TextView tvDate;//积分时间

    @InjectView(id = R.id.tv_grant_credit)
    public TextView tvCredit;//积分多少

    @InjectView(id = R.id.tv_article_title)
    public TextView tvArticleTitle;//文章标题

    @InjectView(id = R.id.iv_article_cover)
    public ImageView ivArticleCover;//文章封面

    @InjectView(id = R.id.tv_line_title)
    public TextView tvLineTitle;//会议标题

    @InjectView(id = R.id.tv_line_time)
    public TextView tvLineTime;//会议时间

    @InjectView(id = R.id.tv_voice_title)
    public TextView tvVoiceTitle;//音频标题

    @InjectView(id = R.id.tv_video_title)
    public TextView tvVideoTitle;//视频标题

    @InjectView(id = R.id.iv_video_cover)
    public ImageView ivVideoCover;//视频封面

    @InjectView(id = R.id.iv_video_icon)
    public ImageView ivVideoIcon;//视频播放标志

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryAwardScoreListVo> adapter) {
        QueryAwardScoreListVo vo = adapter.vo();
        // info carries the payload for every kind, and each branch reads only its own fields:
        // ARTICLE uses articleTitle and coverUrl, and LINE uses meetingTitle and the dates.
        ScoreLearningInfoVo info = vo.learningInfo;
        if (null != vo) {
            // Each case writes only views present in the layout the view-type method chose for
            // that learnType, because the other kinds' view fields may be null for this row.
            switch (vo.learnType) {
                case "ARTICLE":
                    tvArticleTitle.setText(info.articleTitle);
                    // Placeholder and error both show img_journal_bg, so a missing cover looks the
                    // same as one still loading.
                    ImageLoader.loadPermImg(info.coverUrl).placeHolder(R.drawable.img_journal_bg).error(R.drawable.img_journal_bg)
                            .size("style/160px_style").into(ivArticleCover);//url地址
                    break;
                case "LINE":
                    tvLineTime.setVisibility(View.VISIBLE);
                    tvLineTitle.setText(info.meetingTitle);
                    // replace turns every hyphen in each date into a dot before the two dates are
                    // joined by a hyphen; for example, "a-b" and "c-d" give "a.b-c.d".
                    tvLineTime.setText(info.startDate.replace("-", ".") + "-" + info.endDate.replace("-", "."));
                    break;
                case "EDU": {
                    // The message's custom part is written back to a JSON string with gsonString
                    // and then parsed a second time into the typed voice or video detail class.
                    IMMessageContentVo contentVo = GsonUtil.gsonToBean(info.content, IMMessageContentVo.class);
                    if ("VOICE".equals(info.type)) {
                        MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVoiceVo.class);
                        tvVoiceTitle.setText(voiceVo.getVoiceTitle());
                    } else {
                        MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVideoVo.class);
                        // Empty text clears the title view.
                        if (!TextUtils.isEmpty(videoVo.getText())) {
                            tvVideoTitle.setText(videoVo.getText());
                        } else {
                            tvVideoTitle.setText("");
                        }
                        ImageLoader.loadPermImg(videoVo.getCoverObjkey()).size("style/250px_style").into(ivVideoCover);
                        // EDU rows that are not voice always show the video-play icon.
                        ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                    }
                }
                break;
                case "ADVERT_EDU":
                    tvVideoTitle.setText(info.advertTitle);
                    ImageLoader.loadPermImg(info.advertCover).size("style/250px_style").into(ivVideoCover);//url地址
                    // Only an advertType of "AUDIO" gets the audio icon; any other value,
                    // including null, gets the video icon.
                    if ("AUDIO".equals(info.advertType))
                        ivVideoIcon.setImageResource(R.drawable.img_im_audio_play);
                    else
                        ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                    break;
                // Both of these kinds take their title and cover from liveTitle and liveCover and
                // show the video icon; EDU_AUDIO_LIVE below differs only in its audio icon.
                case "EDU_VIDEO_LIVE":
                case "EDU_THIRD_PARTY_LIVE":
                    tvVideoTitle.setText(info.liveTitle);
                    ImageLoader.loadPermImg(info.liveCover).size("style/250px_style").into(ivVideoCover);//url地址
                    ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                    break;
                case "EDU_AUDIO_LIVE":
                    tvVideoTitle.setText(info.liveTitle);
                    ImageLoader.loadPermImg(info.liveCover).size("style/250px_style").into(ivVideoCover);//url地址
                    ivVideoIcon.setImageResource(R.drawable.img_im_audio_play);
                    break;

                // No layout for this learnType: the row holds none of these views, and the fields
                // still point at the row bound before, so nothing is written.
                default:
                    return;
            }

            // The footer is shared by every kind that reaches here. Each view is set even when the
            // value is empty, so text from a previously bound row is overwritten.
            if (!TextUtils.isEmpty(vo.awardScoreUnitDesc))
                tvFrom.setText(vo.awardScoreUnitDesc);
            else
                tvFrom.setText("");
            if (!TextUtils.isEmpty(vo.createDatetime)) {
                // createDatetime is parsed as yyyy-MM-dd HH:mm:ss and shown as yyyy/MM/dd.
                String time = DateUtil.getNewFormatDateString(vo.createDatetime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
                tvDate.setText(time);
            } else {
                tvDate.setText("");
            }
            // Joins the tag and the score: tag T with score S gives "T · S", S alone gives " · S"
            // with a leading separator, T alone gives "T", and neither gives an empty string.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(vo.learningTag))
                sb.append(vo.learningTag);
            if (!TextUtils.isEmpty(vo.awardScoreDesc))
                sb.append(" · ").append(vo.awardScoreDesc);
            tvCredit.setText(sb.toString());
            // GONE rather than INVISIBLE also frees the red point's space when the record is not
            // new.
            redPoint.setVisibility(vo.isNew() ? View.VISIBLE : View.GONE);
        }
    }

}
