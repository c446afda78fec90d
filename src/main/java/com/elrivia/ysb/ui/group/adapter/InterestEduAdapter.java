/*
 * Drives one row of the interested-education list. getItem reads the rows from shared state.
 * refresh hands its body to the dispatcher aspect, which is tied to
 * QueryInterestedEduListDispatcher, and the body then only notifies the list adapter. bindView
 * fills the row from a JoinedAndInterestedEduVo, sizes the title by its measured line count and
 * adds up to five related-person avatars. Each avatar click puts the person's servId into the
 * shared state and navigates to PersonalDetailActivity with that state.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.TextViewLinesUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.EducationServInfoVo;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryInterestedEduListDispatcher;
import com.elrivia.ysb.service.viewoper.group.EduRecommendViewOper;
import com.elrivia.ysb.ui.group.activity.EduRecommendListActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_interest_edu_now)
public class InterestEduAdapter {

    /**
     * Static descriptions of the refresh and avatar onClick executions, built once in the static
     * block and passed to Factory.makeJP for each call.
     */
    private static JoinPoint.StaticPart refreshJoinPoint;
    private static JoinPoint.StaticPart clickJoinPoint;

    @InjectService
    EduRecommendViewOper viewOper;
    @InjectView(id = R.id.iv_edu_head)
    public RoundedImageView iv_edu_head;
    @InjectView(id = R.id.rv_edu_bg)
    public RoundedImageView rv_edu_bg;
    @InjectAdapterClick
    @InjectView(id=R.id.pll_content)
    public LinearLayout pll_content;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_delete)
    public ImageView iv_delete;
    @InjectView(id = R.id.tv_edu_title)
    public TextView tv_edu_title;
    @InjectView(id = R.id.tv_edu_name)
    public TextView tv_edu_name;

    @InjectView(id = R.id.ll_member_friend)
    public LinearLayout ll_member_friend;
    /**
     * Shared flux state. getItem reads from it, and avatar clicks write into its post map before
     * navigating.
     */
    State state;

    // Join point descriptions used by the dispatcher and click hook aspects
    static {
        Factory factory = new Factory("InterestEduAdapter.java", InterestEduAdapter.class);
        refreshJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.group.adapter.InterestEduAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 93);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.group.adapter.InterestEduAdapter$1",
                "android.view.View", "view", "", "void"), 161);
    }

    @InjectAdapterItem
    List getItem() {
        // Reads the rows fresh on every call and applies no cap. The history adapter, by contrast,
        // trims its rows to four.
        return state.getOperationData("QUERY_INTERESTED_EDU_LIST").rows();
    }

    /**
     * The real refresh body, reached only through the closure. It just tells the list adapter that
     * its data changed.
     */
    static final void refreshBody(InterestEduAdapter interestEduAdapter, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @InjectAdapterRefresh
    @AopDispatcher(QueryInterestedEduListDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // Builds a join point for this call, then lets the dispatcher aspect decide when the
        // closure that runs refreshBody executes.
        JoinPoint joinPoint = Factory.makeJP(refreshJoinPoint, this, this, adapter);
        // Hands the actual body to the dispatcher aspect as an around-closure
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new InterestEduAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        JoinedAndInterestedEduVo vo = adapter.vo();
        // A null vo leaves every view as it was last bound.
        if (vo != null) {
            // An eduType other than the three listed leaves the background unchanged. A null
            // eduType throws NullPointerException from the string switch.
            switch (vo.getEduType()) {
                case "COMM":
                    rv_edu_bg.setImageResource(R.color.color_128a64);
                    break;
                case "SUB":
                    rv_edu_bg.setImageResource(R.color.color_4f72a2);
                    break;
                case "SPEECH":
                    rv_edu_bg.setImageResource(R.color.color_1188c0);
                    break;
            }
            ImageLoader.loadPermImg(vo.getEduIcon()).size("style/250px_style").error(R.drawable.img_def_head_circular_bead).placeHolder(R.drawable.img_def_head_circular_bead).into(iv_edu_head);
            // Sets the x23 size before measuring, so the line count below is taken at that size
            // and not at whatever size was set last.
            tv_edu_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getXmlDef(ContextHandler.currentActivity(), R.dimen.x23));
            tv_edu_title.setText(vo.getEduTitle());
            // The measuring width is 580/720 of the screen width, so a 720 px screen gives 580 and
            // a 1080 px screen gives 870. More than one line selects the smaller x17_5 size;
            // otherwise x22 is used.
            int maxLine = TextViewLinesUtils.getTextViewLinesTwo(tv_edu_title, (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 580) / 720);
            if (maxLine > 1) {
                tv_edu_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getXmlDef(ContextHandler.currentActivity(), R.dimen.x17_5));
            } else {
                tv_edu_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getXmlDef(ContextHandler.currentActivity(), R.dimen.x22));
            }

            tv_edu_name.setText(vo.getEduName());
            tv_edu_name.setText(vo.getEduName());
            // Clears the avatars from the previous binding before adding new ones.
            ll_member_friend.removeAllViews();
            // Caps the avatars at five. A list of 3 shows 3, and a list of 6 or more shows 5.
            int showNumber = vo.getServInfoArr().size() < 6 ? vo.getServInfoArr().size() : 5;
            for (int i = 0; i < showNumber; i++) {
                ll_member_friend.addView(getMoreRelationshipView(vo.getServInfoArr().get(i)));
            }
            ((EduRecommendListActivity) ContextHandler.currentActivity()).setOnTouchListener(pll_content);
        }
    }

    public View getMoreRelationshipView(EducationServInfoVo servInfoVo) {

        // Inflating with a null parent means the root layout's layout_* attributes are not
        // applied, so the LinearLayout's default parameters are used when the view is added.
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_interest_edu_member_more_relationships_person, null);
        RoundedImageView iv_more_relationships_head = (RoundedImageView) view.findViewById(R.id.iv_more_relationships_head);
        ImageLoader.loadPermImg(servInfoVo.getServIcon()).size("style/100px_style").error(R.drawable.img_def_head_circular_bead).placeHolder(R.drawable.img_def_head_circular_bead).into(iv_more_relationships_head);
        TextView iv_more_relationships_name = (TextView) view.findViewById(R.id.iv_more_relationships_name);
        iv_more_relationships_name.setText(servInfoVo.getServName());
        // Relation type "3" gets the admire-me color and "2" gets the my-admire color. Any other
        // value, such as "1", gets the friend color. A null value throws NullPointerException.
        switch (servInfoVo.getRelationType()) {

            case "3":
                iv_more_relationships_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));
                break;
            case "2":
                iv_more_relationships_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
                break;
            default:
                iv_more_relationships_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                break;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                // Writes to the adapter's shared state, so each click overwrites the servId stored
                // by the previous one before forwarding.
                state.post.put("servId",servInfoVo.getServId());
                ContextHandler.goForward(PersonalDetailActivity.class,false, state);
            }
        });
        return view;
    }
}
