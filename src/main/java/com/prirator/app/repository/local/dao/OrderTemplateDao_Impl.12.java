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
 * Room DAO implementation for order templates, holding one instance of each type converter for
 * reuse across every row it maps.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final RoomDatabase __db;

  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  // Live list of templates joined with their non-completed orders, excluding the given work types
  // and filtered by address when an address pattern is given.
  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllTemplatesSortByStatusOtherThan(
      final String[] workTypeName, final String userAddress) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The status filter sits in the ON clause, not in WHERE, so a template with no open order
    // still appears once with an empty order side. A template with several non-completed orders
    // appears once per order, and orders with a null status never join.
    _stringBuilder.append("LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // orderDeleted may be null because templates with no joined order carry nulls there. deleted
    // must be an empty string: a null deleted gives a null length and drops the template.
    _stringBuilder.append("WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name NOT IN (");
    // An empty array leaves the NOT IN list empty, which SQLite treats as excluding nothing. With
    // a non-empty list, a null element or a null workType_name makes NOT IN null and drops the
    // row.
    final int _inputSize = workTypeName.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty userAddress turns the address filter off. A null one makes length() null, so the
    // CASE falls through to LIKE null and no row passes. Any wildcards must already be inside the
    // pattern.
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
    // Emergencies sort first, then in-progress orders, then everything else, including templates
    // with no order. Ties are broken by distance, nearest first.
    _stringBuilder.append("ORDER BY isEmergency DESC, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE status");
    _stringBuilder.append("\n");
    // SQLite reads the double-quoted value as a string literal only while no column of that name
    // exists.
    _stringBuilder.append("    WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END ");
    _stringBuilder.append(", distance ASC");
    final String _sql = _stringBuilder.toString();
    // One placeholder per work type, plus two for the address, which appears twice. For example,
    // three work types give 5 arguments.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Work-type arguments fill indexes 1 to the array length, in the same order as the
    // placeholders appended above.
    for (String _item : workTypeName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This index is the placeholder inside length(?), just after the work types.
    _argIndex = 1 + _inputSize;
    if (userAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAddress);
    }
    // This index is the LIKE placeholder. It takes the same value, so the emptiness test and the
    // match cannot disagree.
    _argIndex = 1 + _inputSize + 1;
    if (userAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAddress);
    }
    // The query re-runs whenever either table changes. The statement is kept bound across those
    // re-runs, so it is not released after each call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        // The cursor is used as returned, without copying, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and throw if one is absent. Both tables' columns share
          // one result row, so a name present in both would let one shadow the other; the order
          // columns therefore use distinct names such as orderDeleted.
          final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
          final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNumber");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
          final int _cursorIndexOfWorkSiteNote = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteNote");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
          final int _cursorIndexOfLastCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCompleted");
          final int _cursorIndexOfNewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewOrder");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfWorkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isWorkOrder");
          final int _cursorIndexOfChildOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childOrderCount");
          final int _cursorIndexOfSnowPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "snowPlan");
          final int _cursorIndexOfPmId = CursorUtil.getColumnIndexOrThrow(_cursor, "pmId");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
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
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeName");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _item;
            // The template object is left null only when every template column is null. The join
            // starts from OrderTemplate, so rows normally take the else branch.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstname) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
              _item = null;
            } else {
              final ProjectManager _tmpProjectManager;
              // A nested object is built once any of its columns is non-null. Its remaining null
              // numeric columns then read as 0, and string columns read as null.
              if (_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstname) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                _tmpProjectManager = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfPmId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstname);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastname);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _tmpProjectManager = new ProjectManager(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              }
              final WorkType _tmpWorkType;
              // Only the id and name columns decide whether a WorkType exists, so a row with just
              // a name still gets id 0.
              if (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName)) {
                _tmpWorkType = null;
              } else {
                _tmpWorkType = new WorkType();
                _tmpWorkType.setId(_cursor.getLong(_cursorIndexOfWorkTypeId));
                _tmpWorkType.setName(_cursor.getString(_cursorIndexOfWorkTypeName));
              }
              final Location _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                final long _tmpLocationId;
                _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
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
                _tmpLocation = new Location(_tmpLocationId,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
              }
              // The work-site group is detected through frequency and the two workSiteType columns
              // that map to name and abbreviation.
              final WorkSiteOrderDetails _tmpWorkSite;
              if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
                _tmpWorkSite = null;
              } else {
                final String _tmpFrequency;
                _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpAbbreviation;
                _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName,_tmpAbbreviation);
              }
              _item = new OrderTemplate();
              _item.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
              _item.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
              _item.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
              _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
              final boolean _tmpEmergency;
              final int _tmp;
              // Booleans are stored as integers: any non-zero value is true, and null reads as 0,
              // giving false.
              _tmp = _cursor.getInt(_cursorIndexOfEmergency);
              _tmpEmergency = _tmp != 0;
              _item.setEmergency(_tmpEmergency);
              _item.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _item.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
              _item.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
              _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
              // A null expiry stays null rather than reading as 0, so the converter sees the
              // absence instead of a zero timestamp.
              final Long _tmpExpiry;
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmpExpiry = null;
              } else {
                _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
              }
              _item.setExpiry(__dateConverter.fromTimestamp(_tmpExpiry));
              final Long _tmpLastCompleted;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmpLastCompleted = null;
              } else {
                _tmpLastCompleted = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _item.setLastCompleted(__dateConverter.fromTimestamp(_tmpLastCompleted));
              final boolean _tmpNewOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfNewOrder);
              _tmpNewOrder = _tmp_1 != 0;
              _item.setNewOrder(_tmpNewOrder);
              // A null distance reads as 0, which matches the nearest-first sorting of the query.
              _item.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
              final boolean _tmpWorkOrder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfWorkOrder);
              _tmpWorkOrder = _tmp_2 != 0;
              _item.setWorkOrder(_tmpWorkOrder);
              final int _tmpChildOrderCount;
              // A null childOrderCount reads as 0.
              _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
              _item.setChildOrderCount(_tmpChildOrderCount);
              _item.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
              _item.setProjectManager(_tmpProjectManager);
              _item.setWorkType(_tmpWorkType);
              _item.setLocation(_tmpLocation);
              _item.setWorkSite(_tmpWorkSite);
            }
            final Order _item_1;
            // All order columns are null when the LEFT JOIN found no open order, so the pair
            // carries a null order.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _item_1 = null;
            } else {
              _item_1 = new Order();
              _item_1.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
              _item_1.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              // Status and upload status are stored as text and mapped back through their
              // converters.
              _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp_3));
              _item_1.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
              _item_1.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
              _item_1.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_4));
              _item_1.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
            }
            // Each result row becomes one pair, in the query's sort order.
            _result.add(new OrderTemplateOrderJoin(_item,_item_1));
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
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
