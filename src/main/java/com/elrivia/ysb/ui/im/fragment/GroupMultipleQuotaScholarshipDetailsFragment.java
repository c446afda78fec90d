/*
 * Shows one scholarship package: a header with the sender's avatar, name, note, amount and claim
 * counts, above a paged list of recipients. mount reads the package info from the shared Flux
 * State. When that info is present, it builds the header, stores the package uuid in state.data
 * and calls getData, which binds the first page of rows. Load-more advances the paging offset and
 * calls refreshList, which appends the next page. Tapping an item's note opens a comment dialog,
 * and a non-empty reply goes through note(). Methods marked @AopDispatcher pass their static
 * *_aroundBody bodies to DispatcherAspectWeave wrapped in closures, and the bodies read results
 * from state under operation-name keys.
 */
package com.elrivia.ysb.ui.im.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageServListItemVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageSingleInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMQueryScholarshipPackageQuotaInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMQueryScholarshipPackageServListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMReceiveScholarshipPackageNoteDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.im.adapter.ScholarshipDetailsGroupAdapter;
import com.elrivia.ysb.ui.im.bundle.CustomScholarshipFragmentViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity;
import com.elrivia.ysb.view.CustomClickListener;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.fragment_scholarship_details_group)
public class GroupMultipleQuotaScholarshipDetailsFragment extends BaseFragment {

