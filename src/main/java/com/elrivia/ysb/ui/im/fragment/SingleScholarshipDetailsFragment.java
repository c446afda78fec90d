/*
 * Shows one scholarship package in a chat screen: the sender's avatar, name, amount and title,
 * and, once someone has taken it, a receiver row with amount, time and note. The framework first
 * calls constructor, which takes the activity's flux state and adjusts the header. It then calls
 * mount, which passes through the single-info dispatcher aspect before scholarshipStatus fills the
 * views from that state. Tapping the note entry opens a comment dialog. Non-empty text is stored
 * in state.data and sent through note, whose aspect body calls mount again, so the whole view is
 * redrawn.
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ScholarshipPackageSingleInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMReceiveScholarshipPackageNoteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMScholarshipPackageSingleInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.im.bundle.CustomScholarshipFragmentViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity;
import com.elrivia.ysb.view.CustomClickListener;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 单笔奖学金详情
 */
@InjectLayout(R.layout.fragment_single_scholarship)
public class SingleScholarshipDetailsFragment extends BaseFragment {
    /**
     * Static join point parts for mount (tjp_0) and note (tjp_1). Both are built once when the
     * class loads, and each call of those methods builds its JoinPoint from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Assigned by the component's autowired. The constructor hook binds it to the refresh layout
     * and list, so it must already be set then.
     */
    @InjectService
    RefreshHeadViewOper refreshHeadViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Assigned by the component's fillViewBundle. Every view this fragment changes is reached
     * through getThis(), so this must be set before constructor runs.
     */
    ViewBundle<CustomScholarshipFragmentViewBundle> viewBundle;
    /**
     * Flux state of the current activity, taken in constructor. scholarshipStatus reads the
     * package info from it and puts servId in its post map before navigating. onclick keeps the
     * note and a hint flag in its data map.
     */
    State state;
    List<View> headerViews = new ArrayList<>();
    RoundedImageView scholarshipAvatar;
    TextView scholarshipName;
    TextView scholarshipAmount;
    TextView scholarshipLuckText;
    TextView scholarshipTile;
    TextView scholarshipOpenDetails;
    ImageView scholarshipLuckIcon;
    CommentDialog commentDialog;
    RelativeLayout scholarship_details_ll;

    static {
        ajc$preClinit();
    }

    /**
     * Runs while the class is initialised, so both static parts exist before any mount or note
     * call uses them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SingleScholarshipDetailsFragment.java", SingleScholarshipDetailsFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.fragment.SingleScholarshipDetailsFragment",
                        "", "", "", "void"), 90);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "note", "com.elrivia.ysb.ui.im.fragment.SingleScholarshipDetailsFragment", "",
                        "", "", "void"), 228);
    }

    /**
     * Constructor hook. It takes the current activity's state, hides the luck icon and trophy row,
     * indents the luck text and binds the pull-to-refresh header to the list.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        state = FluxHandler.getState(ContextHandler.currentActivity());
        //    奖学金相关 不显示
        viewBundle.getThis().scholarshipLuckIcon.setVisibility(View.GONE);
        viewBundle.getThis().linearLayoutTrophyLl.setVisibility(View.GONE);
        // The cast requires the luck text's parent to be a LinearLayout. The margin of 32 is in
        // pixels, and setting the params back makes the view lay out again with it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().scholarshipLuckText.getLayoutParams();
        layoutParams.leftMargin = 32;
        viewBundle.getThis().scholarshipLuckText.setLayoutParams(layoutParams);
        refreshHeadViewOper.bind(viewBundle.getThis().refreshLayout, viewBundle.getThis().recycleContctaView);
    }

    /**
     * Body of mount, reached only through AjcClosure1.run after the weave has handled the
     * single-info dispatcher. It redraws the views from state.
     */
    static final void mount_aroundBody0(SingleScholarshipDetailsFragment fragment, JoinPoint point) {
        fragment.scholarshipStatus();
    }

