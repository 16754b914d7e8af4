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
 * Unchecked and deprecation warnings are silenced for the whole class, so new code added here gets
 * no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final RoomDatabase __db;

  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getPendingWorkOrdersSortByAddress(
      String filterText) {
    // The join keeps only orders that are in progress or have no status, so each template pairs
    // with at most its open orders. Rows with a NULL deleted are dropped, because length(NULL) is
    // NULL and never equals 0. A template passes only when it has no child orders, or exactly one
    // that is in progress. The CASE makes an empty filter match every address. A non-empty filter
    // is used as a LIKE pattern, so the caller must add any % wildcards; "Main" alone matches only
    // an address equal to it. A NULL filter falls to the ELSE branch, where LIKE NULL yields NULL
    // and drops every row. Results are sorted by address, then emergencies first, then in-progress
    // before the rest, then nearest first.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \n"
            + "LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND (status == 'in_progress' OR status IS NULL)\n"
            + "WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0)\n"
            + "AND isWorkOrder = 1 AND (childOrderCount == 0 OR (childOrderCount == 1 AND status == 'in_progress'))\n"
            + "AND \n"
            + "  CASE length(?)\n"
            + "    WHEN 0 THEN 1\n"
            + "    ELSE address LIKE ?\n"
            + "  END\n"
            + "ORDER BY address ASC, isEmergency DESC, \n"
            + "  CASE status\n"
            + "    WHEN \"in_progress\" THEN 0\n"
            + "    ELSE 1\n"
            + "  END , distance ASC";
    // The statement has two placeholders, and both receive the same filterText. Changing the SQL's
    // placeholder count means changing this number and the bindings below together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder feeds length(?). A null must be bound as NULL, not as an empty string,
    // to keep the NULL behaviour described above.
    if (filterText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterText);
    }
    // The second placeholder feeds the LIKE and must hold the same value as the first, or the
    // empty-filter shortcut and the match would disagree.
    _argIndex = 2;
    if (filterText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterText);
    }
    // The query re-runs whenever any of these three tables changes. TaskTemplate is listed because
    // each row's task list is loaded from it, even though the SQL above never names it. The false
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate",
        "OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        // This cursor is read twice, once to collect keys and once to build results, so it must
        // support rewinding.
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
          // These prefixed names are the WorkType columns inside the template row. Renaming the
          // prefix means renaming the strings here.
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
          // Task lists are keyed by templateUuid, so they can be loaded for every template in one
          // batch instead of one query per row.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          // In the first pass each distinct templateUuid gets one empty list. A template that
          // appears on several rows, once per matching order, shares a single list.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            ArrayList<TaskTemplate> _tmpRelation = _collectionOrderTaskList.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<TaskTemplate>();
              _collectionOrderTaskList.put(_tmpKey, _tmpRelation);
            }
          }
          // Rewinding puts the cursor back before the first row, so the second pass sees every row
          // again.
          _cursor.moveToPosition(-1);
          // The lists in the map are filled in place, and must be filled before the second pass
          // reads them.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionOrderTaskList);
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // The template part of a row counts as absent only when every one of its columns is
            // NULL. A single non-NULL column is enough to build it.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
              _item = null;
            } else {
              final OrderTemplate _tmpOrderTemplate;
              if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
                _tmpOrderTemplate = null;
              } else {
                final ProjectManager _tmpProjectManager;
                // A ProjectManager is built if any of its five columns is set. A NULL pmId then
                // reads as 0, because getLong returns 0 for NULL.
                if (_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpProjectManager = null;
                } else {
                  final long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfPmId);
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
                // The same rule applies to WorkType: one non-NULL column builds it, and a NULL id
                // becomes 0.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName)) {
                  _tmpWorkType = null;
                } else {
                  _tmpWorkType = new WorkType();
                  final long _tmpId_1;
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                  _tmpWorkType.setId(_tmpId_1);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                  _tmpWorkType.setName(_tmpName);
                }
                final Location _tmpLocation;
                // A Location is built if any of its columns is set. A NULL latitude or longitude
                // becomes 0.0, which is indistinguishable from a real 0.0 coordinate.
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
                // A WorkSiteOrderDetails is built if any of its three columns is set. Its string
                // fields can still be null.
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
                // Booleans are stored as integers. Any non-zero value is true, and NULL reads as
                // 0, so NULL becomes false.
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
                // Expiry is read as a boxed Long, so a NULL column reaches the converter as null
                // rather than as epoch 0.
                final Long _tmpExpiry;
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmpExpiry = null;
                } else {
                  _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmpExpiry));
                // The same null-preserving read is used for lastCompleted.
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
                // A NULL distance becomes 0.0. Such rows sort as nearest when addresses and the
                // earlier sort keys are equal.
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _tmpOrderTemplate.setDistance(_tmpDistance);
                final boolean _tmpIsWorkOrder;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
                _tmpIsWorkOrder = _tmp_2 != 0;
                _tmpOrderTemplate.setWorkOrder(_tmpIsWorkOrder);
                // A NULL childOrderCount reads as 0. Such rows could not have passed the query's
                // childOrderCount test anyway.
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
              // This look-up falls back to an empty list, so the join never carries a null task
              // list, even for a key the batch load did not cover.
              _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_tmpKey_1);
              if (_tmpOrderTaskListCollection == null) {
                _tmpOrderTaskListCollection = new ArrayList<TaskTemplate>();
              }
              _item = new TemplateTaskJoin(_tmpOrderTemplate);
              _item.setOrderTaskList(_tmpOrderTaskListCollection);
            }
            final Order _tmpOrder_1;
            // The Order is absent when all of its columns are NULL. That is what the LEFT JOIN
            // yields for a template with no matching order.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _tmpOrder_1 = null;
            } else {
              _tmpOrder_1 = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _tmpOrder_1.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _tmpOrder_1.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              // The status is stored as text and turned into an order status by the converter. A
              // NULL column reaches the converter as null.
              _tmpOrder_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp_3));
              final String _tmpOrderDeleted;
              _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
              _tmpOrder_1.setOrderDeleted(_tmpOrderDeleted);
              final String _tmpAcceptedAt;
              _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
              _tmpOrder_1.setAcceptedAt(_tmpAcceptedAt);
              final String _tmpCompletedAt;
              _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
              _tmpOrder_1.setCompletedAt(_tmpCompletedAt);
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfUploadStatus);
              // The upload status is stored as text and converted the same way.
              _tmpOrder_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_4));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _tmpOrder_1.setParentUuid(_tmpParentUuid);
            }
            // Either half of the pair can be null, so consumers must check both the template join
            // and the order.
            final OrderTemplateOrderAndTasksJoin _item_1 = new OrderTemplateOrderAndTasksJoin(_item,_tmpOrder_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a column throws, so a failed run does not leak
          // it.
          _cursor.close();
        }
      }

      // The same bound statement is reused every time the LiveData re-runs. It may only be
      // released when this callable is collected, never after a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
