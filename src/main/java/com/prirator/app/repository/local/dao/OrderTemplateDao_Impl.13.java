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

/**
 * Room query implementation for order templates joined to their open orders. Each result row pairs
 * one template with at most one order.
 */
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  /**
   * The database serves both the query and the invalidation tracker that drives LiveData
   * refreshes.
   */
  private final RoomDatabase __db;

  /**
   * Emergency templates first, then the others; both parts leave out the given work types
   * and filter by address when the address filter is not empty.
   */
  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllTemplatesSortByDefaultOtherThan(
      final String[] defaultWorkType, final String address) {
    // The SQL text changes with the array length, because the NOT IN list needs one placeholder
    // per work type.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM (");
    _stringBuilder.append("\n");
    _stringBuilder.append(" SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The completed check sits in the join condition rather than in WHERE. A template whose orders
    // are all completed still comes back once, with a null order. In WHERE it would be dropped,
    // because status would be NULL.
    _stringBuilder.append(" LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // orderDeleted is NULL whenever the join finds no open order, and the IS NULL branch keeps
    // those templates. deleted has no such branch: length(NULL) is NULL, so a template with a NULL
    // deleted value is left out.
    _stringBuilder.append(" WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name NOT IN (");
    // An empty array appends no placeholders; SQLite accepts the empty list, and NOT IN () is
    // true, so no work type is excluded. A null element makes NOT IN never true, which drops every
    // row. With a non-empty list, rows whose workType_name is NULL are dropped too.
    final int _inputSize = defaultWorkType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("\n");
    // An empty address keeps every row. A null address makes length() NULL, which matches no WHEN,
    // so the ELSE compares LIKE NULL and filters out every row. Otherwise LIKE matches the bound
    // text as given, so any wildcards must be part of the argument.
    _stringBuilder.append("   CASE length(");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("     WHEN 0 THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("     ELSE address LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("   END");
    _stringBuilder.append("\n");
    _stringBuilder.append(" AND isEmergency = 1");
    _stringBuilder.append("\n");
    // Nearest first. Ties put new orders ahead of the others, then in-progress orders ahead of the
    // rest.
    _stringBuilder.append(" ORDER BY distance ASC, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("   CASE isNewOrder");
    _stringBuilder.append("\n");
    _stringBuilder.append("     WHEN 1 THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("     ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("   END,");
    _stringBuilder.append("\n");
    _stringBuilder.append("   CASE status");
    _stringBuilder.append("\n");
    _stringBuilder.append("     WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("     ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("   END");
    _stringBuilder.append("\n");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // UNION ALL appends the second part without removing duplicate rows.
    _stringBuilder.append(" UNION ALL");
    _stringBuilder.append("\n");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // These are the same filters as the first part, applied to non-emergency templates. The two
    // parts must stay in step, because the binding below assumes the same placeholder layout in
    // each.
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM (");
    _stringBuilder.append("\n");
    _stringBuilder.append(" SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name NOT IN (");
    final int _inputSize_1 = defaultWorkType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE length(");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN 0 THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE address LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END");
    _stringBuilder.append("\n");
    _stringBuilder.append("  AND isEmergency = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("  ORDER BY ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  distance ASC,");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE isNewOrder");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN 1 THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END,");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE status");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END");
    _stringBuilder.append("\n");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each part takes n work types plus two address placeholders. With 3 work types: 3 + 2 + 3 + 2
    // = 10 arguments.
    final int _argCount = _inputSize + 2 + _inputSize_1 + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1.
    int _argIndex = 1;
    for (String _item : defaultWorkType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The address fills both the length() and the LIKE placeholders of the first part, at indexes
    // n + 1 and n + 2. For 3 work types that is 4 and 5.
    _argIndex = 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The second part's work types start right after the first part's two address slots: 6 to 8
    // for 3 work types.
    _argIndex = 3 + _inputSize;
    for (String _item_1 : defaultWorkType) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // This works out to 2n + 3, the second part's length() slot: 9 for 3 work types.
    _argIndex = 1 + _inputSize_1 + 1 + 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // This is 2n + 4, the last slot: 10 for 3 work types.
    _argIndex = 1 + _inputSize_1 + 1 + 2 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The query reruns whenever OrderTemplate or Order changes; false means it does not run inside
    // a transaction. Every rerun uses the same bound statement, so the arguments stay fixed for
    // the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * must keep producing every one of these
          // names. A missing one throws.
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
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
          // Sizing from the cursor count means the list need not grow while rows are read.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _tmpOrderTemplate;
            // The template is null only when every one of its columns, embedded objects included,
            // is NULL.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
              _tmpOrderTemplate = null;
            } else {
              final ProjectManager _tmpProjectManager;
              // The manager is built when any of its columns is present; a NULL pmId then reads as
              // 0.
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
              // Same rule here: a NULL id read through getLong comes back as 0.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName)) {
                _tmpWorkType = null;
              } else {
                _tmpWorkType = new WorkType();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpWorkType.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpWorkType.setName(_tmpName);
              }
              final Location _tmpLocation;
              // Same for location: a NULL latitude or longitude reads as 0.0.
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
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
                _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
                final String _tmpAbbr;
                _tmpAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbr);
              }
              _tmpOrderTemplate = new OrderTemplate();
              _tmpOrderTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
              _tmpOrderTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
              _tmpOrderTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
              _tmpOrderTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
              final boolean _tmpIsEmergency;
              // Booleans are stored as integers. Any non-zero value is true, and NULL reads as
              // false.
              _tmpIsEmergency = _cursor.getInt(_cursorIndexOfIsEmergency) != 0;
              _tmpOrderTemplate.setEmergency(_tmpIsEmergency);
              _tmpOrderTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
              _tmpOrderTemplate.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _tmpOrderTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
              _tmpOrderTemplate.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
              _tmpOrderTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
              // Checking for NULL first passes a missing expiry to the converter as null instead
              // of as a zero timestamp.
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfExpiry);
              }
              _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_1));
              final boolean _tmpIsNewOrder;
              _tmpIsNewOrder = _cursor.getInt(_cursorIndexOfIsNewOrder) != 0;
              _tmpOrderTemplate.setNewOrder(_tmpIsNewOrder);
              _tmpOrderTemplate.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
              final boolean _tmpIsWorkOrder;
              _tmpIsWorkOrder = _cursor.getInt(_cursorIndexOfIsWorkOrder) != 0;
              _tmpOrderTemplate.setWorkOrder(_tmpIsWorkOrder);
              _tmpOrderTemplate.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
              _tmpOrderTemplate.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
              _tmpOrderTemplate.setProjectManager(_tmpProjectManager);
              _tmpOrderTemplate.setWorkType(_tmpWorkType);
              _tmpOrderTemplate.setLocation(_tmpLocation);
              _tmpOrderTemplate.setWorkSite(_tmpWorkSite);
            }
            final Order _tmpOrder;
            // All order columns are NULL when the join found no open order, so the pair carries a
            // null order.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = new Order();
              _tmpOrder.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
              _tmpOrder.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
              // Status and upload status are stored as text and are turned back into their types
              // through the converters.
              _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_2));
              _tmpOrder.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
              _tmpOrder.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
              _tmpOrder.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfUploadStatus);
              _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_3));
              _tmpOrder.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
            }
            _result.add(new OrderTemplateOrderJoin(_tmpOrderTemplate,_tmpOrder));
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
