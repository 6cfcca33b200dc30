/*
 * Callback for a saved item click, passing that item's path string.
 */
package com.example.status_saver.intefaces;

public interface OnSaveItemClickListeners {
    void onItemClick(String path);
}
