/*
 * Room entity for one ChatRecover row: the sender name is the primary key, and the sender's
 * message strings are stored by Convertors as one text column. setMessage appends, so messages
 * must be non-null first.
 */
package com.example.status_saver.utils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

@Entity(tableName = "ChatRecover")

public class ChatEntity {
    public ArrayList<String> messages;
    @PrimaryKey
    @NonNull
    public String Sender_Name;

    public ChatEntity() {
    }

    /**
     * Keeps the given list itself, so setMessage also changes the caller's list.
     */
    public ChatEntity(ArrayList<String> message, String Sender_Name) {
        this.Sender_Name = Sender_Name;
        System.out.println("MyNotificationListenerService11.doInBackground 222 " + message);

        this.messages = message;
    }

    public ArrayList<String> getMessage() {
        return messages;
    }

    public String getSender_Name() {
        return Sender_Name;
    }

    public void setMessage(String message) {
        this.messages.add(message);

        System.out.println("MyNotificationListenerService11.doInBackground 2222 " + message);


    }


}
