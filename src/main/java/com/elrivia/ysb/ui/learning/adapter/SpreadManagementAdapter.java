/*
 * Supplies the rows, layouts and binding for a learning-process list through framework
 * annotations. Paging and rows both come from the shared State under the key
 * QUERY_LEARNING_PROCESS_LIST. getItemViewType maps each row's learnType to a layout resource id,
 * and the create-view-holder method inflates that id directly. bindView fills the views that the
 * component class stores in this object's fields: the type-specific content, the award labels, the
 * day header, the count, the tags and the top margin. refresh does not notify directly; it hands a
 * closure to the dispatcher aspect, which runs refresh_aroundBody0.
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
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryLearningProcessListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningProcessListDispatcher;
import com.elrivia.ysb.ui.learning.utils.LearningManageUtils;
import com.elrivia.ysb.ui.register.util.DensityUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学员推广
 */
public class SpreadManagementAdapter {

    /**
     * Static join point describing refresh. It is built once at class load and reused by every
     * refresh call through Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Source of paging and row data; it must be non-null before getPaging or getItem run, since
     * both dereference it.
     */
    State state;

    static {
        // Runs at class load, so ajc$tjp_0 is set before any refresh call needs it.
        ajc$preClinit();
    }

    /** 刷新方法的静态连接点 **/
    private static void ajc$preClinit() {
        Factory factory = new Factory("SpreadManagementAdapter.java", SpreadManagementAdapter.class);
        // Describes refresh as a method execution taking one RecyclerViewAdapter named adapter and
        // returning void.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.learning.adapter.SpreadManagementAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 163);
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same key as getItem, so paging and the bound rows refer to one query.
        return state.getPaging("QUERY_LEARNING_PROCESS_LIST");
    }

