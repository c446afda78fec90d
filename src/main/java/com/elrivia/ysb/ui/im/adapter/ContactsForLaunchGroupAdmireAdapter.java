/*
 * Supplies and binds the rows of a contact-picking list built from the admire query held in the
 * shared flux state. getItem turns each QueryAdmireListVo row into a FriendVo and flags it "0",
 * "1" or "2" by comparing servId against the activity's selection and, for the
 * SELECT_GROUP_MEMBERS title, against existing group members. bindView then reads that flag and
 * userType to choose the check icon and name color, and lays out the spacers and divider by
 * position. Every method except refresh dereferences state and casts state.target to
 * SelectContactsForLaunchGroupActivity, so both must be set first. refresh goes through the
 * dispatcher closure to performRefresh.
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
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryAdmireDispatcher;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_contacts_for_launch_group_admire)
public class ContactsForLaunchGroupAdmireAdapter {
    /**
     * Static join-point descriptor for refresh. It is built once in ajc$preClinit and reused by
     * Factory.makeJP on every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectView(id = R.id.ll_contacts_root)
    @InjectAdapterClick
    LinearLayout ll_contacts_root;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;
    /**
     * The three spacers are toggled in bindView by row position and the activity's noItemType;
     * every row after position 0 hides all three.
     */
    @InjectView(id = R.id.space_1)
    public Space space_1;
    @InjectView(id = R.id.space_2)
    public Space space_2;
    @InjectView(id = R.id.space_3)
    public Space space_3;
    @InjectView(attr = "servName", id = R.id.tv_name)
    BundleTextView tv_name;
    @InjectView(id = R.id.view_divider)
    public View view_divider;
    /**
     * Shared flux state. It supplies paging and rows under QUERY_ADMIRE_ADMIRED_LIST, the
     * CHAT_CONTACTS_TITLE entry in data, and target.
     */
    State state;
    List<QueryAdmireListVo> queryAdmireListVos;

    /**
     * Replaced by a new list on each getItem call, so earlier results are never appended to.
     */
    List<FriendVo> initAdmireMeList;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ContactsForLaunchGroupAdmireAdapter.java", ContactsForLaunchGroupAdmireAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.im.adapter.ContactsForLaunchGroupAdmireAdapter", "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 136);
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same tag as getItem, so paging and rows refer to one query.
        return state.getPaging("QUERY_ADMIRE_ADMIRED_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        // Both fields are overwritten on every call. The returned list holds one FriendVo per row,
        // in row order.
        queryAdmireListVos = state.getOperationData("QUERY_ADMIRE_ADMIRED_LIST").rows();
        initAdmireMeList = new ArrayList<>();
        for (QueryAdmireListVo queryAdmireListVo : queryAdmireListVos) {
            boolean selected = false;
            // Linear scan of the activity's current selection. Entries with an empty servId are
            // skipped, so they never match. With n rows and m selected friends this makes up to n
            // times m comparisons.
            for (FriendVo friendVo : ((SelectContactsForLaunchGroupActivity) state.target).selectedFriendVoList) {
                if (!TextUtils.isEmpty(friendVo.getServId())) {
                    if (friendVo.getServId().equals(queryAdmireListVo.servId)) {
                        selected = true;
                        break;
                    }
                }
            }
            boolean isDisabled = false;
            // Only the SELECT_GROUP_MEMBERS title can disable a row, namely one whose servId is
            // already in groupMemberForAdmires; any other title leaves isDisabled false.
            switch ((String) (state.data.get("CHAT_CONTACTS_TITLE"))) {
                case "SELECT_GROUP_MEMBERS":
                    for (FriendVo groupMemberForAdmire : ((SelectContactsForLaunchGroupActivity) state.target).groupMemberForAdmires) {
                        if (groupMemberForAdmire.getServId().equals(queryAdmireListVo.servId)) {
                            isDisabled = true;
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
            FriendVo friendVo = new FriendVo();
            friendVo.setServId(queryAdmireListVo.servId);
            friendVo.setServName(queryAdmireListVo.servName);
            friendVo.setServIcon(queryAdmireListVo.servIcon);
            // When contactsSearchOper.isCedu() or isDedu() is true, the server relationType is
            // mapped through formatServ2LocalType. Otherwise every row gets ADMIRE_AT_ME, which
            // bindView colors with color_admire_me.
            if (((SelectContactsForLaunchGroupActivity) state.target).contactsSearchOper.isCedu() || ((SelectContactsForLaunchGroupActivity) state.target).contactsSearchOper.isDedu()) {
                friendVo.userType = ((SelectContactsForLaunchGroupActivity) state.target).contactsSearchOper.formatServ2LocalType(queryAdmireListVo.relationType);
            } else {
                friendVo.userType = "ADMIRE_AT_ME";
            }
            // Disabled takes priority over selected. A row that is both an existing member and
            // selected gets "2", a row that is only selected gets "1", and a row that is neither
            // gets "0".
            friendVo.selected = isDisabled ? "2" : selected ? "1" : "0";
            initAdmireMeList.add(friendVo);
        }
        return initAdmireMeList;
    }

    static final void performRefresh(ContactsForLaunchGroupAdmireAdapter adapter, RecyclerViewAdapter restAdapter, JoinPoint joinPoint) {
        // Ignores the adapter and joinPoint arguments and only asks the RecyclerViewAdapter to
        // redraw.
        restAdapter.notifyDataChange();
    }

    // Routed through the dispatcher aspect, which ends in performRefresh
    @AopDispatcher(QueryAdmireDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging(limit = 20)
    void refresh(RecyclerViewAdapter restAdapter) {
        // Builds the runtime join point from the static part, with this as both the executing
        // object and the target, and restAdapter as the only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, restAdapter);
        // The state array order (this, restAdapter, joinPoint) must match the casts in
        // AjcClosure1.run. The aspect receives the linked closure instead of performRefresh being
        // called directly.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new ContactsForLaunchGroupAdmireAdapter$AjcClosure1(new Object[]{this, restAdapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> recyclerViewAdapter) {
        FriendVo friendVo = recyclerViewAdapter.vo();
        // Both branches set an image, so a reused row view never keeps the previous row's picture.
        if (!com.elrivia.framework.util.imageloader.ImageLoader.isEmpty(recyclerViewAdapter.vo().servIcon)) {
            com.elrivia.framework.util.imageloader.ImageLoader.loadHeader(recyclerViewAdapter.vo().servIcon).into(iv_head);
        } else {
            iv_head.setImageResource(R.drawable.def_head);
        }
        // Spacers depend only on position 0. On the first row, a noItemType outside 0 to 3 leaves
        // the spacers with whatever visibility the view already had.
        if (recyclerViewAdapter.position == 0) {
            int noItemType = ((SelectContactsForLaunchGroupActivity) state.target).getNoItemType();
            if (0 == noItemType || 2 == noItemType) {
                space_1.setVisibility(View.GONE);
                space_2.setVisibility(View.VISIBLE);
                space_3.setVisibility(View.GONE);
            } else if (1 == noItemType) {
                space_1.setVisibility(View.VISIBLE);
                space_2.setVisibility(View.GONE);
                space_3.setVisibility(View.GONE);
            } else if (3 == noItemType) {
                space_1.setVisibility(View.GONE);
                space_2.setVisibility(View.GONE);
                space_3.setVisibility(View.VISIBLE);
            }
        } else {
            space_1.setVisibility(View.GONE);
            space_2.setVisibility(View.GONE);
            space_3.setVisibility(View.GONE);
        }
        // Reads the flag set in getItem: "1" shows the selecting icon, "2" shows the selected
        // icon, and anything else, including "0", shows the default icon.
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
        // Any other userType leaves the text color unchanged, so a reused view can keep the
        // previous row's color.
        if ("ADMIRE_OF_ME".equals(recyclerViewAdapter.vo().userType)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_my_admire));
        } else if ("ADMIRE_AT_ME".equals(recyclerViewAdapter.vo().userType)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_admire_me));
        }
        //分割线
        PercentLinearLayout.LayoutParams params = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        //分割线 属于PercentLayout布局中 所以要用PercentLayout的LayoutParams
        if (recyclerViewAdapter.position == recyclerViewAdapter.getItemCount() - 1) {
            //如果是最后一个item
            params.setMargins(0, 0, 0, 0);//设置分割线 的 margin
        } else {
            // Rows other than the last indent the divider 63dp, converted to pixels for the
            // current activity. For example, with getItemCount() 5, positions 0 to 3 are indented
            // and position 4 runs full width.
            params.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63), 0, 0, 0);
        }
        // Setting the params back applies the changed margins.
        view_divider.setLayoutParams(params);
    }


}
