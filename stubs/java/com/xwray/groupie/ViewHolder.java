// Stand-in for Groupie's ViewHolder: a RecyclerView holder that knows the Item bound to it and
// passes clicks and long clicks on its row to the adapter's listeners.
package com.xwray.groupie;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewHolder extends RecyclerView.ViewHolder {
    Item item;

    public ViewHolder(View rootView) {
        super(rootView);
    }

    void bind(Item item, final OnItemClickListener listener, final OnItemLongClickListener longListener) {
        this.item = item;
        itemView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewHolder.this.item != null) listener.onItemClick(ViewHolder.this.item, view);
            }
        });
        if (longListener == null) itemView.setOnLongClickListener(null);
        else itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return ViewHolder.this.item != null && longListener.onItemLongClick(ViewHolder.this.item, view);
            }
        });
    }
}
