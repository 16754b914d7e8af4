/*
 * Implements the OrderDao contract on a Room database, mapping rows of the `Order` table to Order
 * objects and back. Writes go through adapters built once in the constructor, which bind each
 * Order field to a numbered placeholder using the two status converters. Each write runs in its
 * own transaction, which is rolled back if the statement throws. Reads run SQL through DBUtil,
 * look up column positions by name and copy each row into a new Order. The two methods that return
 * OrderTaskJoin collect order keys from the cursor, load the matching OrderTask rows in bulk
 * through the private relation loader, then rewind and pair each order with its task list, all
 * inside one transaction.
 */
package com.prirator.app.repository.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirator.app.model.Order;
import com.prirator.app.model.OrderTask;
import com.prirator.app.repository.local.OrderStatusConverter;
import com.prirator.app.repository.local.OrderTaskJoin;
import com.prirator.app.repository.local.UploadStatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Keeps one compiled insert, delete, update and display-text statement for the life of the
 * instance. The query methods instead acquire a pooled RoomSQLiteQuery on each call and release it
 * when done.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Database that every method runs against; it supplies the transactions, the queries and the
  // invalidation tracker that drives the LiveData results.
  private final RoomDatabase __db;

  // Writes all eight Order columns with INSERT OR REPLACE; both insert overloads share it.
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  // Converts an Order status to and from the text kept in the status column. The relation loader
  // also uses it to decode both the status and the syncStatus of each OrderTask.
  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  // Does the same for the uploadStatus column, which the queries below match against 'pending' and
  // 'success'.
  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  // Deletes by orderUuid alone; every other field of the passed Order is ignored.
  private final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  // Rewrites every column of the row whose orderUuid matches the passed Order.
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  // Reusable compiled statement that changes only orderDisplayText. Each use must acquire it and
  // then release it, so that later calls can share it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderDisplayText;

  // Only builds the adapters; each createQuery runs when Room first compiles that statement, so no
  // SQL executes in the constructor.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a stored row clashing with the new one on a primary or unique key
        // is removed and the new row is written in its place, so inserting an order that is
        // already stored acts as an overwrite.
        return "INSERT OR REPLACE INTO `Order` (`orderUuid`,`orderDisplayText`,`status`,`orderDeleted`,`acceptedAt`,`completedAt`,`uploadStatus`,`parentUuid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Each nullable field is bound as SQL NULL rather than passed to bindString, which rejects
        // null.
        if (value.getOrderUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderUuid());
        }
        if (value.getOrderDisplayText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderDisplayText());
        }
        // The status is stored as the converter's text; if the converter returns null, the column
        // is written as NULL.
        final String _tmp = __orderStatusConverter.fromOrderStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getOrderDeleted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderDeleted());
        }
        if (value.getAcceptedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcceptedAt());
        }
        if (value.getCompletedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletedAt());
        }
        // The upload status is stored as text through its own converter, with the same null
        // handling as the status.
        final String _tmp_1 = __uploadStatusConverter.fromUploadStatus(value.getUploadStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getParentUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentUuid());
        }
      }
    };
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so deleting an Order whose uuid matches no row changes nothing
        // and raises no error.
        return "DELETE FROM `Order` WHERE `orderUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // A null uuid binds NULL, and `orderUuid = NULL` is never true in SQL, so no row is
        // removed.
        if (value.getOrderUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderUuid());
        }
      }
    };
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw; the transaction in
        // update is then rolled back.
        return "UPDATE OR ABORT `Order` SET `orderUuid` = ?,`orderDisplayText` = ?,`status` = ?,`orderDeleted` = ?,`acceptedAt` = ?,`completedAt` = ?,`uploadStatus` = ?,`parentUuid` = ? WHERE `orderUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        if (value.getOrderUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderUuid());
        }
        if (value.getOrderDisplayText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderDisplayText());
        }
        final String _tmp = __orderStatusConverter.fromOrderStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getOrderDeleted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderDeleted());
        }
        if (value.getAcceptedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcceptedAt());
        }
        if (value.getCompletedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletedAt());
        }
        final String _tmp_1 = __uploadStatusConverter.fromUploadStatus(value.getUploadStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getParentUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentUuid());
        }
        // Ninth placeholder, the WHERE key. A null uuid here matches no row, and update then
        // returns 0.
        if (value.getOrderUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderUuid());
        }
      }
    };
    this.__preparedStmtOfUpdateOrderDisplayText = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column names are unquoted here, but they name the same columns as the quoted names
        // in the adapters.
        final String _query = "UPDATE `Order` SET orderDisplayText = ? WHERE orderUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Order obj) {
    // Room's check that this blocking call is not made inside a suspending transaction; every
    // public method here opens with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Order> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled statement once per element, instead of
      // compiling a statement per row.
      __insertionAdapterOfOrder.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Order> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrder.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Order order) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      // handle returns the changed-row count for this one entity; adding it to 0 gives that count
      // directly.
      _result += __updateAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
      // The finally block still runs after this return, so the transaction commits after
      // setTransactionSuccessful and before the value reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderDisplayText(final String orderUuid, final String displayText) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if another caller already
    // holds it. It must be paired with the release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderDisplayText.acquire();
    // Placeholder 1 is the SET value and 2 is the WHERE key. This follows the order in the SQL,
    // which is the reverse of this method's parameter order.
    int _argIndex = 1;
    if (displayText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, displayText);
    }
    _argIndex = 2;
    // A null orderUuid binds NULL, which matches no row, so the call then changes nothing and
    // raises no error.
    if (orderUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderUuid);
    }
    // The values are bound before the transaction opens; only the execution is covered by it.
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so a uuid that matches no row is not reported to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement goes back to the shared slot even
      // when the update throws.
      __preparedStmtOfUpdateOrderDisplayText.release(_stmt);
    }
  }

  @Override
  public OrderTaskJoin getOrderById(final String uuid) {
    // The lower-case `order` names the same table as `Order`, because SQLite matches table names
    // without regard to ASCII case. LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM `order` WHERE orderUuid == ? LIMIT 1";
    // Pooled query sized for one argument; it is released in the inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and orderUuid == NULL matches no row, so the method then returns
    // null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // One transaction spans both the order read and the task read inside the relation loader, so
    // both see the same database state.
    __db.beginTransaction();
    try {
      final Object _result;
      // The true flag lets DBUtil copy the result into memory, because this cursor is walked
      // twice: once to collect keys and again to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if a column is absent, so a table lacking any of these
        // eight columns fails here instead of reading the wrong data.
        final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
        final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
        final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
        final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
        final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
        final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
        // Maps each order uuid to the list its tasks will be added to; the loader fills these same
        // lists in place.
        final ArrayMap<String, ArrayList<OrderTask>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<OrderTask>>();
        // First pass: create one empty list per distinct uuid. For this LIMIT 1 query the map
        // holds at most one key.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfOrderUuid);
          ArrayList<OrderTask> _tmpRelation = _collectionOrderTaskList.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<OrderTask>();
            _collectionOrderTaskList.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so that moveToFirst and the second pass start from the
        // top.
        _cursor.moveToPosition(-1);
        // Fills the lists with the OrderTask rows whose orderId is one of the collected keys. If
        // the query returned no rows, the map is empty and the loader returns at once.
        __fetchRelationshipOrderTaskAscomPriratorAppModelOrderTask(_collectionOrderTaskList);
        // No row means no order has this uuid, and the method returns null rather than an empty
        // join.
        if (_cursor.moveToFirst()) {
          final Order _tmpOrder;
          // An Order is built unless every column is NULL. A row with all eight columns NULL would
          // give a join holding a null order.
          if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
            _tmpOrder = new Order();
            final String _tmpOrderUuid;
            _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
            _tmpOrder.setOrderUuid(_tmpOrderUuid);
            final String _tmpOrderDisplayText;
            _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
            _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // The stored text goes back through the converter, reversing the binding done by the
            // write adapters.
            _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
            final String _tmpOrderDeleted;
            _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
            _tmpOrder.setOrderDeleted(_tmpOrderDeleted);
            final String _tmpAcceptedAt;
            _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
            _tmpOrder.setAcceptedAt(_tmpAcceptedAt);
            final String _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
            _tmpOrder.setCompletedAt(_tmpCompletedAt);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUploadStatus);
            _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_1));
            final String _tmpParentUuid;
            _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
            _tmpOrder.setParentUuid(_tmpParentUuid);
          } else {
            _tmpOrder = null;
          }
          // Looks up the task list by the same uuid string that served as the key in the first
          // pass. The fallback to a new empty list keeps the join's task list non-null.
          ArrayList<OrderTask> _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_cursor.getString(_cursorIndexOfOrderUuid));
          if (_tmpOrderTaskListCollection == null) {
            _tmpOrderTaskListCollection = new ArrayList<OrderTask>();
          }
          final OrderTaskJoin _tmpJoin = new OrderTaskJoin(_tmpOrder);
          _tmpJoin.setOrderTaskList(_tmpOrderTaskListCollection);
          _result = _tmpJoin;
        } else {
          _result = null;
        }
        // Marks the transaction successful before returning; for a read with no writes, commit and
        // rollback leave the same data.
        __db.setTransactionSuccessful();
        return ((OrderTaskJoin)_result);
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Order>> getPendingOrderList() {
    // LIKE with no wildcard acts as a case-insensitive equality for ASCII text in SQLite, so
    // 'Open' also matches. length(orderDeleted) = 0 keeps only empty text; a NULL orderDeleted
    // gives a NULL length, so that row is left out.
    final String _sql = "SELECT * FROM `Order` WHERE (status like 'open' or status like 'in_progress') AND length(orderDeleted) = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable on a background executor while the LiveData is active, and again
    // whenever a write invalidates the `Order` table. The false flag means the callable is not
    // wrapped in a transaction. Writes to OrderTask alone do not trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Order"}, false, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        // The statement is reused on every rerun, so only the cursor is closed here and the
        // statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          // The list is sized to the row count so that it does not grow while being filled.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          // Each row becomes a new Order. The status and uploadStatus pass through their
          // converters, and the other six columns are copied as text, with NULL read as null.
          while (_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            final String _tmpOrderUuid;
            _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
            _item.setOrderUuid(_tmpOrderUuid);
            final String _tmpOrderDisplayText;
            _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
            _item.setOrderDisplayText(_tmpOrderDisplayText);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
            final String _tmpOrderDeleted;
            _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
            _item.setOrderDeleted(_tmpOrderDeleted);
            final String _tmpAcceptedAt;
            _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
            _item.setAcceptedAt(_tmpAcceptedAt);
            final String _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
            _item.setCompletedAt(_tmpCompletedAt);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUploadStatus);
            _item.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_1));
            final String _tmpParentUuid;
            _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
            _item.setParentUuid(_tmpParentUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable is garbage-collected, because the
      // LiveData may rerun the query for as long as it is observed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Order> getOpenOrderList() {
    final String _sql = "SELECT * FROM `Order` WHERE status like 'open'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag is passed because this cursor is read only once, so no copy is needed; no
    // transaction is opened for a single plain query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
      final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
      final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final String _tmpOrderUuid;
        _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
        _item.setOrderUuid(_tmpOrderUuid);
        final String _tmpOrderDisplayText;
        _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
        _item.setOrderDisplayText(_tmpOrderDisplayText);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
        final String _tmpOrderDeleted;
        _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
        _item.setOrderDeleted(_tmpOrderDeleted);
        final String _tmpAcceptedAt;
        _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
        _item.setAcceptedAt(_tmpAcceptedAt);
        final String _tmpCompletedAt;
        _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
        _item.setCompletedAt(_tmpCompletedAt);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_1));
        final String _tmpParentUuid;
        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
        _item.setParentUuid(_tmpParentUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the query object to Room's shared pool, where later calls can reuse it.
      _statement.release();
    }
  }

  @Override
  public List<Order> getInProgressOrderList() {
    final String _sql = "SELECT * FROM `Order` WHERE status like 'in_progress'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
      final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
      final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final String _tmpOrderUuid;
        _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
        _item.setOrderUuid(_tmpOrderUuid);
        final String _tmpOrderDisplayText;
        _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
        _item.setOrderDisplayText(_tmpOrderDisplayText);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
        final String _tmpOrderDeleted;
        _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
        _item.setOrderDeleted(_tmpOrderDeleted);
        final String _tmpAcceptedAt;
        _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
        _item.setAcceptedAt(_tmpAcceptedAt);
        final String _tmpCompletedAt;
        _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
        _item.setCompletedAt(_tmpCompletedAt);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_1));
        final String _tmpParentUuid;
        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
        _item.setParentUuid(_tmpParentUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Order>> getCompletedOrderList() {
    final String _sql = "SELECT * FROM `Order` WHERE status like 'completed'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Order"}, false, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        // Runs on the tracker's background executor, like the callable in getPendingOrderList; the
        // statement is kept between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            final String _tmpOrderUuid;
            _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
            _item.setOrderUuid(_tmpOrderUuid);
            final String _tmpOrderDisplayText;
            _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
            _item.setOrderDisplayText(_tmpOrderDisplayText);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
            final String _tmpOrderDeleted;
            _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
            _item.setOrderDeleted(_tmpOrderDeleted);
            final String _tmpAcceptedAt;
            _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
            _item.setAcceptedAt(_tmpAcceptedAt);
            final String _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
            _item.setCompletedAt(_tmpCompletedAt);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUploadStatus);
            _item.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_1));
            final String _tmpParentUuid;
            _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
            _item.setParentUuid(_tmpParentUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<OrderTaskJoin> findByUploadStatus() {
    final String _sql = "SELECT * FROM `Order` WHERE status like 'completed' and uploadStatus like 'pending'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag is passed because the cursor is walked twice, as in getOrderById.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
        final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
        final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
        final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
        final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
        final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
        final ArrayMap<String, ArrayList<OrderTask>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<OrderTask>>();
        // First pass: collect one task list per distinct order uuid; rows that share a uuid share
        // one list.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfOrderUuid);
          ArrayList<OrderTask> _tmpRelation = _collectionOrderTaskList.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<OrderTask>();
            _collectionOrderTaskList.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        // Loads the tasks for all collected uuids in as few queries as the bind limit allows,
        // instead of one query per order.
        __fetchRelationshipOrderTaskAscomPriratorAppModelOrderTask(_collectionOrderTaskList);
        // Second pass: build one OrderTaskJoin per cursor row, in the cursor's order.
        final List<OrderTaskJoin> _result = new ArrayList<OrderTaskJoin>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final OrderTaskJoin _item;
          final Order _tmpOrder;
          // Same all-NULL test as in getOrderById: only a row with every column NULL gives a join
          // with a null Order.
          if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
            _tmpOrder = new Order();
            final String _tmpOrderUuid;
            _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
            _tmpOrder.setOrderUuid(_tmpOrderUuid);
            final String _tmpOrderDisplayText;
            _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
            _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
            final String _tmpOrderDeleted;
            _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
            _tmpOrder.setOrderDeleted(_tmpOrderDeleted);
            final String _tmpAcceptedAt;
            _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
            _tmpOrder.setAcceptedAt(_tmpAcceptedAt);
            final String _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
            _tmpOrder.setCompletedAt(_tmpCompletedAt);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUploadStatus);
            _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_1));
            final String _tmpParentUuid;
            _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
            _tmpOrder.setParentUuid(_tmpParentUuid);
          } else {
            _tmpOrder = null;
          }
          // Joins whose orders share a uuid get the same list object, so a change made through one
          // is seen through the other.
          ArrayList<OrderTask> _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_cursor.getString(_cursorIndexOfOrderUuid));
          if (_tmpOrderTaskListCollection == null) {
            _tmpOrderTaskListCollection = new ArrayList<OrderTask>();
          }
          _item = new OrderTaskJoin(_tmpOrder);
          _item.setOrderTaskList(_tmpOrderTaskListCollection);
          _result.add(_item);
        }
        // Commits only after both the order rows and their tasks have been read, so the returned
        // joins come from one consistent state.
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
  public List<Order> findOrdersNotIn(final List<String> pendingUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM `Order` WHERE orderUuid NOT IN (");
    // With an empty list the SQL reads NOT IN (), which SQLite accepts and treats as true for
    // every row, so all orders are returned.
    final int _inputSize = pendingUuids.size();
    // Appends one ? per element, separated by commas; for three uuids the SQL ends in NOT IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per element, with nothing else to bind.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order to placeholders 1 to n.
    for (String _item : pendingUuids) {
      // If any element is null, NOT IN yields NULL for every row that no other element matches, so
      // the query then returns no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
      final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
      final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
      // Each row is copied into a new Order in the same way as in the other list queries.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _item_1;
        _item_1 = new Order();
        final String _tmpOrderUuid;
        _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
        _item_1.setOrderUuid(_tmpOrderUuid);
        final String _tmpOrderDisplayText;
        _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
        _item_1.setOrderDisplayText(_tmpOrderDisplayText);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
        final String _tmpOrderDeleted;
        _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
        _item_1.setOrderDeleted(_tmpOrderDeleted);
        final String _tmpAcceptedAt;
        _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
        _item_1.setAcceptedAt(_tmpAcceptedAt);
        final String _tmpCompletedAt;
        _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
        _item_1.setCompletedAt(_tmpCompletedAt);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUploadStatus);
        _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_1));
        final String _tmpParentUuid;
        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
        _item_1.setParentUuid(_tmpParentUuid);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Order> findOldOrderList() {
    // SQLite's date('now', '-1 days') gives the UTC date one day back as YYYY-MM-DD text, and
    // completedAt is compared with it as text, character by character.
    final String _sql = "SELECT * FROM `order` WHERE completedAt <= date('now', '-1 days') AND uploadStatus like 'success' AND status like 'completed'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
      final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
      final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final String _tmpOrderUuid;
        _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
        _item.setOrderUuid(_tmpOrderUuid);
        final String _tmpOrderDisplayText;
        _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
        _item.setOrderDisplayText(_tmpOrderDisplayText);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
        final String _tmpOrderDeleted;
        _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
        _item.setOrderDeleted(_tmpOrderDeleted);
        final String _tmpAcceptedAt;
        _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
        _item.setAcceptedAt(_tmpAcceptedAt);
        final String _tmpCompletedAt;
        _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
        _item.setCompletedAt(_tmpCompletedAt);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_1));
        final String _tmpParentUuid;
        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
        _item.setParentUuid(_tmpParentUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> findOrdersNotCompletedOrNotSynced(final String templateUuid) {
    final String _sql = "SELECT orderUuid FROM `Order` WHERE parentUuid = ? AND uploadStatus like 'pending'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (templateUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateUuid);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction here covers this single read only.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Only uuids are read, so no Order objects are built.
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item;
          // Column 0 is orderUuid, the only selected column.
          _item = _cursor.getString(0);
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
  public int findIfTemplateHasAnyOrdersAssociated(final String templateUuid) {
    // Uses == where findOrdersNotCompletedOrNotSynced uses =; in SQLite the two are the same
    // operator.
    final String _sql = "SELECT COUNT(*) FROM `Order` WHERE parentUuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (templateUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback applies only if the cursor comes back
      // with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills each list in _map with the OrderTask rows whose orderId equals that list's key. The
  // method returns nothing: it writes into the lists already in the map, and callers read the
  // results through the lists they put in.
  private void __fetchRelationshipOrderTaskAscomPriratorAppModelOrderTask(
      final ArrayMap<String, ArrayList<OrderTask>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means nothing to look up, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches so no query exceeds SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds at most the limit, so the recursive call on a batch takes the direct
      // path below. The batches hold the same list objects as _map, so tasks added for a batch
      // land in the caller's lists. With the limit at 999 and 2,000 keys, the batches are 999, 999
      // and 2.
      ArrayMap<String, ArrayList<OrderTask>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderTask>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch is full, it is queried at once and a new map is started for the following
        // keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOrderTaskAscomPriratorAppModelOrderTask(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderTask>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the leftover keys that did not fill a batch, such as the final 2 in the example
      // above.
      if (_tmpIndex > 0) {
        __fetchRelationshipOrderTaskAscomPriratorAppModelOrderTask(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named rather than selected with *, so the index lookups below look for
    // exactly these thirteen.
    _stringBuilder.append("SELECT `taskUuid`,`status`,`syncStatus`,`name`,`deleted`,`beforeNote`,`afterNote`,`startedAt`,`completedAt`,`beforeImageCount`,`afterImageCount`,`orderId`,`parentUuid` FROM `OrderTask` WHERE `orderId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order; IN ignores order, so this does not change
    // which rows come back.
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches, so an order with a null uuid gets no tasks.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; the callers that need a consistent view hold their own
    // transaction around this call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing. Without an orderId
      // column, rows cannot be assigned to an order, so the method returns and every list stays
      // empty.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_cursorIndexOfOrderId == -1) {
        return;
      }
      // Every other column is optional: a -1 index leaves that OrderTask field at its default
      // value.
      final int _cursorIndexOfTaskUuid = CursorUtil.getColumnIndex(_cursor, "taskUuid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "syncStatus");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfBeforeNote = CursorUtil.getColumnIndex(_cursor, "beforeNote");
      final int _cursorIndexOfAfterNote = CursorUtil.getColumnIndex(_cursor, "afterNote");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndex(_cursor, "startedAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndex(_cursor, "completedAt");
      final int _cursorIndexOfBeforeImageCount = CursorUtil.getColumnIndex(_cursor, "beforeImageCount");
      final int _cursorIndexOfAfterImageCount = CursorUtil.getColumnIndex(_cursor, "afterImageCount");
      // orderId is looked up a second time for the task's own field; the first index serves as the
      // grouping key.
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndex(_cursor, "orderId");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndex(_cursor, "parentUuid");
      // Walks every returned task once, appending it to the list of its order.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfOrderId);
        // Rows whose orderId is not a key in this map are skipped.
        final ArrayList<OrderTask> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderTask _item_1;
          _item_1 = new OrderTask();
          if (_cursorIndexOfTaskUuid != -1) {
            final String _tmpTaskUuid;
            _tmpTaskUuid = _cursor.getString(_cursorIndexOfTaskUuid);
            _item_1.setTaskUuid(_tmpTaskUuid);
          }
          if (_cursorIndexOfStatus != -1) {
            // Both the status and the syncStatus of a task are decoded with the order status
            // converter.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp));
          }
          if (_cursorIndexOfSyncStatus != -1) {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            _item_1.setSyncStatus(__orderStatusConverter.toOrderStatus(_tmp_1));
          }
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfDeleted != -1) {
            final String _tmpDeleted;
            _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
            _item_1.setDeleted(_tmpDeleted);
          }
          if (_cursorIndexOfBeforeNote != -1) {
            final String _tmpBeforeNote;
            _tmpBeforeNote = _cursor.getString(_cursorIndexOfBeforeNote);
            _item_1.setBeforeNote(_tmpBeforeNote);
          }
          if (_cursorIndexOfAfterNote != -1) {
            final String _tmpAfterNote;
            _tmpAfterNote = _cursor.getString(_cursorIndexOfAfterNote);
            _item_1.setAfterNote(_tmpAfterNote);
          }
          if (_cursorIndexOfStartedAt != -1) {
            // getLong reads a NULL startedAt as 0 on Android's SQLite cursor, and the same holds
            // for completedAt below.
            final long _tmpStartedAt;
            _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            _item_1.setStartedAt(_tmpStartedAt);
          }
          if (_cursorIndexOfCompletedAt != -1) {
            final long _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
            _item_1.setCompletedAt(_tmpCompletedAt);
          }
          if (_cursorIndexOfBeforeImageCount != -1) {
            // A NULL image count reads as 0.
            final int _tmpBeforeImageCount;
            _tmpBeforeImageCount = _cursor.getInt(_cursorIndexOfBeforeImageCount);
            _item_1.setBeforeImageCount(_tmpBeforeImageCount);
          }
          if (_cursorIndexOfAfterImageCount != -1) {
            final int _tmpAfterImageCount;
            _tmpAfterImageCount = _cursor.getInt(_cursorIndexOfAfterImageCount);
            _item_1.setAfterImageCount(_tmpAfterImageCount);
          }
          if (_cursorIndexOfOrderId_1 != -1) {
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId_1);
            _item_1.setOrderId(_tmpOrderId);
          }
          if (_cursorIndexOfParentUuid != -1) {
            final String _tmpParentUuid;
            _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
            _item_1.setParentUuid(_tmpParentUuid);
          }
          // Tasks are appended in cursor order. The query has no ORDER BY, so the order of tasks
          // within a list follows whatever order SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here; the pooled query acquired above is not released in this
      // finally block.
      _cursor.close();
    }
  }
}
