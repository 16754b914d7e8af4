package com.prirator.app.repository.local.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the template-to-order left join into template and order pairs, turning all-null column
 * groups into null objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  // The converters are per-DAO instances shared by every query run.
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final RoomDatabase __db;

  // Live query of order templates joined with their not yet completed orders; each row
  // is mapped into a template and an order, either of which is null when all its columns are null.
  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllOrders() {
    // The status filter sits in the ON clause, not in WHERE, so a template whose orders are all
    // completed still yields one row, with every order column null. An order with a NULL status
    // fails the != test and is never joined. The WHERE keeps a row when orderDeleted is empty or
    // NULL, where NULL covers the no-order case. It drops any template whose deleted is NULL,
    // because length(NULL) is NULL. Emergencies come first, then rows whose status is in_progress;
    // order among equal rows is not fixed.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \nLEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' \nWHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0)\nORDER BY isEmergency DESC, \n  CASE status\n    WHEN \"in_progress\" THEN 0\n    ELSE 1\n  END";
    // The query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing both tables re-runs the query when either templates or orders change. false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per run, before the loop; a missing column throws here
          // instead of giving wrong reads later.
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
          // The work type's id and name are read from prefixed column names, so they cannot
          // collide with other id or name columns in the wide joined row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          // The work site's name is read from a prefixed column; the index variable's suffix only
          // keeps it apart from the work type name index.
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
          // Pre-sizing to the row count avoids regrowth; an empty result gives an empty list,
          // never null.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _tmpTemplate;
            // The template is skipped only when every one of its columns, including the embedded
            // manager, work type, location and work site, is null.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr))) {
              final ProjectManager _tmpProjectManager;
              // The manager is null only when all five of its columns are null. If just some are
              // null, a null pmId reads as 0 and null strings stay null.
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
                _tmpProjectManager = new ProjectManager(_tmpPmId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              } else {
                _tmpProjectManager = null;
              }
              final WorkType _tmpWorkType;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName))) {
                _tmpWorkType = new WorkType();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpWorkType.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpWorkType.setName(_tmpName);
              } else {
                _tmpWorkType = null;
              }
              final Location _tmpLocation;
              // Same rule as the manager: with some columns set and others null, a null latitude
              // or longitude reads as 0.0 rather than making the location null.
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
                _tmpLocation = new Location(_tmpLocationId,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
              } else {
                _tmpLocation = null;
              }
              final WorkSiteOrderDetails _tmpWorkSite;
              if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr))) {
                final String _tmpFrequency;
                _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpAbbr;
                _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbr);
              } else {
                _tmpWorkSite = null;
              }
              _tmpTemplate = new OrderTemplate();
              _tmpTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
              _tmpTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
              _tmpTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
              _tmpTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
              final boolean _tmpIsEmergency;
              final int _tmp;
              // Booleans are stored as integers; any nonzero value is true, and NULL reads as 0
              // and so as false.
              _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
              _tmpIsEmergency = _tmp != 0;
              _tmpTemplate.setEmergency(_tmpIsEmergency);
              _tmpTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
              _tmpTemplate.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _tmpTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
              _tmpTemplate.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
              _tmpTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
              final Long _tmpExpiry;
              // A NULL expiry is kept as a null Long, so the converter gets null rather than 0,
              // which would mean the epoch.
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmpExpiry = null;
              } else {
                _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
              }
              _tmpTemplate.setExpiry(__dateConverter.fromTimestamp(_tmpExpiry));
              final Long _tmpLastCompleted;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmpLastCompleted = null;
              } else {
                _tmpLastCompleted = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _tmpTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmpLastCompleted));
              final boolean _tmpIsNewOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewOrder);
              _tmpIsNewOrder = _tmp_1 != 0;
              _tmpTemplate.setNewOrder(_tmpIsNewOrder);
              final double _tmpDistance;
              // A NULL distance reads as 0.0, since the field is a primitive double.
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              _tmpTemplate.setDistance(_tmpDistance);
              final boolean _tmpIsWorkOrder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
              _tmpIsWorkOrder = _tmp_2 != 0;
              _tmpTemplate.setWorkOrder(_tmpIsWorkOrder);
              final int _tmpChildOrderCount;
              // A NULL count reads as 0.
              _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
              _tmpTemplate.setChildOrderCount(_tmpChildOrderCount);
              final String _tmpSnowPlan;
              _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
              _tmpTemplate.setSnowPlan(_tmpSnowPlan);
              // The embedded objects built above are attached last; any of them may be null.
              _tmpTemplate.setProjectManager(_tmpProjectManager);
              _tmpTemplate.setWorkType(_tmpWorkType);
              _tmpTemplate.setLocation(_tmpLocation);
              _tmpTemplate.setWorkSite(_tmpWorkSite);
            } else {
              _tmpTemplate = null;
            }
            final Order _tmpOrder;
            // A null order means the left join found no open order for this template. Any non-null
            // order column is enough to build one.
            if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _tmpOrder = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _tmpOrder.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              // The status text becomes an enum through the converter; what NULL or unknown text
              // yields depends on that converter.
              _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_3));
              final String _tmpOrderDeleted;
              _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
              _tmpOrder.setOrderDeleted(_tmpOrderDeleted);
              final String _tmpAcceptedAt;
              _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
              _tmpOrder.setAcceptedAt(_tmpAcceptedAt);
              final String _tmpCompletedAt;
              _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
              _tmpOrder.setCompletedAt(_tmpCompletedAt);
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfUploadStatus);
              // The upload status is converted the same way as the order status.
              _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_4));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _tmpOrder.setParentUuid(_tmpParentUuid);
            } else {
              _tmpOrder = null;
            }
            // One entry per cursor row, so a template with three open orders appears three times,
            // each time paired with a different order.
            _result.add(new OrderTemplateOrderJoin(_tmpTemplate,_tmpOrder));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, while the statement
          // stays open for reuse.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must outlive every single run, because the LiveData re-runs the query on
        // each table change. It goes back to the pool only when this callable is garbage
        // collected.
        _statement.release();
      }
    });
  }
}
