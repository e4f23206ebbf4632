/*
 * Callback for a tap on a list row, with that view and its position.
 */
package com.cyrivia.mylibrary.view;

import android.view.View;

public interface MyItemClickListener {
    void onItemClick(View view, int position);
}
