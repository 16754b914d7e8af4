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

  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getAllOrdersSortByDefault(
      String[] orderTypes, String searchText) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT ");
    _sb.append("*");
    _sb.append(" FROM (");
    _sb.append("\n");
    _sb.append(" SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` ");
    _sb.append("\n");
    // The completed-status test sits in the ON clause, not the WHERE clause. A template with no
    // open order still yields one row, with all Order columns NULL. Moving it to WHERE would drop
    // such templates.
    _sb.append(" LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _sb.append("\n");
    // length(orderDeleted) must be 0 or NULL, so rows with no joined order pass. length(deleted)
    // must be exactly 0, so a template whose deleted column is NULL is excluded, because
    // length(NULL) is NULL.
    _sb.append(" WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name IN (");
    final int _inputSize = orderTypes.length;
    // One placeholder per order type. An empty array gives IN (), which SQLite treats as false, so
    // the query returns no rows. A null element is bound as NULL and never matches.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("\n");
    _sb.append(" AND ");
    _sb.append("\n");
    // An empty search string matches every row. Any other value is used as a LIKE pattern exactly
    // as passed, so callers supply their own wildcards. A NULL searchText matches nothing, because
    // CASE NULL skips WHEN 0 and address LIKE NULL is NULL.
    _sb.append("   CASE length(");
    _sb.append("?");
    _sb.append(")");
    _sb.append("\n");
    _sb.append("     WHEN 0 THEN 1");
    _sb.append("\n");
    _sb.append("     ELSE address LIKE ");
    _sb.append("?");
    _sb.append("\n");
    _sb.append("   END");
    _sb.append("\n");
    // Only this branch takes emergency templates, and the branch after UNION ALL takes isEmergency
    // = 0. A template whose isEmergency is NULL appears in neither.
    _sb.append(" AND isEmergency = 1");
    _sb.append("\n");
    // Within a branch, nearest first, then new orders ahead of others, then in-progress orders
    // ahead of other statuses.
    _sb.append(" ORDER BY distance ASC,");
    _sb.append("\n");
    _sb.append(" CASE isNewOrder");
    _sb.append("\n");
    _sb.append("   WHEN 1 THEN 0");
    _sb.append("\n");
    _sb.append("   ELSE 1");
    _sb.append("\n");
    _sb.append(" END,");
    _sb.append("\n");
    _sb.append(" CASE status");
    _sb.append("\n");
    _sb.append("   WHEN \"in_progress\" THEN 0");
    _sb.append("\n");
    _sb.append("   ELSE 1");
    _sb.append("\n");
    _sb.append(" END");
    _sb.append("\n");
    _sb.append(")");
    _sb.append("\n");
    _sb.append("\n");
    // UNION ALL keeps duplicates and does no sorting of its own. Each branch carries its own ORDER
    // BY, and the branches are listed emergency first.
    _sb.append("UNION ALL");
    _sb.append("\n");
    _sb.append("\n");
    _sb.append("SELECT ");
    _sb.append("*");
    _sb.append(" FROM (");
    _sb.append("\n");
    _sb.append(" SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` ");
    _sb.append("\n");
    _sb.append(" LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _sb.append("\n");
    _sb.append(" WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name IN (");
    final int _inputSize_1 = orderTypes.length;
    StringUtil.appendPlaceholders(_sb, _inputSize_1);
    _sb.append(")");
    _sb.append("\n");
    _sb.append(" AND ");
    _sb.append("\n");
    _sb.append("   CASE length(");
    _sb.append("?");
    _sb.append(")");
    _sb.append("\n");
    _sb.append("     WHEN 0 THEN 1");
    _sb.append("\n");
    _sb.append("     ELSE address LIKE ");
    _sb.append("?");
    _sb.append("\n");
    _sb.append("   END");
    _sb.append("\n");
    _sb.append(" AND isEmergency = 0");
    _sb.append("\n");
    _sb.append(" ORDER BY ");
    _sb.append("\n");
    _sb.append(" distance ASC,");
    _sb.append("\n");
    _sb.append(" CASE isNewOrder");
    _sb.append("\n");
    _sb.append("    WHEN 1 THEN 0");
    _sb.append("\n");
    _sb.append("    ELSE 1");
    _sb.append("\n");
    _sb.append(" END,");
    _sb.append("\n");
    _sb.append(" CASE status");
    _sb.append("\n");
    _sb.append("    WHEN \"in_progress\" THEN 0");
    _sb.append("\n");
    _sb.append("    ELSE 1");
    _sb.append("\n");
    _sb.append(" END");
    _sb.append("\n");
    _sb.append(")");
    _sb.append("\n");
    final String _sql = _sb.toString();
    // Four single search slots plus two copies of the type list, so with two order types the
    // statement has 2 + 2 + 4 = 8 parameters.
    final int _argCount = _inputSize + _inputSize_1 + 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameters are bound in the order the placeholders appear in the SQL: types, search, search,
    // types, search, search. Each index below is derived from that layout. With two types the
    // indices are 1–2, 3, 4, 5–6, 7, 8.
    for (String _item : orderTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Slot for length(?) in the first branch's CASE.
    _argIndex = 1 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Slot for the LIKE pattern in the first branch.
    _argIndex = 2 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3 + _inputSize;
    // The second branch repeats the type list starting right after the first branch's two search
    // slots. For two types that is index 5.
    for (String _item_1 : orderTypes) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // With two types this is 3 + 2 + 2 = 7, the second branch's length(?) slot.
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4 + _inputSize + _inputSize_1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The LiveData reruns the whole callable whenever any listed table changes. TaskTemplate is
    // listed because the task lists come from a separate fetch, not from the main SELECT. The
    // false argument means the main query and the task fetch are not wrapped in one transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate","OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        // The cursor is read twice, once to collect keys and once to build results, so it must
        // support rewinding.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Columns are looked up by name after two SELECT * projections. A missing column throws
          // here, before any row is read.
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
          // The first pass registers one empty list per distinct templateUuid. The relation fetch
          // can then fill all lists in a single batch instead of one query per row. Repeated
          // templates share one list.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _key = _cursor.getString(_cursorIndexOfTemplateUuid);
            ArrayList<TaskTemplate> _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_key);
            if (_tmpOrderTaskListCollection == null) {
              _tmpOrderTaskListCollection = new ArrayList<TaskTemplate>();
              _collectionOrderTaskList.put(_key, _tmpOrderTaskListCollection);
            }
          }
          // Rewind to before the first row so the second loop starts at row 0.
          _cursor.moveToPosition(-1);
          // Fills the lists in place. Keys with no matching tasks keep their empty list.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionOrderTaskList);
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item_2;
            // The template side counts as absent only when every template and embedded column is
            // NULL. If any single column has a value, the template is built.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation))) {
              final OrderTemplate _tmpOrderTemplate;
              // This repeats the outer test, so inside the outer branch it never holds. The outer
              // test already ruled out the all-NULL case.
              if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
                _tmpOrderTemplate = null;
              } else {
                _tmpOrderTemplate = new OrderTemplate();
                _tmpOrderTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
                _tmpOrderTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
                _tmpOrderTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
                _tmpOrderTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
                final int _tmp;
                // A NULL integer column reads as 0 here, so a NULL flag becomes false, not null.
                _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
                _tmpOrderTemplate.setEmergency(_tmp != 0);
                _tmpOrderTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
                _tmpOrderTemplate.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpOrderTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
                _tmpOrderTemplate.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
                _tmpOrderTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
                // Timestamps are read as a nullable Long so that NULL stays null through the
                // converter instead of becoming 0.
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
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewOrder);
                _tmpOrderTemplate.setNewOrder(_tmp_3 != 0);
                // A NULL distance reads as 0.0.
                _tmpOrderTemplate.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
                _tmpOrderTemplate.setWorkOrder(_tmp_4 != 0);
                _tmpOrderTemplate.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
                _tmpOrderTemplate.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
                final ProjectManager _tmpProjectManager;
                // Each embedded object is null only when all of its own columns are NULL.
                // Otherwise it is built, and any NULL numeric field inside it reads as 0.
                if (_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpProjectManager = null;
                } else {
                  _tmpProjectManager = new ProjectManager(_cursor.getLong(_cursorIndexOfPmId),_cursor.getString(_cursorIndexOfFirstName),_cursor.getString(_cursorIndexOfLastName),_cursor.getString(_cursorIndexOfEmail),_cursor.getString(_cursorIndexOfPhone));
                }
                _tmpOrderTemplate.setProjectManager(_tmpProjectManager);
                final WorkType _tmpWorkType;
                // The workType_ prefix maps the embedded WorkType id and name columns.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName)) {
                  _tmpWorkType = null;
                } else {
                  _tmpWorkType = new WorkType();
                  _tmpWorkType.setId(_cursor.getLong(_cursorIndexOfId));
                  _tmpWorkType.setName(_cursor.getString(_cursorIndexOfName));
                }
                _tmpOrderTemplate.setWorkType(_tmpWorkType);
                final Location _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLocation = null;
                } else {
                  _tmpLocation = new Location(_cursor.getLong(_cursorIndexOfLocationId),_cursor.getString(_cursorIndexOfStreet),_cursor.getString(_cursorIndexOfCity),_cursor.getString(_cursorIndexOfState),_cursor.getString(_cursorIndexOfZip),_cursor.getString(_cursorIndexOfCountry),_cursor.getDouble(_cursorIndexOfLatitude),_cursor.getDouble(_cursorIndexOfLongitude));
                }
                _tmpOrderTemplate.setLocation(_tmpLocation);
                final WorkSiteOrderDetails _tmpWorkSite;
                if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
                  _tmpWorkSite = null;
                } else {
                  _tmpWorkSite = new WorkSiteOrderDetails(_cursor.getString(_cursorIndexOfFrequency),_cursor.getString(_cursorIndexOfName_1),_cursor.getString(_cursorIndexOfAbbreviation));
                }
                _tmpOrderTemplate.setWorkSite(_tmpWorkSite);
              }
              // Looks up by the same key used in the first pass. The fallback to a new empty list
              // covers a key the map does not hold.
              final ArrayList<TaskTemplate> _tmpOrderTaskListCollection_1 = _collectionOrderTaskList.get(_cursor.getString(_cursorIndexOfTemplateUuid));
              final ArrayList<TaskTemplate> _tmpOrderTaskList = _tmpOrderTaskListCollection_1 != null ? _tmpOrderTaskListCollection_1 : new ArrayList<TaskTemplate>();
              _item_2 = new TemplateTaskJoin(_tmpOrderTemplate);
              _item_2.setOrderTaskList(_tmpOrderTaskList);
            } else  {
              _item_2 = null;
            }
            final Order _item_3;
            // All Order columns NULL means the LEFT JOIN found no open order for this template, so
            // the pair carries a null Order.
            if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _item_3 = new Order();
              _item_3.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
              _item_3.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              _item_3.setStatus(__orderStatusConverter.toOrderStatus(_tmp_5));
              _item_3.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
              _item_3.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
              _item_3.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_3.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_6));
              _item_3.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
            } else  {
              _item_3 = null;
            }
            // Every cursor row yields one pair, so a template with several open orders appears
            // once per order.
            _result.add(new OrderTemplateOrderAndTasksJoin(_item_2,_item_3));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept for the LiveData's lifetime because every invalidation reruns it. It
      // is returned to the pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
