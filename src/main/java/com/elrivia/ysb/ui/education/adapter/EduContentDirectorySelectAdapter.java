/*
 * Drives the directory-selection list. Rows and paging come from the shared flux State under the
 * QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST key. refresh goes through the dispatcher aspect with the
 * directory-list dispatcher, and its body then tells the list to redraw. bindView fills one row
 * from a SelectDirectoryVo. The companion component class fills the view fields, and state is read
 * without a null check, so it must be assigned before getItem or getPaging runs.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduContentSelectDirectoryListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择目录数据适配器
 *
 */
@InjectLayout(value = R.layout.item_select_directory)
public class EduContentDirectorySelectAdapter {
    //refresh 方法的织入连接点
    private static JoinPoint.StaticPart refreshStaticPart = null;
    //目录名称
    @InjectView(id = R.id.tv_folder_name)
    TextView tvFolderName;
    //文件夹icon
    @InjectView(id = R.id.iv_folder_icon)
    ImageView ivFolderIcon;
    //点击事件
    @InjectAdapterClick
    @InjectView(id = R.id.item_folder)
    ConstraintLayout item;
    /**
     * Shared store read by getItem and getPaging. Nothing in this class assigns it.
     */
    State state;
    //底部空格
    @InjectView(id = R.id.space)
    View space;

    static {
        // Builds the static join-point descriptor once, when the class loads, before any refresh
        // call needs it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EduContentDirectorySelectAdapter.java", EduContentDirectorySelectAdapter.class);
        // Describes refresh as a method execution that takes one RecyclerViewAdapter named adapter
        // and returns void. makeJP in refresh pairs this descriptor with each call's instance and
        // argument.
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                "com.elrivia.ysb.ui.education.adapter.EduContentDirectorySelectAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 74);
    }

    @InjectAdapterItem
    List getItem(){
        // Returns the rows of the operation result stored under this key. The key must match the
        // one in getPaging so that rows and paging describe the same query.
        return state.getOperationData("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST").rows();
    }
    @InjectAdapterPaging
    PagingEntity getPaging(){
        // Returns the paging entity for the same query key that getItem uses.
        return state.getPaging("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST");
    }

    /**
     * Body of refresh, reached only through the closure's run. It asks the list adapter to redraw
     * from the data already in state.
     */
    static final void refreshAroundBody(EduContentDirectorySelectAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    //查询选择目录
    @AopDispatcher(QueryEduContentSelectDirectoryListDispatcher.class)

    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter){
        //经调度切面执行，完成后刷新列表
        JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
        // The aspect receives the closure and decides when the body runs. The state array order
        // (this, adapter, joinPoint) must match the indices the closure reads.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new EduContentDirectorySelectAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SelectDirectoryVo> adapter){
        // The row's value object is used without a null check, so every bound position must have
        // one.
        SelectDirectoryVo selectDirectoryVo = adapter.vo();
        //目录名称
        tvFolderName.setText(selectDirectoryVo.dirName);
        //图片
        if("1".equals(selectDirectoryVo.dirType)){//会议
            // Only a dirType of exactly "1" shows the meeting icon. Any other value, including
            // null, shows the folder icon, because equals is called on the literal.
            ivFolderIcon.setImageResource(R.drawable.img_file_meeting);
        }else {//目录
            ivFolderIcon.setImageResource(R.drawable.img_file_folder);
        }
        //最后一行不显示space
        if(adapter.position == adapter.getItemCount()-1){
            // The spacer is hidden only when position equals getItemCount()-1, for example
            // position 4 of 5 rows. Setting VISIBLE in the other branch matters because a recycled
            // row view may still be GONE from when it was the last row.
            space.setVisibility(View.GONE);
        }else{
            space.setVisibility(View.VISIBLE);
        }
    }
}
