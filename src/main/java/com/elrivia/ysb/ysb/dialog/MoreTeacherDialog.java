/*
 * Shows a bottom sheet, 70% of the device height, that lists teachers with avatar, name and
 * hospital, and lets the caller learn which one was picked. The constructor only configures the
 * window and inflates the layout. showDialog must be called to display the sheet and bind the
 * close button, header count and list. The inner adapter reads the outer list and listener
 * directly. Tapping an entry's detail view closes the sheet and passes that entry to the
 * registered listener.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.MediattnuGroupVo;

import java.util.List;

public class MoreTeacherDialog extends Dialog {
    /**
     * Field initializers run after super(context) and before the constructor body, so the size is
     * ready when init uses it; it is taken from ContextHandler's current activity, not from the
     * context argument.
     */
    Point point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
    private View rootView;
    Context context;
    RecyclerView recyclerView;
    List<MediattnuGroupVo> mediattnuGroupVos;

    public SetOnSelectListener listener;

    public MoreTeacherDialog(@NonNull Context context, List<MediattnuGroupVo> mediattnuGroupVos) {
        super(context);
        this.context=context;
        this.mediattnuGroupVos=mediattnuGroupVos;
        init(context);
    }

    public void init(Context mContext) {
        //调整dialog背景大小
        Window dialogWindow=getWindow();
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //点击外部区域关闭
        this.setCanceledOnTouchOutside(true);
        //设置宽度
        WindowManager.LayoutParams windowManager = dialogWindow.getAttributes();
        windowManager.width=WindowManager.LayoutParams.MATCH_PARENT;
        // Truncated to an int: a 1920-pixel-tall device gives a 1344-pixel sheet.
        windowManager.height= (int) (point.y*0.7);
        windowManager.gravity= Gravity.BOTTOM;
        dialogWindow.setAttributes(windowManager);
        dialogWindow.setWindowAnimations(R.style.BottomPopupWindow);
        initView(mContext);
    }



    /**
     * Binding happens after show(), so each call builds a new adapter and sets the click listeners
     * again.
     */
    public void showDialog(){
        this.show();
        bindEvent();
    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_more_teacher, null);
        setContentView(rootView);
    }

    private void bindEvent() {
        if (rootView != null) {
            rootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dismiss();
            });

            TextView tv_desc=rootView.findViewById(R.id.tv_desc);
            // size() here needs a non-null list, whereas getItemCount treats null as zero rows.
            tv_desc.setText("更多老师（"+mediattnuGroupVos.size()+")");

            recyclerView = rootView.findViewById(R.id.recyclerView);
            TeacherAdapter teacherAdapter=new TeacherAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
            recyclerView.setAdapter(teacherAdapter);

        }
    }

    /**
     * Must be set before a row is tapped; with no listener the tap does nothing and the sheet
     * stays open.
     */
    public void setSetOnSelectShop(SetOnSelectListener listener) {
        this.listener = listener;
    }
    public interface SetOnSelectListener {
        void select(MediattnuGroupVo mediattnuGroupVo);
    }

    /**
     * Inner class, so it shares the dialog's list and listener; replacing either field after
     * binding changes what rows show and who is notified.
     */
    public class TeacherAdapter extends RecyclerView.Adapter {
        Context context;

        public TeacherAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_more_teacher,
                    parent, false);
            return new TeacherViewHold(root);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MediattnuGroupVo mediattnuGroupVo=mediattnuGroupVos.get(position);
            TeacherViewHold teacherViewHold = (TeacherViewHold) holder;

            // Rows are recycled, so all three fields and the click listener are set again on every
            // bind to avoid showing a previous entry's data.
            ImageLoader.loadPermImg(mediattnuGroupVo.servIcon).into(teacherViewHold.iv_head);
            teacherViewHold.tv_name.setText(mediattnuGroupVo.servName);
            teacherViewHold.tv_name_desc.setText(mediattnuGroupVo.hospitalName);
            teacherViewHold.tv_detail.setOnClickListener(v->{
                if(listener!=null){
                    // The sheet closes before the listener runs, so the listener may open new UI
                    // without this sheet on top.
                    dismiss();
                    listener.select(mediattnuGroupVo);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mediattnuGroupVos==null?0:mediattnuGroupVos.size();
        }
    }

    /**
     * tv_name_desc is bound to the tv_hospital view and receives the hospital name in
     * onBindViewHolder.
     */
    public class TeacherViewHold extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name_desc;
        TextView tv_name;
        TextView tv_detail;
        public TeacherViewHold(View account){
            super(account);
            tv_detail = account.findViewById(R.id.tv_detail);
            tv_name = account.findViewById(R.id.tv_name);
            tv_name_desc = account.findViewById(R.id.tv_hospital);
            iv_head = account.findViewById(R.id.iv_head);
        }
    }
}
