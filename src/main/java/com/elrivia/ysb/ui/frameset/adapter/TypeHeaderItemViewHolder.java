/*
 * Shows a header row in a RecyclerView list, where the row's `initial` string picks between an
 * icon and a text letter; the constructor looks up both child views once and `bindViewHoder` sets
 * them on each bind.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;

public class TypeHeaderItemViewHolder extends RecyclerView.ViewHolder {
    private TextView letterTv;
    private ImageView iconIv;

    public TypeHeaderItemViewHolder(View itemView) {
        super(itemView);
        iconIv = (ImageView) itemView.findViewById(R.id.iv_icon);
        letterTv = (TextView) itemView.findViewById(R.id.tv_letter);
    }

    public void bindViewHoder(FriendVo letterVo) {
        // A null `initial` throws here, because switching on a String dereferences it. The three
        // dash markers show the icon, and only "--" also sets its image. The other markers keep
        // whatever image the view already holds. In every marker case `letterTv` is left as it is.
        switch (letterVo.initial) {
            case "---":
                iconIv.setVisibility(View.VISIBLE);
                break;
            case "--":
                iconIv.setImageResource(R.drawable.img_mine_academic);
                iconIv.setVisibility(View.VISIBLE);
                break;
            case "-":
                iconIv.setVisibility(View.VISIBLE);
                break;
            default:
                // Any other string hides the icon and puts that string in the letter view.
                iconIv.setVisibility(View.GONE);
                letterTv.setText(letterVo.initial);
                break;

        }
    }
}
