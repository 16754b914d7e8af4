package com.prirator.app.repository.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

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
 * Room-backed implementation of OrderTemplateDao. It turns rows of a caller-supplied query into
 * template/order pairs with their task lists.
 */
public final class OrderTemplateDao_Impl implements OrderTemplateDao {

    /**
     * Converters are held per instance and reused for every row; they map stored timestamps and
     * status strings to model types.
     */
    private final DateConverter __dateConverter = new DateConverter();

    private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

    private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

    private final RoomDatabase __db;

    /**
     * Which fields get filled depends entirely on the columns the supplied query returns. Nested
     * objects need the aliased column names read below.
     */
    @Override
    public LiveData<List<OrderTemplateOrderAndTasksJoin>> getSongs(
            final SupportSQLiteQuery _internalQuery
    ) {
        // The LiveData re-runs the query whenever TaskTemplate, OrderTemplate or Order is written.
        // A raw query that also reads some other table will not refresh when only that table
        // changes. The false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{
                "TaskTemplate", "OrderTemplate", "Order"
        }, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
            // Runs again on every invalidation while the LiveData is observed, and each run builds
            // a fresh list.
            @Override
            public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
                // The cursor may be copied into memory so that it can be walked twice, once for
                // the keys and once for the objects. No cancellation signal is passed, so the
                // query cannot be cancelled midway.
                final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
                try {
                    // The query is supplied by the caller, so its columns are not fixed.
                    // getColumnIndex returns -1 for a column the result lacks, and every read
                    // below checks for -1 before touching the cursor. A field whose column is
                    // missing keeps the object's default instead of failing.
                    final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndex(_cursor, "templateUuid");
                    final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndex(_cursor, "trackingNumber");
                    final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndex(_cursor, "displayNumber");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
                    final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndex(_cursor, "isEmergency");
                    final int _cursorIndexOfWorkSiteNote = CursorUtil.getColumnIndex(_cursor, "workSiteNote");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndex(_cursor, "shortDescription");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndex(_cursor, "expiry");
                    final int _cursorIndexOfLastCompleted = CursorUtil.getColumnIndex(_cursor, "lastCompleted");
                    final int _cursorIndexOfIsNewOrder = CursorUtil.getColumnIndex(_cursor, "isNewOrder");
                    final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "distance");
                    final int _cursorIndexOfIsWorkOrder = CursorUtil.getColumnIndex(_cursor, "isWorkOrder");
                    final int _cursorIndexOfChildOrderCount = CursorUtil.getColumnIndex(_cursor, "childOrderCount");
                    final int _cursorIndexOfSnowPlan = CursorUtil.getColumnIndex(_cursor, "snowPlan");
                    final int _cursorIndexOfPmId = CursorUtil.getColumnIndex(_cursor, "pmId");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
                    // The work type's id and name are read under the prefixed aliases workType_id
                    // and workType_name. This keeps them apart from other id or name columns in
                    // the same row.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "workType_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "workType_name");
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndex(_cursor, "locationId");
                    final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(_cursor, "street");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
                    final int _cursorIndexOfZip = CursorUtil.getColumnIndex(_cursor, "zip");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
                    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(_cursor, "frequency");
                    // The work site name uses its own alias, workSiteTypeName, so it cannot
                    // collide with the work type name column.
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_cursor, "workSiteTypeName");
                    final int _cursorIndexOfAbbr = CursorUtil.getColumnIndex(_cursor, "workSiteTypeAbbr");
                    final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndex(_cursor, "orderUuid");
                    final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndex(_cursor, "orderDisplayText");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                    final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndex(_cursor, "orderDeleted");
                    final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndex(_cursor, "acceptedAt");
                    final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndex(_cursor, "completedAt");
                    final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndex(_cursor, "uploadStatus");
                    final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndex(_cursor, "parentUuid");
                    // Maps templateUuid to its task list. Keys are gathered in a first pass so
                    // that the related tasks can be loaded before any join object is built.
                    final ArrayMap<String, ArrayList<TaskTemplate>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
                        // Several rows can carry the same templateUuid, for example one template
                        // joined to several orders. Only the first creates a list, so those rows
                        // later share one list instance.
                        if (_collectionOrderTaskList.get(_tmpKey) == null) {
                            _collectionOrderTaskList.put(_tmpKey, new ArrayList<TaskTemplate>());
                        }
                    }
                    // The first pass left the cursor after the last row. Rewinding to -1 lets the
                    // second loop's first moveToNext land on row 0 again.
                    _cursor.moveToPosition(-1);
                    // Fills each list in the map with its templates' tasks in one batch, instead
                    // of one lookup per row. It runs before the second pass, so every row that is
                    // built already sees its full list.
                    __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionOrderTaskList);
                    // Sized to the row count, because the loop below adds exactly one entry per
                    // row.
                    final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TemplateTaskJoin _item;
                        // The template side is null only when every template column, including the
                        // nested manager, work type, location and work site columns, is absent or
                        // NULL. Order columns play no part here, so a row holding only an order
                        // still yields an entry, with a null template side.
                        if ((_cursorIndexOfTemplateUuid == -1 || _cursor.isNull(_cursorIndexOfTemplateUuid)) && (_cursorIndexOfTrackingNumber == -1 || _cursor.isNull(_cursorIndexOfTrackingNumber)) && (_cursorIndexOfDisplayNumber == -1 || _cursor.isNull(_cursorIndexOfDisplayNumber)) && (_cursorIndexOfStartDate == -1 || _cursor.isNull(_cursorIndexOfStartDate)) && (_cursorIndexOfIsEmergency == -1 || _cursor.isNull(_cursorIndexOfIsEmergency)) && (_cursorIndexOfWorkSiteNote == -1 || _cursor.isNull(_cursorIndexOfWorkSiteNote)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted)) && (_cursorIndexOfShortDescription == -1 || _cursor.isNull(_cursorIndexOfShortDescription)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfExpiry == -1 || _cursor.isNull(_cursorIndexOfExpiry)) && (_cursorIndexOfLastCompleted == -1 || _cursor.isNull(_cursorIndexOfLastCompleted)) && (_cursorIndexOfIsNewOrder == -1 || _cursor.isNull(_cursorIndexOfIsNewOrder)) && (_cursorIndexOfDistance == -1 || _cursor.isNull(_cursorIndexOfDistance)) && (_cursorIndexOfIsWorkOrder == -1 || _cursor.isNull(_cursorIndexOfIsWorkOrder)) && (_cursorIndexOfChildOrderCount == -1 || _cursor.isNull(_cursorIndexOfChildOrderCount)) && (_cursorIndexOfSnowPlan == -1 || _cursor.isNull(_cursorIndexOfSnowPlan)) && (_cursorIndexOfPmId == -1 || _cursor.isNull(_cursorIndexOfPmId)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfLocationId == -1 || _cursor.isNull(_cursorIndexOfLocationId)) && (_cursorIndexOfStreet == -1 || _cursor.isNull(_cursorIndexOfStreet)) && (_cursorIndexOfCity == -1 || _cursor.isNull(_cursorIndexOfCity)) && (_cursorIndexOfState == -1 || _cursor.isNull(_cursorIndexOfState)) && (_cursorIndexOfZip == -1 || _cursor.isNull(_cursorIndexOfZip)) && (_cursorIndexOfCountry == -1 || _cursor.isNull(_cursorIndexOfCountry)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfFrequency == -1 || _cursor.isNull(_cursorIndexOfFrequency)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfAbbr == -1 || _cursor.isNull(_cursorIndexOfAbbr))) {
                            _item = null;
                        } else {
                            final OrderTemplate _tmpOrderTemplate;
                            if ((_cursorIndexOfTemplateUuid == -1 || _cursor.isNull(_cursorIndexOfTemplateUuid)) && (_cursorIndexOfTrackingNumber == -1 || _cursor.isNull(_cursorIndexOfTrackingNumber)) && (_cursorIndexOfDisplayNumber == -1 || _cursor.isNull(_cursorIndexOfDisplayNumber)) && (_cursorIndexOfStartDate == -1 || _cursor.isNull(_cursorIndexOfStartDate)) && (_cursorIndexOfIsEmergency == -1 || _cursor.isNull(_cursorIndexOfIsEmergency)) && (_cursorIndexOfWorkSiteNote == -1 || _cursor.isNull(_cursorIndexOfWorkSiteNote)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted)) && (_cursorIndexOfShortDescription == -1 || _cursor.isNull(_cursorIndexOfShortDescription)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfExpiry == -1 || _cursor.isNull(_cursorIndexOfExpiry)) && (_cursorIndexOfLastCompleted == -1 || _cursor.isNull(_cursorIndexOfLastCompleted)) && (_cursorIndexOfIsNewOrder == -1 || _cursor.isNull(_cursorIndexOfIsNewOrder)) && (_cursorIndexOfDistance == -1 || _cursor.isNull(_cursorIndexOfDistance)) && (_cursorIndexOfIsWorkOrder == -1 || _cursor.isNull(_cursorIndexOfIsWorkOrder)) && (_cursorIndexOfChildOrderCount == -1 || _cursor.isNull(_cursorIndexOfChildOrderCount)) && (_cursorIndexOfSnowPlan == -1 || _cursor.isNull(_cursorIndexOfSnowPlan)) && (_cursorIndexOfPmId == -1 || _cursor.isNull(_cursorIndexOfPmId)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfLocationId == -1 || _cursor.isNull(_cursorIndexOfLocationId)) && (_cursorIndexOfStreet == -1 || _cursor.isNull(_cursorIndexOfStreet)) && (_cursorIndexOfCity == -1 || _cursor.isNull(_cursorIndexOfCity)) && (_cursorIndexOfState == -1 || _cursor.isNull(_cursorIndexOfState)) && (_cursorIndexOfZip == -1 || _cursor.isNull(_cursorIndexOfZip)) && (_cursorIndexOfCountry == -1 || _cursor.isNull(_cursorIndexOfCountry)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfFrequency == -1 || _cursor.isNull(_cursorIndexOfFrequency)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfAbbr == -1 || _cursor.isNull(_cursorIndexOfAbbr))) {
                                _tmpOrderTemplate = null;
                            } else {
                                final ProjectManager _tmpProjectManager;
                                // A ProjectManager is created when at least one of its five
                                // columns is non-NULL. If every one is absent or NULL, the
                                // template gets a null manager rather than an empty one.
                                if ((_cursorIndexOfPmId != -1 && !_cursor.isNull(_cursorIndexOfPmId)) || (_cursorIndexOfFirstName != -1 && !_cursor.isNull(_cursorIndexOfFirstName)) || (_cursorIndexOfLastName != -1 && !_cursor.isNull(_cursorIndexOfLastName)) || (_cursorIndexOfEmail != -1 && !_cursor.isNull(_cursorIndexOfEmail)) || (_cursorIndexOfPhone != -1 && !_cursor.isNull(_cursorIndexOfPhone))) {
                                    final long _tmpPmId;
                                    if (_cursorIndexOfPmId == -1) {
                                        // An absent pmId column gives 0 instead of failing, so a
                                        // manager built from name or contact columns alone has id
                                        // 0.
                                        _tmpPmId = 0;
                                    } else {
                                        _tmpPmId = _cursor.getLong(_cursorIndexOfPmId);
                                    }
                                    final String _tmpFirstName;
                                    if (_cursorIndexOfFirstName == -1) {
                                        _tmpFirstName = null;
                                    } else {
                                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                    }
                                    final String _tmpLastName;
                                    if (_cursorIndexOfLastName == -1) {
                                        _tmpLastName = null;
                                    } else {
                                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                    }
                                    final String _tmpEmail;
                                    if (_cursorIndexOfEmail == -1) {
                                        _tmpEmail = null;
                                    } else {
                                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                                    }
                                    final String _tmpPhone;
                                    if (_cursorIndexOfPhone == -1) {
                                        _tmpPhone = null;
                                    } else {
                                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                                    }
                                    _tmpProjectManager = new ProjectManager(_tmpPmId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
                                } else {
                                    _tmpProjectManager = null;
                                }
                                final WorkType _tmpWorkType;
                                // A WorkType exists only if workType_id or workType_name holds a
                                // value. An absent column leaves that setter uncalled, so the
                                // field keeps its default.
                                if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName))) {
                                    _tmpWorkType = new WorkType();
                                    if (_cursorIndexOfId != -1) {
                                        _tmpWorkType.setId(_cursor.getLong(_cursorIndexOfId));
                                    }
                                    if (_cursorIndexOfName != -1) {
                                        _tmpWorkType.setName(_cursor.getString(_cursorIndexOfName));
                                    }
                                } else {
                                    _tmpWorkType = null;
                                }
                                final Location _tmpLocation;
                                // A Location is built when any one of its eight columns holds a
                                // value. The others then fall back to 0, null or 0.0 when their
                                // column is absent.
                                if ((_cursorIndexOfLocationId != -1 && !_cursor.isNull(_cursorIndexOfLocationId)) || (_cursorIndexOfStreet != -1 && !_cursor.isNull(_cursorIndexOfStreet)) || (_cursorIndexOfCity != -1 && !_cursor.isNull(_cursorIndexOfCity)) || (_cursorIndexOfState != -1 && !_cursor.isNull(_cursorIndexOfState)) || (_cursorIndexOfZip != -1 && !_cursor.isNull(_cursorIndexOfZip)) || (_cursorIndexOfCountry != -1 && !_cursor.isNull(_cursorIndexOfCountry)) || (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude))) {
                                    final long _tmpLocationId;
                                    if (_cursorIndexOfLocationId == -1) {
                                        _tmpLocationId = 0;
                                    } else {
                                        _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                                    }
                                    final String _tmpStreet;
                                    if (_cursorIndexOfStreet == -1) {
                                        _tmpStreet = null;
                                    } else {
                                        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                                    }
                                    final String _tmpCity;
                                    if (_cursorIndexOfCity == -1) {
                                        _tmpCity = null;
                                    } else {
                                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                                    }
                                    final String _tmpState;
                                    if (_cursorIndexOfState == -1) {
                                        _tmpState = null;
                                    } else {
                                        _tmpState = _cursor.getString(_cursorIndexOfState);
                                    }
                                    final String _tmpZip;
                                    if (_cursorIndexOfZip == -1) {
                                        _tmpZip = null;
                                    } else {
                                        _tmpZip = _cursor.getString(_cursorIndexOfZip);
                                    }
                                    final String _tmpCountry;
                                    if (_cursorIndexOfCountry == -1) {
                                        _tmpCountry = null;
                                    } else {
                                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                                    }
                                    final double _tmpLatitude;
                                    if (_cursorIndexOfLatitude == -1) {
                                        // With no latitude or longitude column, the coordinates
                                        // default to 0.0. Such a location cannot be told apart
                                        // from one stored at 0.0, 0.0.
                                        _tmpLatitude = 0.0;
                                    } else {
                                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                                    }
                                    final double _tmpLongitude;
                                    if (_cursorIndexOfLongitude == -1) {
                                        _tmpLongitude = 0.0;
                                    } else {
                                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                                    }
                                    _tmpLocation = new Location(_tmpLocationId,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
                                } else {
                                    _tmpLocation = null;
                                }
                                final WorkSiteOrderDetails _tmpWorkSite;
                                // The work site details are built from frequency plus the two
                                // aliased work site columns. They stay null when all three are
                                // absent or NULL.
                                if ((_cursorIndexOfFrequency != -1 && !_cursor.isNull(_cursorIndexOfFrequency)) || (_cursorIndexOfName_1 != -1 && !_cursor.isNull(_cursorIndexOfName_1)) || (_cursorIndexOfAbbr != -1 && !_cursor.isNull(_cursorIndexOfAbbr))) {
                                    final String _tmpFrequency;
                                    if (_cursorIndexOfFrequency == -1) {
                                        _tmpFrequency = null;
                                    } else {
                                        _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                                    }
                                    final String _tmpName;
                                    if (_cursorIndexOfName_1 == -1) {
                                        _tmpName = null;
                                    } else {
                                        _tmpName = _cursor.getString(_cursorIndexOfName_1);
                                    }
                                    final String _tmpAbbr;
                                    if (_cursorIndexOfAbbr == -1) {
                                        _tmpAbbr = null;
                                    } else {
                                        _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
                                    }
                                    _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName,_tmpAbbr);
                                } else {
                                    _tmpWorkSite = null;
                                }
                                _tmpOrderTemplate = new OrderTemplate();
                                if (_cursorIndexOfTemplateUuid != -1) {
                                    _tmpOrderTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
                                }
                                if (_cursorIndexOfTrackingNumber != -1) {
                                    _tmpOrderTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
                                }
                                if (_cursorIndexOfDisplayNumber != -1) {
                                    _tmpOrderTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
                                }
                                if (_cursorIndexOfStartDate != -1) {
                                    _tmpOrderTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
                                }
                                // Flags are stored as integers; any non-zero value reads as true,
                                // for example 1 gives true and 0 gives false.
                                if (_cursorIndexOfIsEmergency != -1) {
                                    final int _tmp;
                                    _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
                                    _tmpOrderTemplate.setEmergency(_tmp != 0);
                                }
                                if (_cursorIndexOfWorkSiteNote != -1) {
                                    _tmpOrderTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
                                }
                                if (_cursorIndexOfDescription != -1) {
                                    _tmpOrderTemplate.setDescription(_cursor.getString(_cursorIndexOfDescription));
                                }
                                if (_cursorIndexOfDeleted != -1) {
                                    _tmpOrderTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
                                }
                                if (_cursorIndexOfShortDescription != -1) {
                                    _tmpOrderTemplate.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
                                }
                                if (_cursorIndexOfAddress != -1) {
                                    _tmpOrderTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
                                }
                                // Expiry is checked for NULL before getLong, so the converter
                                // receives null rather than a 0 timestamp.
                                if (_cursorIndexOfExpiry != -1) {
                                    final Long _tmp_1;
                                    if (_cursor.isNull(_cursorIndexOfExpiry)) {
                                        _tmp_1 = null;
                                    } else {
                                        _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
                                    }
                                    _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
                                }
                                // Same NULL handling as expiry, so an unset lastCompleted stays
                                // distinct from a 0 timestamp.
                                if (_cursorIndexOfLastCompleted != -1) {
                                    final Long _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
                                    }
                                    _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
                                }
                                if (_cursorIndexOfIsNewOrder != -1) {
                                    final int _tmp_3;
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewOrder);
                                    _tmpOrderTemplate.setNewOrder(_tmp_3 != 0);
                                }
                                if (_cursorIndexOfDistance != -1) {
                                    _tmpOrderTemplate.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
                                }
                                if (_cursorIndexOfIsWorkOrder != -1) {
                                    final int _tmp_4;
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
                                    _tmpOrderTemplate.setWorkOrder(_tmp_4 != 0);
                                }
                                if (_cursorIndexOfChildOrderCount != -1) {
                                    _tmpOrderTemplate.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
                                }
                                if (_cursorIndexOfSnowPlan != -1) {
                                    _tmpOrderTemplate.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
                                }
                                // The nested objects may each be null. They are attached after the
                                // scalar fields, so a null here overrides whatever the template
                                // held before.
                                _tmpOrderTemplate.setProjectManager(_tmpProjectManager);
                                _tmpOrderTemplate.setWorkType(_tmpWorkType);
                                _tmpOrderTemplate.setLocation(_tmpLocation);
                                _tmpOrderTemplate.setWorkSite(_tmpWorkSite);
                            }
                            final String _tmpKey_1;
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfTemplateUuid);
                            // Looks up the list collected in the first pass. The fallback below
                            // guarantees the join never gets a null task list, even for a key the
                            // first pass did not record.
                            ArrayList<TaskTemplate> _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_tmpKey_1);
                            if (_tmpOrderTaskListCollection == null) {
                                _tmpOrderTaskListCollection = new ArrayList<TaskTemplate>();
                            }
                            // The join wraps the template built above and then takes the shared
                            // task list, so tasks added to that list show up in every row with the
                            // same templateUuid.
                            _item = new TemplateTaskJoin(_tmpOrderTemplate);
                            _item.setOrderTaskList(_tmpOrderTaskListCollection);
                        }
                        final Order _tmpOrder;
                        // The order side is judged on its own eight columns. A row can therefore
                        // have a template and no order, an order and no template, or both null.
                        if ((_cursorIndexOfOrderUuid == -1 || _cursor.isNull(_cursorIndexOfOrderUuid)) && (_cursorIndexOfOrderDisplayText == -1 || _cursor.isNull(_cursorIndexOfOrderDisplayText)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfOrderDeleted == -1 || _cursor.isNull(_cursorIndexOfOrderDeleted)) && (_cursorIndexOfAcceptedAt == -1 || _cursor.isNull(_cursorIndexOfAcceptedAt)) && (_cursorIndexOfCompletedAt == -1 || _cursor.isNull(_cursorIndexOfCompletedAt)) && (_cursorIndexOfUploadStatus == -1 || _cursor.isNull(_cursorIndexOfUploadStatus)) && (_cursorIndexOfParentUuid == -1 || _cursor.isNull(_cursorIndexOfParentUuid))) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = new Order();
                            if (_cursorIndexOfOrderUuid != -1) {
                                _tmpOrder.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
                            }
                            if (_cursorIndexOfOrderDisplayText != -1) {
                                _tmpOrder.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
                            }
                            if (_cursorIndexOfStatus != -1) {
                                final String _tmp_5;
                                _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
                                // Status is stored as a string and converted to the order status
                                // type. Converting is left to the converter for whatever string
                                // the column holds.
                                _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_5));
                            }
                            if (_cursorIndexOfOrderDeleted != -1) {
                                _tmpOrder.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
                            }
                            if (_cursorIndexOfAcceptedAt != -1) {
                                _tmpOrder.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
                            }
                            if (_cursorIndexOfCompletedAt != -1) {
                                _tmpOrder.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
                            }
                            if (_cursorIndexOfUploadStatus != -1) {
                                final String _tmp_6;
                                _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
                                // Upload status is stored as a string and mapped by its own
                                // converter, separate from the order status.
                                _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_6));
                            }
                            if (_cursorIndexOfParentUuid != -1) {
                                _tmpOrder.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
                            }
                        }
                        // Exactly one result per cursor row; rows are never merged or dropped,
                        // even when both halves are null. A template with three orders gives three
                        // entries sharing one task list.
                        _result.add(new OrderTemplateOrderAndTasksJoin(_item,_tmpOrder));
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is released even when reading a row
                    // or loading the tasks throws.
                    _cursor.close();
                }
            }
        });
    }
}
