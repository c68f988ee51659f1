// Stand-in for Groupie's OnItemClickListener: told which Item's row was clicked.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
