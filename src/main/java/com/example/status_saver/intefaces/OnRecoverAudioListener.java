/*
 * Callback for an audio list item click, passing the item's position.
 */
package com.example.status_saver.intefaces;

public interface OnRecoverAudioListener {
    void onAudioItemClick(int position);
}
