/*
 * Shows the details of one scholarship package, namely a header with its service, note, amount and
 * claim counts, above a paged list of received entries. The fragment shares one Flux State, taken
 * from the current activity, with the dispatchers named in its annotations, and reads their
 * results from that State by operation key. mount reads the quota info, builds the header into
 * headerViews, and stores the uuid before getData loads the first page. Each load-more advances
 * the paging offset and calls refreshList, which appends rows and rebinds the list. Editing a
 * row's note goes through a CommentDialog and note().
 */
package com.elrivia.ysb.ui.im.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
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

/**
 * @className: GroupLuckScholarshipDetailsFragment
 * @packageName: com.elrivia.ysb.ui.im.fragment
 * @description: 群运气奖学金详情
 */
@InjectLayout(R.layout.fragment_scholarship_details_group)
public class GroupLuckScholarshipDetailsFragment extends BaseFragment {

    @InjectService
    RefreshHeadViewOper refreshHeadViewOper;

    /**
     * Rebinds recycleContctaView with ScholarshipDetailsGroupAdapter, the row list and headerViews
     * after the first page, after each appended page and after a note edit.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Assigned by the component's fillViewBundle before constructor() runs, which dereferences it
     * straight away.
     */
    ViewBundle<CustomScholarshipFragmentViewBundle> viewBundle;

    // 奖学金名称
    TextView scholarshipName;

    // 奖学金文案内容
    TextView scholarshipTile;

    // 奖学金金额
    TextView scholarshipAmount;
    // 奖学金金额布局
    RelativeLayout scholarship_details_ll;
    // 奖学金人民币单位
    TextView scholarshipAmountCny;

    // 奖学金领取状态图标
    ImageView scholarshipLuckIcon;

    // 奖学金领取状态内容
    TextView scholarshipLuckText;
    // 奖学金查看详情
    TextView scholarshipOpenDetails;
    // 服务图标
    RoundedImageView scholarshipAvatar;

    /**
     * Backs the adapter: getData sets it from the first page, refreshList appends later pages to
     * it, and note() edits entries in place.
     */
    List<ScholarshipPackageServListItemVo> initFriendVoList;

    /**
     * Stays null until the first page has loaded, and load-more only finishes the spinner while it
     * is null.
     */
    PagingEntity paging;

