/*
 * Stores, deletes and reads Document rows in the Room-managed SQLite table through prebuilt
 * adapters and shared statements created once in the constructor. Writes bind each Document field
 * to a positional parameter. Stage and upload status are turned into strings by the two converters
 * on the way in, and back into enums on the way out. Every write runs inside its own database
 * transaction. All three queries turn their cursor into objects through one shared row reader,
 * which is why they return identically built Document lists.
 */
package com.prirator.app.repository.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.prirator.app.model.Document;
import com.prirator.app.model.StageType;
import com.prirator.app.model.UploadStatus;
import com.prirator.app.repository.local.StageTypeConverter;
import com.prirator.app.repository.local.UploadStatusConverter;
import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for Document rows. A document belongs to a task through taskId and to a stage
 * (before or after).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl implements DocumentDao {
  // Database that owns the connection and transactions; every adapter and statement below is bound
  // to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  // The converters map StageType and UploadStatus to the strings kept in the stage and status
  // columns, and back again when rows are read.
  private final StageTypeConverter __stageTypeConverter = new StageTypeConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final EntityDeletionOrUpdateAdapter<Document> __deletionAdapterOfDocument;

  // Shared statements are compiled once and reused: acquire hands out the cached statement, and
  // release must be called afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDocs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocumentForTask;

  public DocumentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a document inserted again (for example after its upload status changed)
    // replaces the stored row with the same id.
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Document` (`id`,`path`,`timestamp`,`taskId`,`stage`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Document entity) {
        // Nullable string fields go through bindNull so that bindString is only ever given a
        // non-null value; the same pattern repeats for path and taskId.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPath());
        }
        // The timestamp is a primitive long, so it needs no null branch.
        statement.bindLong(3, entity.getTimestamp());
        if (entity.getTaskId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTaskId());
        }
        // The stage is converted first, and a null result from the converter is stored as NULL.
        final String _tmp = __stageTypeConverter.fromStageType(entity.getStage());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __uploadStatusConverter.fromUploadStatus(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
      }
    };
    // Deletion matches on id alone; every other field of the passed Document is ignored.
    this.__deletionAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Document` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Document entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteDocs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Document WHERE taskId = ? AND stage = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocumentForTask = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Document WHERE taskId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Document document) {
    // Room check that rejects a blocking call made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. If an exception is thrown, setTransactionSuccessful
      // is skipped, so endTransaction rolls the write back.
      final long _result = __insertionAdapterOfDocument.insertAndReturnId(document);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Document> documentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All documents are written in one transaction, so a failure on any of them rolls back the
      // whole batch.
      __insertionAdapterOfDocument.insert(documentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Document document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches; if no row matches, nothing changes and no error is
      // raised.
      __deletionAdapterOfDocument.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDocs(final String id, final StageType status) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and is released in finally, after
    // endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocs.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and in SQL taskId = NULL is never true, so the delete then removes
    // nothing; the same holds for a null stage.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    final String _tmp = __stageTypeConverter.fromStageType(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDocs.release(_stmt);
    }
  }

  @Override
  public void deleteDocumentForTask(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentForTask.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDocumentForTask.release(_stmt);
    }
  }

  @Override
  @NonNull
  public List<Document> findDocumentListByTaskId(final String id) {
    // Rows come back sorted by the id column in descending order, not by timestamp.
    final String _sql = "SELECT * FROM Document WHERE taskId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place without being copied, and the finally block always closes it and
    // returns the query object to Room's pool.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readDocuments(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<Document> findDocumentListByTaskIdAndStage(final String id, final StageType status) {
    final String _sql = "SELECT * FROM Document WHERE taskId = ? AND stage = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    final String _tmp = __stageTypeConverter.fromStageType(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readDocuments(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public Document findDocumentByPath(final String newPath) {
    // If several rows share the path, the first one the cursor yields is returned; if none match,
    // the result is null.
    final String _sql = "SELECT * FROM Document WHERE path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (newPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Document> _list = __readDocuments(_cursor);
      final Document _result;
      if (!_list.isEmpty()) {
        _result = _list.get(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column indexes are looked up once by name and throw if a column is missing. Each cursor row
  // then becomes one Document built through its full constructor, in cursor order.
  private List<Document> __readDocuments(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
    final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    // getCount only pre-sizes the list; rows are added as moveToNext advances.
    final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Document _item;
      final String _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getString(_cursorIndexOfId);
      }
      final String _tmpPath;
      if (_cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
      }
      final long _tmpTimestamp;
      _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
      final String _tmpTaskId;
      if (_cursor.isNull(_cursorIndexOfTaskId)) {
        _tmpTaskId = null;
      } else {
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
      }
      final StageType _tmpStage;
      final String _tmp;
      if (_cursor.isNull(_cursorIndexOfStage)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfStage);
      }
      // A NULL stage column reaches the converter as null, and the converter decides what enum
      // value, if any, results.
      _tmpStage = __stageTypeConverter.toStageType(_tmp);
      final UploadStatus _tmpStatus;
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfStatus)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
      }
      _tmpStatus = __uploadStatusConverter.toUploadStatus(_tmp_1);
      _item = new Document(_tmpId,_tmpPath,_tmpTimestamp,_tmpTaskId,_tmpStage,_tmpStatus);
      _result.add(_item);
    }
    return _result;
  }
}
