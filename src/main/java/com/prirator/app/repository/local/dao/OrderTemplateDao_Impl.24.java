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
 * Room-backed implementation of OrderTemplateDao. The converters are created once per DAO and
 * reused for every row this class maps.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final RoomDatabase __db;

  // Emits completed, non-deleted orders joined to their template and the template's tasks, newest
  // completedAt first. The result is re-queried whenever TaskTemplate, OrderTemplate or Order
  // changes.
  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getCompletedOrdersOtherThan(
      final String[] excludedWorkTypes, final String address) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    _stringBuilder.append("INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid ");
    _stringBuilder.append("\n");
    // LIKE with no wildcard acts as an equality test, but it ignores ASCII case, so "Completed"
    // also matches. An order counts as live when orderDeleted is NULL or empty.
    _stringBuilder.append("WHERE status LIKE 'completed' AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) ");
    _stringBuilder.append("\n");
    // Only an empty deleted value passes here. length(NULL) is NULL, so a template whose deleted
    // column is NULL is dropped.
    _stringBuilder.append("AND (length(deleted) = 0) AND workType_name NOT IN (");
    final int _inputSize = excludedWorkTypes.length;
    // Writes one "?" per excluded work type. An empty array yields "NOT IN ()", which SQLite
    // treats as true for every row. A null entry binds SQL NULL, and NOT IN then evaluates to NULL
    // for every row that matches no other entry, so those rows are dropped.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // Address filter. An empty string turns the filter off. Any other value is used as a LIKE
    // pattern, so the caller decides on wildcards. A null address gives length(NULL), which
    // matches no WHEN branch, so the ELSE branch compares against NULL and no rows are returned.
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
    _stringBuilder.append("ORDER BY completedAt DESC");
    final String _sql = _stringBuilder.toString();
    // One slot per excluded type plus two for the address, which appears twice in the SQL. With 3
    // excluded types, types go to indexes 1 to 3 and the address to 4 and 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : excludedWorkTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Bind positions are set explicitly, not carried over from the loop, so they must stay in step
    // with the placeholder order above.
    _argIndex = 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The second address placeholder must receive the same value as the first. If they differ, the
    // length check and the LIKE test disagree.
    _argIndex = 2 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // TaskTemplate is observed even though the SQL does not read it, because the task lists are
    // loaded from it separately. The statement is captured and re-run on every invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate","OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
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
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          // First pass: collect each distinct templateUuid once, so all task lists are fetched in
          // one batch and not one query per row.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _key = _cursor.getString(_cursorIndexOfTemplateUuid);
            if (_collectionOrderTaskList.get(_key) == null) {
              _collectionOrderTaskList.put(_key, new ArrayList<TaskTemplate>());
            }
          }
          // Rewind before the second pass. Without this, moveToNext would start past the last row
          // and the result would be empty.
          _cursor.moveToPosition(-1);
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionOrderTaskList);
          // Sized to the row count. Each row becomes exactly one result entry, even when parts of
          // it are null.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // The template side is null only when every template column, including the embedded
            // ones, is NULL. A single non-NULL column is enough to build it.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation))) {
              final OrderTemplate _tmpOrderTemplate;
              if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation))) {
                final ProjectManager _tmpProjectManager;
                // An embedded object is built when any of its columns is non-NULL. Its remaining
                // NULL columns then read as 0 or 0.0 through getLong and getDouble, and as null
                // through getString. For example, a NULL pmId next to a non-NULL firstName gives
                // id 0.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone))) {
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
                } else  {
                  _tmpProjectManager = null;
                }
                final WorkType _tmpWorkType;
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                  _tmpWorkType = new WorkType();
                  final long _tmpId_1;
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                  _tmpWorkType.setId(_tmpId_1);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                  _tmpWorkType.setName(_tmpName);
                } else  {
                  _tmpWorkType = null;
                }
                final Location _tmpLocation;
                if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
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
                } else  {
                  _tmpLocation = null;
                }
                final WorkSiteOrderDetails _tmpWorkSite;
                if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation))) {
                  final String _tmpFrequency;
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                  final String _tmpName_1;
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                  final String _tmpAbbreviation;
                  _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
                  _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbreviation);
                } else  {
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
                // SQLite stores booleans as integers. Any non-zero value is true, and NULL reads
                // as 0, so it becomes false.
                _tmp = _cursor.getInt(_cursorIndexOfEmergency);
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
                // Checked explicitly so a NULL timestamp reaches the converter as null and not as
                // 0.
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
                }
                _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
                final boolean _tmpIsNewOrder;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNewOrder);
                _tmpIsNewOrder = _tmp_3 != 0;
                _tmpOrderTemplate.setNewOrder(_tmpIsNewOrder);
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _tmpOrderTemplate.setDistance(_tmpDistance);
                final boolean _tmpIsWorkOrder;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfWorkOrder);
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
              } else  {
                _tmpOrderTemplate = null;
              }
              final ArrayList<TaskTemplate> _tmpOrderTaskListCollection;
              // Rows that share a templateUuid receive the same ArrayList instance, so changing
              // one row's task list changes all of them.
              final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
              _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_tmpKey);
              final ArrayList<TaskTemplate> _tmpOrderTaskList;
              // Falls back to an empty list, so orderTaskList is never null on a built join.
              if (_tmpOrderTaskListCollection != null) {
                _tmpOrderTaskList = _tmpOrderTaskListCollection;
              } else {
                _tmpOrderTaskList = new ArrayList<TaskTemplate>();
              }
              _item = new TemplateTaskJoin(_tmpOrderTemplate);
              _item.setOrderTaskList(_tmpOrderTaskList);
            } else  {
              _item = null;
            }
            final Order _item_1;
            // The Order side follows the same rule: it is null only when all eight order columns
            // are NULL.
            if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _item_1 = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _item_1.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _item_1.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              // status and uploadStatus are stored as text and mapped back through the converters,
              // which must accept every value that can appear in these columns.
              _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmpStatus));
              final String _tmpOrderDeleted;
              _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
              _item_1.setOrderDeleted(_tmpOrderDeleted);
              final String _tmpAcceptedAt;
              _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
              _item_1.setAcceptedAt(_tmpAcceptedAt);
              final String _tmpCompletedAt;
              _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
              _item_1.setCompletedAt(_tmpCompletedAt);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_6));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _item_1.setParentUuid(_tmpParentUuid);
            } else  {
              _item_1 = null;
            }
            final OrderTemplateOrderAndTasksJoin _tmpItem = new OrderTemplateOrderAndTasksJoin(_item,_item_1);
            _result.add(_tmpItem);
          }
          // The cursor is closed on every path, including when a column lookup throws because a
          // column is missing.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive each query because every invalidation re-runs it. It is
      // returned to Room's pool only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
