/*
 * Implements ChatDao over a RoomDatabase, storing each ChatEntity as one ChatRecover row whose
 * message list is flattened into the Messages text column by Convertors. Each write method runs a
 * prepared-statement adapter inside a transaction. Each read acquires a pooled RoomSQLiteQuery,
 * walks a cursor, maps rows back to ChatEntity or String, and closes the cursor and releases the
 * statement in finally. What a read returns for messages is whatever stringToList makes of the
 * text that listToString wrote.
 */
package com.example.status_saver.utils;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  // Database that every statement and transaction here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

  private final EntityDeletionOrUpdateAdapter<ChatEntity> __updateAdapterOfChatEntity;

  // Shared by both bind methods and both entity-building reads, converting the message list to and
  // from one text column.
  private final Convertors __convertors = new Convertors();

  public ChatDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      protected String createQuery() {
        // Column order fixes the bind indices: 1 is Messages, 2 is Sender_Name. OR IGNORE turns an
        // insert for an existing Sender_Name into a no-op instead of an error, so that sender's
        // stored messages stay as they were.
        return "INSERT OR IGNORE INTO `ChatRecover` (`Messages`,`Sender_Name`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ChatEntity entity) {
        final String _tmp = __convertors.listToString(entity.messages);
        // A null converted list is stored as SQL NULL rather than passed to bindString.
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (entity.Sender_Name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.Sender_Name);
        }
      }
    };
    this.__updateAdapterOfChatEntity = new EntityDeletionOrUpdateAdapter<ChatEntity>(__db) {
      @Override
      protected String createQuery() {
        // Sender_Name appears twice: index 2 sets it and index 3 selects the row, and both are
        // bound from the same field, so an update never changes the key.
        return "UPDATE OR ABORT `ChatRecover` SET `Messages` = ?,`Sender_Name` = ? WHERE `Sender_Name` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ChatEntity entity) {
        final String _tmp = __convertors.listToString(entity.messages);
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (entity.Sender_Name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.Sender_Name);
        }
        // Binds the WHERE key; a null name binds NULL, and since NULL = NULL is not true in SQL,
        // that update matches no row.
        if (entity.Sender_Name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.Sender_Name);
        }
      }
    };
  }

  @Override
  public void insert(final ChatEntity chatEntity) {
    // Throws if called inside a suspending transaction; each read runs the same guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful runs only if insert returned, so an exception skips it and
    // endTransaction in finally rolls the write back.
    try {
      __insertionAdapterOfChatEntity.insert(chatEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChat(final ChatEntity chatEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE; a sender with no stored row changes nothing.
      __updateAdapterOfChatEntity.handle(chatEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatEntity> getAllChats() {
    final String _sql = "SELECT * FROM ChatRecover";
    // Pooled statement with zero bind arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * fixes no order; a missing column throws.
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "Messages");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "Sender_Name");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        final String _tmp;
        // A NULL Messages column is handed to stringToList as null.
        if (_cursor.isNull(_cursorIndexOfMessages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMessages);
        }
        _item.messages = __convertors.stringToList(_tmp);
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _item.Sender_Name = null;
        } else {
          _item.Sender_Name = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPrimaryKeys() {
    final String _sql = "SELECT Sender_Name FROM ChatRecover";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is read directly because the query selects only Sender_Name; a NULL key stays
        // in the list as null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatEntity getChatById(final String Sender_Name) {
    final String _sql = "SELECT * FROM ChatRecover WHERE Sender_Name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which the = comparison never matches, so the method returns
    // null.
    if (Sender_Name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Sender_Name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "Messages");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "Sender_Name");
      final ChatEntity _result;
      // Only the first row is read; Sender_Name is the primary key, so at most one row matches,
      // and none gives null.
      if(_cursor.moveToFirst()) {
        _result = new ChatEntity();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMessages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMessages);
        }
        _result.messages = __convertors.stringToList(_tmp);
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _result.Sender_Name = null;
        } else {
          _result.Sender_Name = _cursor.getString(_cursorIndexOfSenderName);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because Convertors is created by this class itself, so no converter has to be supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
