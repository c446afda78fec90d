/*
 * Fills list items for academic conference search results and highlights the search keyword. Items
 * are the rows stored in State under QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST, capped at five unless
 * the enableLoadmore key is present. Refresh runs through DispatcherAspectWeave as an AspectJ
 * closure whose body only notifies the adapter of a data change. Paging is read from the same
 * operation in State. bindView fills the cover, title, address and date for one row and hides the
 * divider under the last item.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryAcademicConferenceSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_academic_conference_big_search)
public class AcademicConferenceBigSearchAdapter {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The content container is the only field also marked for adapter click handling.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.ll_conference_content)
    public LinearLayout ll_conference_content;

    @InjectView(id = R.id.iv_conference_cover)
    public RoundedImageView iv_conference_cover;

    @InjectView(id = R.id.tv_conference_title)
    public TextView tv_conference_title;

    @InjectView(id = R.id.tv_conference_address)
    public TextView tv_conference_address;

    @InjectView(id = R.id.tv_conference_time)
    public TextView tv_conference_time;

    @InjectView(id = R.id.view_conference_line)
    public View view_conference_line;

    State state;

    static {
        ajc$preClinit();
    }

    // Join point descriptor for the dispatcher-woven refresh method
    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicConferenceBigSearchAdapter.java",
                AcademicConferenceBigSearchAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.im.adapter.AcademicConferenceBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 91);
    }

    @InjectAdapterItem
    List getItem() {
        // If enableLoadmore is present in state.data, the full list is returned whatever the key's
        // value. Otherwise at most the first five rows are returned; for example, 8 rows give
        // indices 0 to 4 as a subList view backed by the stored list. A null list or one with five
        // or fewer rows is returned unchanged.
        List musicRows = state.getOperationData("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST").rows();
        if (state.data.containsKey("enableLoadmore")) {
            return musicRows;
        }
        if (musicRows != null && musicRows.size() > 5) {
            return musicRows.subList(0, 5);
        }
        return musicRows;
    }

    static final void refresh_aroundBody0(AcademicConferenceBigSearchAdapter target, RecyclerViewAdapter adapter,
            JoinPoint point) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryAcademicConferenceSearchListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The join point records this adapter and the RecyclerViewAdapter argument. The args array
        // keeps this, adapter and point in the order refresh_aroundBody0 casts them from the
        // closure state.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new AcademicConferenceBigSearchAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST");
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicConferenceItemVo> adapter) {
        AcademicConferenceItemVo itemVo = adapter.vo();
        // Cast directly, so state.data must hold a String or nothing under "keyword". When it
        // holds nothing, null is passed on to gainGreenStr.
        String keyword = (String) state.data.get("keyword");
        // The cover is requested at the "style/160px_style" size. Title and address go through
        // keyword highlighting, but the date is shown as is.
        ImageLoader.loadPermImg(itemVo.getAcademicConferenceLogo()).size("style/160px_style").into(iv_conference_cover);
        tv_conference_title.setText(SearchUtilsViewOper.gainGreenStr(itemVo.getAcademicConferenceTitle(), keyword));
        tv_conference_address.setText(SearchUtilsViewOper.gainGreenStr(itemVo.getAcademicConferenceAddress(), keyword));
        tv_conference_time.setText(adapter.vo().getAcademicConferenceDate());
        // Hides the divider only under the last item. For example, with 5 items, position 4 hides
        // it and positions 0 to 3 show it. Both branches set visibility because item views are
        // reused and would otherwise keep an earlier row's state.
        if (adapter.position == adapter.getItemCount() - 1) {
            view_conference_line.setVisibility(View.GONE);
        } else {
            view_conference_line.setVisibility(View.VISIBLE);
        }
    }

}
