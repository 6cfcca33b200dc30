/*
 * Callback interface that passes a tapped list item's position to whatever implements it.
 */
package com.example.status_saver.utils

interface ItemClickOnRecyclerView {
    fun itemclick(position: Int)
}
