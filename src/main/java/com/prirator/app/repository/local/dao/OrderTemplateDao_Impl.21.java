package com.prirator.app.repository.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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
import com.prirator.app.model.TaskTemplate;
import com.prirator.app.model.WorkSiteOrderDetails;
import com.prirator.app.model.WorkType;
import com.prirator.app.repository.local.DateConverter;
import com.prirator.app.repository.local.OrderStatusConverter;
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin;
import com.prirator.app.repository.local.TemplateTaskJoin;
import com.prirator.app.repository.local.UploadStatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for order templates, each joined with its orders and the template's tasks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  // Every query and invalidation subscription goes through this database.
  private final RoomDatabase __db;

  // The converters are stateless and shared across all rows. Dates come in as epoch-long columns.
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  // Returns completed, undeleted orders with their templates and task lists, ordered by
  // completedAt. Results are limited to the given work types and filtered by searchKey. Each of
  // the three flags enables one group of searched columns, and a row matches when any enabled
  // group matches. The returned LiveData re-queries whenever TaskTemplate, OrderTemplate or Order
  // changes.
  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getCompletedOrderList(String[] works,
      String searchKey, boolean emergency, boolean scheduled, boolean workSite) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT ");
    _sb.append("OrderTemplate.*");
    _sb.append(", ");
    _sb.append("`Order`.*");
    _sb.append(" FROM `OrderTemplate` ");
    _sb.append("\n");
    _sb.append("INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid ");
    _sb.append("\n");
    // Orders with an empty or null orderDeleted both count as not deleted. The template's deleted
    // must be an empty string, though, because length(NULL) = 0 is NULL and drops the row.
    _sb.append("WHERE status LIKE 'completed' AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) ");
    _sb.append("\n");
    // An empty works array yields "IN ()". SQLite accepts this and treats it as false, so the
    // result is empty.
    _sb.append("AND (length(deleted) = 0) AND workType_name IN (");
    final int _inputSize = works.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("\n");
    _sb.append("AND ");
    _sb.append("\n");
    // A zero-length search key makes the whole CASE true, so every row passes the search filter. A
    // null key gives length(NULL) = NULL, which falls through to ELSE, where LIKE NULL is NULL, so
    // a null key matches no rows at all.
    _sb.append("  CASE length(");
    _sb.append("?");
    _sb.append(")");
    _sb.append("\n");
    _sb.append("    WHEN 0 THEN 1");
    _sb.append("\n");
    _sb.append("    ELSE (");
    _sb.append("?");
    _sb.append(" = 1 AND address LIKE ");
    _sb.append("?");
    _sb.append(") OR (");
    _sb.append("?");
    _sb.append(" = 1 AND (displayNumber like ");
    _sb.append("?");
    _sb.append(" OR orderDisplayText like ");
    _sb.append("?");
    _sb.append(")) OR ");
    _sb.append("\n");
    _sb.append("         (");
    _sb.append("?");
    _sb.append(" = 1 AND (street like ");
    _sb.append("?");
    _sb.append(" OR city like ");
    _sb.append("?");
    _sb.append(" OR state like ");
    _sb.append("?");
    _sb.append(" OR zip like ");
    _sb.append("?");
    _sb.append("))");
    _sb.append("\n");
    _sb.append("  END");
    _sb.append("\n");
    // completedAt is read as text, so rows sort by string order, ascending.
    _sb.append("ORDER BY completedAt");
    final String _sql = _sb.toString();
    // The eleven single placeholders after the IN list are counted here. With three work types,
    // for example, positions 1 to 3 take the types, positions 4 to 14 take the search arguments,
    // and 14 arguments are acquired in total. Adding or removing a "?" in the text above means
    // changing this constant and every index below.
    final int _argCount = _inputSize + 11;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : works) {
      // A null work type is bound as NULL, which never matches in an IN list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each index is set absolutely from the IN list size instead of continuing the counter. This
    // pins every binding to its placeholder position in the SQL text, in textual order.
    _argIndex = 1 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The key is bound unchanged into every LIKE. Callers must add their own % wildcards for a
      // substring match. Without them, LIKE compares the whole value, case-insensitively for ASCII
      // letters.
      _statement.bindString(_argIndex, searchKey);
    }
    // This flag gates the address match that follows it. Scheduled gates displayNumber and
    // orderDisplayText, and emergency gates street, city, state and zip.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, workSite ? 1L : 0L);
    _argIndex = 3 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, scheduled ? 1L : 0L);
    _argIndex = 5 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 6 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, emergency ? 1L : 0L);
    _argIndex = 8 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 9 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 10 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 11 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    // The query re-runs whenever any of these tables changes. TaskTemplate is listed because each
    // result carries its template's tasks, which are loaded by a second query. The statement is
    // bound once above and reused on every re-run, so the arguments stay fixed for the life of
    // this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate","OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Columns are looked up by name in the combined OrderTemplate and Order row. Renaming a
          // column in either table makes the lookup fail here.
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pmId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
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
          // First pass over the rows. It collects each distinct templateUuid once, so a template
          // joined to many orders has its tasks fetched a single time.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionTaskTemplate = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            ArrayList<TaskTemplate> _tmpRelation = _collectionTaskTemplate.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<TaskTemplate>();
              _collectionTaskTemplate.put(_tmpKey, _tmpRelation);
            }
          }
          // Rewinds to before the first row so the second pass starts at row 0. Without this, the
          // mapping loop would see no rows.
          _cursor.moveToPosition(-1);
          // This fills the lists in the map in place, and the second pass reads them from there.
          // The map must be complete before the loop below runs.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionTaskTemplate);
          // Capacity is the row count, because each row produces exactly one result entry.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // The template side is treated as absent only when every one of its columns, including
            // the nested ones, is null.
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation);
            if (_tmpIsNull) {
              _item = null;
            } else {
              final OrderTemplate _tmpPojo;
              if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
                _tmpPojo = null;
              } else {
                final ProjectManager _tmpProjectManager;
                // Project manager becomes null only when all five of its columns are null.
                // Otherwise a null pmId reads as 0 through getLong.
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
                final WorkType _tmpWorkType;
                // Work type becomes null only when both its id and name are null.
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
                final Location _tmpLocation;
                // Location becomes null only when all eight of its columns are null. Null latitude
                // or longitude read as 0.0 otherwise.
                if (_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLocation = null;
                } else {
                  final long _tmpId_2;
                  _tmpId_2 = _cursor.getLong(_cursorIndexOfLocationId);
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
                final WorkSiteOrderDetails _tmpWorkSite;
                // Work site details become null only when frequency, name and abbreviation are all
                // null.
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
                _tmpPojo = new OrderTemplate();
                final String _tmpTemplateUuid;
                _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
                _tmpPojo.setTemplateUuid(_tmpTemplateUuid);
                final String _tmpTrackingNumber;
                _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
                _tmpPojo.setTrackingNumber(_tmpTrackingNumber);
                final String _tmpDisplayNumber;
                _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
                _tmpPojo.setDisplayNumber(_tmpDisplayNumber);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                _tmpPojo.setStartDate(_tmpStartDate);
                final boolean _tmpEmergency;
                // Booleans are stored as integers. Any nonzero value is true, and a null reads as
                // 0 and so becomes false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEmergency);
                _tmpEmergency = _tmp != 0;
                _tmpPojo.setEmergency(_tmpEmergency);
                final String _tmpWorkSiteNote;
                _tmpWorkSiteNote = _cursor.getString(_cursorIndexOfWorkSiteNote);
                _tmpPojo.setWorkSiteNote(_tmpWorkSiteNote);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpPojo.setDescription(_tmpDescription);
                final String _tmpDeleted;
                _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
                _tmpPojo.setDeleted(_tmpDeleted);
                final String _tmpShortDescription;
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                _tmpPojo.setShortDescription(_tmpShortDescription);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _tmpPojo.setAddress(_tmpAddress);
                // A null expiry stays null before conversion, rather than becoming a 0 timestamp
                // as getLong would give.
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpPojo.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
                }
                _tmpPojo.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
                final boolean _tmpNewOrder;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNewOrder);
                _tmpNewOrder = _tmp_3 != 0;
                _tmpPojo.setNewOrder(_tmpNewOrder);
                // Distance uses getDouble directly, so a null distance becomes 0.0.
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _tmpPojo.setDistance(_tmpDistance);
                final boolean _tmpWorkOrder;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfWorkOrder);
                _tmpWorkOrder = _tmp_4 != 0;
                _tmpPojo.setWorkOrder(_tmpWorkOrder);
                final int _tmpChildOrderCount;
                _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
                _tmpPojo.setChildOrderCount(_tmpChildOrderCount);
                final String _tmpSnowPlan;
                _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
                _tmpPojo.setSnowPlan(_tmpSnowPlan);
                _tmpPojo.setProjectManager(_tmpProjectManager);
                _tmpPojo.setWorkType(_tmpWorkType);
                _tmpPojo.setLocation(_tmpLocation);
                _tmpPojo.setWorkSite(_tmpWorkSite);
              }
              // The task list is looked up by the row's templateUuid. An empty list stands in when
              // none was found, so the join never carries a null list.
              final ArrayList<TaskTemplate> _tmpOrderTaskListCollection = _collectionTaskTemplate.get(_cursor.getString(_cursorIndexOfTemplateUuid));
              final ArrayList<TaskTemplate> _tmpOrderTaskList = _tmpOrderTaskListCollection != null ? _tmpOrderTaskListCollection : new ArrayList<TaskTemplate>();
              // The template and its tasks travel together. This is paired with the row's order
              // below.
              _item = new TemplateTaskJoin(_tmpPojo);
              _item.setOrderTaskList(_tmpOrderTaskList);
            }
            final Order _tmpOrder;
            // Order becomes null only when all eight order columns are null.
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid);
            if (_tmpIsNull_1) {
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
              // Status is stored as text and mapped back through the converter. The same converter
              // must be used when writing, or stored values will not round-trip.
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
            _result.add(new OrderTemplateOrderAndTasksJoin(_item,_tmpOrder));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only once this callable is collected, because every
      // invalidation re-executes the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
