/*
 * Runnable that scrolls the owner's scrollview vertically to the offset returned by
 * getCommentFinishScroll, keeping x at 0.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

class AcademicContentDetailViewOper$7 implements Runnable {
    final /* synthetic */ AcademicContentDetailViewOper this$0;

    AcademicContentDetailViewOper$7(AcademicContentDetailViewOper this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        this.this$0.viewBundle.scrollview.scrollTo(0, this.this$0.getCommentFinishScroll());
    }
}
