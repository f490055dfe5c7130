/*
 * Implements LoginDao for Room over the `login` table, whose columns are id, login_name,
 * login_count and login_time, each matching a LoginEntity field. The constructor builds three
 * prepared-statement adapters on the shared database, and insertAll, delete and update reuse them,
 * each inside its own transaction. Reads bind their arguments before suspending. Inside the
 * callable they open a cursor, map each row into a LoginEntity, then close the cursor and release
 * the pooled statement in a finally block. Each DAO method returns Object and takes a Continuation
 * because it is the Java form of a Kotlin suspend function run through CoroutinesRoom.execute.
 */
package cn.zenmerio.wbcloud.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  // Shared by every adapter and query here; transactions and cursors are all opened on this one
  // database.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LoginEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<LoginEntity> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<LoginEntity> updateAdapter;

  public LoginDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so the database assigns the key. A nonzero id
        // such as 7 is stored as given, and OR REPLACE overwrites any row that already uses it.
        return "INSERT OR REPLACE INTO `login` (`id`,`login_name`,`login_count`,`login_time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        // The id is a primitive and is always bound. The other three fields are nullable and
        // become SQL NULL when their getter returns null. Placeholder numbers must follow the
        // column order in createQuery.
        stmt.bindLong(1, value.getId());
        if (value.getLoginName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginName());
        }
        if (value.getLoginCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLoginCount());
        }
        if (value.getLoginTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLoginTime());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on id, so the entity's other fields play no part in what gets
        // deleted.
        return "DELETE FROM `login` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, and both come from the same value, so this path never
        // changes a row's key. OR ABORT stops the statement if a constraint fails.
        return "UPDATE OR ABORT `login` SET `id` = ?,`login_name` = ?,`login_count` = ?,`login_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getLoginName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginName());
        }
        if (value.getLoginCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLoginCount());
        }
        if (value.getLoginTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLoginTime());
        }
        // The fifth placeholder feeds the WHERE clause. If no row has this id, nothing changes and
        // no error is raised.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final LoginEntity[] logins, Continuation<? super Unit> continuation) {
    // The true flag marks the callable as transactional, so Room runs it on its transaction
    // dispatcher.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only after every element has been inserted. If an
        // insert throws partway through the array, endTransaction in finally rolls back and no
        // partial rows remain. An empty array commits nothing.
        db.beginTransaction();
        try {
          // Runs the single compiled statement once for each element, in array order.
          insertionAdapter.insert(logins);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LoginEntity login, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of affected rows, and that count is discarded here. Deleting
          // an entity whose id is absent is a no-op.
          deletionAdapter.handle(login);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final LoginEntity login, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // As with delete, the affected-row count is dropped, so callers cannot tell whether any
          // row matched.
          updateAdapter.handle(login);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<LoginEntity>> continuation) {
    final String _sql = "SELECT * FROM login";
    // Borrows a statement with no arguments from Room's pool. The finally block below must release
    // it, or the pool entry is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means this read runs without a transaction, on Room's query dispatcher.
    return CoroutinesRoom.execute(db, false, new Callable<List<LoginEntity>>() {
      @Override
      public List<LoginEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved once, by name, before the loop. getColumnIndexOrThrow
          // fails if the result lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_name");
          final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "login_count");
          final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "login_time");
          // The cursor's row count sizes the list, so it does not grow while rows are added.
          final List<LoginEntity> _result = new ArrayList<LoginEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LoginEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLoginName;
            // getString already yields null for a NULL cell, so login_name needs no isNull check.
            _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
            final Integer _tmpLoginCount;
            // getInt returns 0 for NULL. The explicit check keeps a missing count distinct from a
            // real 0, and login_time below is handled the same way.
            if (_cursor.isNull(_cursorIndexOfLoginCount)) {
              _tmpLoginCount = null;
            } else {
              _tmpLoginCount = _cursor.getInt(_cursorIndexOfLoginCount);
            }
            final Long _tmpLoginTime;
            if (_cursor.isNull(_cursorIndexOfLoginTime)) {
              _tmpLoginTime = null;
            } else {
              _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
            }
            _item = new LoginEntity(_tmpId,_tmpLoginName,_tmpLoginCount,_tmpLoginTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, because the statement
          // must not be reused while a cursor still reads from it.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAllByIds(final int[] ids, Continuation<? super List<LoginEntity>> continuation) {
    // Builds the SQL at call time because the IN list needs one placeholder per id. For ids {3, 5,
    // 9} this gives "SELECT * FROM login WHERE id IN (?,?,?)" with 3, 5 and 9 bound to positions 1
    // to 3. An empty array gives "IN ()", which matches no rows.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM login WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQL argument positions start at 1, not 0.
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return CoroutinesRoom.execute(db, false, new Callable<List<LoginEntity>>() {
      @Override
      public List<LoginEntity> call() throws Exception {
        // IN does not multiply rows, so a repeated id returns its row once. Ids with no row are
        // simply absent, and rows come back in the database's order, not in the order of ids.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_name");
          final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "login_count");
          final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "login_time");
          final List<LoginEntity> _result = new ArrayList<LoginEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LoginEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLoginName;
            _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
            final Integer _tmpLoginCount;
            if (_cursor.isNull(_cursorIndexOfLoginCount)) {
              _tmpLoginCount = null;
            } else {
              _tmpLoginCount = _cursor.getInt(_cursorIndexOfLoginCount);
            }
            final Long _tmpLoginTime;
            if (_cursor.isNull(_cursorIndexOfLoginTime)) {
              _tmpLoginTime = null;
            } else {
              _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
            }
            _item_1 = new LoginEntity(_tmpId,_tmpLoginName,_tmpLoginCount,_tmpLoginTime);
            _result.add(_item_1);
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
  public Object findByName(final String loginName, Continuation<? super LoginEntity> continuation) {
    // LIKE treats % and _ in loginName as wildcards, and SQLite compares ASCII letters without
    // regard to case. LIMIT 1 returns a single row even when several match, and the query does not
    // fix which one.
    final String _sql = "SELECT * FROM login WHERE login_name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. LIKE NULL is never true, so the method then returns null.
    if (loginName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginName);
    }
    return CoroutinesRoom.execute(db, false, new Callable<LoginEntity>() {
      @Override
      public LoginEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_name");
          final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "login_count");
          final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "login_time");
          final LoginEntity _result;
          // moveToFirst is false on an empty result, and that case becomes a null return instead
          // of an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLoginName;
            _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
            final Integer _tmpLoginCount;
            if (_cursor.isNull(_cursorIndexOfLoginCount)) {
              _tmpLoginCount = null;
            } else {
              _tmpLoginCount = _cursor.getInt(_cursorIndexOfLoginCount);
            }
            final Long _tmpLoginTime;
            if (_cursor.isNull(_cursorIndexOfLoginTime)) {
              _tmpLoginTime = null;
            } else {
              _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
            }
            _result = new LoginEntity(_tmpId,_tmpLoginName,_tmpLoginCount,_tmpLoginTime);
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
}
