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

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  // One converter instance per DAO is shared by every read in this class.
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final RoomDatabase __db;

  // Returns the template and one joined order for the given uuid, or null when no row matches. The
  // cursor and pooled statement are always released before returning or throwing.
  @Override
  public OrderTemplateOrderJoin getCompleteOrderDetails(final String templateUuid) {
    // The same argument fills both placeholders, so the value can be either a template's uuid or
    // one of its orders' uuids. The LEFT JOIN still returns a template that has no orders, with
    // every Order column null. LIMIT 1 with no ORDER BY means a template with several orders
    // yields just one of them, and SQLite decides which.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid WHERE OrderTemplate.templateUuid == ? OR `Order`.orderUuid == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because "== NULL" is never true in SQLite, a null uuid
    // matches no row and the method returns null.
    if (templateUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateUuid);
    }
    _argIndex = 2;
    if (templateUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateUuid);
    }
    // Room throws here if this blocking read runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and takes no cancellation signal, so it must be closed
    // in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent. Renaming a column in
      // either entity fails here at runtime rather than reading a wrong index.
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
      final OrderTemplateOrderJoin _result;
      // Only the first row is read. An empty result gives null rather than a join with two null
      // halves.
      if (_cursor.moveToFirst()) {
        final OrderTemplate _tmpOrderTemplate;
        // The template part is dropped only when every one of its columns, including the embedded
        // ones, is NULL. A single non-null column builds the whole object.
        if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
          final ProjectManager _tmpPm;
          // The embedded project manager is null only if all five of its columns are NULL. If,
          // say, only firstName is set, pmId reads as 0.
          if (!(_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone))) {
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
            _tmpPm = new ProjectManager(_tmpPmId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
          } else {
            _tmpPm = null;
          }
          final WorkType _tmpWorkType;
          if (!(_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName))) {
            _tmpWorkType = new WorkType();
            // getLong on a NULL column returns 0, so a work type with a name but no id gets id 0.
            _tmpWorkType.setId(_cursor.getLong(_cursorIndexOfWorkTypeId));
            _tmpWorkType.setName(_cursor.getString(_cursorIndexOfWorkTypeName));
          } else {
            _tmpWorkType = null;
          }
          final Location _tmpLoc;
          // The same all-null rule applies to the location. A NULL latitude or longitude reads as
          // 0.0 once any other location column is set.
          if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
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
            _tmpLoc = new Location(_tmpLocationId,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
          } else {
            _tmpLoc = null;
          }
          final WorkSiteOrderDetails _tmpWorkSiteDetails;
          if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
            final String _tmpFrequency;
            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
            final String _tmpTypeAbbreviation;
            _tmpTypeAbbreviation = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
            _tmpWorkSiteDetails = new WorkSiteOrderDetails(_tmpFrequency,_tmpTypeName,_tmpTypeAbbreviation);
          } else {
            _tmpWorkSiteDetails = null;
          }
          _tmpOrderTemplate = new OrderTemplate();
          _tmpOrderTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
          _tmpOrderTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
          _tmpOrderTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
          _tmpOrderTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
          final boolean _tmpIsEmergency;
          // Booleans are stored as integers. Any non-zero value is true, and NULL reads as 0 and
          // so becomes false.
          _tmpIsEmergency = _cursor.getInt(_cursorIndexOfEmergency) != 0;
          _tmpOrderTemplate.setEmergency(_tmpIsEmergency);
          _tmpOrderTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
          _tmpOrderTemplate.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpOrderTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
          _tmpOrderTemplate.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
          _tmpOrderTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
          // Expiry is checked for NULL first, so a missing date stays null instead of becoming
          // timestamp 0.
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
          // A NULL distance reads as 0.0, and a NULL childOrderCount reads as 0.
          _tmpOrderTemplate.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
          final boolean _tmpIsWorkOrder;
          _tmpIsWorkOrder = _cursor.getInt(_cursorIndexOfIsWorkOrder) != 0;
          _tmpOrderTemplate.setWorkOrder(_tmpIsWorkOrder);
          _tmpOrderTemplate.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
          _tmpOrderTemplate.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
          // The embedded objects built above are attached last. Each may be null on its own while
          // the template is not.
          _tmpOrderTemplate.setProjectManager(_tmpPm);
          _tmpOrderTemplate.setWorkType(_tmpWorkType);
          _tmpOrderTemplate.setLocation(_tmpLoc);
          _tmpOrderTemplate.setWorkSite(_tmpWorkSiteDetails);
        } else {
          _tmpOrderTemplate = null;
        }
        final Order _tmpOrder;
        // With the LEFT JOIN, a template without orders has all these columns NULL, so the order
        // comes back null.
        if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
          _tmpOrder = new Order();
          _tmpOrder.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
          _tmpOrder.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
          // Status and upload status are stored as text and mapped back through the converters.
          // What a NULL or unknown string becomes depends on those converters.
          _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_2));
          _tmpOrder.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
          _tmpOrder.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
          _tmpOrder.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfUploadStatus);
          _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_3));
          _tmpOrder.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
        } else {
          _tmpOrder = null;
        }
        // Whenever a row exists the result is non-null, though either half can still be null.
        _result = new OrderTemplateOrderJoin(_tmpOrderTemplate,_tmpOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal and the
      // exception path. The statement goes back to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
