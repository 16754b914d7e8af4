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
 * Room DAO implementation that reads order templates joined to their orders and tasks. Each
 * converter is one instance per DAO, shared by every query it runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final RoomDatabase __db;

  // Returns completed, non-deleted orders with their parent template and the template's tasks,
  // oldest completedAt first. An empty workTypeNames array yields no rows, since SQLite treats an
  // empty IN list as false. A null address also yields no rows. An empty address turns the address
  // filter off.
  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getCompletedOrderList(
      final String[] workTypeNames, final String address) {
    // The SQL is built per call because the IN list needs one placeholder per work type name.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    // Order is an SQL keyword, so the table name must stay in backquotes.
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The inner join drops templates that have no order. It also means templateUuid and parentUuid
    // are never NULL in a result row.
    _stringBuilder.append("INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid ");
    _stringBuilder.append("\n");
    // LIKE without wildcards is a case-insensitive equality in SQLite. An order counts as not
    // deleted when orderDeleted is empty or NULL.
    _stringBuilder.append("WHERE status LIKE 'completed' AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) ");
    _stringBuilder.append("\n");
    // A template counts only when deleted is an empty string. length(NULL) is NULL, so templates
    // whose deleted is NULL are excluded. status, deleted, workType_name, address and completedAt
    // are unqualified. A same-named column added to the other table would make the query
    // ambiguous.
    _stringBuilder.append("AND (length(deleted) = 0) AND workType_name IN (");
    final int _inputSize = workTypeNames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // length('') is 0, so an empty address matches every row. length(NULL) is NULL, which falls
    // through to ELSE. There, address LIKE NULL is NULL and the row is filtered out. The address
    // is used as given, so callers add any % wildcards themselves.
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
    // completedAt is read back as a string, so the order is textual. It matches time order only if
    // the stored format sorts that way.
    _stringBuilder.append("ORDER BY completedAt");
    final String _sql = _stringBuilder.toString();
    // The placeholders are bound in SQL order: the IN list first, then the two address slots. With
    // three work types, indices 1 to 3 hold the names, 4 feeds length(?) and 5 feeds LIKE ?, so
    // _argCount is 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : workTypeNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This is the slot inside length(?), right after the last IN placeholder.
    _argIndex = 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The same address goes into the LIKE slot, which is the last index.
    if (address == null) {
      _statement.bindNull(_argCount);
    } else {
      _statement.bindString(_argCount, address);
    }
    // Arguments are bound once, so every re-run of the query reuses them. TaskTemplate is observed
    // as well because the relation fetch reads it. A change to any of the three tables re-runs the
    // query. false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate","OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Indexes are resolved by column name once per run. A renamed or missing column throws
          // here rather than reading a wrong value.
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
          // This maps each templateUuid to the task list that the relation fetch fills. Rows
          // sharing a template share one list instance.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          // The first pass only collects distinct template keys. containsKey keeps a repeated
          // template from replacing its list.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            if (! _collectionOrderTaskList.containsKey(_tmpKey)) {
              _collectionOrderTaskList.put(_tmpKey, new ArrayList<TaskTemplate>());
            }
          }
          // This rewinds to before the first row. Without it, the second loop would see no rows.
          _cursor.moveToPosition(-1);
          // This fills every list in the map before any row is built. A template with no tasks
          // keeps its empty list.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionOrderTaskList);
          // Sized to the row count, since every row adds exactly one entry.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item_1;
            // The join object is null only when every template-side column is NULL. The inner join
            // rules that out, so in practice it is always built.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation))) {
              final OrderTemplate _tmpOrderTemplate;
              if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation))) {
                final ProjectManager _tmpProjectManager_1;
                // Each embedded object is null only when all of its columns are NULL. If any one
                // column has a value, the object is built.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone))) {
                  final long _tmpId_4;
                  // A NULL read through getLong or getDouble comes back as 0. For example, a
                  // manager row with names but a NULL pmId gets id 0.
                  _tmpId_4 = _cursor.getLong(_cursorIndexOfId);
                  final String _tmpFirstName_4;
                  _tmpFirstName_4 = _cursor.getString(_cursorIndexOfFirstName);
                  final String _tmpLastName_4;
                  _tmpLastName_4 = _cursor.getString(_cursorIndexOfLastName);
                  final String _tmpEmail;
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                  final String _tmpPhone;
                  _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                  _tmpProjectManager_1 = new ProjectManager(_tmpId_4,_tmpFirstName_4,_tmpLastName_4,_tmpEmail,_tmpPhone);
                } else {
                  _tmpProjectManager_1 = null;
                }
                final WorkType _tmpWorkType_1;
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                  _tmpWorkType_1 = new WorkType();
                  final long _tmpId_5;
                  _tmpId_5 = _cursor.getLong(_cursorIndexOfId_1);
                  _tmpWorkType_1.setId(_tmpId_5);
                  final String _tmpName_5;
                  _tmpName_5 = _cursor.getString(_cursorIndexOfName);
                  _tmpWorkType_1.setName(_tmpName_5);
                } else {
                  _tmpWorkType_1 = null;
                }
                final Location _tmpLocation_1;
                if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                  final long _tmpId_6;
                  _tmpId_6 = _cursor.getLong(_cursorIndexOfId_2);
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
                  _tmpLocation_1 = new Location(_tmpId_6,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
                } else {
                  _tmpLocation_1 = null;
                }
                final WorkSiteOrderDetails _tmpWorkSite_1;
                if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation))) {
                  final String _tmpFrequency;
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                  final String _tmpName_6;
                  _tmpName_6 = _cursor.getString(_cursorIndexOfName_1);
                  final String _tmpAbbreviation;
                  _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
                  _tmpWorkSite_1 = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_6,_tmpAbbreviation);
                } else {
                  _tmpWorkSite_1 = null;
                }
                _tmpOrderTemplate = new OrderTemplate();
                final String _tmpTemplateUuid_1;
                _tmpTemplateUuid_1 = _cursor.getString(_cursorIndexOfTemplateUuid);
                _tmpOrderTemplate.setTemplateUuid(_tmpTemplateUuid_1);
                final String _tmpTrackingNumber_1;
                _tmpTrackingNumber_1 = _cursor.getString(_cursorIndexOfTrackingNumber);
                _tmpOrderTemplate.setTrackingNumber(_tmpTrackingNumber_1);
                final String _tmpDisplayNumber_1;
                _tmpDisplayNumber_1 = _cursor.getString(_cursorIndexOfDisplayNumber);
                _tmpOrderTemplate.setDisplayNumber(_tmpDisplayNumber_1);
                final String _tmpStartDate_1;
                _tmpStartDate_1 = _cursor.getString(_cursorIndexOfStartDate);
                _tmpOrderTemplate.setStartDate(_tmpStartDate_1);
                final boolean _tmpIsEmergency_1;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEmergency);
                // Booleans are stored as integers, and any non-zero value reads as true.
                _tmpIsEmergency_1 = _tmp_3 != 0;
                _tmpOrderTemplate.setEmergency(_tmpIsEmergency_1);
                final String _tmpWorkSiteNote_1;
                _tmpWorkSiteNote_1 = _cursor.getString(_cursorIndexOfWorkSiteNote);
                _tmpOrderTemplate.setWorkSiteNote(_tmpWorkSiteNote_1);
                final String _tmpDescription_1;
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
                _tmpOrderTemplate.setDescription(_tmpDescription_1);
                final String _tmpDeleted_1;
                _tmpDeleted_1 = _cursor.getString(_cursorIndexOfDeleted);
                _tmpOrderTemplate.setDeleted(_tmpDeleted_1);
                final String _tmpShortDescription_1;
                _tmpShortDescription_1 = _cursor.getString(_cursorIndexOfShortDescription);
                _tmpOrderTemplate.setShortDescription(_tmpShortDescription_1);
                final String _tmpAddress_1;
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress);
                _tmpOrderTemplate.setAddress(_tmpAddress_1);
                // NULL is checked first so the converter receives null rather than 0.
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfLastCompleted);
                }
                _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_5));
                final boolean _tmpIsNewOrder;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsNewOrder);
                _tmpIsNewOrder = _tmp_6 != 0;
                _tmpOrderTemplate.setNewOrder(_tmpIsNewOrder);
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _tmpOrderTemplate.setDistance(_tmpDistance);
                final boolean _tmpIsWorkOrder;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
                _tmpIsWorkOrder = _tmp_7 != 0;
                _tmpOrderTemplate.setWorkOrder(_tmpIsWorkOrder);
                final int _tmpChildOrderCount;
                _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
                _tmpOrderTemplate.setChildOrderCount(_tmpChildOrderCount);
                final String _tmpSnowPlan;
                _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
                _tmpOrderTemplate.setSnowPlan(_tmpSnowPlan);
                _tmpOrderTemplate.setProjectManager(_tmpProjectManager_1);
                _tmpOrderTemplate.setWorkType(_tmpWorkType_1);
                _tmpOrderTemplate.setLocation(_tmpLocation_1);
                _tmpOrderTemplate.setWorkSite(_tmpWorkSite_1);
              } else {
                _tmpOrderTemplate = null;
              }
              // The same templateUuid column serves as the map key as in the first pass, so the
              // lookup finds the filled list.
              final ArrayList<TaskTemplate> _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_cursor.getString(_cursorIndexOfTemplateUuid));
              final ArrayList<TaskTemplate> _tmpOrderTaskList;
              // This guarantees a non-null task list even if the key was never collected.
              if (_tmpOrderTaskListCollection != null) {
                _tmpOrderTaskList = _tmpOrderTaskListCollection;
              } else {
                _tmpOrderTaskList = new ArrayList<TaskTemplate>();
              }
              _item_1 = new TemplateTaskJoin(_tmpOrderTemplate);
              _item_1.setOrderTaskList(_tmpOrderTaskList);
            } else {
              _item_1 = null;
            }
            final Order _tmpOrder;
            // Like the template, the order is null only when all its columns are NULL. parentUuid
            // is non-NULL after the join, so an Order is always built here.
            if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _tmpOrder = new Order();
              final String _tmpOrderUuid_1;
              _tmpOrderUuid_1 = _cursor.getString(_cursorIndexOfOrderUuid);
              _tmpOrder.setOrderUuid(_tmpOrderUuid_1);
              final String _tmpOrderDisplayText_1;
              _tmpOrderDisplayText_1 = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText_1);
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfStatus);
              _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_8));
              final String _tmpOrderDeleted_1;
              _tmpOrderDeleted_1 = _cursor.getString(_cursorIndexOfOrderDeleted);
              _tmpOrder.setOrderDeleted(_tmpOrderDeleted_1);
              final String _tmpAcceptedAt_1;
              _tmpAcceptedAt_1 = _cursor.getString(_cursorIndexOfAcceptedAt);
              _tmpOrder.setAcceptedAt(_tmpAcceptedAt_1);
              final String _tmpCompletedAt_1;
              _tmpCompletedAt_1 = _cursor.getString(_cursorIndexOfCompletedAt);
              _tmpOrder.setCompletedAt(_tmpCompletedAt_1);
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfUploadStatus);
              _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_9));
              final String _tmpParentUuid_1;
              _tmpParentUuid_1 = _cursor.getString(_cursorIndexOfParentUuid);
              _tmpOrder.setParentUuid(_tmpParentUuid_1);
            } else {
              _tmpOrder = null;
            }
            // One entry is added per cursor row. A template with several completed orders appears
            // once per order.
            _result.add(new OrderTemplateOrderAndTasksJoin(_item_1,_tmpOrder));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement lives as long as the LiveData callable. It goes back to Room's pool only
        // when the callable is collected.
        _statement.release();
      }
    });
  }

}
