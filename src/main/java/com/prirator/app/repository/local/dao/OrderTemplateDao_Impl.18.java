package com.prirator.app.repository.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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
 * Room implementation of OrderTemplateDao. Rows from OrderTemplate and Order are mapped into model
 * objects by column name. Type converters are held as fields and reused for every row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final RoomDatabase __db;

  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getPendingWorkOrderSortByDefault(
      String filtered) {
    // Two filtered blocks are joined with UNION ALL, so emergency templates (isEmergency = 1) are
    // listed before all others. Within each block rows sort by distance ascending, then new orders
    // first, then in-progress orders first. The status check sits in the LEFT JOIN's ON clause, so
    // a template with no in-progress or status-less order still appears once, with its Order
    // columns null. A template is kept only if it has no child orders, or exactly one that is in
    // progress. The deleted column must be an empty string: a NULL deleted gives length NULL, so
    // that row is dropped. The filter is used as a raw LIKE pattern, so callers supply their own
    // wildcards; for example "%Main%" matches any address containing "Main". An empty filter makes
    // length(?) 0, which takes the THEN 1 branch and keeps every row.
    final String _sql = "SELECT * FROM (\n"
        + " SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \n"
        + " LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND (status == 'in_progress' OR status IS NULL) \n"
        + " WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0)\n"
        + "AND isWorkOrder = 1 AND (childOrderCount == 0 OR (childOrderCount == 1 AND status == 'in_progress'))\n"
        + " AND \n"
        + "   CASE length(?)\n"
        + "     WHEN 0 THEN 1\n"
        + "     ELSE address LIKE ?\n"
        + "   END\n"
        + " AND isEmergency = 1\n"
        + " ORDER BY distance ASC, \n"
        + "   CASE isNewOrder\n"
        + "     WHEN 1 THEN 0\n"
        + "     ELSE 1\n"
        + "   END,\n"
        + "   CASE status\n"
        + "     WHEN \"in_progress\" THEN 0\n"
        + "     ELSE 1\n"
        + "   END\n"
        + ")\n"
        + " \n"
        + " UNION ALL\n"
        + " \n"
        + "SELECT * FROM (\n"
        + " SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \n"
        + "  LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND (status == 'in_progress' OR status IS NULL)\n"
        + "  WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) \n"
        + "  AND isWorkOrder = 1 AND (childOrderCount == 0 OR (childOrderCount == 1 AND status == 'in_progress'))\n"
        + "  AND \n"
        + "  CASE length(?)\n"
        + "    WHEN 0 THEN 1\n"
        + "    ELSE address LIKE ?\n"
        + "  END\n"
        + "  AND isEmergency = 0\n"
        + "  ORDER BY \n"
        + "  distance ASC,\n"
        + "  CASE isNewOrder\n"
        + "    WHEN 1 THEN 0\n"
        + "    ELSE 1\n"
        + "  END,\n"
        + "  CASE status\n"
        + "    WHEN \"in_progress\" THEN 0\n"
        + "    ELSE 1\n"
        + "  END\n"
        + ")";
    // The argument count of 4 must match the placeholders in _sql. The same filter goes to each
    // one, in this order: length and LIKE for the emergency block, then length and LIKE for the
    // other block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null filter is bound as NULL. That makes length(?) NULL, so the ELSE branch runs and
    // "address LIKE NULL" rejects every row. Pass "" rather than null to list everything.
    if (filtered == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtered);
    }
    _argIndex = 2;
    if (filtered == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtered);
    }
    _argIndex = 3;
    if (filtered == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtered);
    }
    _argIndex = 4;
    if (filtered == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtered);
    }
    // TaskTemplate is observed along with the two queried tables because task lists are loaded for
    // each row. A change to any of the three tables re-runs the callable below and emits a new
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate",
        "OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        // The query runs again on every invalidation. The cursor is closed in the finally block
        // even if mapping throws.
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
          final int _cursorIndexOfProjectManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "pmId");
          final int _cursorIndexOfProjectManagerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfProjectManagerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfProjectManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfProjectManagerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfLocationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLocationState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLocationZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfLocationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfSiteTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeName");
          final int _cursorIndexOfSiteTypeAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          // First pass: collect each distinct templateUuid. Rows that share a template share one
          // list instance, so tasks are loaded once per template, not once per row.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            if (_collectionTaskList.get(_tmpKey) == null) {
              _collectionTaskList.put(_tmpKey, new ArrayList<TaskTemplate>());
            }
          }
          // Rewind to before the first row so the second loop's moveToNext starts at row 0.
          // Without this, the second pass would see no rows and return an empty list.
          _cursor.moveToPosition(-1);
          // The task lists in _collectionTaskList are read after this call, so every row's task
          // list comes from what this step puts into the map.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionTaskList);
          // The row count is known here, so the result list is created with that capacity.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // The template side is treated as absent only when every template and embedded column
            // is null. If any one column has a value, a TemplateTaskJoin is built.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfProjectManagerId) && _cursor.isNull(_cursorIndexOfProjectManagerFirstName) && _cursor.isNull(_cursorIndexOfProjectManagerLastName) && _cursor.isNull(_cursorIndexOfProjectManagerEmail) && _cursor.isNull(_cursorIndexOfProjectManagerPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationStreet) && _cursor.isNull(_cursorIndexOfLocationCity) && _cursor.isNull(_cursorIndexOfLocationState) && _cursor.isNull(_cursorIndexOfLocationZip) && _cursor.isNull(_cursorIndexOfLocationCountry) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSiteTypeName) && _cursor.isNull(_cursorIndexOfSiteTypeAbbreviation))) {
              final OrderTemplate _tmpOrderTemplate;
              if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfProjectManagerId) && _cursor.isNull(_cursorIndexOfProjectManagerFirstName) && _cursor.isNull(_cursorIndexOfProjectManagerLastName) && _cursor.isNull(_cursorIndexOfProjectManagerEmail) && _cursor.isNull(_cursorIndexOfProjectManagerPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationStreet) && _cursor.isNull(_cursorIndexOfLocationCity) && _cursor.isNull(_cursorIndexOfLocationState) && _cursor.isNull(_cursorIndexOfLocationZip) && _cursor.isNull(_cursorIndexOfLocationCountry) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSiteTypeName) && _cursor.isNull(_cursorIndexOfSiteTypeAbbreviation)) {
                _tmpOrderTemplate = null;
              } else {
                final ProjectManager _tmpProjectManager;
                // Each embedded object is left null only when all of its own columns are null. If
                // only some are null, the object is still built from the columns that have values.
                if (_cursor.isNull(_cursorIndexOfProjectManagerId) && _cursor.isNull(_cursorIndexOfProjectManagerFirstName) && _cursor.isNull(_cursorIndexOfProjectManagerLastName) && _cursor.isNull(_cursorIndexOfProjectManagerEmail) && _cursor.isNull(_cursorIndexOfProjectManagerPhone)) {
                  _tmpProjectManager = null;
                } else {
                  final long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfProjectManagerId);
                  final String _tmpFirstName;
                  _tmpFirstName = _cursor.getString(_cursorIndexOfProjectManagerFirstName);
                  final String _tmpLastName;
                  _tmpLastName = _cursor.getString(_cursorIndexOfProjectManagerLastName);
                  final String _tmpEmail;
                  _tmpEmail = _cursor.getString(_cursorIndexOfProjectManagerEmail);
                  final String _tmpPhone;
                  _tmpPhone = _cursor.getString(_cursorIndexOfProjectManagerPhone);
                  _tmpProjectManager = new ProjectManager(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
                }
                final WorkType _tmpWorkType;
                if (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName)) {
                  _tmpWorkType = null;
                } else {
                  _tmpWorkType = new WorkType();
                  final long _tmpId_1;
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfWorkTypeId);
                  _tmpWorkType.setId(_tmpId_1);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfWorkTypeName);
                  _tmpWorkType.setName(_tmpName);
                }
                final Location _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationStreet) && _cursor.isNull(_cursorIndexOfLocationCity) && _cursor.isNull(_cursorIndexOfLocationState) && _cursor.isNull(_cursorIndexOfLocationZip) && _cursor.isNull(_cursorIndexOfLocationCountry) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude)) {
                  _tmpLocation = null;
                } else {
                  final long _tmpId_2;
                  _tmpId_2 = _cursor.getLong(_cursorIndexOfLocationId);
                  final String _tmpStreet;
                  _tmpStreet = _cursor.getString(_cursorIndexOfLocationStreet);
                  final String _tmpCity;
                  _tmpCity = _cursor.getString(_cursorIndexOfLocationCity);
                  final String _tmpState;
                  _tmpState = _cursor.getString(_cursorIndexOfLocationState);
                  final String _tmpZip;
                  _tmpZip = _cursor.getString(_cursorIndexOfLocationZip);
                  final String _tmpCountry;
                  _tmpCountry = _cursor.getString(_cursorIndexOfLocationCountry);
                  final double _tmpLatitude;
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
                  final double _tmpLongitude;
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
                  _tmpLocation = new Location(_tmpId_2,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
                }
                final WorkSiteOrderDetails _tmpWorkSiteOrderDetails;
                if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSiteTypeName) && _cursor.isNull(_cursorIndexOfSiteTypeAbbreviation)) {
                  _tmpWorkSiteOrderDetails = null;
                } else {
                  final String _tmpFrequency;
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                  final String _tmpWorkSiteTypeName;
                  _tmpWorkSiteTypeName = _cursor.getString(_cursorIndexOfSiteTypeName);
                  final String _tmpWorkSiteTypeAbbreviation;
                  _tmpWorkSiteTypeAbbreviation = _cursor.getString(_cursorIndexOfSiteTypeAbbreviation);
                  _tmpWorkSiteOrderDetails = new WorkSiteOrderDetails(_tmpFrequency,_tmpWorkSiteTypeName,_tmpWorkSiteTypeAbbreviation);
                }
                // Column values are copied onto the template one by one through its setters.
                // Embedded objects are attached at the end.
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
                // SQLite stores booleans as integers. Any nonzero value reads as true, and 0 reads
                // as false.
                final boolean _tmpEmergency;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEmergency);
                _tmpEmergency = _tmp != 0;
                _tmpOrderTemplate.setEmergency(_tmpEmergency);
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
                // The null check comes before getLong, so a missing timestamp reaches the
                // converter as null rather than as 0.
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
                _tmpOrderTemplate.setWorkSite(_tmpWorkSiteOrderDetails);
              }
              // The rows were keyed by templateUuid in the first pass, so this lookup finds the
              // list filled by the relationship fetch.
              final ArrayList<TaskTemplate> _tmpTaskListCollection = _collectionTaskList.get(_cursor.getString(_cursorIndexOfTemplateUuid));
              final ArrayList<TaskTemplate> _tmpTaskListCollection_1;
              // If the key is missing from the map, the row gets a fresh empty list, so
              // setOrderTaskList never receives null.
              if (_tmpTaskListCollection != null) {
                _tmpTaskListCollection_1 = _tmpTaskListCollection;
              } else {
                _tmpTaskListCollection_1 = new ArrayList<TaskTemplate>();
              }
              _item = new TemplateTaskJoin(_tmpOrderTemplate);
              _item.setOrderTaskList(_tmpTaskListCollection_1);
            } else {
              _item = null;
            }
            final Order _tmpOrder;
            // Order is null only when all of its columns are null. That is the case for a template
            // that matched no in-progress or status-less order through the LEFT JOIN.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfOrderStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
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
              _tmp_5 = _cursor.getString(_cursorIndexOfOrderStatus);
              // Status and upload status are stored as text. They are turned into their typed
              // values through the converters held on this DAO.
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
            // Every cursor row yields exactly one join object. Either side of the join may be
            // null.
            final OrderTemplateOrderAndTasksJoin _tmpJoin = new OrderTemplateOrderAndTasksJoin(_item,_tmpOrder);
            _result.add(_tmpJoin);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of call(). It is released only when this callable
      // is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
