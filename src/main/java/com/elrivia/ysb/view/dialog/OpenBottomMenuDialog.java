/*
 * A bottom-anchored menu dialog that lists MoreItemVo entries in a vertical RecyclerView and
 * reports the chosen entry to a listener. Each constructor calls init, which styles the window.
 * The caller then sets itemVos and calls one of the initView overloads, which inflates the layout
 * and binds the list through recyclerLayoutViewOper. A click on an item's root_view reaches
 * prescriptionClick, which forwards the position and item and closes the dialog, and show refuses
 * with a toast when the owning activity is gone.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.im.adapter.CommonBottomMoreAdapter;

import java.util.List;

public class OpenBottomMenuDialog extends Dialog {
    private Activity activity;
    /**
     * Set either by the companion component's autowired method, which creates it and copies this
     * dialog's state into it, or by the two-argument initView. The one-argument initView needs it
     * already set.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    private View bottomView;
    /**
     * Null until setItemVos is called. initView hands over whatever it holds at that moment, so
     * set the items first.
     */
    List<MoreItemVo> itemVos;
    /**
     * Must be set before any item can be clicked, since prescriptionClick calls it without a null
     * check.
     */
    private OnItemClickListener listener;

    public List<MoreItemVo> getItemVos() {
        return itemVos;
    }

    public void setItemVos(List<MoreItemVo> itemVos) {
        this.itemVos = itemVos;
    }

    public OpenBottomMenuDialog(@NonNull Activity context) {
        super(context);
        init(context);
    }

    public OpenBottomMenuDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected OpenBottomMenuDialog(@NonNull Activity context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Called from every constructor. It keeps the activity for show's liveness check and makes the
     * window full width, as high as its content, pinned to the bottom and transparent, with no
     * decor padding and the soft keyboard hidden.
     */
    public void init(Activity activity) {
        this.activity = activity;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomPopupWindow);
    }

    /**
     * 初始化布局
     **/
    public void initView(final Activity context) {
        bottomView = View.inflate(context, R.layout.popup_bottom_open_prescription, null);
        // Touching outside the menu closes it, and so does the cancel row.
        setCanceledOnTouchOutside(true);
        setContentView(bottomView);
        LinearLayout cancelView = bottomView.findViewById(R.id.pll_cancel_view);
        RecyclerView recyclerView = bottomView.findViewById(R.id.recycleview);
        recyclerLayoutViewOper.vertical(recyclerView, CommonBottomMoreAdapter.class, itemVos);
        cancelView.setOnClickListener(view -> dismiss());
    }

    /**
     * Works like initView above, but takes the list operator from the caller and replaces any
     * injected one.
     */
    public void initView(final Activity context, RecyclerLayoutViewOper r) {
        this.recyclerLayoutViewOper = r;
        bottomView = View.inflate(context, R.layout.popup_bottom_open_prescription, null);
        setCanceledOnTouchOutside(true);
        setContentView(bottomView);
        LinearLayout cancelView = bottomView.findViewById(R.id.pll_cancel_view);
        RecyclerView recyclerView = bottomView.findViewById(R.id.recycleview);
        recyclerLayoutViewOper.vertical(recyclerView, CommonBottomMoreAdapter.class, itemVos);
        cancelView.setOnClickListener(view -> dismiss());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.root_view)
    void prescriptionClick(RecyclerViewAdapter<MoreItemVo> adapter) {
        listener.onItemClick(adapter.position, adapter.vo());
        dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        LogUtil.testDebug("activity == " + activity);
        // isDestroyed exists only from API 17, so on older versions the dialog is shown unchecked.
        // Otherwise a null, destroyed or finishing activity gets a toast instead of the dialog,
        // because showing a window over a dead activity throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity == null) {
                ToastUtil.showCenterToast("activity destroy");
                return;
            }
            if (activity.isDestroyed() || activity.isFinishing()) {
                ToastUtil.showCenterToast("activity destroy");
                return;
            }
        }
        super.show();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MoreItemVo vo);
    }

    private void setWindowHeight(int height) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
