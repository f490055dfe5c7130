/*
 * Implements DictionaryDao with Room's runtime helpers. Three statement adapters insert, update
 * and delete by id, one shared statement empties the table, and the queries map each row to a
 * DictionaryEntity by column name. Writes run inside a transaction on Room's transaction
 * dispatcher. Reads bind their arguments on the caller's thread and do the cursor work on Room's
 * query dispatcher. Every pooled query is released and every cursor closed in a finally block, so
 * a failure while mapping leaks neither. Name and key lookups use LIKE, so matching follows
 * SQLite's LIKE rules rather than plain equality.
 */
package cn.zenmerio.wbcloud.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written by hand in the form Room's compiler gives (Room 2.4.2 runtime), like LoginDao_Impl.
 * Table and columns follow DictionaryEntity. Suspend methods run through CoroutinesRoom; the two
 * plain methods block the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DictionaryDao_Impl implements DictionaryDao {
  // The database that every statement and transaction goes through; the adapters compile their SQL
  // against it.
  private final RoomDatabase db;

  // Binds a DictionaryEntity to the INSERT OR REPLACE statement and runs it; insert and insertAll
  // both use it.
  private final EntityInsertionAdapter<DictionaryEntity> insertionAdapter;

  // Deletes by id only; every other field of the entity is ignored.
  private final EntityDeletionOrUpdateAdapter<DictionaryEntity> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DictionaryEntity> updateAdapter;

  // Cached statement for deleteAll. acquire and release must pair so that the next caller gets the
  // compiled statement back instead of a new one.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  // Builds the adapters once per DAO. Each compiles its SQL when first acquired and reuses it
  // afterwards.
  public DictionaryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<DictionaryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the key is generated; a nonzero id replaces that
        // row.
        return "INSERT OR REPLACE INTO `dictionary` (`id`,`dic_name`,`dic_key`,`dic_value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryEntity value) {
        // Placeholders are 1-based and follow the column order in createQuery. Null strings must
        // go through bindNull, because bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getDicName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDicName());
        }
        if (value.getDicKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDicKey());
        }
        if (value.getDicValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDicValue());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DictionaryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dictionary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryEntity value) {
        // Only the key is bound, so an entity whose id matches no row deletes nothing and raises
        // no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DictionaryEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uses the entity's own id, so an update can change every other column but
        // cannot move a row to a new id. OR ABORT undoes just this statement on a constraint
        // conflict.
        return "UPDATE OR ABORT `dictionary` SET `id` = ?,`dic_name` = ?,`dic_key` = ?,`dic_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getDicName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDicName());
        }
        if (value.getDicKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDicKey());
        }
        if (value.getDicValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDicValue());
        }
        // Placeholder 5 is the WHERE id and repeats placeholder 1.
        stmt.bindLong(5, value.getId());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row goes. AUTOINCREMENT keeps counting from the highest id
        // ever used, so rows added later do not reuse the cleared ids.
        final String _query = "DELETE FROM dictionary";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DictionaryEntity entity, Continuation<? super Unit> continuation) {
    // true makes CoroutinesRoom run the block on the transaction dispatcher. The explicit begin
    // and end still wrap the insert, and endTransaction in finally rolls it back if insert throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // An entity with id 0 gets the next generated key; one with id 5 replaces any existing
          // row 5 entirely.
          insertionAdapter.insert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final DictionaryEntity[] entitys, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All entities go into one transaction, so a failure on any of them leaves none
          // inserted; an empty array commits nothing.
          insertionAdapter.insert(entitys);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DictionaryEntity entity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped here, so an update that
          // finds no row still completes normally.
          updateAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DictionaryEntity entity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A missing id deletes nothing, and the transaction still commits.
          deletionAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after it ends, so the statement goes back
        // to the cache even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByKey(final String dicName, final String dicKey, Continuation<? super DictionaryEntity> continuation) {
    // Only the first matching row is read; with no match the result is null.
    final String _sql = "SELECT * FROM dictionary WHERE dic_name LIKE ? AND dic_key LIKE ?";
    // 2 is the number of placeholders. The pooled query is bound here on the caller's thread and
    // released only after the read in call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and LIKE NULL is never true, so null finds no row. In a non-null
    // argument % and _ act as wildcards, and ASCII letters match regardless of case.
    if (dicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dicName);
    }
    _argIndex = 2;
    if (dicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dicKey);
    }
    return CoroutinesRoom.execute(db, false, new Callable<DictionaryEntity>() {
      @Override
      public DictionaryEntity call() throws Exception {
        // false reads the cursor directly instead of copying it first, and no cancellation signal
        // is passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the order SELECT * returns them in does not matter; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDicName = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_name");
          final int _cursorIndexOfDicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_key");
          final int _cursorIndexOfDicValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_value");
          final DictionaryEntity _result;
          // With several matches, which row comes first is left to SQLite, since the query has no
          // ORDER BY.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDicName;
            _tmpDicName = _cursor.getString(_cursorIndexOfDicName);
            final String _tmpDicKey;
            _tmpDicKey = _cursor.getString(_cursorIndexOfDicKey);
            final String _tmpDicValue;
            _tmpDicValue = _cursor.getString(_cursorIndexOfDicValue);
            _result = new DictionaryEntity(_tmpId,_tmpDicName,_tmpDicKey,_tmpDicValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public DictionaryEntity findByKey2(final String dicName, final String dicKey) {
    // Same query and mapping as findByKey, but run on the calling thread, returning the entity or
    // null directly.
    final String _sql = "SELECT * FROM dictionary WHERE dic_name LIKE ? AND dic_key LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dicName);
    }
    _argIndex = 2;
    if (dicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dicKey);
    }
    // Blocks the caller. Room makes this throw inside a transaction begun by a suspending block,
    // and its query refuses the main thread unless main-thread queries were allowed when the
    // database was built.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDicName = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_name");
      final int _cursorIndexOfDicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_key");
      final int _cursorIndexOfDicValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_value");
      final DictionaryEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDicName;
        _tmpDicName = _cursor.getString(_cursorIndexOfDicName);
        final String _tmpDicKey;
        _tmpDicKey = _cursor.getString(_cursorIndexOfDicKey);
        final String _tmpDicValue;
        _tmpDicValue = _cursor.getString(_cursorIndexOfDicValue);
        _result = new DictionaryEntity(_tmpId,_tmpDicName,_tmpDicKey,_tmpDicValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findListByName(final String dicName, Continuation<? super List<DictionaryEntity>> continuation) {
    // Returns every row whose dic_name matches the pattern; for example "se%" matches both "sex"
    // and "SEXES".
    final String _sql = "SELECT * FROM dictionary WHERE dic_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dicName);
    }
    return CoroutinesRoom.execute(db, false, new Callable<List<DictionaryEntity>>() {
      @Override
      public List<DictionaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDicName = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_name");
          final int _cursorIndexOfDicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_key");
          final int _cursorIndexOfDicValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_value");
          // getCount makes the cursor count all rows first, and the list is sized to it. An empty
          // result gives an empty list, never null.
          final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DictionaryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDicName;
            _tmpDicName = _cursor.getString(_cursorIndexOfDicName);
            final String _tmpDicKey;
            _tmpDicKey = _cursor.getString(_cursorIndexOfDicKey);
            final String _tmpDicValue;
            _tmpDicValue = _cursor.getString(_cursorIndexOfDicValue);
            _item = new DictionaryEntity(_tmpId,_tmpDicName,_tmpDicKey,_tmpDicValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<DictionaryEntity> findResult(final String dicName) {
    // The blocking twin of findListByName, with the same pattern matching and the same thread
    // rules as findByKey2.
    final String _sql = "SELECT * FROM dictionary WHERE dic_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dicName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDicName = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_name");
      final int _cursorIndexOfDicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_key");
      final int _cursorIndexOfDicValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_value");
      // Empty when nothing matches; callers never get null from this method.
      final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DictionaryEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDicName;
        _tmpDicName = _cursor.getString(_cursorIndexOfDicName);
        final String _tmpDicKey;
        _tmpDicKey = _cursor.getString(_cursorIndexOfDicKey);
        final String _tmpDicValue;
        _tmpDicValue = _cursor.getString(_cursorIndexOfDicValue);
        _item = new DictionaryEntity(_tmpId,_tmpDicName,_tmpDicKey,_tmpDicValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAll(Continuation<? super List<DictionaryEntity>> continuation) {
    // No arguments, so acquire is given 0. Rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM dictionary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<List<DictionaryEntity>>() {
      @Override
      public List<DictionaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDicName = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_name");
          final int _cursorIndexOfDicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_key");
          final int _cursorIndexOfDicValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_value");
          final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DictionaryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDicName;
            _tmpDicName = _cursor.getString(_cursorIndexOfDicName);
            final String _tmpDicKey;
            _tmpDicKey = _cursor.getString(_cursorIndexOfDicKey);
            final String _tmpDicValue;
            _tmpDicValue = _cursor.getString(_cursorIndexOfDicValue);
            _item = new DictionaryEntity(_tmpId,_tmpDicName,_tmpDicKey,_tmpDicValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
