/*
 * ScrollView that passes each scroll position change to one optional OnScrollListener, after the
 * standard ScrollView handling has run.
 */
package com.beltanor.tercihbotu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewExt extends ScrollView {
    public ScrollViewExt(Context context) {
        super(context);
    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds at most one listener; setting a new one replaces the old one, and passing null turns
     * forwarding off.
     */
    private OnScrollListener onScrollListener = null;

    public void setOnScrollListener(OnScrollListener listener){
        this.onScrollListener=listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The null check lets the view scroll normally before any listener is set.
        if(onScrollListener!=null){
            onScrollListener.onScrollChanged(l,t,oldl,oldt);
        }
    }
}
