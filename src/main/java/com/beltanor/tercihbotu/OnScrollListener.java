/*
 * Callback contract for receiving new and previous scroll positions, forwarded by ScrollViewExt.
 */
package com.beltanor.tercihbotu;

public interface OnScrollListener {
    public void onScrollChanged(int l, int t, int oldl, int oldt);
}
