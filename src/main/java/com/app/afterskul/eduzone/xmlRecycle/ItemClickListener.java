/*
 * Callback a holder calls with the tapped view and its row position.
 */
package com.app.afterskul.eduzone.xmlRecycle;

import android.view.View;

public interface ItemClickListener {

    public void onItemClick(View view, int position);
}
