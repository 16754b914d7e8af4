package com.prirator.app.repository.local.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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

/**
 * Room implementation of OrderTemplateDao. It maps one joined row into an OrderTemplateOrderJoin,
 * and each instance holds its own type converters.
 */
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final RoomDatabase __db;

  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  @Override
  public OrderTemplateOrderJoin getPendingOrderJoin(final String uuid) {
    // The same uuid may be a template uuid or an order uuid. A non-completed order is joined when
    // either its template or the order itself matches, but a completed order is joined only when
    // its own orderUuid matches. Looking up by template uuid therefore skips completed orders.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` LEFT JOIN `Order` \n"
            + "ON OrderTemplate.templateUuid = `Order`.parentUuid \n"
            + "AND ((status != 'completed' AND (OrderTemplate.templateUuid == ? OR `Order`.orderUuid == ?)) \n"
            + "OR (status == 'completed' AND `Order`.orderUuid == ?)) \n"
            + "WHERE OrderTemplate.templateUuid == ? OR `Order`.orderUuid == ? LIMIT 1";
    // All five placeholders take the same uuid, so the count passed here must match the number of
    // ? marks in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null uuid binds SQL NULL, and NULL never compares equal with ==, so the WHERE clause
    // matches no row and the method returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 3;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 4;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 5;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Room checks that this blocking query is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the named column is absent from the result, so renaming a column in
      // either entity breaks this method at runtime.
      final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfWorkSiteNote = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteNote");
      final int _cursorIndexOfOrderText = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfLastCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCompleted");
      final int _cursorIndexOfNewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewOrder");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfWorkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isWorkOrder");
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
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeName");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
      final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
      final int _cursorIndexOfOrderText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Order columns such as orderDeleted and orderDisplayText have names distinct from the
      // template's deleted and description. A name lookup over OrderTemplate.* plus Order.* must
      // not resolve to the other table's column.
      final int _cursorIndexOfDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
      final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
      final OrderTemplateOrderJoin _result;
      // LIMIT 1 means at most one row is read. An empty result yields null rather than a join
      // holding two nulls.
      if (_cursor.moveToFirst()) {
        final OrderTemplate _tmpTemplate;
        // The template is left null only when every one of its columns, including the embedded
        // ones, is NULL. Once any column has a value, integer and double columns that are NULL
        // read as 0.
        if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfOrderText) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfOrderDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
          _tmpTemplate = null;
        } else {
          _tmpTemplate = new OrderTemplate();
          _tmpTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
          _tmpTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
          _tmpTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfSequenceNumber));
          _tmpTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
          final int _tmp;
          // The flag is stored as an integer, and any non-zero value reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfEmergency);
          _tmpTemplate.setEmergency(_tmp != 0);
          _tmpTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
          _tmpTemplate.setDescription(_cursor.getString(_cursorIndexOfOrderText));
          _tmpTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
          _tmpTemplate.setShortDescription(_cursor.getString(_cursorIndexOfOrderDescription));
          _tmpTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
          final Long _tmp_1;
          // A NULL timestamp is kept as a null Long instead of being read with getLong, which
          // would give 0. The converter then gets null rather than a zero value.
          if (_cursor.isNull(_cursorIndexOfExpiry)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
          }
          _tmpTemplate.setExpiry(this.__dateConverter.fromTimestamp(_tmp_1));
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
          }
          _tmpTemplate.setLastCompleted(this.__dateConverter.fromTimestamp(_tmp_2));
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfNewOrder);
          _tmpTemplate.setNewOrder(_tmp_3 != 0);
          _tmpTemplate.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfWorkOrder);
          _tmpTemplate.setWorkOrder(_tmp_4 != 0);
          _tmpTemplate.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
          _tmpTemplate.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
          final ProjectManager _tmpProjectManager;
          // The project manager, work type, location and work site are each null only when all of
          // their columns are NULL. Otherwise they are built with 0 for any missing numeric id or
          // coordinate.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
            _tmpProjectManager = null;
          } else {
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
          }
          _tmpTemplate.setProjectManager(_tmpProjectManager);
          final WorkType _tmpWorkType;
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName)) {
            _tmpWorkType = null;
          } else {
            _tmpWorkType = new WorkType();
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            _tmpWorkType.setId(_tmpId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpWorkType.setName(_tmpName);
          }
          _tmpTemplate.setWorkType(_tmpWorkType);
          final Location _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLocation = null;
          } else {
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
          }
          _tmpTemplate.setLocation(_tmpLocation);
          final WorkSiteOrderDetails _tmpWorkSite;
          if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
            _tmpWorkSite = null;
          } else {
            final String _tmpFrequency;
            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            final String _tmpAbbreviation;
            _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbreviation);
          }
          _tmpTemplate.setWorkSite(_tmpWorkSite);
        }
        final Order _tmpOrder;
        // The Order is null when the LEFT JOIN found no matching order, since every Order column
        // then comes back NULL. If any one of them is non-null, an Order is built from whatever
        // values are present.
        if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderText_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeleted_1) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = new Order();
          _tmpOrder.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
          _tmpOrder.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderText_1));
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
          // The status text is turned into an OrderStatus by the converter held by this DAO.
          _tmpOrder.setStatus(this.__orderStatusConverter.toOrderStatus(_tmp_5));
          _tmpOrder.setOrderDeleted(_cursor.getString(_cursorIndexOfDeleted_1));
          _tmpOrder.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
          _tmpOrder.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
          // The upload status text goes through its converter in the same way.
          _tmpOrder.setUploadStatus(this.__uploadStatusConverter.toUploadStatus(_tmp_6));
          _tmpOrder.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
        }
        _result = new OrderTemplateOrderJoin(_tmpTemplate,_tmpOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
