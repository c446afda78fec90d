/*
 * Fills one row of a paged list read from the shared State under the QUERY_OTHER_ADMIRED_LIST key:
 * getItem supplies the rows and getPaging the paging entity. refresh builds a join point and hands
 * a closure to DispatcherAspectWeave, and the closure's body only calls notifyDataChange;
 * @AopDispatcher names OtherAdmireListDispatcher for it. bindView fills the injected views for the
 * row at adapter.position. It sets the name, avatar and relative time, picks a name colour from
 * relationType, overrides all of these for anonymous items, and hides the divider on the first
 * row.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.OtherAdmireListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.OtherAdmireListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_admire_colleagues)
public class AdmireColleaguesAdapter {

    /**
     * A static join-point description for refresh, set once by ajc$preClinit during class
     * initialization and reused on every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    LinearLayout pll_item;
    @InjectView(id = R.id.iv_head)
    ImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.view_bottom_line)
    View viewLine;

    /**
     * getItem and getPaging dereference this field, so it must hold a State before either of them
     * is called.
     */
    State state;

    static {
        // This runs at class initialization, so ajc$tjp_0 is already set when refresh passes it to
        // Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdmireColleaguesAdapter.java", AdmireColleaguesAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                        "com.elrivia.ysb.ui.personalhomepage.adapter.AdmireColleaguesAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 84);
    }

    @InjectAdapterItem
    List getItem() {
        // getPaging uses the same operation key, so the rows and the paging entity describe the
        // same list.
        return state.getOperationData("QUERY_OTHER_ADMIRED_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_OTHER_ADMIRED_LIST");
    }

    /**
     * The body the closure runs: it asks the adapter to redraw from its current data.
     */
    static final void refresh_aroundBody0(AdmireColleaguesAdapter ajc$this, RecyclerViewAdapter adapter,
            JoinPoint ajc$thisJoinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(OtherAdmireListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // the dispatcher aspect runs the original body through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, adapter, joinPoint};
        // The array order (this, adapter, joinPoint) is the order
        // AdmireColleaguesAdapter$AjcClosure1.run unpacks, so changing one requires changing the
        // other.
        weave.aopMethodInvoke(new AdmireColleaguesAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<OtherAdmireListVo> adapter) {
        OtherAdmireListVo vo = adapter.vo();
        // When vo is null, the name, avatar, time and colour are left as the recycled view last
        // had them; only the divider below is still updated.
        if (vo != null) {
            tv_name.setText(TextUtils.isEmpty(vo.servName) ? "" : vo.servName);
            ImageLoader.loadHeader(vo.servIcon)
                    .size("style/100px_style").into(iv_head);
            // TextUtils.isEmpty also covers null. A non-empty createDatetime is parsed with the
            // pattern yyyy-MM-dd HH:mm:ss. An empty one clears the field, so a recycled row does
            // not keep the previous item's time.
            if (!TextUtils.isEmpty(vo.createDatetime)) {
                String timeStr = DateUtil.formatTimeForWeChatMomentsSmart(vo.createDatetime, "yyyy-MM-dd HH:mm:ss");
                tv_time.setText(timeStr);
            } else {
                tv_time.setText("");
            }
            // An empty relationType, or any value other than "1", "2" or "3", falls back to
            // color_333333.
            if (!TextUtils.isEmpty(vo.relationType)) {
                switch (vo.relationType) {
                    case "1":
                        //好友
                        tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_friend));
                        break;
                    case "2":
                        //关注
                        tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_my_admire));
                        break;
                    case "3":
                        //粉丝
                        tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_admire_me));
                        break;
                    default:
                        //其他
                        tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
                        break;
                }
            } else {
                tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
            }
        }
        // This runs after the normal binding, so for an anonymous item it replaces the name,
        // colour and avatar just set with a fixed string, color_999999 and the default circular
        // head image.
        if(vo != null && vo.isAnonymous){
            tv_name.setText(ContextHandler.currentActivity().getString(R.string.str_cloaking_admire));
            tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
            ImageLoader.loadPermImg("").placeHolder(R.drawable.img_def_head_circle).error(R.drawable.img_def_head_circle).into(iv_head);
        }
        // It is set on every bind so recycled rows stay correct: position 0 hides the line and
        // every later position shows it.
        viewLine.setVisibility((adapter.position == 0) ? View.GONE : View.VISIBLE);
    }

}
