package com.ixvibex.language.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds a ViewPager2. While set, a touch that starts here asks the parents not to take it over.
 */
public class ViewPager2Container extends FrameLayout {
    private boolean disallowParentIntercept;

    public ViewPager2Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisallowParentIntercept(boolean disallowParentIntercept) {
        this.disallowParentIntercept = disallowParentIntercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disallowParentIntercept && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
