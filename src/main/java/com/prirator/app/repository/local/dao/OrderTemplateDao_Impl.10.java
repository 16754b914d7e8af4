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

@SuppressWarnings({"unchecked", "deprecation", "LocalVariableHidesMemberVariable"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final RoomDatabase __db;

  // This lists each template once per open order, or once with no order, filtered by work type
  // names and an address LIKE pattern. The result is a LiveData that refreshes when the source
  // tables change.
  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getAllOrdersSortByAddress(
      final String[] worktypeNames, final String address) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The status test sits in the ON clause, not in WHERE, so a template whose orders are all
    // completed still yields one row with every Order column NULL. Moved to WHERE, the NULL status
    // would make the test NULL and drop that template.
    _stringBuilder.append("LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // Rows pass when the joined order is not deleted or when there is no order. The template test
    // uses length alone, so a template needs an empty deleted value; a NULL there makes the test
    // NULL and excludes the row.
    _stringBuilder.append("WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name IN (");
    final int _inputSize = worktypeNames.length;
    // This appends one ? per name. An empty array produces IN (), which SQLite accepts and which
    // matches no row. A null array throws at length above.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty address filter matches every row
    _stringBuilder.append("  CASE length(");
    // The same address is bound to both placeholders, once for the length test and once for LIKE.
    // A null address gives a NULL length, which matches no WHEN and falls through to LIKE NULL, so
    // it returns no rows; only an empty string turns the filter off. The pattern is used as given,
    // so callers supply their own % wildcards.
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
    // Within an address, emergency templates come first, then rows whose order is in progress.
    // Rows with no order have a NULL status and sort with the rest, and distance breaks any
    // remaining ties.
    _stringBuilder.append("ORDER BY address ASC, isEmergency DESC, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE status");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END ");
    _stringBuilder.append(", distance ASC");
    final String _sql = _stringBuilder.toString();
    // There is one slot per work type name plus the two address slots. With three names the query
    // has five arguments: names at 1 to 3 and the address at 4 and 5.
    final int _argCount = 0 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : worktypeNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set from the name count rather than carried over from the loop, so the address
    // slots stay at n+1 and n+2.
    _argIndex = 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 1 + _inputSize + 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The callable re-runs whenever TaskTemplate, OrderTemplate or Order changes, and false means
    // it is not wrapped in a transaction. The same bound statement is reused on every run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TaskTemplate","OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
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
          // The first pass creates one empty task list per distinct templateUuid, so the
          // relationship fetch below receives every template key at once rather than row by row.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            if (_collectionTaskList.get(_tmpKey) == null) {
              _collectionTaskList.put(_tmpKey, new ArrayList<TaskTemplate>());
            }
          }
          // This rewinds to before the first row so the second pass starts again at row 0, because
          // the cursor is read twice.
          _cursor.moveToPosition(-1);
          // The lists in the map are the same objects read back per row below, so whatever this
          // call adds to them shows up in the results.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionTaskList);
          // The result holds one entry per joined row. A template with two open orders gives two
          // entries, and both share the same task list instance from the map.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateTaskJoin _item_1;
            // The embedded template is null only when every one of its columns is NULL.
            if (! (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
              final OrderTemplate _tmpTemplate;
              if (! (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
                final ProjectManager _tmpProjectManager;
                // The project manager is created if any of its five columns holds a value. A row
                // with a name but no pmId still gets one, with pmId read through getLong.
                if (!(_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone))) {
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
                } else {
                  _tmpProjectManager = null;
                }
                final WorkType _tmpWorkType;
                // The same rule applies here: the work type exists if either workType_id or
                // workType_name is non-null.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName))) {
                  _tmpWorkType = new WorkType();
                  _tmpWorkType.setId(_cursor.getLong(_cursorIndexOfId));
                  _tmpWorkType.setName(_cursor.getString(_cursorIndexOfName));
                } else {
                  _tmpWorkType = null;
                }
                final Location _tmpLocation;
                if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                  final long _tmpId_1;
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfLocationId);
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
                } else {
                  _tmpLocation = null;
                }
                final WorkSiteOrderDetails _tmpWorkSite;
                // Work site details stay null only when frequency and both type columns are all
                // NULL.
                if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
                  final String _tmpFrequency;
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                  final String _tmpTypeName;
                  _tmpTypeName = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
                  final String _tmpTypeAbbr;
                  _tmpTypeAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                  _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpTypeName,_tmpTypeAbbr);
                } else {
                  _tmpWorkSite = null;
                }
                _tmpTemplate = new OrderTemplate();
                final String _tmpTemplateUuid;
                _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
                _tmpTemplate.setTemplateUuid(_tmpTemplateUuid);
                final String _tmpTrackingNumber;
                _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
                _tmpTemplate.setTrackingNumber(_tmpTrackingNumber);
                final String _tmpDisplayNumber;
                _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
                _tmpTemplate.setDisplayNumber(_tmpDisplayNumber);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                _tmpTemplate.setStartDate(_tmpStartDate);
                final boolean _tmpEmergency;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEmergency);
                // Booleans are stored as integers, and any non-zero value reads as true.
                _tmpEmergency = _tmp != 0;
                _tmpTemplate.setEmergency(_tmpEmergency);
                final String _tmpWorkSiteNote;
                _tmpWorkSiteNote = _cursor.getString(_cursorIndexOfWorkSiteNote);
                _tmpTemplate.setWorkSiteNote(_tmpWorkSiteNote);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpTemplate.setDescription(_tmpDescription);
                final String _tmpDeleted;
                _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
                _tmpTemplate.setDeleted(_tmpDeleted);
                final String _tmpShortDescription;
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                _tmpTemplate.setShortDescription(_tmpShortDescription);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _tmpTemplate.setAddress(_tmpAddress);
                final Long _tmp_1;
                // Expiry is checked for NULL before getLong, so a missing expiry reaches the
                // converter as null rather than as a number.
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
                }
                _tmpTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
                final boolean _tmpNewOrder;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNewOrder);
                _tmpNewOrder = _tmp_3 != 0;
                _tmpTemplate.setNewOrder(_tmpNewOrder);
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _tmpTemplate.setDistance(_tmpDistance);
                final boolean _tmpWorkOrder;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfWorkOrder);
                _tmpWorkOrder = _tmp_4 != 0;
                _tmpTemplate.setWorkOrder(_tmpWorkOrder);
                final int _tmpChildOrderCount;
                _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
                _tmpTemplate.setChildOrderCount(_tmpChildOrderCount);
                final String _tmpSnowPlan;
                _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
                _tmpTemplate.setSnowPlan(_tmpSnowPlan);
                _tmpTemplate.setProjectManager(_tmpProjectManager);
                _tmpTemplate.setWorkType(_tmpWorkType);
                _tmpTemplate.setLocation(_tmpLocation);
                _tmpTemplate.setWorkSite(_tmpWorkSite);
              } else {
                _tmpTemplate = null;
              }
              // The list is looked up by this row's templateUuid. A missing key falls back to a
              // fresh empty list, so a join never carries a null task list.
              final ArrayList<TaskTemplate> _tmpTaskListCollection = _collectionTaskList.get(_cursor.getString(_cursorIndexOfTemplateUuid));
              final ArrayList<TaskTemplate> _tmpTaskList_1;
              if (_tmpTaskListCollection != null) {
                _tmpTaskList_1 = _tmpTaskListCollection;
              } else {
                _tmpTaskList_1 = new ArrayList<TaskTemplate>();
              }
              _item_1 = new TemplateTaskJoin(_tmpTemplate);
              _item_1.setOrderTaskList(_tmpTaskList_1);
            } else {
              _item_1 = null;
            }
            final Order _tmpOrder;
            // The Order is null when the LEFT JOIN found no open order, which shows up as all of
            // its columns being NULL.
            if (! (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _tmpOrder = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _tmpOrder.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              // Status and upload status are stored as strings and mapped through their
              // converters.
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
            _result.add(new OrderTemplateOrderAndTasksJoin(_item_1,_tmpOrder));
          }
          return _result;
        } finally {
          // This closes only this run's cursor; the statement stays bound for the next run.
          _cursor.close();
        }
      }

      // The statement is released only here, because every re-run of the callable reuses it.
      // Closing the cursor in call does not release it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
