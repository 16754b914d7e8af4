/*
 * Implements TaskDao on a Room RoomDatabase, mapping OrderTask rows to and from SQLite and loading
 * each task's Document rows. Writes go through three entity adapters (insert-or-replace, delete by
 * taskUuid, full update), four reusable one-column statements and one statement built per call;
 * every write runs inside its own transaction. Reads bind their arguments to a RoomSQLiteQuery,
 * walk the cursor and rebuild OrderTask objects field by field. The converter fields are shared by
 * all of these and turn OrderStatus, StageType and UploadStatus values to and from column text.
 * getTaskById also collects task keys into a map and hands it to the private relation loader,
 * which fills the Document lists in place, in batches of at most 999 keys.
 */
package com.prirator.app.repository.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirator.app.model.Document;
import com.prirator.app.model.OrderStatus;
import com.prirator.app.model.OrderTask;
import com.prirator.app.model.StageType;
import com.prirator.app.model.UploadStatus;
import com.prirator.app.repository.local.OrderStatusConverter;
import com.prirator.app.repository.local.StageTypeConverter;
import com.prirator.app.repository.local.TaskDocumentJoin;
import com.prirator.app.repository.local.UploadStatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // Database that every adapter and statement below is bound to. Each public method first calls
  // assertNotSuspendingTransaction on it, so none of them may be called from inside a suspending
  // Room transaction.
  private final RoomDatabase __db;

  // Writes a whole OrderTask with INSERT OR REPLACE. The update adapter binds the same thirteen
  // columns in the same order at positions 1 to 13.
  private final EntityInsertionAdapter<OrderTask> __insertionAdapterOfOrderTask;

  // A single instance serves every bind and read of status and syncStatus, as well as the status
  // arguments of queries. Field initializers run before the constructor body, so it exists before
  // any adapter is created.
  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  // Used only by the relation loader, to turn Document stage text into a StageType.
  private final StageTypeConverter __stageTypeConverter = new StageTypeConverter();

  // Used only by the relation loader, to turn Document status text into an UploadStatus.
  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  // Binds only taskUuid. Its handle call returns the number of rows removed, so a task with no
  // stored row yields 0.
  private final EntityDeletionOrUpdateAdapter<OrderTask> __deletionAdapterOfOrderTask;

  // Rewrites every column of the row whose taskUuid matches the entity's own key.
  private final EntityDeletionOrUpdateAdapter<OrderTask> __updateAdapterOfOrderTask;

  // Reusable compiled statement. acquire hands it out and release gives it back, so each method
  // that uses one releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTasksForOrder;

  private final SharedSQLiteStatement __preparedStmtOfSaveNote;

  private final SharedSQLiteStatement __preparedStmtOfSaveTaskProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskSynStatus;

  public TaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderTask = new EntityInsertionAdapter<OrderTask>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The thirteen placeholders map in order to bind positions 1 to 13 below. When the new row
        // conflicts with an existing row on a unique or primary key, the old row is replaced
        // instead of the insert failing.
        return "INSERT OR REPLACE INTO `OrderTask` (`taskUuid`,`status`,`syncStatus`,`name`,`deleted`,`beforeNote`,`afterNote`,`startedAt`,`completedAt`,`beforeImageCount`,`afterImageCount`,`orderId`,`parentUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderTask entity) {
        // Each nullable text column is bound as SQL NULL when its getter returns null, because
        // Android's bindString does not accept a null value.
        if (entity.getTaskUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskUuid());
        }
        // status and syncStatus are both OrderStatus values and go through the same converter. If
        // the converter yields null, the column is stored as NULL.
        final String _tmp = __orderStatusConverter.fromOrderStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __orderStatusConverter.fromOrderStatus(entity.getSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getDeleted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeleted());
        }
        if (entity.getBeforeNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBeforeNote());
        }
        if (entity.getAfterNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAfterNote());
        }
        // The four numeric columns come from getters that are bound without a null check. The two
        // image counts are widened to long here and read back with getInt.
        statement.bindLong(8, entity.getStartedAt());
        statement.bindLong(9, entity.getCompletedAt());
        statement.bindLong(10, entity.getBeforeImageCount());
        statement.bindLong(11, entity.getAfterImageCount());
        if (entity.getOrderId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrderId());
        }
        if (entity.getParentUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getParentUuid());
        }
      }
    };
    this.__deletionAdapterOfOrderTask = new EntityDeletionOrUpdateAdapter<OrderTask>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The delete matches on taskUuid alone. A null key binds NULL, and `taskUuid = NULL` is
        // never true in SQL, so such an entity deletes nothing and handle reports 0.
        return "DELETE FROM `OrderTask` WHERE `taskUuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderTask entity) {
        if (entity.getTaskUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskUuid());
        }
      }
    };
    this.__updateAdapterOfOrderTask = new EntityDeletionOrUpdateAdapter<OrderTask>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement, and the surrounding
        // transaction is then not marked successful. The WHERE key is the fourteenth placeholder,
        // bound after the thirteen SET values.
        return "UPDATE OR ABORT `OrderTask` SET `taskUuid` = ?,`status` = ?,`syncStatus` = ?,`name` = ?,`deleted` = ?,`beforeNote` = ?,`afterNote` = ?,`startedAt` = ?,`completedAt` = ?,`beforeImageCount` = ?,`afterImageCount` = ?,`orderId` = ?,`parentUuid` = ? WHERE `taskUuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderTask entity) {
        if (entity.getTaskUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskUuid());
        }
        final String _tmp = __orderStatusConverter.fromOrderStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __orderStatusConverter.fromOrderStatus(entity.getSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getDeleted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeleted());
        }
        if (entity.getBeforeNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBeforeNote());
        }
        if (entity.getAfterNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAfterNote());
        }
        statement.bindLong(8, entity.getStartedAt());
        statement.bindLong(9, entity.getCompletedAt());
        statement.bindLong(10, entity.getBeforeImageCount());
        statement.bindLong(11, entity.getAfterImageCount());
        if (entity.getOrderId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrderId());
        }
        if (entity.getParentUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getParentUuid());
        }
        // taskUuid is bound twice: once as the SET value at position 1 and again here as the WHERE
        // key. The row is therefore matched and its key rewritten to the same value, so this
        // adapter can never change a stored row's key.
        if (entity.getTaskUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTaskUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteTasksForOrder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every task row whose orderId equals the bound value, whatever its deleted column
        // holds.
        final String _query = "DELETE FROM OrderTask WHERE orderId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveNote = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only afterNote is written. beforeNote and every other column keep their stored values.
        final String _query = "UPDATE OrderTask SET afterNote = ? WHERE taskUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveTaskProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes only the status column of one task, identified by its key.
        final String _query = "UPDATE OrderTask SET status = ? WHERE taskUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskSynStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes only the syncStatus column. It stores an OrderStatus value through the same
        // converter that status uses.
        final String _query = "UPDATE OrderTask SET syncStatus = ? WHERE taskUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(@NonNull final OrderTask task) {
    // insertAndReturnId returns the SQLite row id of the written row. setTransactionSuccessful
    // must run before endTransaction, otherwise the insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOrderTask.insertAndReturnId(task);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<OrderTask> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. A failure on any element rolls back the
      // elements already written before it.
      __insertionAdapterOfOrderTask.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(@NonNull final OrderTask task) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total ends up as the count from handle: 1 when a row with that taskUuid existed, 0 when
      // none did.
      _total += __deletionAdapterOfOrderTask.handle(task);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<OrderTask> task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this single transaction. Its summed
      // count is not returned.
      __deletionAdapterOfOrderTask.handleMultiple(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final OrderTask task) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows updated. A task whose taskUuid is not stored gives 0 and
      // changes nothing.
      _total += __updateAdapterOfOrderTask.handle(task);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTasksForOrder(@NonNull final String orderId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. It is released only after
    // endTransaction in the finally block, so it returns to the SharedSQLiteStatement even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTasksForOrder.acquire();
    int _argIndex = 1;
    // A null orderId would bind NULL, and `orderId == NULL` is never true in SQL, so no row would
    // be removed.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTasksForOrder.release(_stmt);
    }
  }

  @Override
  public void saveNote(@NonNull final String taskId, final String afterNote) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveNote.acquire();
    int _argIndex = 1;
    // Argument order follows the SQL text: the note is placeholder 1 and the task key is
    // placeholder 2. A null note clears the stored afterNote to NULL.
    if (afterNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, afterNote);
    }
    _argIndex = 2;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveNote.release(_stmt);
    }
  }

  @Override
  public void saveTaskProgress(@NonNull final String taskId, @NonNull final OrderStatus status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveTaskProgress.acquire();
    int _argIndex = 1;
    // The status is converted to its text form before binding. A null result from the converter
    // writes NULL into the status column.
    final String _tmp = __orderStatusConverter.fromOrderStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveTaskProgress.release(_stmt);
    }
  }

  @Override
  public void updateTaskSynStatus(@NonNull final String taskId,
      @NonNull final OrderStatus syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskSynStatus.acquire();
    int _argIndex = 1;
    // Same pattern as saveTaskProgress, but the converted value lands in syncStatus. status is
    // left untouched.
    final String _tmp = __orderStatusConverter.fromOrderStatus(syncStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskSynStatus.release(_stmt);
    }
  }

  @Override
  @Nullable
  public OrderTask getTask(@NonNull final String taskId) {
    // LIMIT 1 means at most one row comes back. The read runs inside a transaction that is marked
    // successful only after the object has been built.
    final String _sql = "SELECT * FROM OrderTask WHERE taskUuid == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once per query. getColumnIndexOrThrow throws when a name
        // is absent, so the table must keep every one of these thirteen columns.
        final int _cursorIndexOfTaskUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUuid");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfBeforeNote = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeNote");
        final int _cursorIndexOfAfterNote = CursorUtil.getColumnIndexOrThrow(_cursor, "afterNote");
        final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
        final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
        final int _cursorIndexOfBeforeImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeImageCount");
        final int _cursorIndexOfAfterImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "afterImageCount");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
        final OrderTask _result;
        // When no row matches, moveToFirst returns false and the method returns null rather than
        // an empty object.
        if (_cursor.moveToFirst()) {
          _result = new OrderTask();
          // taskUuid, status and syncStatus are read without an isNull check, while the other text
          // columns are checked first. Android's cursor returns null from getString for a NULL
          // column, so these setters and the converter can receive null.
          _result.setTaskUuid(_cursor.getString(_cursorIndexOfTaskUuid));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfStatus);
          _result.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
          _result.setSyncStatus(__orderStatusConverter.toOrderStatus(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDeleted);
          }
          _result.setDeleted(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBeforeNote)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfBeforeNote);
          }
          _result.setBeforeNote(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAfterNote)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAfterNote);
          }
          _result.setAfterNote(_tmp_5);
          // The numeric columns are read directly, without an isNull check. On Android's SQLite
          // cursor, getLong and getInt give 0 for a NULL value.
          _result.setStartedAt(_cursor.getLong(_cursorIndexOfStartedAt));
          _result.setCompletedAt(_cursor.getLong(_cursorIndexOfCompletedAt));
          _result.setBeforeImageCount(_cursor.getInt(_cursorIndexOfBeforeImageCount));
          _result.setAfterImageCount(_cursor.getInt(_cursorIndexOfAfterImageCount));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfOrderId);
          }
          _result.setOrderId(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfParentUuid)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfParentUuid);
          }
          _result.setParentUuid(_tmp_7);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the query are released in this inner finally, before endTransaction in
        // the outer one. Both are therefore freed even if mapping a row throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public TaskDocumentJoin getTaskById(@NonNull final String taskId) {
    // Same row selection as getTask, but the task is returned inside a TaskDocumentJoin together
    // with its Document rows.
    final String _sql = "SELECT * FROM OrderTask WHERE taskUuid == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice: first to collect keys, then again to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUuid");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfBeforeNote = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeNote");
        final int _cursorIndexOfAfterNote = CursorUtil.getColumnIndexOrThrow(_cursor, "afterNote");
        final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
        final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
        final int _cursorIndexOfBeforeImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeImageCount");
        final int _cursorIndexOfAfterImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "afterImageCount");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
        // Maps each taskUuid seen to an empty Document list. The relation loader fills these lists
        // in place, and the same list objects are later attached to the result.
        final ArrayMap<String, ArrayList<Document>> _collectionDocumentList = new ArrayMap<String, ArrayList<Document>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfTaskUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfTaskUuid);
          }
          // containsKey keeps a repeated key from getting a second list. ArrayMap also accepts a
          // null key, which a NULL taskUuid would produce.
          if (!_collectionDocumentList.containsKey(_tmpKey)) {
            _collectionDocumentList.put(_tmpKey, new ArrayList<Document>());
          }
        }
        // Rewinds the cursor to before the first row once the key pass is done.
        _cursor.moveToPosition(-1);
        // Documents are loaded before the task is built. By the time the row is mapped, each key's
        // list already holds its Document objects.
        __fetchRelationshipDocumentAscomPriratorAppModelDocument(_collectionDocumentList);
        final TaskDocumentJoin _result;
        if (_cursor.moveToFirst()) {
          final OrderTask _tmpTask;
          // The task is left null only when all thirteen columns are NULL. A row with even one
          // non-NULL column, for example only name set, still yields an OrderTask built from those
          // values.
          if (_cursor.isNull(_cursorIndexOfTaskUuid) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfBeforeNote) && _cursor.isNull(_cursorIndexOfAfterNote) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfBeforeImageCount) && _cursor.isNull(_cursorIndexOfAfterImageCount) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfParentUuid)) {
            _tmpTask = null;
          } else {
            _tmpTask = new OrderTask();
            _tmpTask.setTaskUuid(_cursor.getString(_cursorIndexOfTaskUuid));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpTask.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            _tmpTask.setSyncStatus(__orderStatusConverter.toOrderStatus(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpTask.setName(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeleted);
            }
            _tmpTask.setDeleted(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBeforeNote)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBeforeNote);
            }
            _tmpTask.setBeforeNote(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAfterNote)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAfterNote);
            }
            _tmpTask.setAfterNote(_tmp_5);
            _tmpTask.setStartedAt(_cursor.getLong(_cursorIndexOfStartedAt));
            _tmpTask.setCompletedAt(_cursor.getLong(_cursorIndexOfCompletedAt));
            _tmpTask.setBeforeImageCount(_cursor.getInt(_cursorIndexOfBeforeImageCount));
            _tmpTask.setAfterImageCount(_cursor.getInt(_cursorIndexOfAfterImageCount));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfOrderId);
            }
            _tmpTask.setOrderId(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfParentUuid)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfParentUuid);
            }
            _tmpTask.setParentUuid(_tmp_7);
          }
          final ArrayList<Document> _tmpDocumentList;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfTaskUuid)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfTaskUuid);
          }
          // A key missing from the map falls back to a fresh empty list, so the join's document
          // list is never null.
          final ArrayList<Document> _tmpDocumentList_1 = _collectionDocumentList.get(_tmpKey_1);
          if (_tmpDocumentList_1 != null) {
            _tmpDocumentList = _tmpDocumentList_1;
          } else {
            _tmpDocumentList = new ArrayList<Document>();
          }
          // The join is created even when _tmpTask is null; the document list is attached
          // afterwards.
          _result = new TaskDocumentJoin(_tmpTask);
          _result.setDocumentList(_tmpDocumentList);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<OrderTask> getTasksForOrder(@NonNull final String orderId) {
    // Only rows whose deleted text has length zero are returned. length(NULL) is NULL and `NULL =
    // 0` is not true, so a task with a NULL deleted column is left out, as is any task with a
    // non-empty one.
    final String _sql = "SELECT * FROM OrderTask WHERE orderId == ? AND length(deleted) = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTaskUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUuid");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfBeforeNote = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeNote");
        final int _cursorIndexOfAfterNote = CursorUtil.getColumnIndexOrThrow(_cursor, "afterNote");
        final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
        final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
        final int _cursorIndexOfBeforeImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeImageCount");
        final int _cursorIndexOfAfterImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "afterImageCount");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
        // The list is presized to the cursor's row count, since every row becomes exactly one
        // item.
        final List<OrderTask> _result = new ArrayList<OrderTask>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final OrderTask _item;
          _item = new OrderTask();
          _item.setTaskUuid(_cursor.getString(_cursorIndexOfTaskUuid));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfStatus);
          _item.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
          _item.setSyncStatus(__orderStatusConverter.toOrderStatus(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDeleted);
          }
          _item.setDeleted(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBeforeNote)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfBeforeNote);
          }
          _item.setBeforeNote(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAfterNote)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAfterNote);
          }
          _item.setAfterNote(_tmp_5);
          _item.setStartedAt(_cursor.getLong(_cursorIndexOfStartedAt));
          _item.setCompletedAt(_cursor.getLong(_cursorIndexOfCompletedAt));
          _item.setBeforeImageCount(_cursor.getInt(_cursorIndexOfBeforeImageCount));
          _item.setAfterImageCount(_cursor.getInt(_cursorIndexOfAfterImageCount));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfParentUuid)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfParentUuid);
          }
          _item.setParentUuid(_tmp_7);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<OrderTask> checkIfOrderHasAnyPendingTasks(@NonNull final String orderUuid,
      @NonNull final OrderStatus status) {
    // Returns every task of the order whose status differs from the given one. For example, with
    // statuses A, B and A and status A given, only the B task comes back.
    final String _sql = "SELECT * FROM OrderTask WHERE orderId == ? AND status != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderUuid);
    }
    _argIndex = 2;
    // If the converter gives null, NULL is bound and `status != NULL` is never true, so the list
    // comes back empty. Rows with a NULL status are likewise never returned.
    final String _tmp = __orderStatusConverter.fromOrderStatus(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Unlike the other reads, this query runs without beginning a transaction; it only closes the
    // cursor and releases the query in finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUuid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfBeforeNote = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeNote");
      final int _cursorIndexOfAfterNote = CursorUtil.getColumnIndexOrThrow(_cursor, "afterNote");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
      final int _cursorIndexOfBeforeImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeImageCount");
      final int _cursorIndexOfAfterImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "afterImageCount");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
      final List<OrderTask> _result = new ArrayList<OrderTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderTask _item;
        _item = new OrderTask();
        _item.setTaskUuid(_cursor.getString(_cursorIndexOfTaskUuid));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(__orderStatusConverter.toOrderStatus(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(__orderStatusConverter.toOrderStatus(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeleted);
        }
        _item.setDeleted(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBeforeNote)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBeforeNote);
        }
        _item.setBeforeNote(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAfterNote)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAfterNote);
        }
        _item.setAfterNote(_tmp_6);
        _item.setStartedAt(_cursor.getLong(_cursorIndexOfStartedAt));
        _item.setCompletedAt(_cursor.getLong(_cursorIndexOfCompletedAt));
        _item.setBeforeImageCount(_cursor.getInt(_cursorIndexOfBeforeImageCount));
        _item.setAfterImageCount(_cursor.getInt(_cursorIndexOfAfterImageCount));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrderId(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfParentUuid)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfParentUuid);
        }
        _item.setParentUuid(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteTasksPendingToBeSynced(@NonNull final String parentUuid,
      @NonNull final List<String> orderIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list size. For three order ids it becomes `... parentUuid == ?
    // AND orderId IN (?,?,?)`, with four placeholders in all.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM OrderTask WHERE parentUuid == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND orderId IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call because the placeholder count changes with the size
    // of orderIds.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (parentUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentUuid);
    }
    // parentUuid holds position 1, so the order ids take positions 2 onward in list order. A null
    // id binds NULL, which matches no row inside IN.
    _argIndex = 2;
    for (String _item : orderIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the lists in _map with the Document rows whose taskId is one of the map's keys. It
  // returns nothing and relies on those list objects being shared with the caller.
  private void __fetchRelationshipDocumentAscomPriratorAppModelDocument(
      @NonNull final ArrayMap<String, ArrayList<Document>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns before any SQL is built or run, leaving every list as it was.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of 999 keys to stay within SQLite's bound-parameter limit
      ArrayMap<String, ArrayList<Document>> _tmpInnerMap = new ArrayMap<String, ArrayList<Document>>(999);
      // With 2500 keys, the loop calls this method with 999 keys, then with 999 more, and the
      // final check sends the remaining 502. Each inner map holds the same list objects as _map,
      // so the loaded documents land in the caller's lists.
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a batch reaches 999 keys, it is loaded and a fresh inner map is started for the
        // next keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipDocumentAscomPriratorAppModelDocument(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Document>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partial batch. When the key count is an exact multiple of 999, _tmpIndex
      // is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipDocumentAscomPriratorAppModelDocument(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`path`,`timestamp`,`taskId`,`stage`,`status` FROM `Document` WHERE `taskId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key and no others, so the argument count equals the key
    // count, at most 999 on this path.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, matching the placeholders one to one. A
    // null key binds NULL and matches no Document.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing. Without a taskId
      // column, no row can be matched to a list, so the method returns with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndex(_cursor, "taskId");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndex(_cursor, "stage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose taskId has no list in the map are skipped. Otherwise the document is appended
        // to that task's list in cursor order.
        final ArrayList<Document> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Document _item_1;
          final String _tmpId;
          // Each absent column yields null, or 0L for timestamp, so a Document is still built from
          // whichever columns exist.
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
          }
          final String _tmpPath;
          if (_cursorIndexOfPath == -1) {
            _tmpPath = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
          }
          final long _tmpTimestamp;
          if (_cursorIndexOfTimestamp == -1) {
            _tmpTimestamp = 0L;
          } else {
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          }
          final String _tmpTaskId;
          if (_cursorIndexOfTaskId == -1) {
            _tmpTaskId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
          }
          final StageType _tmpStage;
          if (_cursorIndexOfStage == -1) {
            _tmpStage = null;
          } else {
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStage);
            }
            // Stage text, or null for a NULL column, goes through the StageType converter; what
            // comes back for null is up to the converter.
            _tmpStage = __stageTypeConverter.toStageType(_tmp);
          }
          final UploadStatus _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status text is converted the same way, through the UploadStatus converter.
            _tmpStatus = __uploadStatusConverter.toUploadStatus(_tmp_1);
          }
          // The constructor takes id, path, timestamp, taskId, stage and status, in the same order
          // as the SELECT column list.
          _item_1 = new Document(_tmpId,_tmpPath,_tmpTimestamp,_tmpTaskId,_tmpStage,_tmpStatus);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return when the taskId column is
      // absent.
      _cursor.close();
    }
  }
}
