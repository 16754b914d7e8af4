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
 * Reads order templates joined with their open orders from Room, along with each template's task
 * templates, and converts date, order status and upload status columns through the converters
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  // One converter instance per DAO serves every row this class maps; expiry and lastCompleted go
  // through it as nullable Long timestamps.
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final RoomDatabase __db;

  // Returns one row per template and open order pair, with the emergency part first; the LiveData
  // runs the query again whenever TaskTemplate, OrderTemplate or Order changes.
  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getAllOrdersSortByDefault(
      final String[] workTypeNames, final String searchText, final boolean isStreetMatch,
      final boolean isOrderNumberMatch, final boolean isAddressMatch) {
    // Emergency orders first, then the others; each part sorted by distance, new orders and in-progress status
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM (");
    _stringBuilder.append("\n");
    _stringBuilder.append(" SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The status filter sits in the ON clause, not in WHERE, so a template with no open order
    // still yields one row with every Order column NULL; a template with several open orders
    // yields one row per order.
    _stringBuilder.append(" LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // A template passes only when deleted is an empty string, because length(NULL) is NULL and
    // fails "= 0"; orderDeleted also accepts NULL, which covers rows where the join found no
    // order. An empty workTypeNames gives "IN ()", which matches nothing, so that part returns no
    // rows.
    _stringBuilder.append(" WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name IN (");
    final int _inputSize = workTypeNames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("\n");
    // An empty searchText keeps every row. A null searchText makes length() NULL, so the ELSE
    // branch runs and every LIKE against NULL is NULL or false, which drops every row.
    _stringBuilder.append("   CASE length(");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("     WHEN 0 THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("     ELSE (");
    _stringBuilder.append("?");
    // searchText is bound as given, so LIKE matches the whole column unless the caller adds % or _
    // wildcards; SQLite's LIKE ignores ASCII case.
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
    _stringBuilder.append("          (");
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
    _stringBuilder.append("   END");
    _stringBuilder.append("\n");
    // This part keeps emergency templates only; the part after UNION ALL repeats the same filter
    // with isEmergency = 0. A template whose isEmergency is NULL appears in neither part.
    _stringBuilder.append(" AND isEmergency = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append(" ORDER BY distance ASC,");
    _stringBuilder.append("\n");
    // Within equal distance, rows with isNewOrder = 1 come before all others, and in_progress
    // orders come before all other statuses.
    _stringBuilder.append(" CASE isNewOrder");
    _stringBuilder.append("\n");
    _stringBuilder.append("   WHEN 1 THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("   ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append(" END,");
    _stringBuilder.append("\n");
    _stringBuilder.append(" CASE status");
    _stringBuilder.append("\n");
    // SQLite reads a double-quoted "in_progress" as a string literal only while no column of that
    // name is in scope, so adding such a column would change this ordering.
    _stringBuilder.append("   WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("   ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append(" END");
    _stringBuilder.append("\n");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    // UNION ALL keeps both parts whole, duplicates included; the second part needs its own full
    // set of placeholders because each "?" binds only once.
    _stringBuilder.append("UNION ALL");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM (");
    _stringBuilder.append("\n");
    _stringBuilder.append(" SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    _stringBuilder.append(" LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    _stringBuilder.append(" WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name IN (");
    // Always equal to _inputSize; the second part repeats the same work-type list.
    final int _inputSize_1 = workTypeNames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("\n");
    _stringBuilder.append("   CASE length(");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("     WHEN 0 THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("     ELSE (");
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
    _stringBuilder.append("          (");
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
    _stringBuilder.append("   END");
    _stringBuilder.append("\n");
    _stringBuilder.append(" AND isEmergency = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append(" ORDER BY ");
    _stringBuilder.append("\n");
    _stringBuilder.append(" distance ASC,");
    _stringBuilder.append("\n");
    _stringBuilder.append(" CASE isNewOrder");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN 1 THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append(" END,");
    _stringBuilder.append("\n");
    _stringBuilder.append(" CASE status");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append(" END");
    _stringBuilder.append("\n");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    final String _sql = _stringBuilder.toString();
    // Each part uses N work-type placeholders plus 11 others: one length check, three flags and
    // seven LIKE patterns. With 3 work types that is 3 + 22 + 3 = 28 arguments.
    final int _argCount = _inputSize + 22 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments bind by 1-based position in the exact order the "?" marks were appended, so any
    // change to the SQL text above must shift these indexes with it.
    int _argIndex = 1;
    for (String _item : workTypeNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // With N work types, index N+1 feeds length(?), N+2 the address flag, N+3 the address pattern,
    // N+4 the order-number flag, N+5 and N+6 displayNumber and orderDisplayText, N+7 the street
    // flag, and N+8 to N+11 street, city, state and zip.
    _argIndex = 1 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 1;
    // Each flag is bound as 1 or 0 because the SQL compares it with "? = 1".
    final int _tmp = isAddressMatch ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 1 + _inputSize + 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 3;
    final int _tmp_1 = isOrderNumberMatch ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 1 + _inputSize + 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 6;
    final int _tmp_2 = isStreetMatch ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 1 + _inputSize + 7;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 8;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 9;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 10;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The second part starts at 1 + N + 11; with 3 work types it covers indexes 15 to 28 in the
    // same layout as the first part.
    _argIndex = 1 + _inputSize + 11;
    for (String _item_1 : workTypeNames) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 11 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 11 + _inputSize + 1;
    final int _tmp_3 = isAddressMatch ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 1 + _inputSize + 11 + _inputSize + 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 11 + _inputSize + 3;
    final int _tmp_4 = isOrderNumberMatch ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 1 + _inputSize + 11 + _inputSize + 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 11 + _inputSize + 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 11 + _inputSize + 6;
    final int _tmp_5 = isStreetMatch ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 1 + _inputSize + 11 + _inputSize + 7;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 11 + _inputSize + 8;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 11 + _inputSize + 9;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 1 + _inputSize + 11 + _inputSize + 10;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The bound statement is captured here and runs again on each invalidation. TaskTemplate is
    // listed because the task lists are loaded inside the callable, not by this SQL. The false
    // argument means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate","OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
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
          // First pass over the cursor: it collects every distinct templateUuid and gives each one
          // an empty list, so task templates can be loaded in one batch for all keys instead of
          // one query per row.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            ArrayList<TaskTemplate> _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_tmpKey);
            if (_tmpOrderTaskListCollection == null) {
              _tmpOrderTaskListCollection = new ArrayList<TaskTemplate>();
              _collectionOrderTaskList.put(_tmpKey, _tmpOrderTaskListCollection);
            }
          }
          // Rewinds to before the first row so the second loop, which starts with moveToNext, sees
          // row 0 again; without it that loop would read nothing.
          _cursor.moveToPosition(-1);
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionOrderTaskList);
          // The capacity is the row count, which can exceed the number of templates when a
          // template has several open orders.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item_2;
            // The TemplateTaskJoin is null only when every template column, embedded ones
            // included, is NULL; a single non-null column is enough to build the object.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr))) {
              final OrderTemplate _tmpOrderTemplate;
              if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
                _tmpOrderTemplate = null;
              } else {
                final ProjectManager _tmpProjectManager;
                // Each embedded object follows the same rule: it is null only when all of its
                // columns are NULL. Otherwise it is built, and any NULL in a primitive column such
                // as pmId comes back as a number, not null.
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
                // WorkType is built with setters; a row with a non-null name and a NULL
                // workType_id still gets a WorkType.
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
                // Latitude and longitude are part of the null check, so a location with only
                // coordinates still produces a Location object.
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
                if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
                  _tmpWorkSite = null;
                } else {
                  final String _tmpFrequency;
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                  final String _tmpName_1;
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                  final String _tmpAbbr;
                  _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
                  _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbr);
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
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsEmergency);
                _tmpIsEmergency = _tmp_6 != 0;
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
                final Long _tmp_7;
                // A NULL timestamp stays a null Long before the converter, so it is not turned
                // into a zero timestamp.
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp_7));
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastCompleted);
                }
                _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_8));
                final boolean _tmpIsNewOrder;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsNewOrder);
                _tmpIsNewOrder = _tmp_9 != 0;
                _tmpOrderTemplate.setNewOrder(_tmpIsNewOrder);
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _tmpOrderTemplate.setDistance(_tmpDistance);
                final boolean _tmpIsWorkOrder;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
                _tmpIsWorkOrder = _tmp_10 != 0;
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
              }
              // Rows that share a templateUuid get the same list instance from the map, so
              // changing one row's task list changes it for every row of that template. The
              // new-list fallback only runs for a key missing from the map.
              ArrayList<TaskTemplate> _tmpOrderTaskListCollection_1 = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTemplateUuid);
              _tmpOrderTaskListCollection_1 = _collectionOrderTaskList.get(_tmpKey_1);
              if (_tmpOrderTaskListCollection_1 == null) {
                _tmpOrderTaskListCollection_1 = new ArrayList<TaskTemplate>();
              }
              _item_2 = new TemplateTaskJoin(_tmpOrderTemplate);
              _item_2.setOrderTaskList(_tmpOrderTaskListCollection_1);
            } else {
              _item_2 = null;
            }
            final Order _item_3;
            // All Order columns are NULL when the LEFT JOIN found no open order for the template;
            // the pair then carries a null Order.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _item_3 = null;
            } else {
              _item_3 = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _item_3.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _item_3.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
              _item_3.setStatus(__orderStatusConverter.toOrderStatus(_tmp_11));
              final String _tmpOrderDeleted;
              _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
              _item_3.setOrderDeleted(_tmpOrderDeleted);
              final String _tmpAcceptedAt;
              _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
              _item_3.setAcceptedAt(_tmpAcceptedAt);
              final String _tmpCompletedAt;
              _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
              _item_3.setCompletedAt(_tmpCompletedAt);
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_3.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_12));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _item_3.setParentUuid(_tmpParentUuid);
            }
            // Either side of the pair can be null; the row is always added, even when both are
            // null.
            final OrderTemplateOrderAndTasksJoin _item_4 = new OrderTemplateOrderAndTasksJoin(_item_2,_item_3);
            _result.add(_item_4);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's shared pool once the callable is garbage-collected; it
        // cannot be released sooner because each refresh binds nothing new and reuses it.
        _statement.release();
      }
    });
  }

}
