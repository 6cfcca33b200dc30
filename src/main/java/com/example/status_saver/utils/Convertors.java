package com.example.status_saver.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stores a sender's message list in one column as a JSON array, so a message may hold any
 * character.
 */
public class Convertors {
    @TypeConverter
    public String listToString(ArrayList<String> messages) {
        return new Gson().toJson(messages);
    }

    @TypeConverter
    public ArrayList<String> stringToList(String value) {
        return new Gson().fromJson(value, new TypeToken<ArrayList<String>>() {}.getType());
    }
}
