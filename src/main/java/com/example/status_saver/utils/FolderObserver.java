/*
 * Watches one path with a FileObserver whose mask holds only MODIFY, and prints each event it
 * receives to standard output. onEvent prints the path, then a tag for CREATE, MODIFY, ATTRIB or
 * ACCESS; any other event prints only the path. Nothing arrives until startWatching is called,
 * which this class extends only to log.
 */
package com.example.status_saver.utils;

import android.os.FileObserver;

import androidx.annotation.Nullable;

public class FolderObserver extends FileObserver {
    public FolderObserver(String path) {
        super(path, FileObserver.MODIFY);

        System.out.println("FolderObserver.FolderObserver ////" + path);
    }

    @Override
    public void onEvent(int event, @Nullable String path) {
        System.out.println("FolderObserver.onEvent----path   "  + path);
        switch (event) {
            case FileObserver.CREATE:
                System.out.println("FolderObserver.onEvent 111");
                break;
            case FileObserver.MODIFY:
                System.out.println("FolderObserver.onEvent 222");
                break;
            case FileObserver.ATTRIB:
                System.out.println("FolderObserver.onEvent 322");
                break;
            case FileObserver.ACCESS:
                System.out.println("FolderObserver.onEvent 3444");
                break;

        }
    }

    @Override
    public void startWatching() {
        super.startWatching();
        System.out.println("FolderObserver.FolderObserver ////");
    }
}
