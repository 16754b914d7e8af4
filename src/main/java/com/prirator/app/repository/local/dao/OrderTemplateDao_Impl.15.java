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
 * Room-backed implementation of OrderTemplateDao that reads templates joined with their current
 * order and attaches each template's task list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  // Converters are held per DAO instance and turn stored timestamps and status strings into model
  // values while rows are mapped.
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  // Every query and LiveData in this class runs against this database and its invalidation
  // tracker.
  private final RoomDatabase __db;

  // Returns live work-order templates with at most one open order each, nearest first. An empty
  // address matches every row, and a null address matches none.
  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getPendingWorkOrders(String address) {
    // The status test sits in the ON clause, so a template with no open order still appears with
    // all Order columns NULL. Moved into WHERE, it would drop those templates. The template's own
    // deleted must be an empty string, so a NULL deleted drops the row, while a NULL orderDeleted
    // is kept. A template passes if it has no child orders, or exactly one that is in progress.
    // CASE length(?) makes an empty address skip the filter; a NULL address gives length NULL,
    // falls to LIKE NULL and excludes every row. Within equal distance, emergencies come first,
    // then in-progress orders.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \n"
            + "LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND (status == 'in_progress' OR status IS NULL) \n"
            + "WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0)\n"
            + "AND isWorkOrder = 1 AND (childOrderCount == 0 OR (childOrderCount == 1 AND status == 'in_progress'))\n"
            + "AND \n"
            + "  CASE length(?)\n"
            + "    WHEN 0 THEN 1\n"
            + "    ELSE address LIKE ?\n"
            + "  END\n"
            + "ORDER BY distance ASC, isEmergency DESC, \n"
            + "  CASE status\n"
            + "    WHEN \"in_progress\" THEN 0\n"
            + "    ELSE 1\n"
            + "  END";
    // Two placeholders, both filled with the same address: one for the length test, one for the
    // LIKE pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The address is bound as given with no wildcards added, so LIKE only matches more than the
    // exact text if the caller puts % or _ in it.
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Both bindings must stay in step with the two ? marks in the SQL, in the same order.
    _argIndex = 2;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // TaskTemplate is watched along with the two queried tables because task lists are loaded from
    // it, so a task change also re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate",
        "OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        // The cursor is walked twice, once for keys and once for rows, so it must allow rewinding.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Columns are found by name because the query selects OrderTemplate.* and `Order`.*. A
          // missing name throws, and a name shared by both tables would make these lookups
          // ambiguous.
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
          // The work type's columns carry a workType_ prefix in the row and map onto WorkType's id
          // and name.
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
          // One task list per template uuid, filled in a single pass before the rows are mapped.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          // First pass only collects keys. Templates repeated across several order rows share one
          // list.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            if (_collectionTaskList.get(_tmpKey) == null) {
              _collectionTaskList.put(_tmpKey, new ArrayList<TaskTemplate>());
            }
          }
          // Rewinds to before the first row so the second loop starts at row 0.
          _cursor.moveToPosition(-1);
          // Loads the tasks for every collected template uuid at once and fills the lists in the
          // map, rather than running one query per row.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionTaskList);
          // One result per joined row, so a template can appear more than once if several order
          // rows match it.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            final boolean _tmpIsNull;
            // The join part is null only when every template column is NULL. Since templates come
            // from the FROM table, this does not happen for rows this query returns.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr);
            if (_tmpIsNull) {
              _item = null;
            } else {
              final OrderTemplate _tmpOrderTemplate;
              final boolean _tmpIsNull_1;
              _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr);
              if (_tmpIsNull_1) {
                _tmpOrderTemplate = null;
              } else {
                final ProjectManager _tmpProjectManager;
                final boolean _tmpIsNull_2;
                // Each nested object is null only if all its columns are NULL. It is built once
                // any one of them has a value.
                _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone);
                if (_tmpIsNull_2) {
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
                final boolean _tmpIsNull_3;
                // WorkType has a no-arg constructor and setters, unlike the constructor-built
                // objects around it.
                _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName);
                if (_tmpIsNull_3) {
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
                final boolean _tmpIsNull_4;
                // Location is treated as absent only when the id, the address parts and both
                // coordinates are all NULL.
                _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude);
                if (_tmpIsNull_4) {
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
                final boolean _tmpIsNull_5;
                // Work-site details hold only text columns, so NULL strings pass straight through
                // when any one is set.
                _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr);
                if (_tmpIsNull_5) {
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
                // Booleans are stored as integers; any non-zero value reads as true.
                final boolean _tmpIsEmergency;
                final int _tmp;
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
                // A NULL timestamp is kept as null rather than read as 0, so the converter can
                // return null instead of epoch time.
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
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewOrder);
                _tmpIsNewOrder = _tmp_1 != 0;
                _tmpOrderTemplate.setNewOrder(_tmpIsNewOrder);
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _tmpOrderTemplate.setDistance(_tmpDistance);
                final boolean _tmpIsWorkOrder;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
                _tmpIsWorkOrder = _tmp_2 != 0;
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
              ArrayList<TaskTemplate> _tmpOrderTaskListCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTemplateUuid);
              _tmpOrderTaskListCollection = _collectionTaskList.get(_tmpKey_1);
              // Falls back to an empty list so the task list is never null, even for a key the
              // first pass did not record.
              _tmpOrderTaskListCollection = _tmpOrderTaskListCollection != null ? _tmpOrderTaskListCollection : new ArrayList<TaskTemplate>();
              _item = new TemplateTaskJoin(_tmpOrderTemplate);
              _item.setOrderTaskList(_tmpOrderTaskListCollection);
            }
            final Order _tmpOrder;
            final boolean _tmpIsNull_6;
            // With the LEFT JOIN, a template without an open order gives all-NULL order columns,
            // and the order comes out null.
            _tmpIsNull_6 = _cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid);
            if (_tmpIsNull_6) {
              _tmpOrder = null;
            } else {
              _tmpOrder = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _tmpOrder.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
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
              _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_4));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _tmpOrder.setParentUuid(_tmpParentUuid);
            }
            // Each entry pairs the template-with-tasks and its optional order from the same row.
            _result.add(new OrderTemplateOrderAndTasksJoin(_item,_tmpOrder));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws. The statement stays
          // alive for the next invalidation.
          _cursor.close();
        }
      }

      // The statement is reused by every re-run of this LiveData, so it is only released once the
      // callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
