/*
 * Callbacks from YSBCaseUploadManager to bound listeners, each carrying its count of cases not yet
 * uploaded.
 */
package com.elrivia.ysb.ysb.manager.CaseUpload;

import com.elrivia.framework.flux.State;

/**
 * <p>
 * description ：多线程上传病例
 */
public interface YSBCaseUploadManagerListener {
    void ysbCaseUploadStart(int uploadCaseCount);

    /**
     * Sent directly from uploadCaseWithState once the count includes the new case.
     */
    void ysbCaseUpload(int uploadCaseCount);

    void ysbCaseUploadAllComplete();

    /**
     * Sent only when this case brought the count to zero.
     */
    void ysbCaseUploadComplete(State state, int uploadCaseCount);
}
