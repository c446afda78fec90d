/*
 * Binds one comment row of an advert's live comment list and supplies that list's paging and rows
 * through framework annotations. Rows and paging both come from the
 * "QUERY_ADVERT_INFO_COMMENT_LIST" operation in the shared State. refresh builds an AspectJ join
 * point and passes an AjcClosure1 to DispatcherAspectWeave. That closure's body finally calls
 * notifyDataChange. bindView fills the views, shows nested replies through RecyclerLayoutViewOper,
 * and toggles the publish icon and trailing space.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.service.dispatcher.data.reference.AdInfoCommentDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.adapter.EduCommentItemAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_live_comment)
public class NativeAdvertLiveCommentAdapter {

    /**
     * Set once in the static initializer and reused by every refresh call to build its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_comment_item)
    public LinearLayout pllItem;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_comment_name)
    public TextView tvName;

    @InjectView(id = R.id.tv_comment_content)
    public TextView tvContent;

    @InjectView(id = R.id.tv_comment_date)
    public TextView tvDate;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_comment_icon)
    public ImageView ivCommentIcon;

    @InjectView(id = R.id.pll_comment)
    LinearLayout pllComment;

    @InjectView(id = R.id.rv_comment)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.view_reply_line)
    public View replayLine;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_more_reply)
    public TextView tvMoreReply;

    @InjectView(id = R.id.space)
    public View space;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    static {
        ajc$preClinit();
    }

    // AspectJ join point metadata for the dispatcher-woven refresh method
    private static void ajc$preClinit() {
        Factory factory = new Factory("NativeAdvertLiveCommentAdapter.java", NativeAdvertLiveCommentAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.live.adapter.NativeAdvertLiveCommentAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 119);
    }

    @InjectAdapterPaging
    PagingEntity getPaging(){
        // Uses the same operation key as getItem, so paging and rows describe the same result set.
        return state.getPaging("QUERY_ADVERT_INFO_COMMENT_LIST");
    }

    @InjectAdapterItem
    List getItem(){
        // Returns the rows of the stored operation result; that result must already exist in state
        // or the rows() call dereferences null.
        return state.getOperationData("QUERY_ADVERT_INFO_COMMENT_LIST").rows();
    }

    static final void refresh_aroundBody0(NativeAdvertLiveCommentAdapter ajcThis, RecyclerViewAdapter adapter,
            JoinPoint joinPoint){
        // The final step of refresh, reached only when the dispatcher aspect runs the closure.
        adapter.notifyDataChange();
    }

    @AopDispatcher(AdInfoCommentDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter){
        // The join point records this adapter as both this and target, with the
        // RecyclerViewAdapter as its only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, adapter, joinPoint};
        // The closure state array order {this, adapter, joinPoint} is what AjcClosure1.run
        // unpacks.
        weave.aopMethodInvoke(new NativeAdvertLiveCommentAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleInfoCommentVo> recyclerViewAdapter){
        ArticleInfoCommentVo vo = recyclerViewAdapter.vo();
        // A null item binds nothing and leaves the views as they were from the last bind.
        if (vo != null) {
            tvName.setText(vo.servName);
            ImageLoader.loadHeader(vo.servIcon).into(ivHead);
            tvContent.setText(vo.content);
            String commentDate = DateUtil.formatTimeForWeChatMomentsDetail(vo.createDatetime, "yyyy-MM-dd HH:mm:ss");
            tvDate.setText(commentDate);

            // Both a null and an empty reply list hide the whole reply block.
            if (vo.refCommentArr == null || vo.refCommentArr.isEmpty()){
                pllComment.setVisibility(View.GONE);
            }else {
                pllComment.setVisibility(View.VISIBLE);

                // The parent row's position and list are written into shared state before the
                // nested reply list is built below.
                state.data.put("UP_ONE_LEVEL_POSITION", recyclerViewAdapter.position);
                state.data.put("UP_ONE_LEVEL_DATA",recyclerViewAdapter.getList());

                // The reply divider and "more replies" label are shown or hidden together.
                if (vo.isHaveMoreComment){
                    replayLine.setVisibility(View.VISIBLE);
                    tvMoreReply.setVisibility(View.VISIBLE);
                }else {
                    replayLine.setVisibility(View.GONE);
                    tvMoreReply.setVisibility(View.GONE);
                }

                recyclerLayoutViewOper.vertical(recyclerView, EduCommentItemAdapter.class, vo.refCommentArr);
            }
            // The containsKey check comes first, because casting a missing (null) value to boolean
            // would throw NullPointerException on unboxing; a stored non-Boolean value would throw
            // ClassCastException.
            if (state.data.containsKey(FieldContent.isPublish)&&
                    (boolean)state.data.get(FieldContent.isPublish)){
                ivCommentIcon.setVisibility(View.VISIBLE);
            }else {
                ivCommentIcon.setVisibility(View.GONE);
            }

            // The space shows only when the adapter position equals the list size.
            if (recyclerViewAdapter.position==recyclerViewAdapter.getList().size()){
                space.setVisibility(View.VISIBLE);
            }else {
                space.setVisibility(View.GONE);
            }
        }
    }

}
