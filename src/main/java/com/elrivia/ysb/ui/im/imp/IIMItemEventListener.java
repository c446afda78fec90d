package com.elrivia.ysb.ui.im.imp;

import android.view.View;

import com.elrivia.ysb.model.im.IMMessageVo;

/**
 * Taps on a chat row (set on IMAdapter by IMCenterMessageListViewOper.messageListClickListener).
 */
public interface IIMItemEventListener {

    void onItemViewClick(View view, int position, IMMessageVo message);

    void onViweHolderClick(View view, int position, IMMessageVo message);

    void onViewHolderDoubleClick(View view, IMMessageVo message);

    void onViewHolderLongClick(View view, int position, IMMessageVo message);

    void onViweAvatarClick(View view, int position, IMMessageVo message);

    void onSendErrorClick(IMMessageVo message, int position);

    void onInput(IMMessageVo message, int position);

    void openPrescription(IMMessageVo message, int position);
}
