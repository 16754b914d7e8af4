/*
 * Inserts, updates, deletes and reads TaskTemplate rows in the Room database. Each row is keyed by
 * taskTemplateUuid and grouped under an order by orderId. Single-entity writes go through adapters
 * built in the constructor, each run in its own transaction. deleteTasksNotIn builds its SQL at
 * call time because its placeholder count depends on the list it receives. getTasksForOrder
 * rebuilds objects through the no-argument constructor and setters.
 */
package com.prirator.app.repository.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.prirator.app.model.TaskTemplate;
import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for TaskTemplate rows; orderId holds the uuid of the owning OrderTemplate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskTemplateDao_Impl implements TaskTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskTemplate> __insertionAdapterOfTaskTemplate;

  private final EntityDeletionOrUpdateAdapter<TaskTemplate> __deletionAdapterOfTaskTemplate;

  // Both the delete and update adapters locate the row by taskTemplateUuid.
  private final EntityDeletionOrUpdateAdapter<TaskTemplate> __updateAdapterOfTaskTemplate;

  public TaskTemplateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskTemplate = new EntityInsertionAdapter<TaskTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint conflict stops the statement and throws. The exception
        // leaves insert before setTransactionSuccessful, so the transaction rolls back.
        return "INSERT OR ABORT INTO `TaskTemplate` (`taskTemplateUuid`,`name`,`deleted`,`orderId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskTemplate entity) {
        if (entity.getTaskTemplateUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskTemplateUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The deleted flag is stored as a string, not as an integer or boolean.
        if (entity.getDeleted() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeleted());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOrderId());
        }
      }
    };
    this.__deletionAdapterOfTaskTemplate = new EntityDeletionOrUpdateAdapter<TaskTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TaskTemplate` WHERE `taskTemplateUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskTemplate entity) {
        if (entity.getTaskTemplateUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskTemplateUuid());
        }
      }
    };
    this.__updateAdapterOfTaskTemplate = new EntityDeletionOrUpdateAdapter<TaskTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is rewritten. The uuid is bound both as the new value and in the WHERE
        // clause, so the key stays the same.
        return "UPDATE OR ABORT `TaskTemplate` SET `taskTemplateUuid` = ?,`name` = ?,`deleted` = ?,`orderId` = ? WHERE `taskTemplateUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskTemplate entity) {
        if (entity.getTaskTemplateUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskTemplateUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDeleted() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeleted());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOrderId());
        }
        // Fifth parameter: the WHERE key, bound from the same uuid as parameter 1.
        if (entity.getTaskTemplateUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTaskTemplateUuid());
        }
      }
    };
  }

  @Override
  public long insert(final TaskTemplate task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTaskTemplate.insertAndReturnId(task);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TaskTemplate task) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so update returns 0 when no row has this uuid.
      _total += __updateAdapterOfTaskTemplate.handle(task);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskTemplate task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskTemplate.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTasksNotIn(final List<String> taskIds, final String templateId) {
    // taskIds must not be null, because size() is called on it directly.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM TaskTemplate WHERE taskTemplateUuid NOT IN(");
    final int _inputSize = taskIds.size();
    // One placeholder is added per id. For example, ids [a, b] with template t give "NOT IN(?,?)
    // and orderId = ?", with a and b bound at 1 and 2 and t at 3. An empty list yields "NOT IN()",
    // which SQLite treats as true for every row, so all tasks of that order are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and orderId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on every call because its text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : taskIds) {
      if (_item == null) {
        // If any bound id is NULL, NOT IN evaluates to NULL for every row, so nothing is deleted.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The template id always takes the position right after the last list placeholder.
    _argIndex = 1 + _inputSize;
    if (templateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, templateId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<TaskTemplate> getTasksForOrder(final String orderId) {
    // A null orderId binds NULL, and orderId = NULL matches no row, so the result is an empty
    // list.
    final String _sql = "SELECT * FROM TaskTemplate WHERE orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTemplateUuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final List<TaskTemplate> _result = new ArrayList<TaskTemplate>(_cursor.getCount());
      // Each row becomes a new TaskTemplate whose four fields are filled through setters; NULL
      // columns become null fields.
      while (_cursor.moveToNext()) {
        final TaskTemplate _item;
        _item = new TaskTemplate();
        final String _tmpTaskTemplateUuid;
        if (_cursor.isNull(_cursorIndexOfTaskTemplateUuid)) {
          _tmpTaskTemplateUuid = null;
        } else {
          _tmpTaskTemplateUuid = _cursor.getString(_cursorIndexOfTaskTemplateUuid);
        }
        _item.setTaskTemplateUuid(_tmpTaskTemplateUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        _item.setDeleted(_tmpDeleted);
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrderId(_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
