/*
 * Package-private stage callbacks that a register fragment receives as its animations run.
 */
package com.elrivia.ysb.ui.register.view;

interface IFragmentAnimationListener {
    void  onFragmentShow(); // 初始显示。
    void  onFragmentAllAnimEnd();// 所有动画播放完成
    void  onFragmentUpAnimEnd();// 当前fragment缩性开始执行
    void  onFragmentReturn(); // 回退
    void onFragmentReturnShow();//恢复显示
}