    /**
     * Mount hook. It builds a join point from ajc$tjp_0, wraps this fragment and the join point in
     * AjcClosure1 and gives the closure to the weave, which ends in mount_aroundBody0. note's body
     * also calls this to redraw.
     */
    @AopDispatcher(IMScholarshipPackageSingleInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // 经切面调度后执行 mount_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SingleScholarshipDetailsFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 奖学金信息
     */
    private void scholarshipStatus() {
        // Precondition: state must hold QUERY_SCHOLARSHIP_PACKAGE_SINGLE_INFO as a
        // ScholarshipPackageSingleInfoVo. If object() gives null, the first field read below
        // throws.
        ScholarshipPackageSingleInfoVo scholarshipPackageSingleInfoVo = (ScholarshipPackageSingleInfoVo) state.getOperationData("QUERY_SCHOLARSHIP_PACKAGE_SINGLE_INFO").object();
        // 查看发送人的主页头像
        ImageLoader.loadHeader(scholarshipPackageSingleInfoVo.servIcon).into(viewBundle.getThis().scholarshipAvatar);
        // A tap on the sender's avatar puts the sender's servId into state.post and opens
        // PersonalDetailActivity with that state. The fast-click callback does nothing.
        viewBundle.getThis().scholarshipAvatar.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                state.post.put("servId", scholarshipPackageSingleInfoVo.servId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
            }

            @Override
            protected void onFastClick() {
            }
        });
        viewBundle.getThis().scholarshipName.setText(scholarshipPackageSingleInfoVo.servName);
        viewBundle.getThis().scholarshipAmount.setText(scholarshipPackageSingleInfoVo.fee);
        viewBundle.getThis().scholarshipTile.setText(scholarshipPackageSingleInfoVo.note);
        // True for any language code beginning with zh; for example, zh-CN and zh-TW both give zh,
        // while en gives false. With zh, the bare fee shows beside a separate CNY label. Otherwise
        // str_rmb_two formats the fee and that label is hidden.
        boolean zh = Locale.getDefault().getLanguage().startsWith("zh");
        //根据手机系统语言决定金额的显示方式
        if (zh) {
            viewBundle.getThis().scholarshipAmount.setText(scholarshipPackageSingleInfoVo.fee);
            viewBundle.getThis().scholarshipItemItemAmountCny.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().scholarshipAmount.setText(ResourcesUtil.getString(R.string.str_rmb_two, scholarshipPackageSingleInfoVo.fee));
            viewBundle.getThis().scholarshipItemItemAmountCny.setVisibility(View.GONE);
        }
        // The open-details view is null-checked before a listener that opens ScholarshipActivity
        // is set on it.
        if (viewBundle.getThis().scholarshipOpenDetails != null) {
            viewBundle.getThis().scholarshipOpenDetails.setOnClickListener(v -> ContextHandler.goForward(ScholarshipActivity.class));
        }
        // isReceiveServ alone decides whether the detail layout shows. When it is true, the
        // receiver's fee is read from receiveServInfo, so that object must be present then.
        if (!scholarshipPackageSingleInfoVo.isReceiveServ) {
            viewBundle.getThis().scholarshipDetailLl.setVisibility(View.GONE);
        } else {
            if (zh) {
                viewBundle.getThis().scholarshipItemItemAmount.setText(scholarshipPackageSingleInfoVo.receiveServInfo.fee + ResourcesUtil.getString(R.string.str_scholarship_dollar));
            } else {
                viewBundle.getThis().scholarshipItemItemAmount.setText(ResourcesUtil.getString(R.string.str_rmb_two, scholarshipPackageSingleInfoVo.receiveServInfo.fee));
            }
            viewBundle.getThis().scholarshipDetailLl.setVisibility(View.VISIBLE);
        }
        // A present receiveServInfo means someone has taken the package. The receiver row, top
        // line and content_1 luck text then show, and the receiver's avatar leads to the
        // receiver's personal page.
        if (scholarshipPackageSingleInfoVo.receiveServInfo != null) {
            viewBundle.getThis().scholarshipListItemTopLine.setVisibility(View.VISIBLE);
            viewBundle.getThis().scholarshipDetailsListItemLine.setVisibility(View.GONE);
            viewBundle.getThis().scholarshipDetailsItem.setVisibility(View.VISIBLE);
            viewBundle.getThis().scholarshipLuckText.setText(ContextHandler.currentActivity().getString(R.string.str_scholarship_content_1, scholarshipPackageSingleInfoVo.fee));
            viewBundle.getThis().scholarshipItemServIcon.setOnClickListener(v -> {
                state.post.put("servId", scholarshipPackageSingleInfoVo.receiveServInfo.servId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
            });
            ImageLoader.loadHeader(scholarshipPackageSingleInfoVo.receiveServInfo.servIcon).into(viewBundle.getThis().scholarshipItemServIcon);
            viewBundle.getThis().scholarshipItemServName.setText(scholarshipPackageSingleInfoVo.receiveServInfo.servName);
            viewBundle.getThis().scholarshipItemTime.setText(DateUtil.formatDataScholarshipPackage(scholarshipPackageSingleInfoVo.receiveServInfo.createDatetime, "yyyy-MM-dd HH:mm:ss"));
            if (zh) {
                viewBundle.getThis().scholarshipItemItemAmount.setText(scholarshipPackageSingleInfoVo.receiveServInfo.fee + ResourcesUtil.getString(R.string.str_scholarship_dollar));
            } else {
                viewBundle.getThis().scholarshipItemItemAmount.setText(ResourcesUtil.getString(R.string.str_rmb_two, scholarshipPackageSingleInfoVo.receiveServInfo.fee));
            }
            // receiveServInfo.servId must be non-null for equals. When the receiver is the
            // logged-in user, the list item hides. Only this user with no note yet sees the note
            // entry (scholarship_item_note), and the time is hidden. With a note, or for anyone
            // else, the entry hides and the time shows, along with the note text when it is
            // non-empty.
            if (scholarshipPackageSingleInfoVo.receiveServInfo.servId.equals(ServShareData.loginInfoVo().servId)) {
                viewBundle.getThis().scholarshipListItemRl.setVisibility(View.GONE);
                if (TextUtils.isEmpty(scholarshipPackageSingleInfoVo.receiveServInfo.note)) {
                    viewBundle.getThis().scholarshipItemNoteShow.setVisibility(View.GONE);
                    viewBundle.getThis().scholarshipItemTime.setVisibility(View.GONE);
                    viewBundle.getThis().scholarshipItemNote.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.getThis().scholarshipItemNoteShow.setText(scholarshipPackageSingleInfoVo.receiveServInfo.note);
                    viewBundle.getThis().scholarshipItemNoteShow.setVisibility(View.VISIBLE);
                    viewBundle.getThis().scholarshipItemTime.setVisibility(View.VISIBLE);
                    viewBundle.getThis().scholarshipItemNote.setVisibility(View.GONE);
                }
            } else {
                viewBundle.getThis().scholarshipListItemRl.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(scholarshipPackageSingleInfoVo.receiveServInfo.note)) {
                    viewBundle.getThis().scholarshipItemNoteShow.setVisibility(View.GONE);
                    viewBundle.getThis().scholarshipItemTime.setVisibility(View.VISIBLE);
                    viewBundle.getThis().scholarshipItemNote.setVisibility(View.GONE);
                } else {
                    viewBundle.getThis().scholarshipItemNoteShow.setText(scholarshipPackageSingleInfoVo.receiveServInfo.note);
                    viewBundle.getThis().scholarshipItemNoteShow.setVisibility(View.VISIBLE);
                    viewBundle.getThis().scholarshipItemTime.setVisibility(View.VISIBLE);
                    viewBundle.getThis().scholarshipItemNote.setVisibility(View.GONE);
                }
            }
        } else {
            // No receiver yet: the list item shows, the detail row and top line hide, and the luck
            // text uses content_2 with the package fee.
            viewBundle.getThis().scholarshipListItemRl.setVisibility(View.VISIBLE);
            viewBundle.getThis().scholarshipDetailsItem.setVisibility(View.GONE);
            viewBundle.getThis().scholarshipListItemTopLine.setVisibility(View.GONE);
            viewBundle.getThis().scholarshipLuckText.setText(ContextHandler.currentActivity().getString(R.string.str_scholarship_content_2, scholarshipPackageSingleInfoVo.fee));
        }
    }

    /**
     * Wired by the component's fillViewEvent for both ids. The open-details id does nothing here,
     * and the note id opens the comment dialog.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.fragment_scholarship_open_details, R.id.scholarship_item_note})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.fragment_scholarship_open_details:
                break;
            case R.id.scholarship_item_note:
                // The flag stays "1" until non-empty text is entered; empty text leaves it set.
                state.data.put("IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR", "1");
                // The key joins the current activity's string form with the trade number from
                // state.data. Whenever the listener is called, empty text or not, the key is
                // removed from SharedPreferenceUtil.
                String key = ContextHandler.currentActivity() + "_" + state.data.get(FieldContent.tradeNo);
                commentDialog = new CommentDialog(ContextHandler.currentActivity(), key, " ",
                        (CommentDialog.OnCommentListener) s -> {
                            // Empty text ends here without storing anything or calling note.
                            if (!TextUtils.isEmpty(s)) {
                                state.data.put(FieldContent.note, s);
                                state.data.remove("IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR");
                                note();
                            }
                            SharedPreferenceUtil.remove(key);
                        });
                commentDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Body of note, reached through AjcClosure3.run after the weave has handled the note
     * dispatcher. It calls mount, so the single-info dispatcher runs again and scholarshipStatus
     * redraws.
     */
    static final void note_aroundBody2(SingleScholarshipDetailsFragment fragment, JoinPoint point) {
        fragment.mount();
    }

    /**
     * Same pattern as mount, but with ajc$tjp_1 and AjcClosure3. The dialog listener calls it only
     * after storing the note text in state.data.
     */
    @AopDispatcher(IMReceiveScholarshipPackageNoteDispatcher.class)
    void note() {
        // 经切面调度后执行 note_aroundBody2
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SingleScholarshipDetailsFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
}
