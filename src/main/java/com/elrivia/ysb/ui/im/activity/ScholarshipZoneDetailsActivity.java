/*
 * Shows the details of one scholarship zone package. A header holds the service icon, name, zone
 * title and received counts, a footer holds the receive deadline, and a paged service list sits in
 * a refreshable recycler. mount, getData and refreshList each wrap their body in an AroundClosure
 * and hand it to DispatcherAspectWeave. The bodies then read results from state under the query
 * keys. mount loads listItemVo, builds the header and footer, and then calls getData for the first
 * page. The load-more listener set in constructor advances the paging offset and calls refreshList
 * to append later pages.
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
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ScholarshipPackageServListItemVo;
import com.elrivia.ysb.model.vo.ZoneScholarshipPackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMQueryScholarshipZoneInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMQueryScholarshipZonePackageServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.ScholarshipDetailsZoneAdapter;
import com.elrivia.ysb.ui.im.bundle.CustomScholarshipFragmentViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学术圈详情
 */
@InjectLayout(R.layout.activity_scholarship_details_zone)
public class ScholarshipZoneDetailsActivity extends BaseActivity {

    /**
     * These join point descriptors are built once in the static initializer and reused by
     * Factory.makeJP every time mount, getData or refreshList runs.
     */
    private static JoinPoint.StaticPart mountStaticPart;
    private static JoinPoint.StaticPart getDataStaticPart;
    private static JoinPoint.StaticPart refreshListStaticPart;

    /**
     * These are the rows shown by the adapter. getData sets them from the first page and
     * refreshList appends to them with addAll, so refreshList needs this list to be non-null.
     */
    List<ScholarshipPackageServListItemVo> initFriendVoList;
    ViewBundle<CustomScholarshipFragmentViewBundle> viewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    RefreshHeadViewOper refreshHeadViewOper;

    //服务头像
    RoundedImageView scholarshipAvatar;
    //服务名称
    TextView scholarshipName;
    //红包
    TextView scholarshipAmount;
    //随机红包图标
    ImageView scholarshipLuckIcon;
    //随机红包文字
    TextView scholarshipLuckText;
    RelativeLayout scholarship_details_ll;
    //公开详情按钮
    TextView scholarshipOpenDetails;

    TextView textView;
    /**
     * Holds the paging of the service list query. It stays null until getData gets rows, and while
     * it is null the load-more listener finishes at once without requesting.
     */
    PagingEntity paging;
    /**
     * scholarshipStatus adds one header and one footer here on each call. Both vertical calls pass
     * these lists so the views wrap the rows.
     */
    List<View> headerViews = new ArrayList<>();
    List<View> footerViews = new ArrayList<>();

    /**
     * Shared framework state: query results are read from it, and it is passed to goForward after
     * servId or zone fields are put into state.post.
     */
    State state;

    /**
     * Holds the package detail from the zone info query. When it is null, mount skips the header
     * and the list, and load-more never calls refreshList.
     */
    ZoneScholarshipPackageInfoVo listItemVo;
    CommentDialog commentDialog;
    TextView scholarshipTile;

    static {
        initStaticParts();
    }

