/*
 * Fills one advert row of a paged list kept in the shared State under
 * QUERY_INTERACTION_LANDING_PAGE_LIST. getItem and getPaging read that key. refresh routes a
 * closure through DispatcherAspectWeave, with AdvertDispatcher named by @AopDispatcher, and the
 * closure only calls notifyDataChange. bindView loads the cover and sets the title and subtitle,
 * passing them through a search helper when a search string is set, and shows a spacer under the
 * last row.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.model.vo.SpreadAndAdvertVo;
import com.elrivia.ysb.service.dispatcher.data.education.AdvertDispatcher;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_advert_list)
public class AdvertListAdapter {
    /**
     * Created once in ajc$preClinit at class initialization and reused by every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.iv_logo)
    ImageView iv_logo;
    @InjectView(id = R.id.item_view)
    @InjectAdapterClick
    PercentRelativeLayout item_view;
    @InjectView(id = R.id.tv_title)
    TextView tv_title;
    @InjectView(id = R.id.tv_desc)
    TextView tv_desc;
    @InjectView(id = R.id.space)
    Space space;

    /**
     * getItem and getPaging dereference this field, so it must hold a State before they run.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdvertListAdapter.java", AdvertListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.personalhomepage.adapter.AdvertListAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 80);
    }

    @InjectAdapterItem
    List getItem() {
        // It uses the same key as getPaging, so the rows and the paging entity stay in step.
        return state.getOperationData("QUERY_INTERACTION_LANDING_PAGE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_INTERACTION_LANDING_PAGE_LIST");
    }

    static final void refresh_aroundBody0(AdvertListAdapter ajc$this, RecyclerViewAdapter adapter,
            JoinPoint ajc$thisJoinPoint) {
        // The closure body: it only tells the adapter to redraw from its current data.
        adapter.notifyDataChange();
    }

    @AopDispatcher(AdvertDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter){
        // the dispatcher aspect runs the original body through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, adapter, joinPoint};
        // The array order (this, adapter, joinPoint) must match the order
        // AdvertListAdapter$AjcClosure1.run reads it in.
        weave.aopMethodInvoke(new AdvertListAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
    @InjectAdapterBindView
    @SuppressLint("InflateParams")
    void bindView(RecyclerViewAdapter<SpreadAndAdvertVo> adapter){
        SpreadAndAdvertVo vo = adapter.vo();
        // vo must be non-null here, since its fields are read directly. The cover is loaded by
        // object key with the PERM type, and img_journal_bg is shown both while loading and on
        // error.
        ImageLoader.loadObjectKeyImg(vo.coverUrl)
                .ossType("PERM").placeHolder(R.drawable.img_journal_bg).error(R.drawable.img_journal_bg).size("style/250px_style").into(iv_logo);
        // An empty or null SearchViewOper.searchString shows the title and subtitle as plain text.
        // Otherwise both are passed through SearchUtilsViewOper.mastGreen together with the search
        // string.
        if (TextUtils.isEmpty(SearchViewOper.searchString)){
            tv_title.setText(vo.title);
            tv_desc.setText(vo.subTitle);
        }else{
            tv_desc.setText(SearchUtilsViewOper.mastGreen(vo.subTitle, SearchViewOper.searchString));
            tv_title.setText(SearchUtilsViewOper.mastGreen(vo.title, SearchViewOper.searchString));
        }
        // Only the last row shows the spacer. For example, with 5 items the spacer is VISIBLE only
        // at position 4; it is reset to GONE elsewhere because views are recycled.
        if (adapter.position == adapter.getList().size() - 1){
            space.setVisibility(View.VISIBLE);
        }else{
            space.setVisibility(View.GONE);
        }
    }
}
