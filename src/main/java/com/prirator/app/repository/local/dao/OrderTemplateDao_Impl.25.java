package com.prirator.app.repository.local.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.prirator.app.model.Location;
import com.prirator.app.model.Order;
import com.prirator.app.model.OrderTemplate;
import com.prirator.app.model.ProjectManager;
import com.prirator.app.model.WorkSiteOrderDetails;
import com.prirator.app.model.WorkType;
import com.prirator.app.repository.local.DateConverter;
import com.prirator.app.repository.local.OrderStatusConverter;
import com.prirator.app.repository.local.OrderTemplateOrderJoin;
import com.prirator.app.repository.local.UploadStatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final RoomDatabase __db;

  // One converter instance per DAO is shared by every query it runs.
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  @Override
  public LiveData<Integer> getNewCountOfTemplates(final String... workTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A null item in the list matches no row. Rows with a NULL workType_name are never counted.
    // With no names, IN () matches nothing and the count is 0.
    _stringBuilder.append("SELECT COUNT(*) FROM OrderTemplate WHERE workType_name IN (");
    final int _inputSize = workTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isNewOrder = 1");
    final String _sql = _stringBuilder.toString();
    // One argument per placeholder. For example, three names produce "(?,?,?)" and bind indexes 1
    // to 3, because SQLite bind indexes start at 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound once, here, when the method is called. Every later re-run of the
    // LiveData query reuses these values.
    for (String _item : workTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only OrderTemplate is observed, because this query reads no other table. Any write to that
    // table re-runs the count.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one non-null row, so the null branches are fallbacks
          // for the cursor shape only.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, not after each call. The
      // LiveData re-runs the same bound statement on every invalidation, so releasing it earlier
      // would hand a recycled statement to a later run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getNewCountOfTemplatesOtherThan(final String... workTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With NOT IN, a single null among the bound names makes the test never true, so the count
    // becomes 0. Rows whose workType_name is NULL are excluded whatever is passed. With no names
    // at all, SQLite treats NOT IN () as true, and every new template is counted.
    _stringBuilder.append("SELECT COUNT(*) FROM OrderTemplate WHERE workType_name NOT IN (");
    final int _inputSize = workTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isNewOrder = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : workTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public LiveData<Integer> getNewCountOfTemplatesOfWorkOrders() {
    // The status test sits in the ON clause, so it picks which orders join but never removes a
    // template. A template with no matching order still yields one row, with NULL order columns,
    // and passes the orderDeleted check. COUNT(*) counts joined rows, so a template with several
    // matching orders is counted once per order. A template whose deleted is NULL is not counted,
    // because length(NULL) is NULL.
    final String _sql = "SELECT COUNT(*) FROM `OrderTemplate` LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND (status == 'in_progress' OR status IS NULL) WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND isWorkOrder = 1 AND isNewOrder = 1 AND childOrderCount == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed because the count depends on the join. A change to an order's
    // status or deletion alone must also refresh it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate", "Order"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public LiveData<List<OrderTemplateOrderJoin>> getPendingOrderList() {
    // The INNER JOIN leaves out templates that have no order. LIKE without wildcards compares
    // whole values, and in SQLite it ignores ASCII case, so 'OPEN' also matches. The columns
    // status, orderDeleted and deleted are unqualified, so they must stay unique across the two
    // tables, or the query becomes ambiguous.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid WHERE (status LIKE 'open' OR status LIKE 'in_progress' OR status LIKE 'ready_for_review') AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate", "Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name once, and getColumnIndexOrThrow throws if a name is
          // missing. The two selected tables must not share a column name, or both fields would
          // read the same column.
          final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
          final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNumber");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
          final int _cursorIndexOfWorkSiteNote = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteNote");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
          final int _cursorIndexOfLastCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCompleted");
          final int _cursorIndexOfIsNewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewOrder");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsWorkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isWorkOrder");
          final int _cursorIndexOfChildOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childOrderCount");
          final int _cursorIndexOfSnowPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "snowPlan");
          final int _cursorIndexOfPmId = CursorUtil.getColumnIndexOrThrow(_cursor, "pmId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfWorkSiteTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeName");
          final int _cursorIndexOfWorkSiteTypeAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          // The list is sized from the row count so it never has to grow while rows are added.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits every row, including
          // the first.
          while (_cursor.moveToNext()) {
            final OrderTemplate _item;
            // The template is left null only when every one of its columns, embedded ones
            // included, is NULL. A single non-null column is enough to build an OrderTemplate, and
            // its other fields are then read without null checks.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
              _item = null;
            } else {
              final ProjectManager _tmpProjectManager;
              // The ProjectManager is dropped only when all five of its columns are NULL. If any
              // one is set, pmId and the strings are read without a null check, so a partly filled
              // manager still produces an object.
              if (_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                _tmpProjectManager = null;
              } else {
                final long _tmpPmId;
                _tmpPmId = _cursor.getLong(_cursorIndexOfPmId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _tmpProjectManager = new ProjectManager(_tmpPmId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              }
              final WorkType _tmpWorkType;
              if (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName)) {
                _tmpWorkType = null;
              } else {
                _tmpWorkType = new WorkType();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfWorkTypeId);
                _tmpWorkType.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfWorkTypeName);
                _tmpWorkType.setName(_tmpName);
              }
              final Location _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfLocationId);
                final String _tmpStreet;
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                final String _tmpZip;
                _tmpZip = _cursor.getString(_cursorIndexOfZip);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation = new Location(_tmpId_1,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
              }
              final WorkSiteOrderDetails _tmpWorkSite;
              if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
                _tmpWorkSite = null;
              } else {
                final String _tmpFrequency;
                // Unlike the location and manager fields, each work-site string is null-checked on
                // its own. A work site with only some values set keeps the missing ones as null.
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                  _tmpFrequency = null;
                } else {
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                }
                final String _tmpTypeName;
                if (_cursor.isNull(_cursorIndexOfWorkSiteTypeName)) {
                  _tmpTypeName = null;
                } else {
                  _tmpTypeName = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
                }
                final String _tmpTypeAbbr;
                if (_cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
                  _tmpTypeAbbr = null;
                } else {
                  _tmpTypeAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                }
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpTypeName,_tmpTypeAbbr);
              }
              // The embedded objects are built first and attached after the plain fields. This
              // keeps all reads from one cursor row before the template is finished.
              _item = new OrderTemplate();
              final String _tmpTemplateUuid;
              _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
              _item.setTemplateUuid(_tmpTemplateUuid);
              final String _tmpTrackingNumber;
              _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
              _item.setTrackingNumber(_tmpTrackingNumber);
              final String _tmpDisplayNumber;
              _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
              _item.setDisplayNumber(_tmpDisplayNumber);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              _item.setStartDate(_tmpStartDate);
              final boolean _tmpIsEmergency;
              final int _tmp_1;
              // Booleans are stored as integers, and any non-zero value reads as true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
              _tmpIsEmergency = _tmp_1 != 0;
              _item.setEmergency(_tmpIsEmergency);
              final String _tmpWorkSiteNote;
              _tmpWorkSiteNote = _cursor.getString(_cursorIndexOfWorkSiteNote);
              _item.setWorkSiteNote(_tmpWorkSiteNote);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmpDeleted;
              _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
              _item.setDeleted(_tmpDeleted);
              final String _tmpShortDescription;
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              _item.setShortDescription(_tmpShortDescription);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              _item.setAddress(_tmpAddress);
              final Long _tmp_2;
              // A NULL timestamp stays null and is not read as 0, so the converter can return a
              // null date.
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfExpiry);
              }
              // Expiry is stored as a long timestamp and turned into a date by the shared
              // converter.
              _item.setExpiry(__dateConverter.fromTimestamp(_tmp_2));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _item.setLastCompleted(__dateConverter.fromTimestamp(_tmp_3));
              final boolean _tmpIsNewOrder;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsNewOrder);
              _tmpIsNewOrder = _tmp_4 != 0;
              _item.setNewOrder(_tmpIsNewOrder);
              final double _tmpDistance;
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              _item.setDistance(_tmpDistance);
              final boolean _tmpIsWorkOrder;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
              _tmpIsWorkOrder = _tmp_5 != 0;
              _item.setWorkOrder(_tmpIsWorkOrder);
              final int _tmpChildOrderCount;
              _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
              _item.setChildOrderCount(_tmpChildOrderCount);
              final String _tmpSnowPlan;
              _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
              _item.setSnowPlan(_tmpSnowPlan);
              _item.setProjectManager(_tmpProjectManager);
              _item.setWorkType(_tmpWorkType);
              _item.setLocation(_tmpLocation);
              _item.setWorkSite(_tmpWorkSite);
            }
            final Order _item_1;
            // The order is left null only when all its columns are NULL. With the INNER JOIN
            // above, every row has a matching order.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _item_1 = null;
            } else {
              _item_1 = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _item_1.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _item_1.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfStatus);
              // Status is stored as text and mapped through the converter. Any text the converter
              // does not recognise is handled by the converter, not here.
              _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp_6));
              final String _tmpOrderDeleted;
              _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
              _item_1.setOrderDeleted(_tmpOrderDeleted);
              final String _tmpAcceptedAt;
              _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
              _item_1.setAcceptedAt(_tmpAcceptedAt);
              final String _tmpCompletedAt;
              _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
              _item_1.setCompletedAt(_tmpCompletedAt);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_7));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _item_1.setParentUuid(_tmpParentUuid);
            }
            // One result per joined row, so a template with several matching orders appears once
            // for each order.
            _result.add(new OrderTemplateOrderJoin(_item,_item_1));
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
}
