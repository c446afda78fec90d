/*
 * Builds and draws contact rows from the QUERY_SELF_ADMIRED_LIST paged data for a
 * contact-selection screen. getItem turns each raw row into a FriendVo. It marks the row as a
 * group member ("2"), picked ("1") or neither ("0") by checking lists held on the
 * SelectContactsForLaunchGroupActivity stored in state.target. bindView then draws one such item.
 * refresh goes through the dispatcher aspect, which later calls refresh_aroundBody0 to notify the
 * adapter. The injected views and state must be in place before getItem or bindView runs.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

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
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryAdmireAtMeDispatcher;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.item_contacts_for_launch_group_admire)
public class ContactsForLaunchGroupAdmireAtMeAdapter {

    /**
     * Static join-point descriptor for refresh. The static initializer sets it once, and each
     * refresh call passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Root layout of the row; the click annotation makes it the tap target for the whole item.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;

    @InjectView(id = R.id.space_1)
    public Space space_1;
    @InjectView(id = R.id.space_2)
    public Space space_2;
    @InjectView(id = R.id.space_3)
    public Space space_3;
    @InjectView(id = R.id.view_divider)
    public View view_divider;
    /**
     * Shared flux state. getItem and bindView read paging data, the CHAT_CONTACTS_TITLE entry and
     * the host activity from it. Both cast state.target to SelectContactsForLaunchGroupActivity,
     * so any other host would throw ClassCastException.
     */
    State state;


    /**
     * Raw rows from the most recent getItem call; each call replaces the list.
     */
    List<QueryAdmireListVo> queryAdmireListVos;
    /**
     * A new list is built on every getItem call and handed back to the adapter as its items.
     */
    List<FriendVo> initAdmireMeList;

    static {
        // Has to run before any refresh call, because refresh passes ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
    }

    //切面连接点:refresh方法执行
    private static void ajc$preClinit() {
        Factory factory = new Factory("ContactsForLaunchGroupAdmireAtMeAdapter.java", ContactsForLaunchGroupAdmireAtMeAdapter.class);
        // Describes refresh as a method-execution join point that takes one RecyclerViewAdapter
        // parameter named adapter and returns void. These strings have to match the real refresh
        // signature.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.im.adapter.ContactsForLaunchGroupAdmireAtMeAdapter", "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 136);
    }

    /**
     * 分页条件
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same QUERY_SELF_ADMIRED_LIST key that getItem reads rows from, so paging and
        // items stay in step.
        return state.getPaging("QUERY_SELF_ADMIRED_LIST");
    }


    /**
     * 分页返回值的获取
     */
    @InjectAdapterItem
    List getItem() {
        queryAdmireListVos = state.getOperationData("QUERY_SELF_ADMIRED_LIST").rows();

        initAdmireMeList = new ArrayList<>();
        for (QueryAdmireListVo queryAdmireListVo : queryAdmireListVos) {
            boolean selected = false;
            // A linear scan of the activity's selected list for each row, so the cost grows with
            // rows times selections. Entries with an empty servId are skipped and never count as a
            // match.
            for (FriendVo friendVo : ((SelectContactsForLaunchGroupActivity) state.target).selectedFriendVoList) {
                if (!TextUtils.isEmpty(friendVo.getServId()) && friendVo.getServId().equals(queryAdmireListVo.servId)) {
                    selected = true;
                    break;
                }
            }

            //判断属性是否是选择群成员
            boolean group = false;
            // The value is cast to String and switched on, so a missing title (null) throws
            // NullPointerException. Any title other than SELECT_GROUP_MEMBERS leaves group false.
            switch ((String) state.data.get("CHAT_CONTACTS_TITLE")) {
                case "SELECT_GROUP_MEMBERS":
                    for (FriendVo friendVo : ((SelectContactsForLaunchGroupActivity) state.target).groupMemberForAdmires) {
                        if (friendVo.getServId().equals(queryAdmireListVo.servId)) {
                            group = true;
                            break;
                        }
                    }
                    break;
            }

            // A fresh FriendVo is made for every row, so the selection flags are recomputed from
            // the activity's lists each time rows load.
            FriendVo friendVo = new FriendVo();
            friendVo.setServId(queryAdmireListVo.servId);
            friendVo.setServName(queryAdmireListVo.servName);
            friendVo.setServIcon(queryAdmireListVo.servIcon);
            // If the search operation reports isCedu or isDedu, the server relationType is mapped
            // through formatServ2LocalType. Otherwise every row gets the fixed type ADMIRE_AT_ME.
            if (((SelectContactsForLaunchGroupActivity) state.target).contactsSearchOper.isCedu() || ((SelectContactsForLaunchGroupActivity) state.target).contactsSearchOper.isDedu()) {
                friendVo.userType = ((SelectContactsForLaunchGroupActivity) state.target).contactsSearchOper.formatServ2LocalType(queryAdmireListVo.relationType);
            } else {
                friendVo.userType = "ADMIRE_AT_ME";
            }
            // Group membership takes priority over selection. A row that is both a member and
            // selected gets "2", a row that is only selected gets "1", and any other row gets "0".
            // bindView maps these values to the three check icons.
            friendVo.selected = group ? "2" : selected ? "1" : "0";
            initAdmireMeList.add(friendVo);
        }
        return initAdmireMeList;
    }


    @AopDispatcher(QueryAdmireAtMeDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging(limit = 20)
    void refresh(RecyclerViewAdapter adapter) {
        //交由调度切面执行,切面完成后回调refresh_aroundBody0
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // Passes the closure to the dispatcher aspect instead of running the body directly. The
        // args order (this, adapter, joinPoint) is the order the closure's run unpacks.
        weave.aopMethodInvoke(new ContactsForLaunchGroupAdmireAtMeAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The actual refresh work, which only tells the adapter to redraw. The method is static and
     * receives the instance as vc, but does not read it.
     */
    static final void refresh_aroundBody0(ContactsForLaunchGroupAdmireAtMeAdapter vc, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        FriendVo friendVo = adapter.vo();
        // Only the first row shows a top spacer, chosen by the activity's getNoItemType: 0 or 2
        // show space_2, 1 shows space_1 and 3 shows space_3. Any other value leaves the spacers as
        // they were from the previous bind of this view.
        if (adapter.position == 0) {
            int type = ((SelectContactsForLaunchGroupActivity) state.target).getNoItemType();
            if (0 == type || 2 == type) {
                space_1.setVisibility(View.GONE);
                space_2.setVisibility(View.VISIBLE);
                space_3.setVisibility(View.GONE);
            } else if (1 == type) {
                space_1.setVisibility(View.VISIBLE);
                space_2.setVisibility(View.GONE);
                space_3.setVisibility(View.GONE);
            } else if (3 == type) {
                space_1.setVisibility(View.GONE);
                space_2.setVisibility(View.GONE);
                space_3.setVisibility(View.VISIBLE);
            }
        } else {
            // Every later row hides all three spacers, so a reused first-row view loses its
            // spacer.
            space_1.setVisibility(View.GONE);
            space_2.setVisibility(View.GONE);
            space_3.setVisibility(View.GONE);
        }


        // A null selected value throws NullPointerException in this string switch. Any value other
        // than "1" or "2" shows the default icon.
        switch (friendVo.getSelected()) {
            case "1":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
                break;
            case "2":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selected);
                break;
            default:
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
                break;
        }

        // The name color is set on every bind, so it does not depend on the layout's own text
        // color.
        tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_admire_me));
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
        PercentLinearLayout.LayoutParams layoutParamsDivider = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // The last row's divider has no indent. Every other row is indented by 63 dp converted to
        // pixels for the current activity; for example, 63 dp at density 3 gives 189 px.
        if (adapter.position == adapter.getItemCount() - 1) {
            layoutParamsDivider.setMargins(0, 0, 0, 0);
        } else {
            layoutParamsDivider.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63), 0, 0, 0);
        }
        view_divider.setLayoutParams(layoutParamsDivider);


    }
}
