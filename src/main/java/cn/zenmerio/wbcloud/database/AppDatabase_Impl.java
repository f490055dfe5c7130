/*
 * Supplies the Room database's open helper, schema check, change tracking and DAO instances for
 * the login and dictionary tables. RoomOpenHelper drives the Delegate: createAllTables builds a
 * new file, dropAllTables and the migrate hooks serve upgrades, onValidateSchema compares the
 * tables on disk with what the entities expect, and onOpen finishes every open. The identity hash
 * ties a file to this exact schema. loginDao and dicDao build each DAO once per database and hand
 * back that same instance afterwards.
 */
package cn.zenmerio.wbcloud.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's compiler gives (Room 2.4.2 runtime), because the build runs
 * no Room annotation processor. Room.databaseBuilder loads this class by name. The tables follow
 * LoginEntity and DictionaryEntity; change both together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO built inside the synchronized block is seen fully built by threads that
  // read this field without taking the lock.
  private volatile LoginDao _loginDao;

  private volatile DictionaryDao _dictionaryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The hash is stored in room_master_table on create and checked on every open, so a database
    // made from another schema is caught (and, with fallbackToDestructiveMigration, rebuilt).
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already has the tables. The columns here and
        // the ones checked in onValidateSchema must describe the same schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `login_name` TEXT, `login_count` INTEGER, `login_time` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dic_name` TEXT, `dic_key` TEXT, `dic_value` TEXT)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE keeps a single hash row however often this runs. The same hash is
        // passed twice to RoomOpenHelper below, as identity and legacy hash, and all three copies
        // must change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24a54d644e51d1b8f65f7b5a74c57910')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables without recreating them, then tells each registered callback that its
        // data was destroyed.
        _db.execSQL("DROP TABLE IF EXISTS `login`");
        _db.execSQL("DROP TABLE IF EXISTS `dictionary`");
        // Null-checked because the builder may have registered no callback list at all.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database and starts invalidation tracking before any callback runs, so
        // callbacks already see a database whose table changes are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers that keep full-text-search tables in sync before a migration runs;
        // this schema has no such tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table read from the file must equal the one the entity declares: same columns,
        // types, NOT NULL flags and primary key.
        final HashMap<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(4);
        // Arguments: column name, declared type, NOT NULL flag, position in the primary key (0
        // means not part of it), default value, and where the description came from. Only id is
        // NOT NULL and the key.
        _columnsLogin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("login_name", new TableInfo.Column("login_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("login_count", new TableInfo.Column("login_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("login_time", new TableInfo.Column("login_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogin = new TableInfo("login", _columnsLogin, _foreignKeysLogin, _indicesLogin);
        // Reads the live table's columns, foreign keys and indices from the file, to compare them
        // with the description built above.
        final TableInfo _existingLogin = TableInfo.read(_db, "login");
        if (! _infoLogin.equals(_existingLogin)) {
          // An invalid result makes opening fail with this text, which shows the expected and the
          // found table one after the other.
          return new RoomOpenHelper.ValidationResult(false, "login(cn.zenmerio.wbcloud.database.LoginEntity).\n"
                  + " Expected:\n" + _infoLogin + "\n"
                  + " Found:\n" + _existingLogin);
        }
        // The same check for dictionary. It runs only if login passed, so a failure always names
        // the first table that differs.
        final HashMap<String, TableInfo.Column> _columnsDictionary = new HashMap<String, TableInfo.Column>(4);
        _columnsDictionary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("dic_name", new TableInfo.Column("dic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("dic_key", new TableInfo.Column("dic_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("dic_value", new TableInfo.Column("dic_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionary = new TableInfo("dictionary", _columnsDictionary, _foreignKeysDictionary, _indicesDictionary);
        final TableInfo _existingDictionary = TableInfo.read(_db, "dictionary");
        if (! _infoDictionary.equals(_existingDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionary(cn.zenmerio.wbcloud.database.DictionaryEntity).\n"
                  + " Expected:\n" + _infoDictionary + "\n"
                  + " Found:\n" + _existingDictionary);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "24a54d644e51d1b8f65f7b5a74c57910", "24a54d644e51d1b8f65f7b5a74c57910");
    // The configured factory builds the helper, which opens the file named by configuration.name
    // and routes create, upgrade and open events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only login and dictionary are watched; a new table must be added here, or observers of it
    // are never told of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "login","dictionary");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one delete
      // fails, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `dictionary`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. The checkpoint writes WAL content back into the main
      // file. VACUUM, which SQLite refuses inside a transaction, then shrinks the file, and the
      // inTransaction check skips it while the caller still holds an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO uses a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DictionaryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public LoginDao loginDao() {
    // Double-checked creation: the unlocked read serves every later call, and the second check
    // inside the lock stops two racing threads from each building a DAO.
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  @Override
  public DictionaryDao dicDao() {
    // Same pattern as loginDao, for the dictionary table's DAO.
    if (_dictionaryDao != null) {
      return _dictionaryDao;
    } else {
      synchronized(this) {
        if(_dictionaryDao == null) {
          _dictionaryDao = new DictionaryDao_Impl(this);
        }
        return _dictionaryDao;
      }
    }
  }
}
