/*
 * Runs the report screen: the title bar is tinted and titled according to the static isTrue flag,
 * and the description box starts with state.data's content entry. mount fills a three-column grid
 * of twelve report categories that toggle when tapped. The submit button first passes a join point
 * to HookAspectWeave, then refuses a blank description and otherwise shows a success toast and
 * closes. back resets isTrue, so a later visit shows the default title unless the flag is set
 * again.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.adapter.ReportAdapter;
import com.elrivia.ysb.ysb.ui.my.bundle.ComplainViewBundle;
import com.elrivia.ysb.ysb.vo.ReportVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description : 投诉与举报
 */
@InjectLayout(value = R.layout.activity_complain)
public class ComplianActivity extends BaseActivity {
    /**
     * Static description of the submit listener's onClick, filled by ajc$preClinit at class load;
     * each click wraps it with the listener and the clicked view.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<ComplainViewBundle> viewBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    List<ReportVo> reportVoList=new ArrayList<>();

    /**
     * Shared across instances; true selects the shorter title 举报, and back() sets it back to
     * false.
     */
    public static boolean isTrue=false;

    static {
        ajc$preClinit();
    }

    // 提交按钮 onClick 切点的静态信息,供 HookAspectWeave 使用
    private static void ajc$preClinit() {
        Factory factory = new Factory("ComplianActivity.java", ComplianActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.my.activity.ComplianActivity$1",
                "android.view.View", "v", "", "void"), 58);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_new_f9f9f9));
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_new_f9f9f9));
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
        TextView tv_title_name=viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_title_name);
        if (isTrue){
            tv_title_name.setText("举报");
        }else {
            tv_title_name.setText("内容举报");
        }
        // A missing content entry gives null here, which the text field shows as empty.
        viewBundle.getThis().et_description.setText((CharSequence)state.data.get("content"));
        viewBundle.getThis().btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                // The hook runs before the empty check, so it sees every tap, including rejected
                // ones.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // The text is trimmed, so a description made only of spaces counts as empty.
                if (("").equals(viewBundle.getThis().et_description.getText().toString().trim())){
                    ToastUtil.showCenterToast("举报内容不能为空");
                    return;
                }
                ToastUtil.showCenterToast("已举报成功");
                ContextHandler.finish();
            }
        });
    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // Clearing first keeps a second mount from doubling the twelve entries, and it also drops
        // earlier selections.
        reportVoList.clear();
        reportVoList.add(new ReportVo(false,"低俗色情"));
        reportVoList.add(new ReportVo(false,"账号违规"));
        reportVoList.add(new ReportVo(false,"敏感信息"));
        reportVoList.add(new ReportVo(false,"暴力恐怖"));
        reportVoList.add(new ReportVo(false,"造谣诽谤"));
        reportVoList.add(new ReportVo(false,"侮辱英烈"));
        reportVoList.add(new ReportVo(false,"谩骂攻击"));
        reportVoList.add(new ReportVo(false,"民族宗教"));
        reportVoList.add(new ReportVo(false,"赌博诈骗"));
        reportVoList.add(new ReportVo(false,"危害未成年人"));
        reportVoList.add(new ReportVo(false,"不良价值观"));
        reportVoList.add(new ReportVo(false,"其它"));
        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView, ReportAdapter.class, reportVoList, 3);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.content)
    void click(RecyclerViewAdapter<ReportVo> adapter) {
        // Flips only the tapped item's select flag, so several categories can be selected at once.
        adapter.vo().select=!adapter.vo().select;
        adapter.notifyDataChange();
    }


    @InjectCycle(value = InjectCycle.CycleType.BACK)
    public void back() {
        // Reset before finishing so the flag does not carry over into the next opening of this
        // screen.
        isTrue=false;
        ContextHandler.finish();
    }
}
