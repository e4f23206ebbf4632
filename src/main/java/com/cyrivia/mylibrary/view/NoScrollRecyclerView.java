package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A vertical list that measures its whole content, for lists inside a scrolling form.
 */
public class NoScrollRecyclerView extends PowerfulRecyclerView {

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
