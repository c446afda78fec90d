/*
 * Lets the user pick team assistants from a list and submit them for removal. The constructor sets
 * up the header and fills the list from the state's "men_list" entry. clickItem toggles an item
 * and keeps the confirm button's enabled state and count in step. delBtn stores the selected
 * servIds in state.data and calls delMediatinuList, which runs through DispatcherAspectWeave. That
 * call ends in delMediatinuListBody, which flags a refresh and responds with the state.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;
import android.widget.Button;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.workstation.TeamAssitanceVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DelMedatinuDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.DeleteAssitanceAdapter;
import com.elrivia.ysb.ui.im.bundle.DeleteMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

/**
 * description：删除助理
 */
@InjectLayout(R.layout.activity_delete_member)
public class DelAssitanceActivity extends BaseActivity {
    /**
     * 团队成员信息
     **/
    List<TeamAssitanceVo> teamMemberVos;
    ViewBundle<DeleteMemberViewBundle> viewBundle;
    /**
     * 删除按钮
     **/
    private Button deleteBtn;
    /**
     * 状态上下文对象
     **/
    State state;
    /**
     * rv相关操作封装service
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        teamMemberVos = new ArrayList<>();
        viewBundle.getThis().pllsearch.setVisibility(View.GONE);
        deleteBtn = viewBundle.getThis().title_bar.findViewById(R.id.btn_title_right);
        deleteBtn.setBackground(getResources().getDrawable(R.drawable.delete_title_right_btn_bg_5px));
        // The button starts disabled because nothing is selected yet; clickItem enables it once
        // the selected count is above zero.
        deleteBtn.setEnabled(false);
        deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        viewBundle.getThis().title_bar.setTitle("删除助理");
        //成员列表
        teamMemberVos = (List<TeamAssitanceVo>) state.data.get("men_list");
        //初始化RecycleView
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_view, DeleteAssitanceAdapter.class, teamMemberVos);
    }

    /**
     * 删除团队成员
     **/
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
    public void delBtn(View view) {
        // Collects the servIds of selected items; with no selection the method toasts and returns
        // before touching state or starting the delete.
        JSONArray mediatinuList = new JSONArray();
        //遍历，获取当前选中的成员
        for (TeamAssitanceVo teamAssitanceVo : teamMemberVos) {
            if (teamAssitanceVo.isSelect) {
                mediatinuList.put(teamAssitanceVo.getServId());
            }
        }
        if (mediatinuList.length() == 0) {
            ToastUtil.showCenterToast("请选择团队成员");
            return;
        }
        // delMediatinuList takes no arguments, so this JSON text under "mediatinuList" in the
        // shared state is the only carrier of the selection.
        state.data.put("mediatinuList", mediatinuList.toString());
        delMediatinuList();
    }

    @AopDispatcher(DelMedatinuDispatcher.class)
    protected void delMediatinuList() {
        //交给切面执行，完成后回调delMediatinuListBody
        JoinPoint joinPoint = Factory.makeJP(delMediatinuListJoinPoint, this, this);
        // The join point built just above pairs the static signature from initJoinPoints with this
        // activity as both this and target; the weave instance then runs the closure.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure captures {this, joinPoint}; when the aspect runs it, run unpacks these and
        // calls delMediatinuListBody.
        weave.aopMethodInvoke(new DelAssitanceActivity$DelMediatinuListClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 选择删除的机构、人员
     **/
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_contacts_root)
    public void clickItem(RecyclerViewAdapter<TeamAssitanceVo> adapter) {
        TeamAssitanceVo adapterItem = adapter.vo();
        // The logged-in user cannot select themselves (both servIds compared as strings).
        String servId = ServShareData.doctorLoginInfoVo().servId;
        // Both sides are compared as strings: a login servId of "12" and an item servId of 12 give
        // "12".equals("12"), so the toast shows and the selection is left unchanged.
        if (servId.equals(adapterItem.getServId() + "")) {
            ToastUtil.showToast("不能删除自己");
            return;
        }
        adapterItem.isSelect = !adapterItem.isSelect;
        // Recounts over the whole list after each toggle instead of keeping a running total; two
        // selected items give an enabled button reading "确定(2)", none gives a disabled "确定".
        int index = 0;
        for (TeamAssitanceVo teamMemberVo : teamMemberVos) {
            if (teamMemberVo.isSelect) {
                ++index;
            }
        }

        if (index > 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setText("确定" + "(" + index + ")");
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setText("确定");
        }
        adapter.notifyDataChange();
    }

    /**
     * Set by the static initializer when the class loads, so it is ready before any instance calls
     * delMediatinuList.
     */
    private static JoinPoint.StaticPart delMediatinuListJoinPoint;

    static {
        initJoinPoints();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called from the closure's run; the joinPoint argument is not used here.
     */
    static final void delMediatinuListBody(DelAssitanceActivity _this, JoinPoint joinPoint) {
        ToastUtil.showToast("删除助理成功");
        //返回界面刷新数据
        _this.state.post.put("REFRESH_KEY", true);
        // REFRESH_KEY is put into state.post before this call, so it is part of the state sent
        // back.
        ContextHandler.response(_this.state);
    }

    static private void initJoinPoints() {
        Factory factory = new Factory("DelAssitanceActivity.java", DelAssitanceActivity.class);
        // Describes the execution of delMediatinuList on this class with no parameters and a void
        // return, matching the method the join point wraps.
        delMediatinuListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "delMediatinuList", "com.elrivia.ysb.ysb.ui.work.DelAssitanceActivity", "", "", "", "void"), 93);
    }

}
