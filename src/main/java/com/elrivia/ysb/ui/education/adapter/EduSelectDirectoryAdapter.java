/*
 * Row holder for the education content directory picker. Its views are filled by injection, and
 * its rows and paging come from the shared State under the select-directory list key. bindView
 * fills one row from a SelectDirectoryVo. refresh does not run its own body: it packs itself, the
 * list adapter and a join point into a closure and hands that to the dispatcher aspect, which the
 * AopDispatcher annotation ties to the select-directory list dispatcher. That body checks the
 * directory item list result for one sub error code, sends the activity back to its root directory
 * on a match, and then redraws the list.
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduContentSelectDirectoryListDispatcher;
import com.elrivia.ysb.ui.education.activity.EduSelectDirectoryActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_edu_content_directory_search)
public class EduSelectDirectoryAdapter {
    /**
     * Static description of refresh's execution, set once by ajc$preClinit when the class loads
     * and reused for every join point that refresh builds.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.iv_file_icon)
    ImageView ivFileIcon;
    @InjectView(id = R.id.iv_video_icon)
    ImageView ivVideoIcon;
    @InjectView(id = R.id.tv_file_name)
    TextView tvFileName;
    @InjectView(id = R.id.tv_file_desc)
    TextView tvFileDesc;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_operation)
    ImageView ivOperation;
    /**
     * Never assigned in this class, yet getItem, getPaging and refresh_aroundBody0 all dereference
     * it, so it must be set before any of them runs.
     */
    State state;
    @InjectAdapterClick
    @InjectView(id = R.id.file_item)
    ConstraintLayout fileItem;

    static {
        ajc$preClinit();
    }

    // AspectJ join point describing the execution of refresh
    private static void ajc$preClinit() {
        Factory factory = new Factory("EduSelectDirectoryAdapter.java", EduSelectDirectoryAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.EduSelectDirectoryAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 85);
    }

    @InjectAdapterItem
    List getItem() {
        // Uses the same operation key as getPaging, so the rows and the paging describe the same
        // query.
        return state.getOperationData("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST");
    }

    static final void refresh_aroundBody0(EduSelectDirectoryAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        // Reads the directory item list result, a different key from the one getItem uses. A
        // missing entry gives null and skips the check. An entry that is not a BaseVo throws
        // ClassCastException.
        BaseVo vo = (BaseVo) target.state.data.get("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST");
        // On this sub error code the front activity is cast to EduSelectDirectoryActivity; any
        // other activity in front makes the cast throw.
        if (vo != null && "0X00A00003".equals(vo.subErrcode)) {
            ((EduSelectDirectoryActivity) ContextHandler.currentActivity()).backRootDir();
        }
        // Runs whether or not the activity went back, so the list is redrawn in both cases.
        adapter.notifyDataChange();
    }

    // The dispatcher aspect runs refresh_aroundBody0 through the closure
    @InjectPaging
    @InjectAdapterRefresh
    @AopDispatcher(QueryEduContentSelectDirectoryListDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // this serves as both the executing object and the target, and adapter is the single
        // argument, which matches the one-parameter signature stored in ajc$tjp_0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The array order must match the slots that EduSelectDirectoryAdapter$AjcClosure1.run
        // reads: 0 is this adapter, 1 is the list adapter, 2 is the join point.
        weave.aopMethodInvoke(new EduSelectDirectoryAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SelectDirectoryVo> adapter) {
        // Both icons are hidden on every bind, so a recycled row never shows them.
        ivOperation.setVisibility(View.GONE);
        ivVideoIcon.setVisibility(View.GONE);
        SelectDirectoryVo vo = adapter.vo();
        tvFileName.setText(vo.getDirName());
        // A dirType of "1" shows the meeting icon. Any other value, including null, shows the
        // folder icon.
        if ("1".equals(vo.getDirType())) {
            ivFileIcon.setImageResource(R.drawable.img_file_meeting);
        } else {
            ivFileIcon.setImageResource(R.drawable.img_file_folder);
        }
        // The creation date is reparsed from yyyy-MM-dd HH:mm:ss to yyyy/MM/dd and followed by " -
        // " and a plural count. A count of 3 selects the quantity form for 3 and prints 3. A count
        // of 0 selects the form for 1 but still prints 0.
        tvFileDesc.setText(DateUtil.getNewFormatDateString(vo.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd") + " - " + ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_item, adapter.vo().getItemCount()==0 ? 1 : adapter.vo().getItemCount(), adapter.vo().getItemCount()));
    }
}
