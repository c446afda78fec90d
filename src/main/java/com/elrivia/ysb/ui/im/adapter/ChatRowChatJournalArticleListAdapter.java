/*
 * A RecyclerView adapter that shows journal articles (ArticleInfoArrVo), each with a title, a
 * cover image, a bubble layout that can be shown or hidden, and a separator line. The constructor
 * stores the list it is given by reference, and each bind reads from it, so getData returns that
 * same list. Row clicks and long clicks are forwarded to the OnItemClickListener set through
 * setOnItemClickListener, together with the bound position and item. Before a click is forwarded,
 * a join point for the anonymous onClick is built and passed to HookAspectWeave, so its
 * before-click hook runs first.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.model.push.ArticleInfoArrVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChatRowChatJournalArticleListAdapter extends RecyclerView.Adapter<ChatRowChatJournalArticleListAdapter.ViewHolder> {
    // join point of the item click listener's onClick, used by the click hook
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point that describes the click listener's onClick signature, once,
     * when the class loads. Each click reuses it through Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatRowChatJournalArticleListAdapter.java", ChatRowChatJournalArticleListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.ui.im.adapter.ChatRowChatJournalArticleListAdapter$1", "android.view.View", "v",
                        "", "void"), 54);
    }

    private List<ArticleInfoArrVo> journalArticleInfoVoList;

    //item点击事件
    private OnItemClickListener onItemClickListener ;


    /**
     * 第一步、利用构造函数传入数据
     */
    public ChatRowChatJournalArticleListAdapter(List<ArticleInfoArrVo> journalArticleInfoVoList) {
        this.journalArticleInfoVoList = journalArticleInfoVoList;
    }


    /**
     * 第二步、利用ViewHolder绑定item
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContentTitle;
        public ImageView ivContent;
        public RelativeLayout relativeLayout;
        public PercentFrameLayout pflClick;
        public View view;
        private View line;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 第三步、创建ViewHolder,返回每一项的布局。
     */
    @Override
    public ChatRowChatJournalArticleListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View article = View.inflate(viewGroup.getContext(), R.layout.item_article_journal_item, null);
        final ViewHolder holder = new ViewHolder(article);
        holder.tvContentTitle = ((TextView) article.findViewById(R.id.tv_content_title));
        holder.ivContent = ((ImageView) article.findViewById(R.id.iv_content));
        holder.line = article.findViewById(R.id.view_line);
        holder.relativeLayout = (RelativeLayout) article.findViewById(R.id.bubble_gary);
        holder.view = article;
        PercentFrameLayout pflClick = (PercentFrameLayout) article.findViewById(R.id.pfl_click);
        return holder;
    }

    /**
     *第四步、绑定数据，对item中的控件进行处理
     */
    @Override
    public void onBindViewHolder(ChatRowChatJournalArticleListAdapter.ViewHolder viewHolder, final int position) {
        // The listeners capture the position and item as they are at bind time. They are replaced
        // on every bind, so a recycled row reports the item it currently shows.
        final ArticleInfoArrVo infoVo = journalArticleInfoVoList.get(position);
        viewHolder.tvContentTitle.setText(infoVo.chatArticleTitle);
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The join point records this listener as both this and target, with the clicked
                // view as its argument. The hook runs before the listener callback.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                onItemClickListener.onClick(position, infoVo);
            }
        });
        viewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongClick(position,infoVo);
                // Returning true consumes the long press, so a normal click is not also delivered
                // for the same touch.
                return true;
            }
        });

       // isLong shows bubble_gary and anything else hides it. Both branches set the visibility
       // because holders are recycled.
       if (infoVo.isLong) {
           viewHolder.relativeLayout.setVisibility(View.VISIBLE);
       }else{
           viewHolder.relativeLayout.setVisibility(View.GONE);
       }
        // Only the last item hides its separator. With 3 articles, positions 0 and 1 show the line
        // and position 2 hides it.
        if (position == journalArticleInfoVoList.size()-1) {
            viewHolder.line.setVisibility(View.GONE);
        }else{
            viewHolder.line.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadPermImg(infoVo.coverUrl).into(viewHolder.ivContent);
    }

    /**
     * 得到当前的数据源
     */
    public List<ArticleInfoArrVo> getData() {
        return journalArticleInfoVoList;
    }


    /**
     * 第五步、返回Item总条数
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return journalArticleInfoVoList == null ? 0 : journalArticleInfoVoList.size();
    }


    /**
     * RecyclerView的item点击事件
     * 定义一个回调接口
     */
    public interface OnItemClickListener{
        void onClick(int position,ArticleInfoArrVo articleInfoArrVo);
        void onLongClick(int position,ArticleInfoArrVo articleInfoArrVo);
    }

    /**
     * Replaces any earlier listener. The callbacks read the field when they fire, so a click uses
     * whichever listener is set at that moment.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
