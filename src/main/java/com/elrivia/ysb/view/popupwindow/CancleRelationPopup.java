/*
 * Context popup for one row of an education-relation list. On creation it records the clicked
 * row's position and eduId and tints that row until the popup closes. Confirming the single option
 * writes the eduId into State and calls cancelEduRelation, which hands its body to
 * DispatcherAspectWeave. That body reads the result from State and, on success, removes the row
 * from the adapter, hiding the container once the list is empty.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.CancelEduRelationDispatcher;
import com.elrivia.ysb.view.dialog.CommonShowTitleDialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 取消教育关系弹出窗
 */

public class CancleRelationPopup extends BasePopupWindow implements View.OnClickListener, View.OnTouchListener {
    /**
     * Join-point descriptors built once in ajc$preClinit and reused each time onClick or
     * cancelEduRelation builds a JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private Activity context;
    private View popupView;
    private State state;

    private Drawable backgroudDrawable;
    private int position;
    private RecyclerViewAdapter adapter;
    private String eduId;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CancleRelationPopup.java", CancleRelationPopup.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.CancleRelationPopup",
                        "android.view.View", "v", "", "void"), 77);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "cancelEduRelation", "com.elrivia.ysb.view.popupwindow.CancleRelationPopup",
                        "", "", "", "void"), 129);
    }

    public CancleRelationPopup(Activity context, State state, RecyclerViewAdapter<EduInfoVo> adapter) {
        super(context,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.state = state;
        this.adapter = adapter;
        // Position and eduId are copied now, so later clicks on other rows do not change which row
        // this popup cancels.
        this.position = this.adapter.position;
        this.eduId = adapter.vo().getEduId();

        bindEvent();

    }

    private void bindEvent() {
        // The original background is kept so the dismiss listener can restore it after the
        // highlight below.
        backgroudDrawable = adapter.clickView.getBackground();
        adapter.clickView.setBackgroundResource(R.color.color_f2f2f2);
        // The listener attaches only if the layout was already inflated when this runs.
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
        }
        setDismissWhenTouchOuside(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                adapter.clickView.setBackground(backgroudDrawable);
            }
        });
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_1:
                CommonShowTitleDialog dialog = new CommonShowTitleDialog(context, context.getString(R.string.str_hint), context.getString(R.string.str_if_cancel_the_relation), new CommonShowTitleDialog.DialogClickListener() {
                    @Override
                    public void confirmClick() {
                        // The eduId goes into State before the call so the dispatcher can find it
                        // there.
                        state.data.put(FieldContent.eduId, eduId);
                        cancelEduRelation();
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
                dialog.setButtonContent(context.getString(R.string.str_confirm), "");
                dialog.show();
                break;
        }
        // Runs for every click, tv_1 included, so the popup closes while the confirmation dialog
        // stays open; the dialog callbacks rely only on captured fields.
        dismiss();
    }

    @Override
    public View getClickToDismissView() {
        // Null means no dedicated dismiss area; outside touches still close the popup through
        // setDismissWhenTouchOuside(true).
        return null;
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_cancle_relation, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so it still reaches other handlers after
        // the popup closes.
        dismiss();
        return false;
    }


    @AopDispatcher(CancelEduRelationDispatcher.class)
    private void cancelEduRelation() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new CancleRelationPopup$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void cancelEduRelation_aroundBody0(CancleRelationPopup popup, JoinPoint joinPoint) {
        // Only a non-null result with operFlag set counts as success. Example: three rows with
        // position 1 keep rows 0 and 2 and reload them; a single row leaves the list empty, and
        // the view stored under VIEW is hidden.
        BaseVo vo = (BaseVo) popup.state.data.get("CANCEL_EDU_RELATION");
        if (vo == null || !vo.operFlag) {
            return;
        }
        List<EduInfoVo> eduInfoVoList = (List<EduInfoVo>) popup.adapter.getList();
        eduInfoVoList.remove(popup.position);
        popup.adapter.load(eduInfoVoList);

        if (eduInfoVoList == null || eduInfoVoList.size() == 0) {
            View view = (View) popup.state.data.get("VIEW");
            view.setVisibility(View.GONE);
        }
    }
}
