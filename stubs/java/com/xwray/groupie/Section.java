// Stand-in for Groupie's Section: a group of groups whose update() diffs the new items against the
// current ones (same getId() is the same item, equals() the same content) and reports only the
// rows that changed.
package com.xwray.groupie;

import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, Group.Observer {
    private final List<Group> children = new ArrayList<>();
    private Observer observer;

    @Override
    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    @Override
    public int getItemCount() {
        return positionOf(children.size());
    }

    @Override
    public Item getItem(int position) {
        for (Group group : children) {
            if (position < group.getItemCount()) return group.getItem(position);
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    public void add(Group group) {
        int position = getItemCount();
        children.add(group);
        group.setObserver(this);
        onItemRangeInserted(this, position, group.getItemCount());
    }

    public void remove(Group group) {
        int index = children.indexOf(group);
        if (index < 0) return;
        int position = positionOf(index);
        children.remove(index);
        group.setObserver(null);
        onItemRangeRemoved(this, position, group.getItemCount());
    }

    public void update(Collection<? extends Group> groups) {
        final List<Item> oldItems = items(children);
        final List<Item> newItems = items(groups);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Item oldItem = oldItems.get(oldPosition);
                Item newItem = newItems.get(newPosition);
                // Sameness checks getLayout() here, whereas Groupie compares Item.getViewType(),
                // which defaults to the layout.
                return oldItem.getLayout() == newItem.getLayout() && oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equals(newItems.get(newPosition));
            }
        });
        for (Group group : children) group.setObserver(null);
        children.clear();
        children.addAll(groups);
        for (Group group : children) group.setObserver(this);
        diff.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                onItemRangeInserted(Section.this, position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                onItemRangeRemoved(Section.this, position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                onItemMoved(Section.this, fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                // The diff's payload is dropped here, whereas Groupie's Section passes it on with
                // the range change.
                onItemRangeChanged(Section.this, position, count);
            }
        });
    }

    private static List<Item> items(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) items.add(group.getItem(i));
        }
        return items;
    }

    private int positionOf(int childIndex) {
        int position = 0;
        for (int i = 0; i < childIndex; i++) position += children.get(i).getItemCount();
        return position;
    }

    /** Positions from a child are moved to this section's, then passed up. */
    private int offsetOf(Group group) {
        return group == this ? 0 : positionOf(children.indexOf(group));
    }

    @Override
    public void onItemRangeInserted(Group group, int position, int count) {
        if (observer != null) observer.onItemRangeInserted(this, offsetOf(group) + position, count);
    }

    @Override
    public void onItemRangeRemoved(Group group, int position, int count) {
        if (observer != null) observer.onItemRangeRemoved(this, offsetOf(group) + position, count);
    }

    @Override
    public void onItemRangeChanged(Group group, int position, int count) {
        if (observer != null) observer.onItemRangeChanged(this, offsetOf(group) + position, count);
    }

    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        if (observer != null) {
            int start = offsetOf(group);
            observer.onItemMoved(this, start + fromPosition, start + toPosition);
        }
    }
}
