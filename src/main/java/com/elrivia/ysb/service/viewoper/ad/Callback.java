/*
 * Single-method hook that AdvertDetailUtils hands to the read request so navigation continues once
 * it succeeds.
 */
package com.elrivia.ysb.service.viewoper.ad;

public interface Callback {
    void success();
}
