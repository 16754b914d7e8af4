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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OrderTemplateDao over a RoomDatabase, turning joined OrderTemplate and Order rows
 * into OrderTemplateOrderJoin pairs. Each instance keeps its own converter objects.
 */
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final RoomDatabase __db;

  /**
   * Reads completed order templates whose orders are still waiting to be uploaded and
   * maps each result row into an OrderTemplateOrderJoin.
   */
  @Override
  public List<OrderTemplateOrderJoin> getCompletedOrdersPendingToBeUploaded() {
    try {
      // `Order` is quoted because ORDER is an SQL keyword. LIKE without wildcards matches the
      // whole value, ignoring ASCII case, so 'Completed' also matches. An empty or NULL
      // orderDeleted both count as not deleted. A template passes only when deleted has length 0;
      // a NULL deleted gives NULL from length() and the row is dropped. The 0 means the query has
      // no bind arguments.
      final RoomSQLiteQuery __sql = RoomSQLiteQuery.acquire("SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid WHERE status LIKE 'completed' AND uploadStatus LIKE 'pending' AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0)", 0);
      // Fails fast if called inside a suspending Room transaction, where this blocking transaction
      // would not belong.
      __db.assertNotSuspendingTransaction();
      // The read runs in a transaction so every row comes from one consistent database state, even
      // if the cursor is filled in several windows.
      __db.beginTransaction();
      try {
        final Cursor __cursor = DBUtil.query(__db, __sql, false, null);
        try {
          // Column positions are looked up once by name. A missing or renamed column throws here
          // instead of reading the wrong data.
          final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(__cursor, "templateUuid");
          final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(__cursor, "trackingNumber");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(__cursor, "displayNumber");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(__cursor, "startDate");
          final int _cursorIndexOfEmergency = CursorUtil.getColumnIndexOrThrow(__cursor, "isEmergency");
          final int _cursorIndexOfWorkSiteNote = CursorUtil.getColumnIndexOrThrow(__cursor, "workSiteNote");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(__cursor, "description");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(__cursor, "deleted");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(__cursor, "shortDescription");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(__cursor, "address");
          final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(__cursor, "expiry");
          final int _cursorIndexOfLastCompleted = CursorUtil.getColumnIndexOrThrow(__cursor, "lastCompleted");
          final int _cursorIndexOfNewOrder = CursorUtil.getColumnIndexOrThrow(__cursor, "isNewOrder");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(__cursor, "distance");
          final int _cursorIndexOfWorkOrder = CursorUtil.getColumnIndexOrThrow(__cursor, "isWorkOrder");
          final int _cursorIndexOfChildOrderCount = CursorUtil.getColumnIndexOrThrow(__cursor, "childOrderCount");
          final int _cursorIndexOfSnowPlan = CursorUtil.getColumnIndexOrThrow(__cursor, "snowPlan");
          final int _cursorIndexOfPmId = CursorUtil.getColumnIndexOrThrow(__cursor, "pmId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(__cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(__cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(__cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(__cursor, "phone");
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(__cursor, "workType_id");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(__cursor, "workType_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(__cursor, "locationId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(__cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(__cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(__cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(__cursor, "zip");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(__cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(__cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(__cursor, "longitude");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(__cursor, "frequency");
          final int _cursorIndexOfWorkSiteTypeName = CursorUtil.getColumnIndexOrThrow(__cursor, "workSiteTypeName");
          final int _cursorIndexOfWorkSiteTypeAbbr = CursorUtil.getColumnIndexOrThrow(__cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(__cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(__cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(__cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(__cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(__cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(__cursor, "parentUuid");
          // Sized to the row count, so an empty result gives an empty list, never null.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final OrderTemplate _tmpTemplate;
            // The template is null only when every one of its columns, embedded ones included, is
            // NULL. One non-NULL column is enough to build it.
            if (__cursor.isNull(_cursorIndexOfTemplateUuid) && __cursor.isNull(_cursorIndexOfTrackingNumber) && __cursor.isNull(_cursorIndexOfDisplayNumber) && __cursor.isNull(_cursorIndexOfStartDate) && __cursor.isNull(_cursorIndexOfEmergency) && __cursor.isNull(_cursorIndexOfWorkSiteNote) && __cursor.isNull(_cursorIndexOfDescription) && __cursor.isNull(_cursorIndexOfDeleted) && __cursor.isNull(_cursorIndexOfShortDescription) && __cursor.isNull(_cursorIndexOfAddress) && __cursor.isNull(_cursorIndexOfExpiry) && __cursor.isNull(_cursorIndexOfLastCompleted) && __cursor.isNull(_cursorIndexOfNewOrder) && __cursor.isNull(_cursorIndexOfDistance) && __cursor.isNull(_cursorIndexOfWorkOrder) && __cursor.isNull(_cursorIndexOfChildOrderCount) && __cursor.isNull(_cursorIndexOfSnowPlan) && __cursor.isNull(_cursorIndexOfPmId) && __cursor.isNull(_cursorIndexOfFirstName) && __cursor.isNull(_cursorIndexOfLastName) && __cursor.isNull(_cursorIndexOfEmail) && __cursor.isNull(_cursorIndexOfPhone) && __cursor.isNull(_cursorIndexOfWorkTypeId) && __cursor.isNull(_cursorIndexOfWorkTypeName) && __cursor.isNull(_cursorIndexOfLocationId) && __cursor.isNull(_cursorIndexOfStreet) && __cursor.isNull(_cursorIndexOfCity) && __cursor.isNull(_cursorIndexOfState) && __cursor.isNull(_cursorIndexOfZip) && __cursor.isNull(_cursorIndexOfCountry) && __cursor.isNull(_cursorIndexOfLatitude) && __cursor.isNull(_cursorIndexOfLongitude) && __cursor.isNull(_cursorIndexOfFrequency) && __cursor.isNull(_cursorIndexOfWorkSiteTypeName) && __cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
              _tmpTemplate = null;
            } else {
              final ProjectManager _tmpProjectManager;
              // The project manager is built when any of its five columns is non-NULL. A NULL pmId
              // then reads as 0, and NULL strings stay null.
              if (__cursor.isNull(_cursorIndexOfPmId) && __cursor.isNull(_cursorIndexOfFirstName) && __cursor.isNull(_cursorIndexOfLastName) && __cursor.isNull(_cursorIndexOfEmail) && __cursor.isNull(_cursorIndexOfPhone)) {
                _tmpProjectManager = null;
              } else {
                final long _tmpId;
                _tmpId = __cursor.getLong(_cursorIndexOfPmId);
                final String _tmpFirstName;
                _tmpFirstName = __cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = __cursor.getString(_cursorIndexOfLastName);
                final String _tmpEmail;
                _tmpEmail = __cursor.getString(_cursorIndexOfEmail);
                final String _tmpPhone;
                _tmpPhone = __cursor.getString(_cursorIndexOfPhone);
                _tmpProjectManager = new ProjectManager(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              }
              final WorkType _tmpWorkType;
              // Same rule as above: a NULL workType_id reads as 0 once workType_name is present.
              if (__cursor.isNull(_cursorIndexOfWorkTypeId) && __cursor.isNull(_cursorIndexOfWorkTypeName)) {
                _tmpWorkType = null;
              } else {
                _tmpWorkType = new WorkType();
                final long _tmpId_1;
                _tmpId_1 = __cursor.getLong(_cursorIndexOfWorkTypeId);
                _tmpWorkType.setId(_tmpId_1);
                final String _tmpName;
                _tmpName = __cursor.getString(_cursorIndexOfWorkTypeName);
                _tmpWorkType.setName(_tmpName);
              }
              final Location _tmpLocation;
              // Built when any location column is non-NULL. NULL latitude or longitude then reads
              // as 0.0, which cannot be told apart from a real zero.
              if (__cursor.isNull(_cursorIndexOfLocationId) && __cursor.isNull(_cursorIndexOfStreet) && __cursor.isNull(_cursorIndexOfCity) && __cursor.isNull(_cursorIndexOfState) && __cursor.isNull(_cursorIndexOfZip) && __cursor.isNull(_cursorIndexOfCountry) && __cursor.isNull(_cursorIndexOfLatitude) && __cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                final long _tmpLocationId;
                _tmpLocationId = __cursor.getLong(_cursorIndexOfLocationId);
                final String _tmpStreet;
                _tmpStreet = __cursor.getString(_cursorIndexOfStreet);
                final String _tmpCity;
                _tmpCity = __cursor.getString(_cursorIndexOfCity);
                final String _tmpState;
                _tmpState = __cursor.getString(_cursorIndexOfState);
                final String _tmpZip;
                _tmpZip = __cursor.getString(_cursorIndexOfZip);
                final String _tmpCountry;
                _tmpCountry = __cursor.getString(_cursorIndexOfCountry);
                final double _tmpLatitude;
                _tmpLatitude = __cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = __cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation = new Location(_tmpLocationId,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
              }
              final WorkSiteOrderDetails _tmpWorkSite;
              // Built when any of the three work-site columns is non-NULL.
              if (__cursor.isNull(_cursorIndexOfFrequency) && __cursor.isNull(_cursorIndexOfWorkSiteTypeName) && __cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
                _tmpWorkSite = null;
              } else {
                final String _tmpFrequency;
                _tmpFrequency = __cursor.getString(_cursorIndexOfFrequency);
                final String _tmpWorkSiteTypeName;
                _tmpWorkSiteTypeName = __cursor.getString(_cursorIndexOfWorkSiteTypeName);
                final String _tmpWorkSiteTypeAbbr;
                _tmpWorkSiteTypeAbbr = __cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpWorkSiteTypeName,_tmpWorkSiteTypeAbbr);
              }
              _tmpTemplate = new OrderTemplate();
              _tmpTemplate.setTemplateUuid(__cursor.getString(_cursorIndexOfTemplateUuid));
              _tmpTemplate.setTrackingNumber(__cursor.getString(_cursorIndexOfTrackingNumber));
              _tmpTemplate.setDisplayNumber(__cursor.getString(_cursorIndexOfDisplayNumber));
              _tmpTemplate.setStartDate(__cursor.getString(_cursorIndexOfStartDate));
              final boolean _tmpIsEmergency;
              final int _tmp;
              // Booleans are stored as integers. Any non-zero value is true, and NULL reads as 0,
              // so it becomes false.
              _tmp = __cursor.getInt(_cursorIndexOfEmergency);
              _tmpIsEmergency = _tmp != 0;
              _tmpTemplate.setEmergency(_tmpIsEmergency);
              _tmpTemplate.setWorkSiteNote(__cursor.getString(_cursorIndexOfWorkSiteNote));
              _tmpTemplate.setDescription(__cursor.getString(_cursorIndexOfDescription));
              _tmpTemplate.setDeleted(__cursor.getString(_cursorIndexOfDeleted));
              _tmpTemplate.setShortDescription(__cursor.getString(_cursorIndexOfShortDescription));
              _tmpTemplate.setAddress(__cursor.getString(_cursorIndexOfAddress));
              // NULL is checked first so a missing expiry stays null. Reading it with getLong
              // alone would give 0, which the date converter would turn into the epoch rather than
              // no date.
              final Long _tmpExpiry;
              if (__cursor.isNull(_cursorIndexOfExpiry)) {
                _tmpExpiry = null;
              } else {
                _tmpExpiry = __cursor.getLong(_cursorIndexOfExpiry);
              }
              _tmpTemplate.setExpiry(__dateConverter.fromTimestamp(_tmpExpiry));
              // Same NULL handling as expiry, for the same reason.
              final Long _tmpLastCompleted;
              if (__cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmpLastCompleted = null;
              } else {
                _tmpLastCompleted = __cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _tmpTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmpLastCompleted));
              // Same integer-to-boolean rule as isEmergency.
              _tmpTemplate.setNewOrder(__cursor.getInt(_cursorIndexOfNewOrder) != 0);
              _tmpTemplate.setDistance(__cursor.getDouble(_cursorIndexOfDistance));
              _tmpTemplate.setWorkOrder(__cursor.getInt(_cursorIndexOfWorkOrder) != 0);
              // A NULL count reads as 0.
              _tmpTemplate.setChildOrderCount(__cursor.getInt(_cursorIndexOfChildOrderCount));
              _tmpTemplate.setSnowPlan(__cursor.getString(_cursorIndexOfSnowPlan));
              _tmpTemplate.setProjectManager(_tmpProjectManager);
              _tmpTemplate.setWorkType(_tmpWorkType);
              _tmpTemplate.setLocation(_tmpLocation);
              _tmpTemplate.setWorkSite(_tmpWorkSite);
            }
            final Order _tmpOrder;
            // The order is null only when all eight of its columns are NULL.
            if (__cursor.isNull(_cursorIndexOfOrderUuid) && __cursor.isNull(_cursorIndexOfOrderDisplayText) && __cursor.isNull(_cursorIndexOfStatus) && __cursor.isNull(_cursorIndexOfOrderDeleted) && __cursor.isNull(_cursorIndexOfAcceptedAt) && __cursor.isNull(_cursorIndexOfCompletedAt) && __cursor.isNull(_cursorIndexOfUploadStatus) && __cursor.isNull(_cursorIndexOfParentUuid)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = new Order();
              _tmpOrder.setOrderUuid(__cursor.getString(_cursorIndexOfOrderUuid));
              _tmpOrder.setOrderDisplayText(__cursor.getString(_cursorIndexOfOrderDisplayText));
              final String _tmp_1;
              _tmp_1 = __cursor.getString(_cursorIndexOfStatus);
              // The stored text is mapped back to an order status. Whatever the converter returns
              // for an unknown value is stored as is.
              _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_1));
              _tmpOrder.setOrderDeleted(__cursor.getString(_cursorIndexOfOrderDeleted));
              _tmpOrder.setAcceptedAt(__cursor.getString(_cursorIndexOfAcceptedAt));
              _tmpOrder.setCompletedAt(__cursor.getString(_cursorIndexOfCompletedAt));
              final String _tmp_2;
              _tmp_2 = __cursor.getString(_cursorIndexOfUploadStatus);
              // Upload status is stored as text and converted the same way.
              _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_2));
              _tmpOrder.setParentUuid(__cursor.getString(_cursorIndexOfParentUuid));
            }
            // Each row gives exactly one pair, even when one side is null.
            _result.add(new OrderTemplateOrderJoin(_tmpTemplate,_tmpOrder));
          }
          // Marked successful only after every row has been read. Any exception thrown earlier
          // skips this line, so the transaction is rolled back in endTransaction.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs before endTransaction because of how the finally blocks are nested, so the cursor
          // is closed while the transaction is still open.
          __cursor.close();
          // Returns the query object to Room's pool. It must not be used after this.
          __sql.release();
        }
      } finally {
        // Always runs, which ends the transaction whether the read finished or threw.
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      // Any failure is passed on unchanged, without declaring checked exceptions
      throw rethrow$(undeclared$);
    }
  }
}
