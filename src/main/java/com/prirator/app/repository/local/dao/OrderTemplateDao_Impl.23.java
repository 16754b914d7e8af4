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
 * Implements OrderTemplateDao by building its SQL by hand, binding arguments by position and
 * mapping each cursor row into model objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  // Converters are created once per DAO and shared by every row mapped.
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();
  // Database the queries run against; it also supplies the invalidation tracker that drives the
  // LiveData.
  private final RoomDatabase __db;

  // Returns completed, undeleted orders with their templates and task lists, newest completedAt
  // first, re-queried whenever TaskTemplate, OrderTemplate or Order changes.
  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getCompletedOrdersOtherThan(
      final String[] workTypeNames, final String searchPhrase, final boolean street,
      final boolean displayNumber, final boolean address) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // One result row per matching order, so a template appears once for each of its completed
    // orders and templates without orders are left out. Because = never matches NULL, templateUuid
    // and parentUuid are never NULL in the result.
    _stringBuilder.append("INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid ");
    _stringBuilder.append("\n");
    // LIKE without wildcards is an exact match that ignores ASCII case. An order counts as not
    // deleted when orderDeleted is empty or NULL.
    _stringBuilder.append("WHERE status LIKE 'completed' AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) ");
    _stringBuilder.append("\n");
    // A deleted value must be an empty string; a NULL deleted gives length NULL and drops the row,
    // unlike orderDeleted above. A null entry in workTypeNames makes NOT IN yield false or NULL
    // for every row, which drops them all. SQLite accepts an empty list, and then no row is
    // excluded by work type.
    _stringBuilder.append("AND (length(deleted) = 0) AND workType_name NOT IN (");
    final int _inputSize = workTypeNames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty phrase makes this whole test 1, so every remaining row passes. A null phrase gives
    // length NULL, which matches no WHEN, so the ELSE runs, every LIKE against NULL is NULL, and
    // no row passes.
    _stringBuilder.append("  CASE length(");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN 0 THEN 1");
    _stringBuilder.append("\n");
    // Everything up to END is the ELSE branch, and a branch counts only when its flag is bound as
    // 1. The phrase is used as the pattern with no wildcards added here, so without a % in it a
    // field must match it whole; LIKE ignores ASCII case.
    _stringBuilder.append("    ELSE (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 AND address LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 AND (displayNumber like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR orderDisplayText like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) OR ");
    _stringBuilder.append("\n");
    _stringBuilder.append("         (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 AND (street like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR city like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR state like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR zip like ");
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END");
    _stringBuilder.append("\n");
    _stringBuilder.append("ORDER BY completedAt DESC");
    final String _sql = _stringBuilder.toString();
    // One slot per work type name plus eleven fixed ones: the phrase under length(), three flags
    // and seven LIKE patterns. With two work type names this is 13, and the binds below must fill
    // indexes 1 to 13 in the order the question marks appear in the SQL.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Work type names fill slots 1 to n in array order; null entries bind as SQL NULL.
    for (String _item : workTypeNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Positions after the list are computed from its size, not from the loop counter, so each slot
    // index can be read off directly.
    _argIndex = 1 + _inputSize;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1;
    // The first flag in the SQL guards the address test, so this slot takes address even though
    // the method lists street first. Swapping these binds would silently match the wrong columns.
    _statement.bindLong(_argIndex, address ? 1L : 0L);
    _argIndex = 1 + _inputSize + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    // This flag guards both displayNumber and orderDisplayText, so the two phrase slots after it
    // belong to it.
    _statement.bindLong(_argIndex, displayNumber ? 1L : 0L);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    // This flag guards street, city, state and zip together, so the four phrase slots after it
    // belong to it.
    _statement.bindLong(_argIndex, street ? 1L : 0L);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    // TaskTemplate is watched because the task lists are read from it, so changes there re-run the
    // query too; false means the query runs outside a transaction. The arguments bound above stay
    // in the statement and are reused on every re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TaskTemplate","OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        // Runs on each invalidation, always with the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
          final int _cursorIndexOfNewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewOrder");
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
          // First pass: seed an empty list for each distinct templateUuid so the tasks for all
          // rows can be loaded in one batch before any object is built.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _key = _cursor.getString(_cursorIndexOfTemplateUuid);
            if (_collectionTaskList.get(_key) == null) {
              _collectionTaskList.put(_key, new ArrayList<TaskTemplate>());
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts at row one
          // again.
          _cursor.moveToPosition(-1);
          // Fills the lists in this map in place, keyed by templateUuid.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionTaskList);
          // Sized to the row count, since each row yields exactly one result.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // The template side is null only when every one of its columns is NULL. Since the join
            // never yields a NULL templateUuid, an item is always built in this query.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
              final OrderTemplate _tmpOrderTemplate;
              if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
                final ProjectManager _tmpProjectManager;
                // A project manager is built when any of its five columns holds a value; only all
                // NULL gives null.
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
                // A work type is built when either its id or its name is present.
                if (!(_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName))) {
                  _tmpWorkType = new WorkType();
                  final long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfWorkTypeId);
                  _tmpWorkType.setId(_tmpId);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfWorkTypeName);
                  _tmpWorkType.setName(_tmpName);
                } else {
                  _tmpWorkType = null;
                }
                final Location _tmpLocation;
                // A location is built when any of its eight columns holds a value.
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
                // Work site details are built when any of the three columns holds a value.
                if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
                  final String _tmpFrequency;
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                  final String _tmpWorkSiteTypeName;
                  _tmpWorkSiteTypeName = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
                  final String _tmpWorkSiteTypeAbbr;
                  _tmpWorkSiteTypeAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                  _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpWorkSiteTypeName,_tmpWorkSiteTypeAbbr);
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
                // Booleans are stored as integers; any nonzero value reads as true.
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
                // Read through a null check into a boxed Long because getLong alone cannot report
                // NULL; this way a missing expiry reaches the converter as null.
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
                final Long _tmp_2;
                // Same null handling as expiry, so a missing lastCompleted stays null.
                if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
                }
                _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
                final boolean _tmpNewOrder;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNewOrder);
                _tmpNewOrder = _tmp_3 != 0;
                _tmpOrderTemplate.setNewOrder(_tmpNewOrder);
                final double _tmpDistance;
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
              ArrayList<TaskTemplate> _tmpTaskListCollection = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTemplateUuid);
              _tmpTaskListCollection = _collectionTaskList.get(_tmpKey_1);
              // Keeps the task list non-null. Every key was seeded in the first pass, so this
              // applies only when the lookup misses.
              if (_tmpTaskListCollection == null) {
                _tmpTaskListCollection = new ArrayList<TaskTemplate>();
              }
              _item = new TemplateTaskJoin(_tmpOrderTemplate);
              _item.setOrderTaskList(_tmpTaskListCollection);
            } else {
              _item = null;
            }
            final Order _tmpOrder;
            // The order is null only when all its columns are NULL; parentUuid is never NULL from
            // the join, so an Order is always built here.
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
            final OrderTemplateOrderAndTasksJoin _tmpItem;
            _tmpItem = new OrderTemplateOrderAndTasksJoin(_item,_tmpOrder);
            _result.add(_tmpItem);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws; the statement stays open because later
          // re-runs still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement only once this callable can no longer run, since every re-run of
        // the LiveData reuses it.
        _statement.release();
      }
    });
  }

}
