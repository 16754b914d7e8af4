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

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final RoomDatabase __db;

  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  // Returns one entry per joined row of undeleted templates and their uncompleted orders. Rows are
  // limited to the given work types and an optional address filter, and each entry carries the
  // template's task list.
  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getAllOrders(String[] workTypes,
      String searchTerm) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The status filter sits in the ON clause, not in WHERE. A template whose orders are all
    // completed still yields one row, with every Order column null. A template with two open
    // orders yields two rows, one per order.
    _stringBuilder.append("LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // orderDeleted may be null because template rows with no joined order carry null in every
    // Order column. Such rows must still pass this filter.
    _stringBuilder.append("WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) ");
    _stringBuilder.append("AND workType_name IN (");
    final int _inputSize = workTypes.length;
    // One placeholder per work type. An empty array produces IN (), which SQLite treats as false,
    // so the query returns nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty search term makes the CASE yield 1, so every address matches. The term goes to LIKE
    // unchanged, so the caller supplies any % wildcards. A null term gives length NULL, which
    // falls through to address LIKE NULL. That is never true, so a null term returns no rows.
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
    // Distance decides the order first. isEmergency only breaks ties between equal distances, and
    // in_progress orders then sort ahead of the rest.
    _stringBuilder.append("ORDER BY distance ASC, isEmergency DESC, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE status");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END");
    final String _sql = _stringBuilder.toString();
    // Work types take indexes 1..n, and the search term takes the last two. For example, three
    // work types give five arguments, with the term bound at 4 and 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : workTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The same term is bound twice because it appears twice in the SQL, once in length(?) and once
    // in LIKE ?. Both bindings must stay in step if the CASE is rewritten.
    _argIndex = 1 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 1 + _inputSize + 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    // The LiveData re-runs the query whenever any listed table changes. TaskTemplate is listed
    // because task lists are loaded for each template, even though it is absent from the main
    // SELECT.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate","OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        // Passing true lets Room copy the result into memory when needed. The cursor is walked
        // twice, once to collect keys and once to build rows, so it must be able to rewind.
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
          final int _cursorIndexOfPmId = CursorUtil.getColumnIndexOrThrow(_cursor, "pmId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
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
          // The first pass only gathers template UUIDs as map keys. Rows that repeat a template
          // because of several open orders reuse one list, so each template's tasks are fetched
          // once.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionOrderTaskTemplate = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            ArrayList<TaskTemplate> _tmpOrderTaskTemplateCollection = _collectionOrderTaskTemplate.get(_tmpKey);
            if (_tmpOrderTaskTemplateCollection == null) {
              _tmpOrderTaskTemplateCollection = new ArrayList<TaskTemplate>();
              _collectionOrderTaskTemplate.put(_tmpKey, _tmpOrderTaskTemplateCollection);
            }
          }
          // Rewind to before the first row so the second loop's moveToNext starts at row 0.
          _cursor.moveToPosition(-1);
          // Task lists are filled before any result is built. Every row of the same template then
          // points at the same list instance.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionOrderTaskTemplate);
          // One result per cursor row, so a template can appear more than once, paired with
          // different orders.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // The template side becomes null only when every template-side column is null. In that
            // case no task list is attached.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
              _item = null;
            } else {
              final OrderTemplate _tmpOrderTemplate;
              if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
                _tmpOrderTemplate = null;
              } else {
                final ProjectManager _tmpProjectManager;
                // Embedded objects are null only when all their columns are null. If just some are
                // null, the object is still built, and getLong or getDouble on a null column
                // returns 0. For example, a null pmId with a first name present gives a manager
                // with id 0.
                if (_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhoneNumber)) {
                  _tmpProjectManager = null;
                } else {
                  _tmpProjectManager = new ProjectManager(_cursor.getLong(_cursorIndexOfPmId),_cursor.getString(_cursorIndexOfFirstName),_cursor.getString(_cursorIndexOfLastName),_cursor.getString(_cursorIndexOfEmail),_cursor.getString(_cursorIndexOfPhoneNumber));
                }
                final WorkType _tmpWorkType;
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName)) {
                  _tmpWorkType = null;
                } else {
                  _tmpWorkType = new WorkType();
                  _tmpWorkType.setId(_cursor.getLong(_cursorIndexOfId));
                  _tmpWorkType.setName(_cursor.getString(_cursorIndexOfName));
                }
                final Location _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLocation = null;
                } else {
                  _tmpLocation = new Location(_cursor.getLong(_cursorIndexOfId_1),_cursor.getString(_cursorIndexOfStreet),_cursor.getString(_cursorIndexOfCity),_cursor.getString(_cursorIndexOfState),_cursor.getString(_cursorIndexOfZipCode),_cursor.getString(_cursorIndexOfCountry),_cursor.getDouble(_cursorIndexOfLatitude),_cursor.getDouble(_cursorIndexOfLongitude));
                }
                final WorkSiteOrderDetails _tmpWorkSite;
                if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
                  _tmpWorkSite = null;
                } else {
                  _tmpWorkSite = new WorkSiteOrderDetails(_cursor.getString(_cursorIndexOfFrequency),_cursor.getString(_cursorIndexOfWorkSiteTypeName),_cursor.getString(_cursorIndexOfWorkSiteTypeAbbr));
                }
                _tmpOrderTemplate = new OrderTemplate();
                _tmpOrderTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
                _tmpOrderTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
                _tmpOrderTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
                _tmpOrderTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
                final boolean _tmpIsEmergency;
                final int _tmp;
                // Booleans are stored as integers, and any nonzero value reads as true.
                _tmp = _cursor.getInt(_cursorIndexOfEmergency);
                _tmpIsEmergency = _tmp != 0;
                _tmpOrderTemplate.setEmergency(_tmpIsEmergency);
                _tmpOrderTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
                _tmpOrderTemplate.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpOrderTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
                _tmpOrderTemplate.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
                _tmpOrderTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
                // Null is checked before getLong so a missing timestamp reaches the converter as
                // null rather than as 0.
                final Long _tmpExpiry;
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmpExpiry = null;
                } else {
                  _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmpExpiry));
                final Long _tmpLastCompleted;
                if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                  _tmpLastCompleted = null;
                } else {
                  _tmpLastCompleted = _cursor.getLong(_cursorIndexOfLastCompleted);
                }
                _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmpLastCompleted));
                final boolean _tmpIsNewOrder;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNewOrder);
                _tmpIsNewOrder = _tmp_1 != 0;
                _tmpOrderTemplate.setNewOrder(_tmpIsNewOrder);
                _tmpOrderTemplate.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
                final boolean _tmpIsWorkOrder;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfWorkOrder);
                _tmpIsWorkOrder = _tmp_2 != 0;
                _tmpOrderTemplate.setWorkOrder(_tmpIsWorkOrder);
                _tmpOrderTemplate.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
                _tmpOrderTemplate.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
                _tmpOrderTemplate.setProjectManager(_tmpProjectManager);
                _tmpOrderTemplate.setWorkType(_tmpWorkType);
                _tmpOrderTemplate.setLocation(_tmpLocation);
                _tmpOrderTemplate.setWorkSite(_tmpWorkSite);
              }
              // A template with no collected entry gets a new empty list, so the task list handed
              // to the join is never null.
              final ArrayList<TaskTemplate> _tmpOrderTaskListCollection = _collectionOrderTaskTemplate.get(_cursor.getString(_cursorIndexOfTemplateUuid));
              final ArrayList<TaskTemplate> _tmpOrderTaskList;
              if (_tmpOrderTaskListCollection != null) {
                _tmpOrderTaskList = _tmpOrderTaskListCollection;
              } else {
                _tmpOrderTaskList = new ArrayList<TaskTemplate>();
              }
              _item = new TemplateTaskJoin(_tmpOrderTemplate);
              _item.setOrderTaskList(_tmpOrderTaskList);
            }
            final Order _tmpOrder;
            // All Order columns are null when the left join found no uncompleted order. The pair
            // then carries a null order.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = new Order();
              _tmpOrder.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
              _tmpOrder.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              // Status is stored as text and mapped through the converter. Upload status below
              // works the same way.
              _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_3));
              _tmpOrder.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
              _tmpOrder.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
              _tmpOrder.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfUploadStatus);
              _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_4));
              _tmpOrder.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
            }
            _result.add(new OrderTemplateOrderAndTasksJoin(_item, _tmpOrder));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws. The statement itself
          // stays open for later re-runs.
          _cursor.close();
        }
      }

      // The statement is reused on every LiveData refresh. It is released only when this callable
      // is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
