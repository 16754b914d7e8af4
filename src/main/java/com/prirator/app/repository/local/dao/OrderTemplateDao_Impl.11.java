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
 * Room DAO implementation that builds the SQL at run time, because the NOT IN list has one
 * placeholder per requested work type name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final RoomDatabase __db;

  // One converter instance of each kind is shared by every row this DAO maps.
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  // Live query for order templates joined with their open orders, excluding the given work type
  // names and, when an address pattern is given, filtering by address.
  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllTemplatesOtherThan(String[] workTypeNames,
      String address) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The status test sits in the join condition rather than in WHERE, so a template whose orders
    // are all completed still appears once, paired with a null order, instead of being dropped.
    _stringBuilder.append("LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // The orderDeleted test also accepts NULL because template rows without a matching order carry
    // NULL in every order column. For deleted, only an empty string passes; a NULL deleted value
    // makes length() NULL and filters the template out.
    _stringBuilder.append("WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name NOT IN (");
    final int _inputSize = workTypeNames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty address string turns the filter off (every row passes). A null address makes
    // length() NULL, so the ELSE branch runs, LIKE NULL yields NULL and no row is returned.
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
    // Rows are sorted nearest first, then emergencies before others, then in_progress orders
    // before any other status, including rows with no order.
    _stringBuilder.append("ORDER BY distance ASC, isEmergency DESC, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE status");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END");
    final String _sql = _stringBuilder.toString();
    // One placeholder per work type name, plus the two address placeholders. For three names that
    // is 5 arguments: names at 1 to 3, the length() argument at 4 and the LIKE pattern at 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : workTypeNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The address is bound twice because it fills two separate placeholders, the CASE test and the
    // LIKE pattern. This index arithmetic must follow the placeholder order in the SQL text above.
    _argIndex = 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 1 + _inputSize + 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The LiveData re-runs the query whenever OrderTemplate or Order changes. It reuses the same
    // statement, so the work type names and address bound here stay fixed for this LiveData. A
    // different filter needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and an absent one throws. Both tables are selected with
          // *, so these names must stay distinct between OrderTemplate and Order.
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
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeName");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          // Sized from the row count so the list does not grow while rows are added.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _item;
            // A template is left null only when every one of its columns, including embedded ones,
            // is NULL. Any single non-null column yields an object.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
              _item = null;
            } else {
              final ProjectManager _tmpProjectManager;
              // Each embedded object is built only if at least one of its columns is non-null.
              // Otherwise the field is set to null rather than to an empty object.
              if (_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                _tmpProjectManager = null;
              } else {
                final long _tmpPmId = _cursor.getLong(_cursorIndexOfPmId);
                final String _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _tmpProjectManager = new ProjectManager(_tmpPmId, _tmpFirstName, _tmpLastName, _tmpEmail, _tmpPhone);
              }
              final WorkType _tmpWorkType;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName)) {
                _tmpWorkType = null;
              } else {
                _tmpWorkType = new WorkType();
                _tmpWorkType.setId(_cursor.getLong(_cursorIndexOfId));
                _tmpWorkType.setName(_cursor.getString(_cursorIndexOfName));
              }
              final Location _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                final long _tmpLocationId = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                final String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpState = _cursor.getString(_cursorIndexOfState);
                final String _tmpZip = _cursor.getString(_cursorIndexOfZip);
                final String _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                final double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation = new Location(_tmpLocationId, _tmpStreet, _tmpCity, _tmpState, _tmpZip, _tmpCountry, _tmpLatitude, _tmpLongitude);
              }
              final WorkSiteOrderDetails _tmpWorkSite;
              if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
                _tmpWorkSite = null;
              } else {
                final String _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpWorkSiteTypeName = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpWorkSiteTypeAbbr = _cursor.getString(_cursorIndexOfAbbr);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency, _tmpWorkSiteTypeName, _tmpWorkSiteTypeAbbr);
              }
              _item = new OrderTemplate();
              _item.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
              _item.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
              _item.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
              _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
              final boolean _tmp;
              // Booleans are stored as integers; any non-zero value reads as true.
              _tmp = _cursor.getInt(_cursorIndexOfIsEmergency) != 0;
              _item.setEmergency(_tmp);
              _item.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _item.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
              _item.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
              _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
              // Expiry keeps NULL as a null Long so the converter receives null rather than 0.
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
              }
              _item.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _item.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
              final boolean _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewOrder) != 0;
              _item.setNewOrder(_tmp_3);
              _item.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
              final boolean _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder) != 0;
              _item.setWorkOrder(_tmp_4);
              _item.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
              _item.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
              _item.setProjectManager(_tmpProjectManager);
              _item.setWorkType(_tmpWorkType);
              _item.setLocation(_tmpLocation);
              _item.setWorkSite(_tmpWorkSite);
            }
            final Order _item_1;
            // An order is null when none of its columns has a value, which is the case for
            // templates with no open order under the LEFT JOIN.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _item_1 = null;
            } else {
              _item_1 = new Order();
              _item_1.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
              _item_1.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              // Status and upload status are stored as text and mapped through their converters;
              // the join's status filter compares the stored text form.
              _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp_5));
              _item_1.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
              _item_1.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
              _item_1.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_6));
              _item_1.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
            }
            _result.add(new OrderTemplateOrderJoin(_item,_item_1));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is collected, because the
      // callable runs it again on every invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
