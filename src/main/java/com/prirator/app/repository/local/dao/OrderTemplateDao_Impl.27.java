package com.prirator.app.repository.local.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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

public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final RoomDatabase __db;

  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  @Override
  public List<OrderTemplateOrderJoin> getInProgressOrdersPendingToBeUploaded() {
    try {
      // Adding OrderTask as an INNER JOIN while selecting no task columns means an order with
      // several qualifying tasks comes back once per task, and an order with no qualifying task is
      // dropped. LIKE without wildcards is an equality test that SQLite makes case-insensitive for
      // ASCII. orderDeleted counts as not deleted when it is empty or NULL, but
      // OrderTemplate.deleted must be empty: length(NULL) is NULL, so a template with a NULL
      // deleted value is excluded.
      final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \n"
              + "INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid \n"
              + "INNER JOIN OrderTask ON OrderTask.orderId = `Order`.orderUuid \n"
              + "WHERE `Order`.status LIKE 'in_progress' \n"
              + "AND uploadStatus LIKE 'pending' \n"
              + "AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) \n"
              + "AND (length(OrderTemplate.deleted) = 0)\n"
              + "AND (OrderTask.status = 'in_progress' OR OrderTask.status = 'completed')\n"
              + "AND OrderTask.syncStatus = 'open'";
      // The query has no bind arguments, so it acquires zero slots.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Room throws here if a suspending transaction is open on this thread. A blocking
      // transaction begun inside it would deadlock.
      __db.assertNotSuspendingTransaction();
      // All rows are read inside one transaction, so the list reflects a single state of the
      // tables even if other writers run between moveToNext calls.
      __db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // These are the prefixed names of embedded columns. They are mapped by name, so renaming
          // a column or its prefix breaks this lookup with an exception before any row is read.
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
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          // The list is presized from the row count. When there are no rows, an empty list is
          // returned, never null.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _tmpTemplate;
            // The template becomes null only when every one of its columns, including all embedded
            // ones, is NULL. If any single column has a value, a template is built and its NULL
            // columns fall back to the cursor defaults.
            if ((_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation))) {
              _tmpTemplate = null;
            } else {
              final ProjectManager _tmpPm;
              // An embedded object exists once any of its columns is non-NULL. A NULL primitive
              // column then reads as 0 from the cursor. For example, a NULL pmId with a firstName
              // present gives a ProjectManager with id 0.
              if (_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPm = null;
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
                _tmpPm = new ProjectManager(_tmpPmId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              }
              final WorkType _tmpWorkType;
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
              // If only the street is present, latitude and longitude read as 0.0, not as missing.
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
              _tmpTemplate = new OrderTemplate();
              final String _tmpTemplateUuid;
              _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
              _tmpTemplate.setTemplateUuid(_tmpTemplateUuid);
              final String _tmpTrackingNumber;
              _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
              _tmpTemplate.setTrackingNumber(_tmpTrackingNumber);
              final String _tmpDisplayNumber;
              _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
              _tmpTemplate.setDisplayNumber(_tmpDisplayNumber);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              _tmpTemplate.setStartDate(_tmpStartDate);
              final boolean _tmpIsEmergency;
              final int _tmp;
              // Booleans are stored as integers. Any non-zero value is true, and NULL reads as 0,
              // which gives false.
              _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
              _tmpIsEmergency = _tmp != 0;
              _tmpTemplate.setEmergency(_tmpIsEmergency);
              final String _tmpWorkSiteNote;
              _tmpWorkSiteNote = _cursor.getString(_cursorIndexOfWorkSiteNote);
              _tmpTemplate.setWorkSiteNote(_tmpWorkSiteNote);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _tmpTemplate.setDescription(_tmpDescription);
              final String _tmpDeleted;
              _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
              _tmpTemplate.setDeleted(_tmpDeleted);
              final String _tmpShortDescription;
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              _tmpTemplate.setShortDescription(_tmpShortDescription);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              _tmpTemplate.setAddress(_tmpAddress);
              // This is a boxed Long with an explicit NULL check, so a missing expiry reaches the
              // converter as null instead of 0, which would be a real timestamp.
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
              }
              _tmpTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _tmpTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
              final boolean _tmpIsNewOrder;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewOrder);
              _tmpIsNewOrder = _tmp_3 != 0;
              _tmpTemplate.setNewOrder(_tmpIsNewOrder);
              final double _tmpDistance;
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              _tmpTemplate.setDistance(_tmpDistance);
              final boolean _tmpIsWorkOrder;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
              _tmpIsWorkOrder = _tmp_4 != 0;
              _tmpTemplate.setWorkOrder(_tmpIsWorkOrder);
              final int _tmpChildOrderCount;
              _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
              _tmpTemplate.setChildOrderCount(_tmpChildOrderCount);
              final String _tmpSnowPlan;
              _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
              _tmpTemplate.setSnowPlan(_tmpSnowPlan);
              // The embedded objects are attached last. Each may be null on its own, even when the
              // template is not.
              _tmpTemplate.setProjectManager(_tmpPm);
              _tmpTemplate.setWorkType(_tmpWorkType);
              _tmpTemplate.setLocation(_tmpLocation);
              _tmpTemplate.setWorkSite(_tmpWorkSite);
            }
            final Order _tmpOrder;
            // The order side follows the same rule: it is null only when all of its columns are
            // NULL. The INNER JOIN on parentUuid makes that case unlikely, but the join item still
            // allows it.
            if ((_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _tmpOrder = null;
            } else {
              _tmpOrder = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _tmpOrder.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              // Status and upload status are stored as text and are turned into their types by the
              // converters. The query's LIKE filter does not ensure the stored case matches what
              // the converter expects.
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
            }
            final OrderTemplateOrderJoin _item;
            _item = new OrderTemplateOrderJoin(_tmpTemplate,_tmpOrder);
            _result.add(_item);
          }
          // Nothing is written here, but the transaction is marked successful so that ending it
          // commits and does not roll back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The cursor is closed and the statement released before endTransaction in the outer
          // finally. The transaction therefore always outlives the cursor, even if mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      // Every failure, checked exceptions included, is passed through rethrow$ so the method can
      // keep a signature without a throws clause.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Deletes every template whose templateUuid is not in the given list. An empty list produces NOT
   * IN (), which SQLite treats as true for every row, so every template is deleted. If any element
   * is null, NOT IN yields NULL for each non-matching row, and no row is deleted at all.
   */
  @Override
  public void deleteTemplatesNotIn(final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM OrderTemplate WHERE templateUuid NOT IN (");
    final int _inputSize = uuids.size();
    // One placeholder is added per element, so a list longer than SQLite's bound-parameter limit
    // makes compileStatement fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Statement parameters are 1-based and follow the list order.
    int _argIndex = 1;
    for (String _item : uuids) {
      // A null element is bound as SQL NULL rather than as a string.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins. Only the delete itself
    // runs inside it, so a failure before this point leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
