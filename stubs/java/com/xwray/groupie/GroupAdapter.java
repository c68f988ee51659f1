// Stand-in for Groupie's GroupAdapter: a RecyclerView adapter over a list of groups, whose rows
// are their items in order; each item's layout is its view type.
package com.xwray.groupie;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupAdapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> implements Group.Observer {
    private final List<Group> groups = new ArrayList<>();
    /** An item of each layout, to make holders for that view type. */
    private final Map<Integer, Item> itemsByLayout = new HashMap<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void add(Group group) {
        add(groups.size(), group);
    }

    public void add(int index, Group group) {
        int position = positionOf(index);
        groups.add(index, group);
        group.setObserver(this);
        notifyItemRangeInserted(position, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> newGroups) {
        int position = getItemCount();
        int count = 0;
        for (Group group : newGroups) {
            groups.add(group);
            group.setObserver(this);
            count += group.getItemCount();
        }
        notifyItemRangeInserted(position, count);
    }

    public void clear() {
        for (Group group : groups) group.setObserver(null);
        groups.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return positionOf(groups.size());
    }

    public Item getItem(int position) {
        for (Group group : groups) {
            if (position < group.getItemCount()) return group.getItem(position);
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    /**
     * The view type is always the item's layout here, while Groupie uses Item.getViewType(), which
     * defaults to the layout but can be overridden. So in this stub two items with one layout
     * cannot get different types.
     */
    @Override
    public int getItemViewType(int position) {
        Item item = getItem(position);
        itemsByLayout.put(item.getLayout(), item);
        return item.getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (VH) itemsByLayout.get(viewType).createViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // No payloads are passed on. RecyclerView's payload overload falls back to this method, so
        // every bind is a full one, whereas Groupie hands the payloads to the item's bind.
        Item item = getItem(position);
        holder.bind(item, onItemClickListener, onItemLongClickListener);
        item.bind(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull VH holder) {
        if (holder.item != null) holder.item.unbind(holder);
        holder.bind(null, null, null);
    }

    /** The adapter position of the first item of the group at the given index. */
    private int positionOf(int groupIndex) {
        int position = 0;
        for (int i = 0; i < groupIndex; i++) position += groups.get(i).getItemCount();
        return position;
    }

    private int positionOf(Group group) {
        return positionOf(groups.indexOf(group));
    }

    @Override
    public void onItemRangeInserted(Group group, int position, int count) {
        notifyItemRangeInserted(positionOf(group) + position, count);
    }

    @Override
    public void onItemRangeRemoved(Group group, int position, int count) {
        notifyItemRangeRemoved(positionOf(group) + position, count);
    }

    @Override
    public void onItemRangeChanged(Group group, int position, int count) {
        notifyItemRangeChanged(positionOf(group) + position, count);
    }

    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        int start = positionOf(group);
        notifyItemMoved(start + fromPosition, start + toPosition);
    }
}
