package com.prirator.app.repository.local.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prirator.app.model.Location;
import com.prirator.app.model.OrderTemplate;
import com.prirator.app.model.ProjectManager;
import com.prirator.app.model.WorkSiteOrderDetails;
import com.prirator.app.model.WorkType;
import com.prirator.app.repository.local.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 * Maps each cursor row to an OrderTemplate and its related project manager,
 * work type, location and work site details.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  // Every query in this class runs against this database.
  private final RoomDatabase __db;

  // One converter is shared by both queries and turns the nullable Long timestamps into Date
  // values.
  private final DateConverter __dateConverter = new DateConverter();

  @Override
  public OrderTemplate getTemplate(final String templateId) {
    // LIMIT 1 means that when several rows share a templateUuid, only the first row SQLite returns
    // is mapped, and the others are never read.
    final String _sql = "SELECT * FROM OrderTemplate WHERE templateUuid == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "templateUuid == NULL" never matches any row, so a null
    // templateId always returns null and never throws.
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    // Fails fast when called from inside a suspending transaction, because this method blocks
    // while it reads.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is passed, so the read
    // cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before any row is read. getColumnIndexOrThrow fails
      // the whole query if a named column is absent, so these names must match the table's columns
      // exactly.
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
      // The work type columns carry a workType_ prefix, while the project manager and location
      // columns are unprefixed. Every name must stay unique within the one flat row.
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
      final OrderTemplate _result;
      if (_cursor.moveToFirst()) {
        final ProjectManager _tmpProjectManager;
        // The project manager is left null only when all five of its columns are NULL. If any one
        // holds a value, an object is built, and a NULL pmId is still read through getLong into a
        // primitive long, so it cannot come back as null.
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
        // WorkType is null only when both workType_id and workType_name are NULL. A name without
        // an id gives a WorkType whose id is read through getLong, never null.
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
        // Location follows the same all-or-nothing rule over eight columns. A row with only a
        // street set still produces a Location, with its id, latitude and longitude read into
        // primitives that cannot hold null.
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
        final WorkSiteOrderDetails _tmpWorkSite;
        // WorkSiteOrderDetails is null only when frequency, workSiteTypeName and workSiteTypeAbbr
        // are all NULL. Its fields are all strings, so partial rows keep their NULLs as null.
        if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
          _tmpWorkSite = null;
        } else {
          final String _tmpFrequency;
          _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
          final String _tmpWorkSiteTypeName;
          _tmpWorkSiteTypeName = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
          final String _tmpWorkSiteTypeAbbr;
          _tmpWorkSiteTypeAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
          _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpWorkSiteTypeName,_tmpWorkSiteTypeAbbr);
        }
        // The embedded objects only read the cursor, so building them before the template, as
        // here, or after it, as in getAllTemplates, gives the same result.
        _result = new OrderTemplate();
        final String _tmpTemplateUuid;
        _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
        _result.setTemplateUuid(_tmpTemplateUuid);
        final String _tmpTrackingNumber;
        _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
        _result.setTrackingNumber(_tmpTrackingNumber);
        final String _tmpDisplayNumber;
        _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
        _result.setDisplayNumber(_tmpDisplayNumber);
        final String _tmpStartDate;
        // startDate is read as plain text, unlike expiry and lastCompleted, which are stored as
        // numeric timestamps and turned into Date by the converter.
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final boolean _tmpIsEmergency;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
        // Flags are stored as integers and any nonzero value counts as true. For example, 0 gives
        // false, while 1 and 2 both give true.
        _tmpIsEmergency = _tmp != 0;
        _result.setEmergency(_tmpIsEmergency);
        final String _tmpWorkSiteNote;
        _tmpWorkSiteNote = _cursor.getString(_cursorIndexOfWorkSiteNote);
        _result.setWorkSiteNote(_tmpWorkSiteNote);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpDeleted;
        // deleted is read as a string rather than an int flag, so it goes through no nonzero test
        // like the flags above.
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        _result.setDeleted(_tmpDeleted);
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        _result.setShortDescription(_tmpShortDescription);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final Long _tmpExpiry;
        // This isNull check must come before getLong. Reading a NULL column straight into a long
        // could not keep it null, so a missing expiry would look like a real timestamp.
        if (_cursor.isNull(_cursorIndexOfExpiry)) {
          _tmpExpiry = null;
        } else {
          _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
        }
        final Date _tmpExpiry_1;
        _tmpExpiry_1 = __dateConverter.fromTimestamp(_tmpExpiry);
        _result.setExpiry(_tmpExpiry_1);
        final Long _tmpLastCompleted;
        // lastCompleted uses the same null guard as expiry, so a never-completed template keeps a
        // null Long going into the converter.
        if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
          _tmpLastCompleted = null;
        } else {
          _tmpLastCompleted = _cursor.getLong(_cursorIndexOfLastCompleted);
        }
        final Date _tmpLastCompleted_1;
        _tmpLastCompleted_1 = __dateConverter.fromTimestamp(_tmpLastCompleted);
        _result.setLastCompleted(_tmpLastCompleted_1);
        final boolean _tmpIsNewOrder;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewOrder);
        _tmpIsNewOrder = _tmp_1 != 0;
        _result.setNewOrder(_tmpIsNewOrder);
        final double _tmpDistance;
        // distance is read into a primitive double, so a NULL here cannot reach the template as
        // null.
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final boolean _tmpIsWorkOrder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
        _tmpIsWorkOrder = _tmp_2 != 0;
        _result.setWorkOrder(_tmpIsWorkOrder);
        final int _tmpChildOrderCount;
        // childOrderCount is read into a primitive int, so a NULL cannot reach the template as
        // null.
        _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
        _result.setChildOrderCount(_tmpChildOrderCount);
        final String _tmpSnowPlan;
        _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
        // The related objects are attached last. Each may be null, following the all-NULL rules
        // above.
        _result.setSnowPlan(_tmpSnowPlan);
        _result.setProjectManager(_tmpProjectManager);
        _result.setWorkType(_tmpWorkType);
        _result.setLocation(_tmpLocation);
        _result.setWorkSite(_tmpWorkSite);
      } else {
        // An unmatched id yields null, not an empty OrderTemplate.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderTemplate> getAllTemplates() {
    // There is no ORDER BY and no filter on deleted, so every row is returned, in whatever order
    // SQLite yields it.
    final String _sql = "SELECT * FROM OrderTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<OrderTemplate> _result = new ArrayList<OrderTemplate>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits every row exactly once,
      // including the first.
      while (_cursor.moveToNext()) {
        final OrderTemplate _item;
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
        // Any nonzero stored value counts as true, the same as in getTemplate.
        _tmpIsEmergency = _tmp != 0;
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
        final Long _tmpExpiry;
        // Null guard kept before getLong so a missing expiry stays null in the Long.
        if (_cursor.isNull(_cursorIndexOfExpiry)) {
          _tmpExpiry = null;
        } else {
          _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
        }
        final Date _tmpExpiry_1;
        _tmpExpiry_1 = __dateConverter.fromTimestamp(_tmpExpiry);
        _item.setExpiry(_tmpExpiry_1);
        final Long _tmpLastCompleted;
        // Null guard kept before getLong so a missing lastCompleted stays null in the Long.
        if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
          _tmpLastCompleted = null;
        } else {
          _tmpLastCompleted = _cursor.getLong(_cursorIndexOfLastCompleted);
        }
        final Date _tmpLastCompleted_1;
        _tmpLastCompleted_1 = __dateConverter.fromTimestamp(_tmpLastCompleted);
        _item.setLastCompleted(_tmpLastCompleted_1);
        final boolean _tmpIsNewOrder;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewOrder);
        _tmpIsNewOrder = _tmp_1 != 0;
        _item.setNewOrder(_tmpIsNewOrder);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final boolean _tmpIsWorkOrder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
        _tmpIsWorkOrder = _tmp_2 != 0;
        _item.setWorkOrder(_tmpIsWorkOrder);
        final int _tmpChildOrderCount;
        _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
        _item.setChildOrderCount(_tmpChildOrderCount);
        final String _tmpSnowPlan;
        _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
        _item.setSnowPlan(_tmpSnowPlan);
        final ProjectManager _tmpProjectManager;
        // Same all-NULL rule as in getTemplate: any non-NULL project manager column produces an
        // object.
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
        _item.setProjectManager(_tmpProjectManager);
        final WorkType _tmpWorkType;
        // Same two-column rule as in getTemplate for the work type.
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
        _item.setWorkType(_tmpWorkType);
        final Location _tmpLocation;
        // Same eight-column rule as in getTemplate for the location.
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
        _item.setLocation(_tmpLocation);
        final WorkSiteOrderDetails _tmpWorkSite;
        // Same three-column rule as in getTemplate for the work site details.
        if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
          _tmpWorkSite = null;
        } else {
          final String _tmpFrequency;
          _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
          final String _tmpWorkSiteTypeName;
          _tmpWorkSiteTypeName = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
          final String _tmpWorkSiteTypeAbbr;
          _tmpWorkSiteTypeAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
          _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpWorkSiteTypeName,_tmpWorkSiteTypeAbbr);
        }
        _item.setWorkSite(_tmpWorkSite);
        _result.add(_item);
      }
      // The list holds one template per row, in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