    /** 适配器集合数据注入 **/
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_LEARNING_PROCESS_LIST").rows();
    }

    /**
     * 动态ViewType入参注入 用于实现Adapter不同ViewType的切换
     */
    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<QueryLearningProcessListVo> adapter) {
        // -1 is kept when learnType is empty or matches none of the four cases, and it is returned
        // unchanged as the layout id to inflate.
        int type =-1;

        if (!TextUtils.isEmpty(adapter.vo().learnType)){
            // The isEmpty check above also keeps a null learnType out of this String switch, which
            // would otherwise throw NullPointerException.
            switch (adapter.vo().learnType){
                case "ARTICLE" :
                    type =R.layout.item_learn_portfolios_article;
                    break;
                case "LINE" :
                    type =R.layout.item_learn_portfolios_line;
                    break;
                case "ADVERT_EDU" :
                    // ADVERT_EDU shares the video layout with non-voice EDU rows, so both bind
                    // through tvVideoTitle, ivVideoCover and ivVideoIcon.
                    type =R.layout.item_learn_portfolios_video;
                    break;
                case "EDU" :
                    // Putting the constant first tolerates a null type. Any type other than
                    // "VOICE", null included, falls through to the video layout.
                    if ("VOICE".equals(adapter.vo().getLearningInfo().type)){
                        type = R.layout.item_learn_portfolios_voice;
                    }else {
                        type = R.layout.item_learn_portfolios_video;
                    }
                    break;
            }
        }
        return type;
    }

    /**
     * RecycleView适配器 onCreateViewHolder回调注入
     */
    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<QueryLearningProcessListVo> adapter, ViewGroup parent, int viewType) {
        // viewType is the layout id chosen by getItemViewType, so it is inflated as is.
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The qualified new binds the holder to this adapter instance.
        return adapter.new CustomViewHolder(view);
    }

    /** 刷新方法体, 由切面在分发后调用 **/
    static final void refresh_aroundBody0(SpreadManagementAdapter inst, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // Reached only when the dispatcher aspect proceeds through
        // SpreadManagementAdapter$AjcClosure1.
        adapter.notifyDataChange();
    }

    /**
     * 刷新操作
     */
    @AopDispatcher(QueryLearningProcessListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Join point with this as both this and target, and adapter as the single argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The args order must match the unpacking in the closure's run. Whether and when
        // notifyDataChange happens is decided inside aopMethodInvoke.
        weave.aopMethodInvoke(new SpreadManagementAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 适配器item布局内数据动态设置
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryLearningProcessListVo> adapter) {
        QueryLearningProcessListVo listVo = adapter.vo();
        // An empty learnType skips both the content switch and the award-label block, so the label
        // visibility and text are left as they were.
        if (!TextUtils.isEmpty(listVo.learnType)) {
            switch (listVo.learnType) {
                case "ARTICLE":
                    if (!TextUtils.isEmpty(listVo.getLearningInfo().articleTitle)) {
                        tvArticleTitle.setText(listVo.getLearningInfo().articleTitle);
                    }
                    // The cover is loaded even when the title is empty, and the same drawable
                    // serves as placeholder and error image.
                    ImageLoader.loadPermImg(listVo.getLearningInfo().coverUrl).placeHolder(R.drawable.img_journal_bg).error(R.drawable.img_journal_bg)
                            .size("style/160px_style").into(ivArticleCover);
                    break;
                case "LINE":
                    if (!TextUtils.isEmpty(listVo.getLearningInfo().meetingTitle)) {
                        tvLineTitle.setText(listVo.getLearningInfo().meetingTitle);
                    }
                    // startDate and endDate must be non-null. For example, "1-2-3" and "4-5-6"
                    // become "1.2.3-4.5.6", so the only hyphen left separates the two values.
                    tvLineTime.setText(listVo.getLearningInfo().startDate.replace("-", ".")+"-"+listVo.getLearningInfo().endDate.replace("-", "."));
                    break;
                case "ADVERT_EDU":
                    // Unlike the article and line titles, advertTitle is set without an emptiness
                    // check.
                    tvVideoTitle.setText(listVo.getLearningInfo().advertTitle);
                    ImageLoader.loadPermImg(listVo.getLearningInfo().advertCover).size("style/250px_style").into(ivVideoCover);
                    // Only "AUDIO" gets the audio icon; every other advertType, null included,
                    // gets the video icon.
                    if ("AUDIO".equals(listVo.getLearningInfo().advertType)) {
                        ivVideoIcon.setImageResource(R.drawable.img_im_audio_play);
                    }else {
                        ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                    }
                    break;
                case "EDU":
                    // content is parsed as JSON. Its custom part is then turned back into JSON and
                    // parsed again as either the voice or the video detail type, so one content
                    // shape serves both.
                    IMMessageContentVo contentVo = GsonUtil.gsonToBean(listVo.getLearningInfo().content, IMMessageContentVo.class);
                    if ("VOICE".equals(listVo.getLearningInfo().type)) {
                        MessageDetailsVoiceVo detailsVoiceVo =
                                GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVoiceVo.class);
                        if (!TextUtils.isEmpty(detailsVoiceVo.getVoiceTitle())){
                            tvVoiceTitle.setText(FileUtils.voiceTitleFormat(detailsVoiceVo.getVoiceTitle()));
                        }
                    }else {
                        MessageDetailsVideoVo detailsVideoVo =
                                GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVideoVo.class);
                        if (!TextUtils.isEmpty(detailsVideoVo.getText())){
                            tvVideoTitle.setText(detailsVideoVo.getText());
                        }
                        ImageLoader.loadPermImg(detailsVideoVo.getCoverObjkey()).size("style/250px_style").into(ivVideoCover);
                        // Non-voice EDU rows always show the video icon, whatever the content
                        // holds.
                        ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                    }
                    break;
            }
            //学分: the row's first two award types, each on a label that opens its award
            int size = listVo.awardTypeInfoArr != null ? listVo.awardTypeInfoArr.size() : 0;
            // Both labels are reset on every bind. With one award, label one shows and label two
            // is gone; with three or more, only the first two are shown.
            tvLabelOne.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            tvLabelTwo.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            if (size > 0) tvLabelOne.setText(listVo.awardTypeInfoArr.get(0).awardTypeDesc);
            if (size > 1) tvLabelTwo.setText(listVo.awardTypeInfoArr.get(1).awardTypeDesc);
        }

        // The formatted date is compared with the previous row's to decide whether this row opens
        // a new day group.
        String strDate = LearningManageUtils.formatDate(listVo.createDatetime, listVo.createDatetimeDesc);
        /**展示日期**/
        if (adapter.position == 1) {
            pllDate.setVisibility(View.VISIBLE);
            setDate(strDate);
        }else {
            // position counts the spread-index header, so the row before sits at data index position - 2
            QueryLearningProcessListVo process = adapter.getList().get(adapter.position - 2);
            if (!strDate.equals(LearningManageUtils.formatDate(process.createDatetime, process.createDatetimeDesc))) {
                pllDate.setVisibility(View.VISIBLE);
                setDate(strDate);
            } else {
                pllDate.setVisibility(View.GONE);
                tvDay.setText("");
                tvMonth.setText("");
            }
        }
        // The view is disabled when the count is 0.
        tvRelationship.setEnabled(0 != listVo.learningInfo.learningCount);
        // A count of 0 is passed as quantity 1 to pick a plural form, but 0 is still the format
        // argument. So 0 renders through the "1" form, while 5 uses quantity 5.
        tvRelationship.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_co_relationship_count, 0==listVo.learningInfo.learningCount?1:listVo.learningInfo.learningCount, listVo.learningInfo.learningCount));

        // Tags are joined with " · " and no trailing separator: [A, B, C] gives "A · B · C". An
        // empty list gives "", and null also clears the text.
        if (null != listVo.learningInfo.learningTagArr) {
            StringBuilder tag = new StringBuilder();
            int length = listVo.learningInfo.learningTagArr.size();
            for (int i = 0; i < length; i++) {
                if (i == length - 1) {
                    tag.append(listVo.learningInfo.learningTagArr.get(i));
                }else {
                    tag.append(listVo.learningInfo.learningTagArr.get(i)).append(" · ");
                }
            }
            tvTag.setText(tag.toString());
        } else {
            tvTag.setText("");
        }

        // The cast requires llItem's layout params to be RecyclerView.LayoutParams, so llItem must
        // be the item's root view.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llItem.getLayoutParams();
        if (adapter.position == 1) {
            // Only the first data row gets a 21dp top margin. Every other row resets it to 0, so a
            // recycled holder does not keep the gap.
            layoutParams.topMargin = DensityUtils.dp2px(llItem.getContext(), 21f);
        }else {
            layoutParams.topMargin = 0;
        }
        llItem.setLayoutParams(layoutParams);
    }

    @InjectView(id = R.id.ll_item)
    public LinearLayout llItem;

    @InjectView(id = R.id.pll_learning_date)
    public LinearLayout pllDate;
    @InjectView(id = R.id.tv_process_day)
    public TextView tvDay;
    @InjectView(id = R.id.tv_process_month)
    public TextView tvMonth;

    @InjectView(id = R.id.pll_process_tag)
    public LinearLayout pllTag;
    @InjectView(id = R.id.tv_process_tag)
    public TextView tvTag;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_label_one)
    public TextView tvLabelOne;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_label_two)
    public TextView tvLabelTwo;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_co_relationship)
    public TextView tvRelationship;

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
    @InjectView(id = R.id.tv_video_title)
    public TextView tvVideoTitle;
    @InjectView(id = R.id.iv_video_cover)
    public ImageView ivVideoCover;
    @InjectView(id = R.id.iv_video_icon)
    public ImageView ivVideoIcon;

    /**
     * strDate is lowercased but the resource string is not, so the match needs the resource text
     * already in lowercase. Otherwise the value must hold "*": "5*3" puts "5" in tvDay and passes
     * "3" to transformMonthByLanguage, and a value without "*" throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setDate(String strDate) {
        if (strDate.toLowerCase().equals(ResourcesUtil.getString(R.string.str_today))) {
            tvDay.setText(strDate);
            tvMonth.setVisibility(View.GONE);
        }else {
            tvMonth.setVisibility(View.VISIBLE);
            String[] arr = strDate.split("\\*");
            tvDay.setText(arr[0]);
            tvMonth.setText(LearningManageUtils.transformMonthByLanguage(arr[1]));
        }
    }
}
