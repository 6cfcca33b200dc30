/*
 * Room data access for the ChatRecover table, keyed by Sender_Name: insert skips existing keys,
 * update rewrites a row by key, and queries read all rows, all keys, or one row.
 */
package com.example.status_saver.utils;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ChatDao {
    @Insert(onConflict= OnConflictStrategy.IGNORE)
    public void insert(ChatEntity chatEntity);

    @Update()
    public void updateChat(ChatEntity chatEntity);

    @Query("SELECT * FROM ChatRecover")
    public List<ChatEntity> getAllChats();

    @Query("SELECT Sender_Name FROM ChatRecover")
    List<String> getPrimaryKeys();

    /**
     * Returns null when no row has that sender.
     */
    @Query("SELECT * FROM ChatRecover WHERE Sender_Name = :Sender_Name")
    public ChatEntity getChatById(String Sender_Name);


}
