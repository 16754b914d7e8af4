/*
 * Opens and checks the app's local SQLite store of orders, order templates, task templates, order
 * tasks and documents, and hands out one DAO object per store type. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates the five tables, drops them on a destructive rebuild, and
 * compares each table's live schema with the expected columns. Each DAO accessor builds its object
 * on the first call and then returns that same instance. clearAllTables empties all five tables in
 * one transaction, and the invalidation tracker watches the same five table names so observers
 * learn of writes.
 */
package com.prirator.app.repository.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.prirator.app.repository.local.dao.DocumentDao;
import com.prirator.app.repository.local.dao.DocumentDao_Impl;
import com.prirator.app.repository.local.dao.OrderDao;
import com.prirator.app.repository.local.dao.OrderDao_Impl;
import com.prirator.app.repository.local.dao.OrderTemplateDao;
import com.prirator.app.repository.local.dao.OrderTemplateDao_Impl;
import com.prirator.app.repository.local.dao.TaskDao;
import com.prirator.app.repository.local.dao.TaskDao_Impl;
import com.prirator.app.repository.local.dao.TaskTemplateDao;
import com.prirator.app.repository.local.dao.TaskTemplateDao_Impl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriratorDatabase_Impl extends PriratorDatabase {
  // Each of these five DAO fields stays null until its accessor first runs; volatile makes a
  // thread that reads it non-null outside the lock also see the fully built DAO.
  private volatile OrderDao _orderDao;

  private volatile OrderTemplateDao _orderTemplateDao;

  private volatile TaskTemplateDao _taskTemplateDao;

  private volatile TaskDao _taskDao;

  private volatile DocumentDao _documentDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(19) gives RoomOpenHelper the schema version. The two strings after the delegate are
    // the identity hash and a legacy hash, and on open a stored hash that matches neither makes
    // opening throw. Any change to the tables below therefore also needs a new hash here and in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Order is quoted with backticks everywhere because ORDER is an SQL keyword; every column
        // of this table is TEXT NOT NULL, with orderUuid as the sole primary key, so inserting a
        // null field fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Order` (`orderUuid` TEXT NOT NULL, `orderDisplayText` TEXT NOT NULL, `status` TEXT NOT NULL, `orderDeleted` TEXT NOT NULL, `acceptedAt` TEXT NOT NULL, `completedAt` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, `parentUuid` TEXT NOT NULL, PRIMARY KEY(`orderUuid`))");
        // expiry, lastCompleted and every column from pmId on allow NULL; the workType_ columns
        // and locationId through longitude hold WorkType and Location stored flat, so a template
        // without them keeps NULLs there. The 35 columns here must match the 35 in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderTemplate` (`templateUuid` TEXT NOT NULL, `trackingNumber` TEXT NOT NULL, `displayNumber` TEXT NOT NULL, `startDate` TEXT NOT NULL, `isEmergency` INTEGER NOT NULL, `workSiteNote` TEXT NOT NULL, `description` TEXT NOT NULL, `deleted` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `address` TEXT NOT NULL, `expiry` INTEGER, `lastCompleted` INTEGER, `isNewOrder` INTEGER NOT NULL, `distance` REAL NOT NULL, `isWorkOrder` INTEGER NOT NULL, `childOrderCount` INTEGER NOT NULL, `snowPlan` TEXT NOT NULL, `pmId` INTEGER, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phone` TEXT, `workType_id` INTEGER, `workType_name` TEXT, `locationId` INTEGER, `street` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `country` TEXT, `latitude` REAL, `longitude` REAL, `frequency` TEXT, `workSiteTypeName` TEXT, `workSiteTypeAbbr` TEXT, PRIMARY KEY(`templateUuid`))");
        // orderId links a task template to its order by value only; no foreign key is declared, so
        // deleting an Order row leaves its task templates in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskTemplate` (`taskTemplateUuid` TEXT NOT NULL, `name` TEXT NOT NULL, `deleted` TEXT NOT NULL, `orderId` TEXT NOT NULL, PRIMARY KEY(`taskTemplateUuid`))");
        // Unlike Order's TEXT acceptedAt and completedAt, this table keeps startedAt and
        // completedAt as NOT NULL INTEGERs, and the before and after image counts are INTEGER NOT
        // NULL too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderTask` (`taskUuid` TEXT NOT NULL, `status` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `name` TEXT NOT NULL, `deleted` TEXT NOT NULL, `beforeNote` TEXT NOT NULL, `afterNote` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `completedAt` INTEGER NOT NULL, `beforeImageCount` INTEGER NOT NULL, `afterImageCount` INTEGER NOT NULL, `orderId` TEXT NOT NULL, `parentUuid` TEXT NOT NULL, PRIMARY KEY(`taskUuid`))");
        // Each photo row is keyed by id and tied to its task only through the taskId value; path
        // and timestamp are NOT NULL, so neither can be stored as NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`id` TEXT NOT NULL, `path` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `stage` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A one-row table holding the schema's identity hash; it is not among the tables dropped
        // or cleared below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id overwrites the row instead of adding one. This matters
        // because dropAllTables leaves this table in place before createAllTables runs again. The
        // hash must equal the first string passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f3b1c9e2d4a8b7c5e0f1a2b3c4d5e6f')");
      }

      // RoomOpenHelper uses this when it rebuilds the schema instead of migrating, so every order,
      // template, task and document row stored on the device is lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed even when an earlier schema lacked some of these tables.
        db.execSQL("DROP TABLE IF EXISTS `Order`");
        db.execSQL("DROP TABLE IF EXISTS `OrderTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `TaskTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `OrderTask`");
        db.execSQL("DROP TABLE IF EXISTS `Document`");
        // mCallbacks is read once into a local; it may be null, in which case the drop ends here.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each registered callback is told of the destructive rebuild after all five tables
            // are gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs when the database file is first created, after createAllTables has made the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened connection is stored before the tracker and callbacks run; setting up the
        // tracker first means any onOpen callback already finds it ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before migrations, Room's full-text-search sync triggers are removed; this schema
        // declares no FTS tables (the shadow table map below is empty).
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migrations, since this schema has no FTS tables or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each live table against the columns the entities expect and returns at the first
      // table that differs; a false result makes RoomOpenHelper reject the database with the
      // returned text.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Initial capacity 8 matches the eight columns put below.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (1 for
        // the only key column, 0 for the rest), default value (none) and where the expectation
        // came from.
        _columnsOrder.put("orderUuid", new TableInfo.Column("orderUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderDisplayText", new TableInfo.Column("orderDisplayText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderDeleted", new TableInfo.Column("orderDeleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("acceptedAt", new TableInfo.Column("acceptedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("completedAt", new TableInfo.Column("completedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("parentUuid", new TableInfo.Column("parentUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        // TableInfo.read takes the table's real columns, foreign keys and indices from SQLite, and
        // equals compares them with the expectation. A column that is missing, extra, nullable
        // where NOT NULL is expected, or outside the key fails here.
        final TableInfo _existingOrder = TableInfo.read(db, "Order");
        if (!_infoOrder.equals(_existingOrder)) {
          // The message names the table and its entity class, then prints the expected and the
          // found schema one after another.
          return new RoomOpenHelper.ValidationResult(false, "Order(com.prirator.app.model.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // 35 is the number of put calls below, from templateUuid to workSiteTypeAbbr.
        final HashMap<String, TableInfo.Column> _columnsOrderTemplate = new HashMap<String, TableInfo.Column>(35);
        _columnsOrderTemplate.put("templateUuid", new TableInfo.Column("templateUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("trackingNumber", new TableInfo.Column("trackingNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("displayNumber", new TableInfo.Column("displayNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("isEmergency", new TableInfo.Column("isEmergency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("workSiteNote", new TableInfo.Column("workSiteNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("deleted", new TableInfo.Column("deleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expiry and lastCompleted are the first columns expected to allow NULL, matching their
        // CREATE statement; making either NOT NULL on one side only would fail validation.
        _columnsOrderTemplate.put("expiry", new TableInfo.Column("expiry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("lastCompleted", new TableInfo.Column("lastCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("isNewOrder", new TableInfo.Column("isNewOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("isWorkOrder", new TableInfo.Column("isWorkOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("childOrderCount", new TableInfo.Column("childOrderCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("snowPlan", new TableInfo.Column("snowPlan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From pmId to the last column every expectation allows NULL, the same as in
        // createAllTables.
        _columnsOrderTemplate.put("pmId", new TableInfo.Column("pmId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("workType_id", new TableInfo.Column("workType_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("workType_name", new TableInfo.Column("workType_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("locationId", new TableInfo.Column("locationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("workSiteTypeName", new TableInfo.Column("workSiteTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTemplate.put("workSiteTypeAbbr", new TableInfo.Column("workSiteTypeAbbr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderTemplate = new TableInfo("OrderTemplate", _columnsOrderTemplate, _foreignKeysOrderTemplate, _indicesOrderTemplate);
        final TableInfo _existingOrderTemplate = TableInfo.read(db, "OrderTemplate");
        if (!_infoOrderTemplate.equals(_existingOrderTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderTemplate(com.prirator.app.model.OrderTemplate).\n"
                  + " Expected:\n" + _infoOrderTemplate + "\n"
                  + " Found:\n" + _existingOrderTemplate);
        }
        // Four columns, keyed by taskTemplateUuid, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTaskTemplate = new HashMap<String, TableInfo.Column>(4);
        _columnsTaskTemplate.put("taskTemplateUuid", new TableInfo.Column("taskTemplateUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("deleted", new TableInfo.Column("deleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskTemplate = new TableInfo("TaskTemplate", _columnsTaskTemplate, _foreignKeysTaskTemplate, _indicesTaskTemplate);
        final TableInfo _existingTaskTemplate = TableInfo.read(db, "TaskTemplate");
        if (!_infoTaskTemplate.equals(_existingTaskTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskTemplate(com.prirator.app.model.TaskTemplate).\n"
                  + " Expected:\n" + _infoTaskTemplate + "\n"
                  + " Found:\n" + _existingTaskTemplate);
        }
        // Thirteen columns, all NOT NULL, with taskUuid as the only key column.
        final HashMap<String, TableInfo.Column> _columnsOrderTask = new HashMap<String, TableInfo.Column>(13);
        _columnsOrderTask.put("taskUuid", new TableInfo.Column("taskUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("deleted", new TableInfo.Column("deleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("beforeNote", new TableInfo.Column("beforeNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("afterNote", new TableInfo.Column("afterNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("beforeImageCount", new TableInfo.Column("beforeImageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("afterImageCount", new TableInfo.Column("afterImageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTask.put("parentUuid", new TableInfo.Column("parentUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderTask = new TableInfo("OrderTask", _columnsOrderTask, _foreignKeysOrderTask, _indicesOrderTask);
        final TableInfo _existingOrderTask = TableInfo.read(db, "OrderTask");
        if (!_infoOrderTask.equals(_existingOrderTask)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderTask(com.prirator.app.model.OrderTask).\n"
                  + " Expected:\n" + _infoOrderTask + "\n"
                  + " Found:\n" + _existingOrderTask);
        }
        // Six columns for photo rows, keyed by id, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(6);
        _columnsDocument.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("stage", new TableInfo.Column("stage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocument = new TableInfo("Document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final TableInfo _existingDocument = TableInfo.read(db, "Document");
        if (!_infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "Document(com.prirator.app.model.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        // Reached only when all five tables matched their expectations.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f3b1c9e2d4a8b7c5e0f1a2b3c4d5e6f", "0b9e7d5c3a1f2e4d6c8b0a9f7e5d3c1b");
    // The helper takes the app context and the file name from the DatabaseConfiguration;
    // SupportSQLiteOpenHelper treats a null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory also comes from the configuration, so whatever SQLite helper factory the builder
    // chose opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so both maps are empty and only the five named tables are
    // watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers subscribe by these exact table names; a write to any of them marks that table
    // changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Order","OrderTemplate","TaskTemplate","OrderTask","Document");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database permits main-thread queries,
    // since the deletes and VACUUM below may block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs run in one transaction, so either every table is emptied or, if one
      // throws, none is.
      super.beginTransaction();
      // Rows are deleted but the tables and room_master_table stay, so the schema and its hash are
      // unchanged.
      _db.execSQL("DELETE FROM `Order`");
      _db.execSQL("DELETE FROM `OrderTemplate`");
      _db.execSQL("DELETE FROM `TaskTemplate`");
      _db.execSQL("DELETE FROM `OrderTask`");
      _db.execSQL("DELETE FROM `Document`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed DELETE; without setTransactionSuccessful it rolls
      // the deletes back.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened an outer one; otherwise it rebuilds the file to give back the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list: none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderTemplateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskTemplateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DocumentDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations either; a version change relies on what the database builder was given.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OrderDao orderDao() {
    // The fast path reads the volatile field without locking once the DAO exists.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads which both saw null still end up
        // sharing one DAO.
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public OrderTemplateDao orderTemplateDao() {
    if (_orderTemplateDao != null) {
      return _orderTemplateDao;
    } else {
      // All five accessors lock on this same database object, so the first creation of one DAO may
      // briefly wait on another's.
      synchronized(this) {
        if(_orderTemplateDao == null) {
          _orderTemplateDao = new OrderTemplateDao_Impl(this);
        }
        return _orderTemplateDao;
      }
    }
  }

  @Override
  public TaskTemplateDao taskTemplateDao() {
    if (_taskTemplateDao != null) {
      return _taskTemplateDao;
    } else {
      synchronized(this) {
        if(_taskTemplateDao == null) {
          _taskTemplateDao = new TaskTemplateDao_Impl(this);
        }
        return _taskTemplateDao;
      }
    }
  }

  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public DocumentDao documentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }
}