    /**
     * One join point descriptor per routed method. All four are filled by the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    RefreshHeadViewOper refreshHeadViewOper;
    RoundedImageView scholarshipAvatar;
    TextView scholarshipName;
    TextView scholarshipTile;
    TextView scholarshipAmount;
    ImageView scholarshipLuckIcon;
    TextView scholarshipLuckText;
    TextView scholarshipOpenDetails;
    TextView scholarshipAmountCny;
    RelativeLayout scholarship_details_ll;
    /**
     * Flux state of the current activity, set in the constructor step. Operation results, paging,
     * data and post values for navigation all pass through it.
     */
    State state;
    ViewBundle<CustomScholarshipFragmentViewBundle> viewBundle;
    /**
     * Header views handed to every vertical() call; scholarshipStatus appends one each time it
     * runs.
     */
    List<View> headerViews = new ArrayList();
    ScholarshipPackageSingleInfoVo listItemVo;
    boolean isShow = false;
    /**
     * Stays null until getData finds rows, so until then load-more finishes at once without a
     * request.
     */
    PagingEntity paging;
    /**
     * Rows shown in the list. paging is assigned only when this list is non-null, so refreshList,
     * which load-more reaches only with paging set, always has a list to append to.
     */
    List<ScholarshipPackageServListItemVo> initFriendVoList;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the methods routed through the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupMultipleQuotaScholarshipDetailsFragment.java",
                GroupMultipleQuotaScholarshipDetailsFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.im.fragment.GroupMultipleQuotaScholarshipDetailsFragment", "", "", "", "void"), 107);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getData",
                "com.elrivia.ysb.ui.im.fragment.GroupMultipleQuotaScholarshipDetailsFragment", "", "", "", "void"), 158);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "note",
                "com.elrivia.ysb.ui.im.fragment.GroupMultipleQuotaScholarshipDetailsFragment", "int:java.lang.String",
                "position:note", "", "void"), 237);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refreshList",
                "com.elrivia.ysb.ui.im.fragment.GroupMultipleQuotaScholarshipDetailsFragment", "", "", "", "void"), 246);
    }

    /**
     * state is fetched before the listener is registered because the listener reads state.data
     * when it fires.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (paging == null) {
                    refreshlayout.finishLoadmore(0);
                    return;
                }
                // The offset moves forward by one page before the request. For example, offset 0
                // and limit 20 become offset 20, so refreshList receives the second page. When
                // listItemVo is null, the offset still moves but no request is made.
                paging.setOffset(paging.getOffset() + paging.getLimit());
                if (listItemVo != null) {
                    state.data.put(FieldContent.uuid, listItemVo.uuid);
                    refreshList();
                }
            }
        });
    }

    /**
     * Without package info nothing is shown. When info is present, the header is added to
     * headerViews before getData, so the first vertical() call already includes it. The uuid goes
     * into state.data before getData.
     */
    static final void mount_aroundBody0(GroupMultipleQuotaScholarshipDetailsFragment fragment, JoinPoint point) {
        fragment.listItemVo = (ScholarshipPackageSingleInfoVo) fragment.state.getOperationData("QUERY_SCHOLARSHIP_PACKAGE_QUOTA_INFO").object();
        if (fragment.listItemVo != null) {
            fragment.scholarshipStatus();
            fragment.state.data.put(FieldContent.uuid, fragment.listItemVo.uuid);
            fragment.getData();
        }
    }

    @AopDispatcher(IMQueryScholarshipPackageQuotaInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The join point records this fragment as both the executing object and the target. The
        // array order {fragment, join point} must match the slots AjcClosure1 reads.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Requires listItemVo to be non-null. Both branches of the claim text read receiveCountInfo,
     * so it must be non-null as well.
     */
    private void scholarshipStatus() {
        View view = View.inflate(ContextHandler.currentActivity(), R.layout.custom_scholarship_details_group_top_view, null);
        findView(view);
        ImageLoader.loadHeader(listItemVo.servIcon).into(scholarshipAvatar);
        scholarshipName.setText(listItemVo.servName);
        scholarshipTile.setText(listItemVo.note);
        // For a Chinese locale, the raw fee is shown next to a separate currency view. For any
        // other locale, the fee is formatted into the str_rmb_two string and the currency view is
        // hidden.
        String language = Locale.getDefault().getLanguage();
        if (language.startsWith("zh")) {
            scholarshipAmount.setText(listItemVo.fee);
            scholarshipAmountCny.setVisibility(View.VISIBLE);
        } else {
            scholarshipAmount.setText(ResourcesUtil.getString(R.string.str_rmb_two, listItemVo.fee));
            scholarshipAmountCny.setVisibility(View.GONE);
        }
        scholarshipLuckIcon.setVisibility(View.GONE);
        // A null or empty fee hides the whole amount row.
        if (TextUtils.isEmpty(listItemVo.fee)) {
            scholarship_details_ll.setVisibility(View.GONE);
        } else {
            scholarship_details_ll.setVisibility(View.VISIBLE);
        }
        // With receiveFeeInfo, the text shows both the received and total counts and the received
        // and total fees. Without it, the text shows the counts only.
        if (listItemVo.receiveFeeInfo != null) {
            scholarshipLuckText.setText(ContextHandler.currentActivity().getString(R.string.str_scholarship_content_3, listItemVo.receiveCountInfo.receivedCount, listItemVo.receiveCountInfo.allCount, listItemVo.receiveFeeInfo.receivedFee, listItemVo.receiveFeeInfo.allFee));
        } else {
            scholarshipLuckText.setText(ResourcesUtil.getString(R.string.str_scholarship_content_4, listItemVo.receiveCountInfo.receivedCount, listItemVo.receiveCountInfo.allCount));
        }
        headerViews.add(view);
    }

    @AopDispatcher(IMQueryScholarshipPackageServListDispatcher.class)
    private void getData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure3(os)
                .linkClosureAndJoinPoint(69648));
    }

    static final void getData_aroundBody2(GroupMultipleQuotaScholarshipDetailsFragment fragment, JoinPoint point) {
        // A null rows result binds nothing and leaves paging null.
        fragment.initFriendVoList = fragment.state.getOperationData("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST").rows();
        if (fragment.initFriendVoList != null) {
            // Paging is read from state.paging under the same operation key as the rows.
            fragment.paging = (PagingEntity) fragment.state.paging.get("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST");
            fragment.recyclerLayoutViewOper.vertical(fragment.viewBundle.getThis().recycleContctaView, ScholarshipDetailsGroupAdapter.class, fragment.initFriendVoList, fragment.headerViews);
        }

    }

    /**
     * Handles taps on two views inside a list item: the avatar and the note.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.scholarship_item_servIcon, R.id.scholarship_item_note})
    void adapterOnClick(RecyclerViewAdapter<ScholarshipPackageServListItemVo> adapter) {
        // The position is captured now so that the later reply callback updates the row that was
        // tapped.
        int position = adapter.position;
        switch (adapter.clickView.getId()) {
            case R.id.scholarship_item_servIcon:
                // The item's servId goes into state.post, and state is passed to the next
                // activity.
                state.post.put("servId", adapter.vo().servId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
                break;
            case R.id.scholarship_item_note:
                // This flag is set before the dialog opens and removed only after a non-empty
                // reply; closing with an empty reply leaves it set.
                state.data.put("IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR", "1");
                // Combines the activity's Class.toString with the tradeNo from state.data. For
                // example, activity p.ChatActivity with tradeNo T1 gives "class
                // p.ChatActivity_T1".
                String dialogName = ContextHandler.currentActivity().getClass().toString() + "_" + state.data.get(FieldContent.tradeNo);
                commentDialog = new CommentDialog(ContextHandler.currentActivity(), dialogName, null, (CommentDialog.OnCommentListener) replyContent -> {
                    // An empty or null reply is ignored: no note is stored and no request is made.
                    if (!TextUtils.isEmpty(replyContent)) {
                        // The reply is stored in state.data before the routed note() call, the
                        // same order used for uuid before getData and refreshList.
                        state.data.put(FieldContent.note, replyContent);
                        note(position, replyContent);
                        state.data.remove("IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR");
                    }
                });
                commentDialog.show();
                break;
        }
    }

    /**
     * Looks up the header's child views inside the inflated header. It must run before
     * scholarshipStatus binds any of them.
     */
    void findView(View view) {
        scholarshipAvatar = view.findViewById(R.id.fragment_scholarship_avatar);
        scholarshipName = view.findViewById(R.id.fragment_scholarship_name);
        scholarshipTile = view.findViewById(R.id.fragment_scholarship_title);
        scholarshipAmount = view.findViewById(R.id.fragment_scholarship_amount);
        scholarshipLuckIcon = view.findViewById(R.id.scholarship_luck_icon);
        scholarshipLuckText = view.findViewById(R.id.scholarship_luck_text);
        scholarshipOpenDetails = view.findViewById(R.id.fragment_scholarship_open_details);
        scholarship_details_ll = view.findViewById(R.id.fragment_scholarship_amount_ll);
        scholarshipAmountCny = view.findViewById(R.id.fragment_scholarship_amount_cny);
        scholarshipLuckIcon.setVisibility(View.GONE);
        // The cast works only if the text view's parent is a LinearLayout. The margin value of 32
        // is in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scholarshipLuckText.getLayoutParams();
        layoutParams.leftMargin = 32;
        scholarshipLuckText.setLayoutParams(layoutParams);
        // Opens the detail page for the package's own servId, not an item's servId.
        scholarshipAvatar.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                state.post.put("servId", listItemVo.servId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
            }

            @Override
            protected void onFastClick() {

            }
        });
        // Only this view is null-checked, so the header layout may omit it.
        if (scholarshipOpenDetails != null) {
            scholarshipOpenDetails.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    ContextHandler.goForward(ScholarshipActivity.class);
                }

                @Override
                protected void onFastClick() {

                }
            });
        }
    }

    /**
     * Holds the most recent dialog; each note tap replaces it.
     */
    CommentDialog commentDialog;

    static final void note_aroundBody4(GroupMultipleQuotaScholarshipDetailsFragment fragment, int position, String note,
            JoinPoint point) {
        // Changes the item only when the receive result exists and its operFlag is true; otherwise
        // the list stays as it was.
        BaseVo vo = (BaseVo) fragment.state.data.get("RECEIVE_SCHOLARSHIP_PACKAGE_NOTE");
        if (vo != null && vo.operFlag) {
            // position counts the header view, so the list index is one less
            ScholarshipPackageServListItemVo itemVo = fragment.initFriendVoList.get(position - 1);
            itemVo.note = note;
            // The item is changed in place and the whole list is rebound, so the new note appears.
            fragment.recyclerLayoutViewOper.vertical(fragment.viewBundle.getThis().recycleContctaView, ScholarshipDetailsGroupAdapter.class, fragment.initFriendVoList, fragment.headerViews);
        }
    }

    @AopDispatcher(IMReceiveScholarshipPackageNoteDispatcher.class)
    void note(int position, String note) {
        // The position is boxed once for the join point arguments and once for the closure array.
        // The array order {fragment, position, note, join point} must match AjcClosure5's slots.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(position), note);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, Conversions.intObject(position), note, point};
        weave.aopMethodInvoke(new GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure5(os)
                .linkClosureAndJoinPoint(69648));
    }

    static final void refreshList_aroundBody6(GroupMultipleQuotaScholarshipDetailsFragment fragment, JoinPoint point) {
        // Reads the same operation key as getData, so this page is appended to the existing rows
        // instead of replacing them.
        List<ScholarshipPackageServListItemVo> vo = fragment.state.getOperationData("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST").rows();
        if (vo == null) {
            // A null result counts as an empty page, so load-more still finishes and is then
            // turned off.
            vo = new ArrayList<>();
        }
        fragment.initFriendVoList.addAll(vo);
        fragment.viewBundle.getThis().refreshLayout.finishLoadmore(0);
        // Load-more stays on only for a full page. With limit 20, a page of 20 rows keeps it on,
        // while a page of 7 or 0 rows turns it off.
        fragment.viewBundle.getThis().refreshLayout.setEnableLoadmore(vo.size() == fragment.paging.getLimit());
        fragment.recyclerLayoutViewOper.vertical(fragment.viewBundle.getThis().recycleContctaView, ScholarshipDetailsGroupAdapter.class, fragment.initFriendVoList, fragment.headerViews);
    }

    @AopDispatcher(IMQueryScholarshipPackageServListDispatcher.class)
    void refreshList() {
        // Routed through the same list dispatcher as getData, but AjcClosure7 runs the appending
        // body instead of the first-page binding.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure7(os)
                .linkClosureAndJoinPoint(69648));
    }
}
