/*
 * Row tap callback that redeclares the method of the xmlRecycle listener it extends.
 */
package com.app.afterskul.eduzone.mRecycler;

import android.view.View;

public interface ItemClickListener extends com.app.afterskul.eduzone.xmlRecycle.ItemClickListener {
    void onItemClick(View v, int pos);
}
