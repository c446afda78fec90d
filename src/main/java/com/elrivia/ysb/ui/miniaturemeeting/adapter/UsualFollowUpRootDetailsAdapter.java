/*
 * Binds a list of index types to rows, each showing the type's name above a three-column grid
 * driven by its own nested item adapter. On each bind, the row's picture list is rebuilt into
 * fresh FeedbackPicVo entries, which are led by one entry of type "A", and handed to that nested
 * adapter. Clicks in the grid are forwarded through the onItemClick callback from setItemClick.
 * The callback also receives the row position and the row's IndexTypeVo.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.FeedbackPicVo;
import com.elrivia.ysb.model.vo.doctormyself.IndexTypeVo;
import com.elrivia.ysb.ui.photo.util.CommonUtil;
import com.elrivia.ysb.ui.photo.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UsualFollowUpRootDetailsAdapter extends RecyclerView.Adapter<UsualFollowUpRootDetailsAdapter.UsualFollowUpRootViewHolder> {

    /**
     * Recomputed on every bind from the row being bound, so afterwards it reflects only the most
     * recently bound row.
     */
    public boolean isInit=false;
    State state;
    /**
     * Held by reference; binding overwrites each item's indexTypeList field.
     */
    List<IndexTypeVo> list;
    public onItemClick itemClick;

    public UsualFollowUpRootDetailsAdapter(List<IndexTypeVo> list) {
        this.list = list;
    }

    public onItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(onItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<IndexTypeVo> list) {
        this.list = list;
    }

    @NonNull
    @NotNull
    @Override
    public UsualFollowUpRootViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_usual_follow_up_deta, parent, false);
        return new UsualFollowUpRootViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull UsualFollowUpRootViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.textView.setText(list.get(position).indexTypeName);

        // Null and empty picture lists both take the else branch, which gives a grid holding only
        // the "A" entry.
        if(list.get(position).indexTypePicList!=null&&list.get(position).indexTypePicList.size()>0){
            isInit=true;
        }else {
            isInit=false;
        }
        // The holder constructor always installs a UsualFollowUpItemAdapter, so this cast holds
        // for every holder created here.
        UsualFollowUpItemAdapter adapter = (UsualFollowUpItemAdapter) holder.recyclerView.getAdapter();
        if(isInit){
            adapter.setIndexType(list.get(position).indexTypeId);
            // indexTypeList is replaced on each bind, so it is always rebuilt from
            // indexTypePicList; two pictures give three entries: "A" at index 0, then the pictures
            // at 1 and 2 with empty type.
            list.get(position).indexTypeList=new ArrayList<>();
            for (int i=0; i<list.get(position).indexTypePicList.size(); i++){
                FeedbackPicVo feedbackPicVo=new FeedbackPicVo();
                feedbackPicVo.type="";
                feedbackPicVo.feedbackPic=list.get(position).indexTypePicList.get(i);
                list.get(position).indexTypeList.add(feedbackPicVo);
            }
            FeedbackPicVo feedbackPicVo=new FeedbackPicVo();
            feedbackPicVo.type="A";
            list.get(position).indexTypeList.add(0,feedbackPicVo);
            adapter.setList(list.get(position).indexTypeList);
        }else {
            list.get(position).indexTypeList=new ArrayList<>();
            adapter.setIndexType(list.get(position).indexTypeId);
            FeedbackPicVo feedbackPicVo=new FeedbackPicVo();
            feedbackPicVo.type="A";
            list.get(position).indexTypeList.add(0,feedbackPicVo);
            adapter.setList(list.get(position).indexTypeList);
        }
        adapter.notifyDataSetChanged();
        // A new listener is set on each bind and captures this bind's position; addClick passes on
        // only the type and drops maxNum.
        adapter.setItemClickListener(new UsualFollowUpItemAdapter.ItemClickListener() {
            @Override
            public void itemClick(String type, FeedbackPicVo feedbackPicVo, int index) {
                if(itemClick!=null){
                    itemClick.itemClick(type, position,index,list.get(position),holder.recyclerView);
                }
            }

            @Override
            public void addClick(String type, int maxNum) {
               if(itemClick!=null){
                   itemClick.addClick(type);
               }
            }
        });
    }
    public List<IndexTypeVo> getList() {
        return list;
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    class UsualFollowUpRootViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView textView;
        UsualFollowUpItemAdapter usualFollowUpItemViewHolder;
        GridSpacingItemDecoration itemDecoration;

        public UsualFollowUpRootViewHolder(@NonNull @NotNull View itemView  ) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_name);
            recyclerView=itemView.findViewById(R.id.recycleview);
            usualFollowUpItemViewHolder= new UsualFollowUpItemAdapter();
            // Three columns with 5dp spacing converted to pixels, both built from the current
            // activity rather than itemView's context.
            recyclerView.setLayoutManager(new GridLayoutManager(ContextHandler.currentActivity(), 3));
            itemDecoration = new GridSpacingItemDecoration(3, CommonUtil.dp2px(ContextHandler.currentActivity(), 5.0F), false);
            recyclerView.setAdapter(usualFollowUpItemViewHolder);
            recyclerView.addItemDecoration(itemDecoration);
        }
    }
    /**
     * itemClick carries the row position, the inner index, the row's data and the inner
     * RecyclerView; addClick carries only the type.
     */
    public interface onItemClick{
        void itemClick(String type,int position,int index,IndexTypeVo indexTypeVo,RecyclerView recycleview);
        void addClick(String type);
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list != null ? list.size() : 0;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return position;
    }
}
