// Stand-in for Groupie's Group (the Groupie RecyclerView library is served by no registry): a run
// of items in a GroupAdapter, either one Item or a Section of groups.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** Set by the adapter or section that holds this group, to be told of changes inside it. */
    void setObserver(Observer observer);

    /** Told of changes inside a group, at positions counted from the group's first item. */
    interface Observer {
        void onItemRangeInserted(Group group, int position, int count);

        void onItemRangeRemoved(Group group, int position, int count);

        void onItemRangeChanged(Group group, int position, int count);

        void onItemMoved(Group group, int fromPosition, int toPosition);
    }
}