    // Join point descriptions for the methods routed through the dispatcher aspect
    private static void initStaticParts() {
        Factory factory = new Factory("ScholarshipZoneDetailsActivity.java", ScholarshipZoneDetailsActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.ScholarshipZoneDetailsActivity", "",
                        "", "", "void"), 100);
        getDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getData", "com.elrivia.ysb.ui.im.activity.ScholarshipZoneDetailsActivity",
                        "", "", "", "void"), 109);
        refreshListStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refreshList",
                        "com.elrivia.ysb.ui.im.activity.ScholarshipZoneDetailsActivity", "", "", "", "void"), 194);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(this.getResources().getColor(R.color.color_2181d2));
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears any earlier system UI flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            if (paging == null) {
                // finishLoadmore(0) stops the load-more indicator with no delay, because no page
                // has been loaded to continue from.
                viewBundle.getThis().refreshLayout.finishLoadmore(0);
                return;
            }
            // This moves forward one page, so offset 0 with limit 10 becomes offset 10.
            paging.setOffset(paging.getOffset() + paging.getLimit());
            if (listItemVo != null)
                refreshList();
        });
    }

    /**
     * This is the body of mount, run through AjcClosure1 by the aspect. It reads the package
     * detail from state and continues only when one is present.
     */
    static final void mount_aroundBody0(ScholarshipZoneDetailsActivity activity, JoinPoint point) {
        activity.listItemVo = (ZoneScholarshipPackageInfoVo) activity.state.getOperationData("QUERY_ZONE_SCHOLARSHIP_PACKAGE_DETAIL_INFO").object();
        if (activity.listItemVo != null) {
            // scholarshipStatus has to run before getData, because it adds the header and footer
            // views that getData passes to the adapter.
            activity.scholarshipStatus();
            activity.getData();
        }
    }

    /**
     * mount carries the zone info dispatcher annotation. Its body is not called directly but
     * wrapped in AjcClosure1 and passed to aopMethodInvoke.
     */
    @AopDispatcher(IMQueryScholarshipZoneInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Runs the body after the dispatcher aspect has loaded the data
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ScholarshipZoneDetailsActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * getData wraps getData_aroundBody2 in AjcClosure3 in the same way, under the service list
     * dispatcher.
     */
    @AopDispatcher(IMQueryScholarshipZonePackageServListDispatcher.class)
    private void getData() {
        JoinPoint point = Factory.makeJP(getDataStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ScholarshipZoneDetailsActivity$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Stores the first page of services and its paging. If the rows are null, no list is built and
     * paging stays null, so later load-more attempts finish at once.
     */
    static final void getData_aroundBody2(ScholarshipZoneDetailsActivity activity, JoinPoint point) {
        activity.initFriendVoList = activity.state.getOperationData("QUERY_ZONE_SCHOLARSHIP_DETAIL_SERV_LIST").rows();
        if (activity.initFriendVoList != null) {
            activity.paging = (PagingEntity) activity.state.paging.get("QUERY_ZONE_SCHOLARSHIP_DETAIL_SERV_LIST");
            // vertical builds the recycler with the header and footer from scholarshipStatus
            // around the rows.
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleContctaView, ScholarshipDetailsZoneAdapter.class,
                    activity.initFriendVoList, activity.headerViews, activity.footerViews);
        }
    }

    /**
     * Inflates the header and footer, fills them from listItemVo and adds them to the lists. A
     * second call would add a second header and footer.
     */
    private void scholarshipStatus() {
        View headerView = View.inflate(ContextHandler.currentActivity(), R.layout.custom_scholarship_details_zone_top_view, null);
        View footerView = LayoutInflater.from(this).inflate(R.layout.custom_scholarship_details_zone_footer_view, null);
        // These lookups have to come before the setters below, which use the fields they assign.
        findView(headerView);
        findViewfooter(footerView);
        ImageLoader.loadHeader(listItemVo.servIcon).into(scholarshipAvatar);
        scholarshipName.setText(listItemVo.servName);
        scholarshipOpenDetails.setText(listItemVo.servZoneTitle);
        // The label is followed by listItemVo.receiveDeadlineDatatime formatted by DateUtil with
        // the pattern yyyy-MM-dd HH:mm:ss.
        textView.setText(ResourcesUtil.getString(R.string.str_receive_date) + DateUtil.formatTimeForGrantInfoDetail(listItemVo.receiveDeadlineDatatime, "yyyy-MM-dd HH:mm:ss"));
        // If receiveType is "R", the random-amount icon is shown, and any other non-empty value
        // hides it. When the value is empty or missing, the icon keeps whatever visibility the
        // layout gave it.
        String receiveType = (String) state.data.get("IM_SCHOLARSHIP_RECEIVETYPE");
        if (!TextUtils.isEmpty(receiveType)) {
            switch (receiveType) {
                case "R":
                    scholarshipLuckIcon.setVisibility(View.VISIBLE);
                    break;
                default:
                    scholarshipLuckIcon.setVisibility(View.GONE);
                    break;
            }
        }
        // When fee info is present, the text shows received and total counts plus received and
        // total fees; otherwise it shows counts only. Both branches read receiveCountInfo.
        if (listItemVo.receiveFeeInfo != null) {
            scholarshipLuckText.setText(ContextHandler.currentActivity().getString(R.string.str_scholarship_content_3, listItemVo.receiveCountInfo.receivedCount, listItemVo.receiveCountInfo.allCount, listItemVo.receiveFeeInfo.receivedFee, listItemVo.receiveFeeInfo.allFee));
        } else {
            scholarshipLuckText.setText(ResourcesUtil.getString(R.string.str_scholarship_content_4, listItemVo.receiveCountInfo.receivedCount, listItemVo.receiveCountInfo.allCount));
        }
        headerViews.add(headerView);
        footerViews.add(footerView);
    }

    /**
     * Handles adapter clicks registered for the item icon id. clickView's id is checked again
     * before navigating with that row's servId.
     */
    @InjectDispatcher(id = R.id.scholarship_item_servIcon, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void adapterOnClick(RecyclerViewAdapter<ScholarshipPackageServListItemVo> adapter) {
        if (adapter.clickView.getId() == R.id.scholarship_item_servIcon) {
            //查看服务者名片从学奖详情
            state.post.put("servId", adapter.vo().servId);
            ContextHandler.goForward(PersonalDetailActivity.class, state);
        }
    }

    /**
     * The footer holds only the receive deadline text.
     */
    void findViewfooter(View view) {
        textView = view.findViewById(R.id.receive_datetime);
    }

    void findView(View view) {
        scholarshipAvatar = view.findViewById(R.id.fragment_scholarship_avatar);
        scholarshipName = view.findViewById(R.id.fragment_scholarship_name);
        scholarshipLuckIcon = view.findViewById(R.id.scholarship_luck_icon);
        scholarshipLuckText = view.findViewById(R.id.scholarship_luck_text);
        scholarshipOpenDetails = view.findViewById(R.id.fragment_scholarship_open_details);
        scholarship_details_ll = view.findViewById(R.id.fragment_scholarship_amount_ll);
        // The avatar click reads listItemVo.servId, which mount set before it called
        // scholarshipStatus.
        scholarshipAvatar.setOnClickListener(v -> {
            state.post.put("servId", listItemVo.servId);
            ContextHandler.goForward(PersonalDetailActivity.class, state);
        });
        // The details button is wired only when the header contains it. Its click opens
        // AcademicSpaceDetailsActivity with isMyAcademicSpace set to true and the zone id.
        if (scholarshipOpenDetails != null) {
            scholarshipOpenDetails.setOnClickListener(v -> {
                state.post.put(FieldContent.isMyAcademicSpace, true);
                state.post.put(FieldContent.servZoneId, listItemVo.servZoneId);
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);
            });
        }
    }

    /**
     * This is the body of refreshList. It refreshes paging, appends the new page to
     * initFriendVoList, stops the load-more indicator and rebuilds the recycler.
     */
    static final void refreshList_aroundBody4(ScholarshipZoneDetailsActivity activity, JoinPoint point) {
        activity.paging = (PagingEntity) activity.state.paging.get("QUERY_ZONE_SCHOLARSHIP_DETAIL_SERV_LIST");
        List<ScholarshipPackageServListItemVo> smartHealthkitActivityInfoVoList = activity.state.getOperationData("QUERY_ZONE_SCHOLARSHIP_DETAIL_SERV_LIST").rows();
        // Null rows are treated as an empty page, so addAll and size() still work, and the
        // page-size check below then turns load-more off.
        if (smartHealthkitActivityInfoVoList == null) {
            smartHealthkitActivityInfoVoList = new ArrayList<>();
        }
        activity.initFriendVoList.addAll(smartHealthkitActivityInfoVoList);
        activity.viewBundle.getThis().refreshLayout.finishLoadmore(0);
        // Load-more stays on only for a full page. With limit 10, a page of 10 rows keeps it
        // enabled and 7 rows disable it. This line needs paging to be non-null.
        activity.viewBundle.getThis().refreshLayout.setEnableLoadmore(smartHealthkitActivityInfoVoList.size() != activity.paging.getLimit() ? false : true);
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleContctaView, ScholarshipDetailsZoneAdapter.class,
                activity.initFriendVoList, activity.headerViews, activity.footerViews);
    }

    /**
     * Called by the load-more listener after the offset has advanced. The body is wrapped in
     * AjcClosure5 under the service list dispatcher.
     */
    @AopDispatcher(IMQueryScholarshipZonePackageServListDispatcher.class)
    void refreshList() {
        JoinPoint point = Factory.makeJP(refreshListStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ScholarshipZoneDetailsActivity$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
    }

}
