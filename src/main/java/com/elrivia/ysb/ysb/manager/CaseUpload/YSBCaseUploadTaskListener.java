/*
 * Receives a case upload task's state at its start and completion.
 */
package com.elrivia.ysb.ysb.manager.CaseUpload;

import com.elrivia.framework.flux.State;

public interface YSBCaseUploadTaskListener {
    public void ysbCaseUploadStart(State taskState);

    public void ysbCaseUploadComplete(State taskState);
}
