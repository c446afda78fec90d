/*
 * Shows a questionnaire scholarship package as a paged list. The header holds the provider's
 * avatar, name, questionnaire title and received counts or fees, and the footer holds the receive
 * deadline. mount reads the package info from the shared State and builds the header and footer in
 * scholarshipStatus. getData then takes the first page of rows and its paging and renders them
 * through recyclerLayoutViewOper.vertical. Each load-more advances the paging offset and calls
 * refreshList, which appends rows to the same list and re-renders. Avatar and title taps put an id
 * into state.post before going to the profile or questionnaire screen.
 */
package com.elrivia.ysb.ui.im.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QuestionScholarshipPackageInfoVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageServListItemVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMQueryScholarshipQuestionInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMQueryScholarshipQuestionPackageServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.ScholarshipDetailsZoneAdapter;
import com.elrivia.ysb.ui.im.bundle.CustomScholarshipFragmentViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_scholarship_details_zone)
public class ScholarshipQuestionDetailsActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    RefreshHeadViewOper refreshHeadViewOper;
    /**
     * Set by the component's fillViewBundle; getThis() gives the bundle holding the title bar,
     * refreshLayout and recycleContctaView.
     */
    ViewBundle<CustomScholarshipFragmentViewBundle> viewBundle;
    /**
     * 当前状态
     **/
    State state;

    TextView scholarshipOpenDetails, scholarshipAmount, scholarshipTile, scholarshipLuckText, scholarshipName;
    TextView textView;
    RelativeLayout scholarship_details_ll;
    RoundedImageView scholarshipAvatar;
    ImageView scholarshipLuckIcon;
    /**
     * Backing list for the adapter. refreshList appends to it, so getData must have set it first.
     */
    List<ScholarshipPackageServListItemVo> initFriendVoList;
    /**
     * scholarshipStatus adds one view to each list, and both lists are passed again on every
     * render.
     */
    List<View> headerViews = new ArrayList<>();
    List<View> footerViews = new ArrayList<>();

    /**
     * Stays null until getData finds rows; the load-more listener checks it before paging on.
     */
    PagingEntity paging;
    QuestionScholarshipPackageInfoVo listItemVo;
    CommentDialog commentDialog;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_2181d2));
        getWindow().getDecorView().setSystemUiVisibility(0);
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            if (paging == null) {
                // No first page has been loaded yet, so the load-more spinner is stopped at once
                // with no delay.
                viewBundle.getThis().refreshLayout.finishLoadmore(0);
                return;
            }
            // Offset 0 with limit 10 becomes 10 before refreshList reads the next page.
            paging.setOffset(paging.getOffset() + paging.getLimit());
            if (this.listItemVo != null) {
                refreshList();
            }
        });
    }

    @AopDispatcher(IMQueryScholarshipQuestionInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // If nothing is stored under this key, listItemVo stays null and neither the header nor
        // the list is built.
        this.listItemVo = (QuestionScholarshipPackageInfoVo) state.getOperationData("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_DETAIL_INFO").object();
        if (this.listItemVo != null) {
            // Runs before getData so the header and footer lists are already filled when the first
            // render uses them.
            scholarshipStatus();
            getData();
        }
    }

    @AopDispatcher(IMQueryScholarshipQuestionPackageServListDispatcher.class)
    private void getData() {
        this.initFriendVoList = (List<ScholarshipPackageServListItemVo>) state.getOperationData("QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST").rows();
        if (this.initFriendVoList != null) {
            // The first page's paging comes from this key; refreshList pages on under it.
            this.paging = (PagingEntity) this.state.paging.get("QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST");
            recyclerLayoutViewOper.vertical(this.viewBundle.getThis().recycleContctaView, ScholarshipDetailsZoneAdapter.class, initFriendVoList, headerViews, footerViews);
        }
    }


    /**
     * 奖学金设置
     */
    private void scholarshipStatus() {
        View listItemHeaderView = View.inflate(ContextHandler.currentActivity(), R.layout.custom_scholarship_details_zone_top_view, null);
        View listItemFooterView = LayoutInflater.from(this).inflate(R.layout.custom_scholarship_details_zone_footer_view, null);
        // These calls assign the view fields that the setText calls below write to, so they must
        // come first.
        findView(listItemHeaderView);
        findViewfooter(listItemFooterView);
        ImageLoader.loadHeader(this.listItemVo.servIcon).into(scholarshipAvatar);
        scholarshipName.setText(this.listItemVo.servName);
        scholarshipOpenDetails.setText(this.listItemVo.questionnaireTitle);
        // The footer text is the receive-date label followed by the deadline formatted with this
        // pattern.
        textView.setText(ResourcesUtil.getString(R.string.str_receive_date) + DateUtil.formatTimeForGrantInfoDetail(listItemVo.receiveDeadlineDatetime, "yyyy-MM-dd HH:mm:ss"));

        // Only "R" shows the luck icon; any other value hides it. A missing or empty value leaves
        // the icon's visibility as the layout sets it.
        String receivetype = (String) state.data.get("IM_SCHOLARSHIP_RECEIVETYPE");

        if (!TextUtils.isEmpty(receivetype)) {
            switch (receivetype) {
                case "R":
                    scholarshipLuckIcon.setVisibility(View.VISIBLE);
                    break;
                default:
                    scholarshipLuckIcon.setVisibility(View.GONE);
                    break;
            }
        }

        // With fee info, the text gets received and total counts plus received and total fees;
        // without it, only the two counts. receiveCountInfo is read on both branches, so it must
        // be non-null.
        if (this.listItemVo.receiveFeeInfo != null) {
            scholarshipLuckText.setText(ContextHandler.currentActivity().getString(R.string.str_scholarship_content_3, this.listItemVo.receiveCountInfo.receivedCount, this.listItemVo.receiveCountInfo.allCount, this.listItemVo.receiveFeeInfo.receivedFee, this.listItemVo.receiveFeeInfo.allFee));
        } else {
            scholarshipLuckText.setText(ResourcesUtil.getString(R.string.str_scholarship_content_4, this.listItemVo.receiveCountInfo.receivedCount, this.listItemVo.receiveCountInfo.allCount));
        }
        // These lists are fields, so a second call would add a second header and footer.
        headerViews.add(listItemHeaderView);
        footerViews.add(listItemFooterView);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.scholarship_item_servIcon)
    void adapterOnClick(RecyclerViewAdapter<ScholarshipPackageServListItemVo> adapter) {
            /*跳转个人名片*/
        switch (adapter.clickView.getId()) {
            // The switch handles only the id this handler is registered for.
            case R.id.scholarship_item_servIcon:
                this.state.post.put("servId",adapter.vo().servId);
                ContextHandler.goForward(PersonalDetailActivity.class, this.state);
                break;
        }
    }

    /**
     * Only the footer's deadline view is looked up.
     */
    void findViewfooter(View view) {
        textView = view.findViewById(R.id.receive_datetime);
    }

    void findView(View view) {
        RoundedImageView scholarship_avatar = (RoundedImageView) view.findViewById(R.id.fragment_scholarship_avatar);
        scholarshipAvatar = scholarship_avatar;
        scholarshipName = (TextView) view.findViewById(R.id.fragment_scholarship_name);
        scholarshipLuckIcon = (ImageView) view.findViewById(R.id.scholarship_luck_icon);
        scholarshipLuckText = (TextView) view.findViewById(R.id.scholarship_luck_text);
        scholarshipOpenDetails = (TextView) view.findViewById(R.id.fragment_scholarship_open_details);
        scholarship_details_ll = (RelativeLayout) view.findViewById(R.id.fragment_scholarship_amount_ll);

        // listItemVo is read when the avatar is tapped, not when the listener is set.
        scholarship_avatar.setOnClickListener(view1 -> {
            /** 跳到名片 */
            state.post.put("servId",listItemVo.servId);
            ContextHandler.goForward(PersonalDetailActivity.class, state);
        });
        // Only the title view is null-checked; the other lookups are used without a check.
        if (scholarshipOpenDetails != null) {
            scholarshipOpenDetails.setOnClickListener(view1 -> {
                this.state.post.put("questionnaireId", this.listItemVo.questionnaireId);
                ContextHandler.goForward(QuestionnaireDetailActivity.class, false, this.state);
            });
        }
    }



    @AopDispatcher(IMQueryScholarshipQuestionPackageServListDispatcher.class)
    void refreshList() {
        //刷新
        this.paging = (PagingEntity) this.state.paging.get("QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST");
        List<ScholarshipPackageServListItemVo> listVo = (List<ScholarshipPackageServListItemVo>) this.state.getOperationData("QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST").rows();
        if (listVo == null) {
            listVo = new ArrayList<>();
        }
        this.initFriendVoList.addAll(listVo);
        this.viewBundle.getThis().refreshLayout.finishLoadmore(0);
        // Load-more stays on only for a full page. With limit 10, a page of 10 rows keeps it on
        // and a page of 4 turns it off.
        this.viewBundle.getThis().refreshLayout.setEnableLoadmore(listVo.size() == paging.getLimit());
        // The whole accumulated list is rendered again, with the same header and footer views.
        recyclerLayoutViewOper.vertical(this.viewBundle.getThis().recycleContctaView, ScholarshipDetailsZoneAdapter.class, initFriendVoList, headerViews, footerViews);
    }
}