    State state;
    ScholarshipPackageSingleInfoVo listItemVo;
    /**
     * Holds the inflated header, so the header takes adapter position 0 and list rows are offset
     * by one.
     */
    List<View> headerViews = new ArrayList<>();
    /**
     * Set once, in constructor(). When true, refreshList hides the amount layout on each page it
     * loads.
     */
    boolean isShow = false;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The activity's State is where the dispatchers leave their results, so every read below
        // depends on this instance.
        state = FluxHandler.getState(ContextHandler.currentActivity());
        if (state.data.get("IM_SCHOLARSHIP_DETAILS_IS_SHOW") != null) {
            isShow = true;
        }
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No paging means no page has arrived yet, so the spinner is stopped with no delay
                // and no request is made.
                if (paging == null) {
                    viewBundle.getThis().refreshLayout.finishLoadmore(0);
                    return;
                }
                // Moves to the next page. For example, offset 0 with limit 20 becomes 20.
                paging.setOffset(paging.getOffset() + paging.getLimit());
                if (listItemVo != null) {
                    // The uuid is re-posted before each page request, alongside the advanced
                    // offset.
                    state.data.put(FieldContent.uuid, listItemVo.uuid);
                    refreshList();
                }
            }
        });
    }

    @AopDispatcher(IMQueryScholarshipPackageQuotaInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Reads the package that the quota-info dispatcher produced. If it is null, the header and
        // the list both stay empty.
        listItemVo = (ScholarshipPackageSingleInfoVo) state.getOperationData("QUERY_SCHOLARSHIP_PACKAGE_QUOTA_INFO").object();
        if (listItemVo != null) {
            // The header must be in headerViews before getData binds the list, or the first
            // binding would have no header.
            scholarshipStatus();
            state.data.put(FieldContent.uuid, listItemVo.uuid);
            getData();
        }
    }

    @AopDispatcher(IMQueryScholarshipPackageServListDispatcher.class)
    private void getData() {
        // A null result leaves the list unbound and paging null, which turns load-more into a
        // no-op.
        initFriendVoList = state.getOperationData("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST").rows();
        if (initFriendVoList != null) {
            paging = (PagingEntity) state.paging.get("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST");
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleContctaView, ScholarshipDetailsGroupAdapter.class, initFriendVoList, headerViews);
        }
    }

    private void scholarshipStatus() {
        // Inflated with no parent because it is shown through the adapter's header list, not
        // inside the fragment layout.
        View view = View.inflate(ContextHandler.currentActivity(), R.layout.custom_scholarship_details_group_top_view, null);
        findView(view);
        // 头像
        ImageLoader.loadHeader(listItemVo.servIcon).into(scholarshipAvatar);
        // 名称
        scholarshipName.setText(listItemVo.servName);
        // 文案详情
        scholarshipTile.setText(listItemVo.note);
        // An empty fee hides the amount block. The locale branch below still sets the amount text
        // either way.
        if (TextUtils.isEmpty(listItemVo.fee)) {
            scholarship_details_ll.setVisibility(View.GONE);
        } else {
            scholarship_details_ll.setVisibility(View.VISIBLE);
            scholarshipAmount.setText(listItemVo.fee);
        }

        // Chinese locales show the raw fee next to the separate currency-unit view. Other locales
        // format the fee through str_rmb_two and hide the unit view, overriding the text set
        // above.
        if (Locale.getDefault().getLanguage().startsWith("zh")) {
            scholarshipAmount.setText(listItemVo.fee);
            scholarshipAmountCny.setVisibility(View.VISIBLE);
        } else {
            // 适配多语言
            scholarshipAmount.setText(ResourcesUtil.getString(R.string.str_rmb_two, listItemVo.fee));
            scholarshipAmountCny.setVisibility(View.GONE);
        }
        // receiveCountInfo is read in both branches, so it must be non-null. Fee figures are added
        // only when receiveFeeInfo exists.
        if (listItemVo.receiveFeeInfo != null) {
            // 领取个数与金额
            scholarshipLuckText.setText(ContextHandler.currentActivity().getString(R.string.str_scholarship_content_3, listItemVo.receiveCountInfo.receivedCount, listItemVo.receiveCountInfo.allCount, listItemVo.receiveFeeInfo.receivedFee, listItemVo.receiveFeeInfo.allFee));
        } else {
            // 仅领取个数
            scholarshipLuckText.setText(ResourcesUtil.getString(R.string.str_scholarship_content_4, listItemVo.receiveCountInfo.receivedCount, listItemVo.receiveCountInfo.allCount));
        }
        // Appended on every call. mount calls this once per fragment.
        headerViews.add(view);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.scholarship_item_servIcon, R.id.scholarship_item_note})
    void adapterOnClick(RecyclerViewAdapter<ScholarshipPackageServListItemVo> adapter) {
        // Copied into a final local so that the dialog callback edits the row that was clicked.
        final int position = adapter.position;
        switch (adapter.clickView.getId()) {
            case R.id.scholarship_item_servIcon:
                // servId is placed in the State's post map before navigation, and goForward is
                // given that State.
                state.post.put("servId", adapter.vo().servId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
                break;
            case R.id.scholarship_item_note:
                // The flag stays in the State until a non-empty note is committed. An empty or
                // cancelled entry leaves it set.
                state.data.put("IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR", "1");
                // Built from the activity's class string and the tradeNo in the State, so the same
                // activity and trade give the same dialog id.
                String sid = ContextHandler.currentActivity().getClass().toString() + "_" + state.data.get(FieldContent.tradeNo);
                commentDialog = new CommentDialog(ContextHandler.currentActivity(), sid, null, (CommentDialog.OnCommentListener) commit -> {
                    if (!TextUtils.isEmpty(commit)) {
                        state.data.put(FieldContent.note, commit);
                        note(position, commit);
                        state.data.remove("IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR");
                    }
                });
                commentDialog.show();
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
    }

    void findView(View view) {
        // Binds the header fields from the inflated view. Must run before scholarshipStatus writes
        // any text.
        scholarshipAvatar = view.findViewById(R.id.fragment_scholarship_avatar);
        scholarshipName = view.findViewById(R.id.fragment_scholarship_name);
        scholarshipTile = view.findViewById(R.id.fragment_scholarship_title);
        scholarshipAmount = view.findViewById(R.id.fragment_scholarship_amount);
        scholarshipAmountCny = view.findViewById(R.id.fragment_scholarship_amount_cny);
        scholarshipLuckIcon = view.findViewById(R.id.scholarship_luck_icon);
        scholarshipLuckText = view.findViewById(R.id.scholarship_luck_text);
        scholarshipOpenDetails = view.findViewById(R.id.fragment_scholarship_open_details);
        scholarship_details_ll = view.findViewById(R.id.fragment_scholarship_amount_ll);

        scholarshipAvatar.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Uses the package's own servId, unlike the list-row avatar, which uses the row's
                // servId.
                state.post.put("servId", listItemVo.servId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
            }

            @Override
            protected void onFastClick() {

            }
        });
        // findViewById returns null when the id is absent from the inflated header, and in that
        // case no listener is attached.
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

    CommentDialog commentDialog;

    @AopDispatcher(IMReceiveScholarshipPackageNoteDispatcher.class)
    void note(int position, String note) {
        // The note dispatcher's result is read from State data. The row changes only when the
        // result exists and operFlag is true.
        BaseVo baseVo = (BaseVo) state.data.get("RECEIVE_SCHOLARSHIP_PACKAGE_NOTE");
        if (null != baseVo && baseVo.operFlag) {
            // 列表首位是头部视图
            initFriendVoList.get(position - 1).note = note;
            // Rebinds the whole list, header included, so the edited note is displayed.
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleContctaView, ScholarshipDetailsGroupAdapter.class, initFriendVoList, headerViews);
        }
    }

    @AopDispatcher(IMQueryScholarshipPackageServListDispatcher.class)
    void refreshList() {
        // Hidden here rather than in scholarshipStatus, so the amount layout stays visible until
        // the first extra page loads.
        if (isShow) {
            scholarship_details_ll.setVisibility(View.GONE);
        }
        // Paging is re-read on every page, so the next offset step uses the latest limit.
        paging = (PagingEntity) state.paging.get("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST");
        List<ScholarshipPackageServListItemVo> vos = state.getOperationData("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST").rows();
        // A null result counts as an empty page, which then disables further load-more below.
        if (vos == null) {
            vos = new ArrayList<>();
        }
        initFriendVoList.addAll(vos);
        viewBundle.getThis().refreshLayout.finishLoadmore(0);
        // Only a full page keeps load-more on. For example, with limit 20, 20 rows keep it enabled
        // and 13 rows turn it off.
        viewBundle.getThis().refreshLayout.setEnableLoadmore(vos.size() == paging.getLimit());
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleContctaView, ScholarshipDetailsGroupAdapter.class, initFriendVoList, headerViews);
    }
}
