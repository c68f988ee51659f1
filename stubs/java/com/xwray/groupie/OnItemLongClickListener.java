// Stand-in for Groupie's OnItemLongClickListener: told which Item's row was long-pressed; returns
// whether it took the press.
package com.xwray.groupie;

import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(Item item, View view);
}
