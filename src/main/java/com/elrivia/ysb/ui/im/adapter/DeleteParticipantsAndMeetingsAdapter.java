/*
 * Row adapter for a selectable list of people whose data sit in the shared State under
 * QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST. getItem copies those rows into a new list and numbers
 * them. It also marks each row whose servId already appears in the owning
 * DeleteParticipantsAndMeetingsActivity's selectedContactsList. bindView then turns each row's
 * selected flag into a checkbox drawable and loads the avatar. refresh only notifies the
 * RecyclerViewAdapter, and it hands that call as a closure to DispatcherAspectWeave, with
 * QueryCeduMeetingDispatcher named on the method and a page limit of 15.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryCeduMeetingDispatcher;
import com.elrivia.ysb.ui.im.activity.DeleteParticipantsAndMeetingsActivity;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.item_delete_member)
public class DeleteParticipantsAndMeetingsAdapter {
    /**
     * Static join point description of refresh's execution, filled once by the static initializer
     * and read by every refresh call to build its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
    @InjectView(id = R.id.iv_head)
    ImageView iv_head;
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;
    /**
     * Not assigned in this class; getItem also casts state.target to
     * DeleteParticipantsAndMeetingsActivity, so the state must belong to that activity.
     */
    State state;
    /**
     * Replaced with a new list on every getItem call.
     */
    List<FriendVo> participantsAndMeetings;

    static {
        // Has to complete before any refresh, since refresh passes ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DeleteParticipantsAndMeetingsAdapter.java",
                DeleteParticipantsAndMeetingsAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                "com.elrivia.ysb.ui.im.adapter.DeleteParticipantsAndMeetingsAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 91);
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        participantsAndMeetings = new ArrayList<>();
        participantsAndMeetings.addAll(state.getOperationData("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST").rows());
        // Example: rows with servIds A, B, C and a selected list holding B end with selected flags
        // "0", "1", "0" and refreshPosition 0, 1, 2.
        for (int i = 0; i < participantsAndMeetings.size(); i++) {
            participantsAndMeetings.get(i).refreshPosition = i;
            // Reset to "0" first so a row no longer in the activity's selection does not keep an
            // earlier "1".
            participantsAndMeetings.get(i).setSelected("0");
            for (FriendVo friendInfo : ((DeleteParticipantsAndMeetingsActivity)(state.target)).selectedContactsList) {
                if (participantsAndMeetings.get(i).getServId().equals(friendInfo.getServId())) {
                    participantsAndMeetings.get(i).setSelected("1");
                    // One match is enough, so the break stops scanning the selected list for this
                    // row.
                    break;
                }
            }
        }
        return participantsAndMeetings;
    }

    /**
     * The body the closure runs: it tells the RecyclerViewAdapter its data changed, with target
     * and joinPoint carried along from refresh.
     */
    static final void refresh_aroundBody0(DeleteParticipantsAndMeetingsAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(value = {QueryCeduMeetingDispatcher.class})
    @InjectAdapterRefresh
    @InjectPaging(limit = 15)
    void refresh(RecyclerViewAdapter adapter) {
        // The refresh body runs through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // Holds this, adapter and joinPoint in that order, which must match the casts in
        // DeleteParticipantsAndMeetingsAdapter$AjcClosure1.run; the aspect receives the closure
        // instead of the body being called directly.
        weave.aopMethodInvoke(new DeleteParticipantsAndMeetingsAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        FriendVo selectVO = adapter.vo();
        // Maps "1" to the selecting drawable and "2" to the selected drawable. Any other value,
        // including the "0" set in getItem, shows the default.
        switch (selectVO.getSelected()){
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
        // The avatar from servIcon is loaded into iv_head on every bind.
        ImageLoader.loadHeader(selectVO.getServIcon()).into(iv_head);
    }
}
