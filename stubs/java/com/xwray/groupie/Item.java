// Stand-in for Groupie's Item: one row with its layout, the holder made for that layout and the
// binding of its data; a Group of one item. Ids tell items apart when a Section is updated.
package com.xwray.groupie;

import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends ViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong();

    private final long id = ID_COUNTER.decrementAndGet();

    public abstract int getLayout();

    public abstract VH createViewHolder(View itemView);

    public abstract void bind(VH viewHolder, int position);

    public void unbind(VH holder) {
    }

    public long getId() {
        return id;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one position, not " + position);
        return this;
    }

    @Override
    public void setObserver(Observer observer) {
    }
}
