package com.jallatec.myalhdth;

/**
 * Callback from RecyclerViewAdapter carrying the id of the tapped item.
 */
public interface OnRecyclerViewItemClickListener {
    void OnItemClick(String id);
}
