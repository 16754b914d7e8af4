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
 * Room DAO for order templates. The converter instances are shared by every query on this DAO to
 * map stored timestamps and status strings back to model types.
 */
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final RoomDatabase __db;

  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllOrdersSortByStatus(final String[] workTypes,
      final String address) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The status test sits in the ON clause, not in WHERE. A template whose orders are all
    // completed therefore still appears, with a null order. Moving the test to WHERE would drop
    // such templates.
    _stringBuilder.append("LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // orderDeleted may be NULL because an unmatched left join yields NULL order columns. deleted
    // is tested only with length(), and length(NULL) is NULL, so a template whose deleted column
    // is NULL is excluded. An empty workTypes array produces "IN ()", which SQLite accepts and
    // which matches nothing.
    _stringBuilder.append("WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name IN (");
    final int _inputSize = workTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty address disables the filter. Any other value is used as a LIKE pattern exactly as
    // passed, so the caller supplies wildcards, for example "%Main%". A null address makes both
    // branches NULL, so no row matches.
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
    // Sort order is emergencies first, then open orders in progress, then the nearest templates. A
    // template without an open order has a NULL status and falls into the ELSE 1 group.
    _stringBuilder.append("ORDER BY isEmergency DESC, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE status");
    _stringBuilder.append("\n");
    // SQLite treats the double-quoted in_progress as a string only while neither table has a
    // column of that name.
    _stringBuilder.append("    WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END ");
    _stringBuilder.append(", distance ASC");
    final String _sql = _stringBuilder.toString();
    // Worked example: three work types give 3 + 1 + 1 = 5 arguments. Indices 1 to 3 hold the work
    // types, and 4 and 5 each hold the same address.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indices start at 1 and must follow the placeholder order in _sql.
    int _argIndex = 1;
    for (String _item : workTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is set explicitly so the address lands right after the work-type placeholders,
    // whatever the loop did.
    _argIndex = 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The address is bound a second time because the CASE reads it twice: once for length() and
    // once for LIKE.
    _argIndex = 1 + _inputSize + 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The false flag means the query runs outside a transaction. The statement is reused on every
    // re-run, so it is released only when the callable is finalized, not after the first query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups throw if a name is missing from the result. Both tables are selected
          // with *, so their column names must stay distinct, or a lookup may resolve to the other
          // table's column.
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pmId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeName");
          final int _cursorIndexOfTypeAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          // The list is presized to the row count. One element is added per joined row.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _tmpOrderTemplate;
            // A template is built unless every one of its columns is NULL.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeAbbr))) {
              final ProjectManager _tmpProjectManager;
              // Each embedded object is null only when all of its columns are NULL. If any one
              // column is set, NULL numeric columns read as 0 and NULL strings stay null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _tmpProjectManager = new ProjectManager(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              } else {
                _tmpProjectManager = null;
              }
              final WorkType _tmpWorkType;
              if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                _tmpWorkType = new WorkType();
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                _tmpWorkType.setId(_tmpId_1);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpWorkType.setName(_tmpName);
              } else {
                _tmpWorkType = null;
              }
              final Location _tmpLocation;
              if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                final long _tmpId_2;
                _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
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
                _tmpLocation = new Location(_tmpId_2,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
              } else {
                _tmpLocation = null;
              }
              final WorkSiteOrderDetails _tmpWorkSite;
              if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeAbbr))) {
                final String _tmpFrequency;
                _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpTypeName;
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
                final String _tmpTypeAbbr;
                _tmpTypeAbbr = _cursor.getString(_cursorIndexOfTypeAbbr);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpTypeName,_tmpTypeAbbr);
              } else {
                _tmpWorkSite = null;
              }
              _tmpOrderTemplate = new OrderTemplate();
              final String _tmpTemplateUuid;
              _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
              _tmpOrderTemplate.setTemplateUuid(_tmpTemplateUuid);
              final String _tmpTrackingNumber;
              _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
              _tmpOrderTemplate.setTrackingNumber(_tmpTrackingNumber);
              final String _tmpDisplayNumber;
              _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
              _tmpOrderTemplate.setDisplayNumber(_tmpDisplayNumber);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              _tmpOrderTemplate.setStartDate(_tmpStartDate);
              final boolean _tmpIsEmergency;
              final int _tmp;
              // Booleans are stored as integers. Any nonzero value is true, and NULL reads as 0,
              // which gives false.
              _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
              _tmpIsEmergency = _tmp != 0;
              _tmpOrderTemplate.setEmergency(_tmpIsEmergency);
              final String _tmpWorkSiteNote;
              _tmpWorkSiteNote = _cursor.getString(_cursorIndexOfWorkSiteNote);
              _tmpOrderTemplate.setWorkSiteNote(_tmpWorkSiteNote);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _tmpOrderTemplate.setDescription(_tmpDescription);
              final String _tmpDeleted;
              _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
              _tmpOrderTemplate.setDeleted(_tmpDeleted);
              final String _tmpShortDescription;
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              _tmpOrderTemplate.setShortDescription(_tmpShortDescription);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              _tmpOrderTemplate.setAddress(_tmpAddress);
              final Long _tmp_1;
              // The NULL check keeps a missing expiry as null for the converter. Reading it with
              // getLong would turn it into 0.
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
              }
              _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
              final boolean _tmpNewOrder;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewOrder);
              _tmpNewOrder = _tmp_3 != 0;
              _tmpOrderTemplate.setNewOrder(_tmpNewOrder);
              final double _tmpDistance;
              // A NULL distance reads as 0.0.
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              _tmpOrderTemplate.setDistance(_tmpDistance);
              final boolean _tmpIsWorkOrder;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
              _tmpIsWorkOrder = _tmp_4 != 0;
              _tmpOrderTemplate.setWorkOrder(_tmpIsWorkOrder);
              final int _tmpChildOrderCount;
              _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
              _tmpOrderTemplate.setChildOrderCount(_tmpChildOrderCount);
              final String _tmpSnowPlan;
              _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
              _tmpOrderTemplate.setSnowPlan(_tmpSnowPlan);
              _tmpOrderTemplate.setProjectManager(_tmpProjectManager);
              _tmpOrderTemplate.setWorkType(_tmpWorkType);
              _tmpOrderTemplate.setLocation(_tmpLocation);
              _tmpOrderTemplate.setWorkSite(_tmpWorkSite);
            } else {
              _tmpOrderTemplate = null;
            }
            final Order _tmpOrder;
            // The order is null when no open order matched the template, because every order
            // column then comes back NULL from the left join.
            if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _tmpOrder = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _tmpOrder.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              // The status string is mapped to its enum by the converter.
              _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_5));
              final String _tmpOrderDeleted;
              _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
              _tmpOrder.setOrderDeleted(_tmpOrderDeleted);
              final String _tmpAcceptedAt;
              _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
              _tmpOrder.setAcceptedAt(_tmpAcceptedAt);
              final String _tmpCompletedAt;
              _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
              _tmpOrder.setCompletedAt(_tmpCompletedAt);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
              _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_6));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _tmpOrder.setParentUuid(_tmpParentUuid);
            } else {
              _tmpOrder = null;
            }
            // A template with several open orders yields one element per order, each carrying its
            // own copy of the template.
            _result.add(new OrderTemplateOrderJoin(_tmpOrderTemplate,_tmpOrder));
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws. The statement stays open for later
          // re-runs.
          _cursor.close();
        }
      }
    });
  }

}
