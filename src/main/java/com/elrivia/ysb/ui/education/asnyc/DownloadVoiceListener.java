/*
 * Callbacks for a voice download: result URL, failure, or user cancellation.
 */
package com.elrivia.ysb.ui.education.asnyc;

public interface DownloadVoiceListener {
    void onSuccess(String url);
    void onFailure();
    void onCancelled();
}
