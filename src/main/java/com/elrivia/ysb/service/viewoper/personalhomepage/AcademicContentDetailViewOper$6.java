/*
 * Runnable that scrolls the owning content-detail screen through spreadScrolTo and then clears its
 * isRequestLike flag.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

class AcademicContentDetailViewOper$6 implements Runnable {
    final /* synthetic */ AcademicContentDetailViewOper this$0;

    AcademicContentDetailViewOper$6(AcademicContentDetailViewOper this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        this.this$0.spreadScrolTo();
        // The flag is cleared only after the scroll, so a new request cannot start while the
        // scroll is running.
        this.this$0.isRequestLike = false;
    }
}
