package com.prirator.app.repository.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirator.app.model.Location;
import com.prirator.app.model.OrderTemplate;
import com.prirator.app.model.ProjectManager;
import com.prirator.app.model.WorkSiteOrderDetails;
import com.prirator.app.model.WorkType;
import com.prirator.app.repository.local.DateConverter;
import com.prirator.app.repository.local.OrderStatusConverter;
import com.prirator.app.repository.local.UploadStatusConverter;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.prirator.app.model.Order;
import com.prirator.app.model.TaskTemplate;
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin;
import com.prirator.app.repository.local.OrderTemplateOrderJoin;
import com.prirator.app.repository.local.TemplateTaskJoin;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO for OrderTemplate rows, built on one RoomDatabase. Every write runs in its own
 * transaction.
 */
/*
 * Maps each cursor row to an OrderTemplate and its related project manager,
 * work type, location and work site details.
 */
/**
 * Room implementation of OrderTemplateDao. It maps one joined row into an OrderTemplateOrderJoin,
 * and each instance holds its own type converters.
 */
/**
 * Maps the template-to-order left join into template and order pairs, turning all-null column
 * groups into null objects.
 */
/**
 * Room DAO for order templates. The converter instances are shared by every query on this DAO to
 * map stored timestamps and status strings back to model types.
 */
/**
 * Reads order templates joined with their open orders from Room, along with each template's task
 * templates, and converts date, order status and upload status columns through the converters
 * below.
 */
/**
 * Room DAO implementation that builds the SQL at run time, because the NOT IN list has one
 * placeholder per requested work type name.
 */
/**
 * Room DAO implementation for order templates, holding one instance of each type converter for
 * reuse across every row it maps.
 */
/**
 * Room query implementation for order templates joined to their open orders. Each result row pairs
 * one template with at most one order.
 */
/**
 * Room-backed implementation of OrderTemplateDao that reads templates joined with their current
 * order and attaches each template's task list.
 */
/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new code added here gets
 * no such warnings either.
 */
/**
 * Implements OrderTemplateDao on top of the RoomDatabase held in __db. The three converters are
 * used while reading rows to turn stored timestamps, order status text and upload status text into
 * model types.
 */
/**
 * Room implementation of OrderTemplateDao. Rows from OrderTemplate and Order are mapped into model
 * objects by column name. Type converters are held as fields and reused for every row.
 */
/**
 * Room access for order templates, each joined with its orders and the template's tasks.
 */
/**
 * Room DAO implementation that reads order templates joined to their orders and tasks. Each
 * converter is one instance per DAO, shared by every query it runs.
 */
/**
 * Implements OrderTemplateDao by building its SQL by hand, binding arguments by position and
 * mapping each cursor row into model objects.
 */
/**
 * Room-backed implementation of OrderTemplateDao. The converters are created once per DAO and
 * reused for every row this class maps.
 */
/**
 * Implements OrderTemplateDao over a RoomDatabase, turning joined OrderTemplate and Order rows
 * into OrderTemplateOrderJoin pairs. Each instance keeps its own converter objects.
 */
/**
 * Room-backed implementation of OrderTemplateDao. It turns rows of a caller-supplied query into
 * template/order pairs with their task lists.
 */
@SuppressWarnings({"deprecation", "unchecked", "LocalVariableHidesMemberVariable", "removal"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  // Every query in this class runs against this database.
  /**
   * The database serves both the query and the invalidation tracker that drives LiveData
   * refreshes.
   */
  // Every query and LiveData in this class runs against this database and its invalidation
  // tracker.
  // Every query and invalidation subscription goes through this database.
  // Database the queries run against; it also supplies the invalidation tracker that drives the
  // LiveData.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderTemplate> __insertionAdapterOfOrderTemplate;

  // One converter is shared by both queries and turns the nullable Long timestamps into Date
  // values.
  // One converter instance per DAO is shared by every read in this class.
  // The converters are per-DAO instances shared by every query run.
  // One converter instance per DAO serves every row this class maps; expiry and lastCompleted go
  // through it as nullable Long timestamps.
  // One converter instance of each kind is shared by every row this DAO maps.
  // Converters are held per DAO instance and turn stored timestamps and status strings into model
  // values while rows are mapped.
  // Converter instances are held per DAO and shared by every row mapped through it.
  // The converters are stateless and shared across all rows. Dates come in as epoch-long columns.
  // Converters are created once per DAO and shared by every row mapped.
  // One converter instance per DAO is shared by every query it runs.
    /**
     * Converters are held per instance and reused for every row; they map stored timestamps and
     * status strings to model types.
     */
  /**
   * Each DAO instance holds its own converters. The same instances serve the insert and update
   * bindings, so both store values the same way.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderStatusConverter __orderStatusConverter = new OrderStatusConverter();

  private final UploadStatusConverter __uploadStatusConverter = new UploadStatusConverter();

  private final EntityDeletionOrUpdateAdapter<OrderTemplate> __deletionAdapterOfOrderTemplate;

  private final EntityDeletionOrUpdateAdapter<OrderTemplate> __updateAdapterOfOrderTemplate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIfOrderNotNew;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderAsNotNew;

  /**
   * All adapters and statements share this database, so they join whatever transaction it has open
   * on the calling thread.
   */
  public OrderTemplateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderTemplate = new EntityInsertionAdapter<OrderTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key is deleted and
        // re-inserted rather than failing. The placeholder order here fixes the bind indices
        // below: column N of this list is bound at index N, so the column list and the bind calls
        // must change together.
        return "INSERT OR REPLACE INTO `OrderTemplate` (`templateUuid`,`trackingNumber`,`displayNumber`,`startDate`,`isEmergency`,`workSiteNote`,`description`,`deleted`,`shortDescription`,`address`,`expiry`,`lastCompleted`,`isNewOrder`,`distance`,`isWorkOrder`,`childOrderCount`,`snowPlan`,`pmId`,`firstName`,`lastName`,`email`,`phone`,`workType_id`,`workType_name`,`locationId`,`street`,`city`,`state`,`zip`,`country`,`latitude`,`longitude`,`frequency`,`workSiteTypeName`,`workSiteTypeAbbr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderTemplate entity) {
        // Bind indices are 1-based and must line up with the column list in createQuery.
        if (entity.getTemplateUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTemplateUuid());
        }
        if (entity.getTrackingNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTrackingNumber());
        }
        if (entity.getDisplayNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayNumber());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartDate());
        }
        // Booleans are stored as 1/0 integers, so true binds 1 and false binds 0.
        final int _tmp = entity.isEmergency() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getWorkSiteNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWorkSiteNote());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getDeleted() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeleted());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getShortDescription());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddress());
        }
        // Dates are stored as epoch-style longs through the shared converter. A null timestamp
        // from the converter binds NULL instead of 0.
        final Long _tmp_1 = __dateConverter.dateToTimestamp(entity.getExpiry());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.dateToTimestamp(entity.getLastCompleted());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final int _tmp_3 = entity.isNewOrder() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        // Distance and child-order count are bound directly and never NULL, unlike the nullable
        // text columns around them.
        statement.bindDouble(14, entity.getDistance());
        final int _tmp_4 = entity.isWorkOrder() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
        statement.bindLong(16, entity.getChildOrderCount());
        if (entity.getSnowPlan() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSnowPlan());
        }
        // The ProjectManager is stored flat in columns 18-22 of the same row. A null
        // ProjectManager binds NULL to all five columns, so no old values survive a replace or
        // update.
        final ProjectManager _tmpProjectManager = entity.getProjectManager();
        if (_tmpProjectManager != null) {
          statement.bindLong(18, _tmpProjectManager.getPmId());
          if (_tmpProjectManager.getFirstName() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpProjectManager.getFirstName());
          }
          if (_tmpProjectManager.getLastName() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpProjectManager.getLastName());
          }
          if (_tmpProjectManager.getEmail() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpProjectManager.getEmail());
          }
          if (_tmpProjectManager.getPhone() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpProjectManager.getPhone());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // The WorkType fills columns 23-24. Its id is bound as a number whenever the WorkType is
        // present, even when its name is null.
        final WorkType _tmpWorkType = entity.getWorkType();
        if (_tmpWorkType != null) {
          statement.bindLong(23, _tmpWorkType.getId());
          if (_tmpWorkType.getName() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpWorkType.getName());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // The Location fills columns 25-32. Latitude and longitude are always bound as doubles
        // when a Location is present; only a missing Location makes them NULL.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindLong(25, _tmpLocation.getLocationId());
          if (_tmpLocation.getStreet() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpLocation.getStreet());
          }
          if (_tmpLocation.getCity() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpLocation.getCity());
          }
          if (_tmpLocation.getState() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpLocation.getState());
          }
          if (_tmpLocation.getZip() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpLocation.getZip());
          }
          if (_tmpLocation.getCountry() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpLocation.getCountry());
          }
          statement.bindDouble(31, _tmpLocation.getLatitude());
          statement.bindDouble(32, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // The work-site part has no id column. A present work site with all-null fields binds the
        // same NULLs as a missing one.
        final WorkSiteOrderDetails _tmpWorkSite = entity.getWorkSite();
        if (_tmpWorkSite != null) {
          if (_tmpWorkSite.getFrequency() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpWorkSite.getFrequency());
          }
          if (_tmpWorkSite.getWorkSiteTypeName() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpWorkSite.getWorkSiteTypeName());
          }
          if (_tmpWorkSite.getWorkSiteTypeAbbr() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpWorkSite.getWorkSiteTypeAbbr());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
      }
    };
    this.__deletionAdapterOfOrderTemplate = new EntityDeletionOrUpdateAdapter<OrderTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by templateUuid alone; every other field of the passed object is ignored. A null
        // uuid binds NULL and removes nothing.
        return "DELETE FROM `OrderTemplate` WHERE `templateUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderTemplate entity) {
        if (entity.getTemplateUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTemplateUuid());
        }
      }
    };
    this.__updateAdapterOfOrderTemplate = new EntityDeletionOrUpdateAdapter<OrderTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw, undoing
        // only its own changes. Indices 1-35 follow the same column order as the insert; index 36
        // is the WHERE key.
        return "UPDATE OR ABORT `OrderTemplate` SET `templateUuid` = ?,`trackingNumber` = ?,`displayNumber` = ?,`startDate` = ?,`isEmergency` = ?,`workSiteNote` = ?,`description` = ?,`deleted` = ?,`shortDescription` = ?,`address` = ?,`expiry` = ?,`lastCompleted` = ?,`isNewOrder` = ?,`distance` = ?,`isWorkOrder` = ?,`childOrderCount` = ?,`snowPlan` = ?,`pmId` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`phone` = ?,`workType_id` = ?,`workType_name` = ?,`locationId` = ?,`street` = ?,`city` = ?,`state` = ?,`zip` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`frequency` = ?,`workSiteTypeName` = ?,`workSiteTypeAbbr` = ? WHERE `templateUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderTemplate entity) {
        if (entity.getTemplateUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTemplateUuid());
        }
        if (entity.getTrackingNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTrackingNumber());
        }
        if (entity.getDisplayNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayNumber());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartDate());
        }
        final int _tmp = entity.isEmergency() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getWorkSiteNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWorkSiteNote());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getDeleted() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeleted());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getShortDescription());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddress());
        }
        final Long _tmp_1 = __dateConverter.dateToTimestamp(entity.getExpiry());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.dateToTimestamp(entity.getLastCompleted());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final int _tmp_3 = entity.isNewOrder() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        statement.bindDouble(14, entity.getDistance());
        final int _tmp_4 = entity.isWorkOrder() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
        statement.bindLong(16, entity.getChildOrderCount());
        if (entity.getSnowPlan() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSnowPlan());
        }
        final ProjectManager _tmpProjectManager = entity.getProjectManager();
        if (_tmpProjectManager != null) {
          statement.bindLong(18, _tmpProjectManager.getPmId());
          if (_tmpProjectManager.getFirstName() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpProjectManager.getFirstName());
          }
          if (_tmpProjectManager.getLastName() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpProjectManager.getLastName());
          }
          if (_tmpProjectManager.getEmail() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpProjectManager.getEmail());
          }
          if (_tmpProjectManager.getPhone() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpProjectManager.getPhone());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final WorkType _tmpWorkType = entity.getWorkType();
        if (_tmpWorkType != null) {
          statement.bindLong(23, _tmpWorkType.getId());
          if (_tmpWorkType.getName() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpWorkType.getName());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindLong(25, _tmpLocation.getLocationId());
          if (_tmpLocation.getStreet() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpLocation.getStreet());
          }
          if (_tmpLocation.getCity() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpLocation.getCity());
          }
          if (_tmpLocation.getState() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpLocation.getState());
          }
          if (_tmpLocation.getZip() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpLocation.getZip());
          }
          if (_tmpLocation.getCountry() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpLocation.getCountry());
          }
          statement.bindDouble(31, _tmpLocation.getLatitude());
          statement.bindDouble(32, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final WorkSiteOrderDetails _tmpWorkSite = entity.getWorkSite();
        if (_tmpWorkSite != null) {
          if (_tmpWorkSite.getFrequency() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpWorkSite.getFrequency());
          }
          if (_tmpWorkSite.getWorkSiteTypeName() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpWorkSite.getWorkSiteTypeName());
          }
          if (_tmpWorkSite.getWorkSiteTypeAbbr() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpWorkSite.getWorkSiteTypeAbbr());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
        // Key for the WHERE clause
        if (entity.getTemplateUuid() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getTemplateUuid());
        }
      }
    };
    this.__preparedStmtOfUpdateIfOrderNotNew = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the new-order flag on every template that has at least one Order whose parentUuid
        // equals its templateUuid. Templates with no such Order keep their current flag. No
        // argument is bound, so the shared statement needs no binding before it runs.
        final String _query = "UPDATE OrderTemplate SET isNewOrder = 0 WHERE EXISTS (SELECT orderUuid FROM `Order` WHERE parentUuid == OrderTemplate.templateUuid)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderAsNotNew = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the flag on one template only. A null uuid is bound as NULL and matches no row,
        // so the call does nothing.
        final String _query = "UPDATE OrderTemplate SET isNewOrder = 0 WHERE templateUuid == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OrderTemplate orderTemplate) {
    // Fails fast when a suspending transaction is active, because this blocking call would
    // otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderTemplate.insert(orderTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderTemplate orderTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderTemplate.handle(orderTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OrderTemplate orderTemplate) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so callers can detect a missing row by a result
      // of 0.
      _total +=__updateAdapterOfOrderTemplate.handle(orderTemplate);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so the transaction ends (and commits, since it
      // was marked successful) after the count is taken.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIfOrderNotNew() {
    __db.assertNotSuspendingTransaction();
    // Shared statements are pooled. Release happens in finally, after the transaction ends, so the
    // statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIfOrderNotNew.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIfOrderNotNew.release(_stmt);
    }
  }

  @Override
  public void updateOrderAsNotNew(final String orderTemplateUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderAsNotNew.acquire();
    // The argument is bound before the transaction starts; the statement only runs inside it.
    int _argIndex = 1;
    if (orderTemplateUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderTemplateUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderAsNotNew.release(_stmt);
    }
  }

  @Override
  public OrderTemplate getTemplate(final String templateId) {
    // LIMIT 1 means that when several rows share a templateUuid, only the first row SQLite returns
    // is mapped, and the others are never read.
    final String _sql = "SELECT * FROM OrderTemplate WHERE templateUuid == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "templateUuid == NULL" never matches any row, so a null
    // templateId always returns null and never throws.
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    // Fails fast when called from inside a suspending transaction, because this method blocks
    // while it reads.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is passed, so the read
    // cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before any row is read. getColumnIndexOrThrow fails
      // the whole query if a named column is absent, so these names must match the table's columns
      // exactly.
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
      // The work type columns carry a workType_ prefix, while the project manager and location
      // columns are unprefixed. Every name must stay unique within the one flat row.
      final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
      final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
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
      final OrderTemplate _result;
      if (_cursor.moveToFirst()) {
        final ProjectManager _tmpProjectManager;
        // The project manager is left null only when all five of its columns are NULL. If any one
        // holds a value, an object is built, and a NULL pmId is still read through getLong into a
        // primitive long, so it cannot come back as null.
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
        // WorkType is null only when both workType_id and workType_name are NULL. A name without
        // an id gives a WorkType whose id is read through getLong, never null.
        if (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName)) {
          _tmpWorkType = null;
        } else {
          _tmpWorkType = new WorkType();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfWorkTypeId);
          _tmpWorkType.setId(_tmpId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfWorkTypeName);
          _tmpWorkType.setName(_tmpName);
        }
        final Location _tmpLocation;
        // Location follows the same all-or-nothing rule over eight columns. A row with only a
        // street set still produces a Location, with its id, latitude and longitude read into
        // primitives that cannot hold null.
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
        // WorkSiteOrderDetails is null only when frequency, workSiteTypeName and workSiteTypeAbbr
        // are all NULL. Its fields are all strings, so partial rows keep their NULLs as null.
        if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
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
        // The embedded objects only read the cursor, so building them before the template, as
        // here, or after it, as in getAllTemplates, gives the same result.
        _result = new OrderTemplate();
        final String _tmpTemplateUuid;
        _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
        _result.setTemplateUuid(_tmpTemplateUuid);
        final String _tmpTrackingNumber;
        _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
        _result.setTrackingNumber(_tmpTrackingNumber);
        final String _tmpDisplayNumber;
        _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
        _result.setDisplayNumber(_tmpDisplayNumber);
        final String _tmpStartDate;
        // startDate is read as plain text, unlike expiry and lastCompleted, which are stored as
        // numeric timestamps and turned into Date by the converter.
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final boolean _tmpIsEmergency;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
        // Flags are stored as integers and any nonzero value counts as true. For example, 0 gives
        // false, while 1 and 2 both give true.
        _tmpIsEmergency = _tmp != 0;
        _result.setEmergency(_tmpIsEmergency);
        final String _tmpWorkSiteNote;
        _tmpWorkSiteNote = _cursor.getString(_cursorIndexOfWorkSiteNote);
        _result.setWorkSiteNote(_tmpWorkSiteNote);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpDeleted;
        // deleted is read as a string rather than an int flag, so it goes through no nonzero test
        // like the flags above.
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        _result.setDeleted(_tmpDeleted);
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        _result.setShortDescription(_tmpShortDescription);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final Long _tmpExpiry;
        // This isNull check must come before getLong. Reading a NULL column straight into a long
        // could not keep it null, so a missing expiry would look like a real timestamp.
        if (_cursor.isNull(_cursorIndexOfExpiry)) {
          _tmpExpiry = null;
        } else {
          _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
        }
        final Date _tmpExpiry_1;
        _tmpExpiry_1 = __dateConverter.fromTimestamp(_tmpExpiry);
        _result.setExpiry(_tmpExpiry_1);
        final Long _tmpLastCompleted;
        // lastCompleted uses the same null guard as expiry, so a never-completed template keeps a
        // null Long going into the converter.
        if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
          _tmpLastCompleted = null;
        } else {
          _tmpLastCompleted = _cursor.getLong(_cursorIndexOfLastCompleted);
        }
        final Date _tmpLastCompleted_1;
        _tmpLastCompleted_1 = __dateConverter.fromTimestamp(_tmpLastCompleted);
        _result.setLastCompleted(_tmpLastCompleted_1);
        final boolean _tmpIsNewOrder;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewOrder);
        _tmpIsNewOrder = _tmp_1 != 0;
        _result.setNewOrder(_tmpIsNewOrder);
        final double _tmpDistance;
        // distance is read into a primitive double, so a NULL here cannot reach the template as
        // null.
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final boolean _tmpIsWorkOrder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
        _tmpIsWorkOrder = _tmp_2 != 0;
        _result.setWorkOrder(_tmpIsWorkOrder);
        final int _tmpChildOrderCount;
        // childOrderCount is read into a primitive int, so a NULL cannot reach the template as
        // null.
        _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
        _result.setChildOrderCount(_tmpChildOrderCount);
        final String _tmpSnowPlan;
        _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
        // The related objects are attached last. Each may be null, following the all-NULL rules
        // above.
        _result.setSnowPlan(_tmpSnowPlan);
        _result.setProjectManager(_tmpProjectManager);
        _result.setWorkType(_tmpWorkType);
        _result.setLocation(_tmpLocation);
        _result.setWorkSite(_tmpWorkSite);
      } else {
        // An unmatched id yields null, not an empty OrderTemplate.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderTemplate> getAllTemplates() {
    // There is no ORDER BY and no filter on deleted, so every row is returned, in whatever order
    // SQLite yields it.
    final String _sql = "SELECT * FROM OrderTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
      final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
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
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<OrderTemplate> _result = new ArrayList<OrderTemplate>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits every row exactly once,
      // including the first.
      while (_cursor.moveToNext()) {
        final OrderTemplate _item;
        _item = new OrderTemplate();
        final String _tmpTemplateUuid;
        _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
        _item.setTemplateUuid(_tmpTemplateUuid);
        final String _tmpTrackingNumber;
        _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
        _item.setTrackingNumber(_tmpTrackingNumber);
        final String _tmpDisplayNumber;
        _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
        _item.setDisplayNumber(_tmpDisplayNumber);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final boolean _tmpIsEmergency;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
        // Any nonzero stored value counts as true, the same as in getTemplate.
        _tmpIsEmergency = _tmp != 0;
        _item.setEmergency(_tmpIsEmergency);
        final String _tmpWorkSiteNote;
        _tmpWorkSiteNote = _cursor.getString(_cursorIndexOfWorkSiteNote);
        _item.setWorkSiteNote(_tmpWorkSiteNote);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        _item.setShortDescription(_tmpShortDescription);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final Long _tmpExpiry;
        // Null guard kept before getLong so a missing expiry stays null in the Long.
        if (_cursor.isNull(_cursorIndexOfExpiry)) {
          _tmpExpiry = null;
        } else {
          _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
        }
        final Date _tmpExpiry_1;
        _tmpExpiry_1 = __dateConverter.fromTimestamp(_tmpExpiry);
        _item.setExpiry(_tmpExpiry_1);
        final Long _tmpLastCompleted;
        // Null guard kept before getLong so a missing lastCompleted stays null in the Long.
        if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
          _tmpLastCompleted = null;
        } else {
          _tmpLastCompleted = _cursor.getLong(_cursorIndexOfLastCompleted);
        }
        final Date _tmpLastCompleted_1;
        _tmpLastCompleted_1 = __dateConverter.fromTimestamp(_tmpLastCompleted);
        _item.setLastCompleted(_tmpLastCompleted_1);
        final boolean _tmpIsNewOrder;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewOrder);
        _tmpIsNewOrder = _tmp_1 != 0;
        _item.setNewOrder(_tmpIsNewOrder);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final boolean _tmpIsWorkOrder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
        _tmpIsWorkOrder = _tmp_2 != 0;
        _item.setWorkOrder(_tmpIsWorkOrder);
        final int _tmpChildOrderCount;
        _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
        _item.setChildOrderCount(_tmpChildOrderCount);
        final String _tmpSnowPlan;
        _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
        _item.setSnowPlan(_tmpSnowPlan);
        final ProjectManager _tmpProjectManager;
        // Same all-NULL rule as in getTemplate: any non-NULL project manager column produces an
        // object.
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
        _item.setProjectManager(_tmpProjectManager);
        final WorkType _tmpWorkType;
        // Same two-column rule as in getTemplate for the work type.
        if (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName)) {
          _tmpWorkType = null;
        } else {
          _tmpWorkType = new WorkType();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfWorkTypeId);
          _tmpWorkType.setId(_tmpId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfWorkTypeName);
          _tmpWorkType.setName(_tmpName);
        }
        _item.setWorkType(_tmpWorkType);
        final Location _tmpLocation;
        // Same eight-column rule as in getTemplate for the location.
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
        _item.setLocation(_tmpLocation);
        final WorkSiteOrderDetails _tmpWorkSite;
        // Same three-column rule as in getTemplate for the work site details.
        if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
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
        _item.setWorkSite(_tmpWorkSite);
        _result.add(_item);
      }
      // The list holds one template per row, in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderTemplateOrderJoin getPendingOrderJoin(final String uuid) {
    // The same uuid may be a template uuid or an order uuid. A non-completed order is joined when
    // either its template or the order itself matches, but a completed order is joined only when
    // its own orderUuid matches. Looking up by template uuid therefore skips completed orders.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` LEFT JOIN `Order` \n"
            + "ON OrderTemplate.templateUuid = `Order`.parentUuid \n"
            + "AND ((status != 'completed' AND (OrderTemplate.templateUuid == ? OR `Order`.orderUuid == ?)) \n"
            + "OR (status == 'completed' AND `Order`.orderUuid == ?)) \n"
            + "WHERE OrderTemplate.templateUuid == ? OR `Order`.orderUuid == ? LIMIT 1";
    // All five placeholders take the same uuid, so the count passed here must match the number of
    // ? marks in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null uuid binds SQL NULL, and NULL never compares equal with ==, so the WHERE clause
    // matches no row and the method returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 3;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 4;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 5;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Room checks that this blocking query is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the named column is absent from the result, so renaming a column in
      // either entity breaks this method at runtime.
      final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfWorkSiteNote = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteNote");
      final int _cursorIndexOfOrderText = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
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
      final int _cursorIndexOfOrderText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Order columns such as orderDeleted and orderDisplayText have names distinct from the
      // template's deleted and description. A name lookup over OrderTemplate.* plus Order.* must
      // not resolve to the other table's column.
      final int _cursorIndexOfDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
      final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
      final OrderTemplateOrderJoin _result;
      // LIMIT 1 means at most one row is read. An empty result yields null rather than a join
      // holding two nulls.
      if (_cursor.moveToFirst()) {
        final OrderTemplate _tmpTemplate;
        // The template is left null only when every one of its columns, including the embedded
        // ones, is NULL. Once any column has a value, integer and double columns that are NULL
        // read as 0.
        if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfOrderText) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfOrderDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
          _tmpTemplate = null;
        } else {
          _tmpTemplate = new OrderTemplate();
          _tmpTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
          _tmpTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
          _tmpTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfSequenceNumber));
          _tmpTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
          final int _tmp;
          // The flag is stored as an integer, and any non-zero value reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfEmergency);
          _tmpTemplate.setEmergency(_tmp != 0);
          _tmpTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
          _tmpTemplate.setDescription(_cursor.getString(_cursorIndexOfOrderText));
          _tmpTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
          _tmpTemplate.setShortDescription(_cursor.getString(_cursorIndexOfOrderDescription));
          _tmpTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
          final Long _tmp_1;
          // A NULL timestamp is kept as a null Long instead of being read with getLong, which
          // would give 0. The converter then gets null rather than a zero value.
          if (_cursor.isNull(_cursorIndexOfExpiry)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
          }
          _tmpTemplate.setExpiry(this.__dateConverter.fromTimestamp(_tmp_1));
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
          }
          _tmpTemplate.setLastCompleted(this.__dateConverter.fromTimestamp(_tmp_2));
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfNewOrder);
          _tmpTemplate.setNewOrder(_tmp_3 != 0);
          _tmpTemplate.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfWorkOrder);
          _tmpTemplate.setWorkOrder(_tmp_4 != 0);
          _tmpTemplate.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
          _tmpTemplate.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
          final ProjectManager _tmpProjectManager;
          // The project manager, work type, location and work site are each null only when all of
          // their columns are NULL. Otherwise they are built with 0 for any missing numeric id or
          // coordinate.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
            _tmpProjectManager = null;
          } else {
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
          }
          _tmpTemplate.setProjectManager(_tmpProjectManager);
          final WorkType _tmpWorkType;
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName)) {
            _tmpWorkType = null;
          } else {
            _tmpWorkType = new WorkType();
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            _tmpWorkType.setId(_tmpId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpWorkType.setName(_tmpName);
          }
          _tmpTemplate.setWorkType(_tmpWorkType);
          final Location _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLocation = null;
          } else {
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
          }
          _tmpTemplate.setLocation(_tmpLocation);
          final WorkSiteOrderDetails _tmpWorkSite;
          if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
            _tmpWorkSite = null;
          } else {
            final String _tmpFrequency;
            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            final String _tmpAbbreviation;
            _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbreviation);
          }
          _tmpTemplate.setWorkSite(_tmpWorkSite);
        }
        final Order _tmpOrder;
        // The Order is null when the LEFT JOIN found no matching order, since every Order column
        // then comes back NULL. If any one of them is non-null, an Order is built from whatever
        // values are present.
        if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderText_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeleted_1) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = new Order();
          _tmpOrder.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
          _tmpOrder.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderText_1));
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
          // The status text is turned into an OrderStatus by the converter held by this DAO.
          _tmpOrder.setStatus(this.__orderStatusConverter.toOrderStatus(_tmp_5));
          _tmpOrder.setOrderDeleted(_cursor.getString(_cursorIndexOfDeleted_1));
          _tmpOrder.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
          _tmpOrder.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
          // The upload status text goes through its converter in the same way.
          _tmpOrder.setUploadStatus(this.__uploadStatusConverter.toUploadStatus(_tmp_6));
          _tmpOrder.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
        }
        _result = new OrderTemplateOrderJoin(_tmpTemplate,_tmpOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the template and one joined order for the given uuid, or null when no row matches. The
  // cursor and pooled statement are always released before returning or throwing.
  @Override
  public OrderTemplateOrderJoin getCompleteOrderDetails(final String templateUuid) {
    // The same argument fills both placeholders, so the value can be either a template's uuid or
    // one of its orders' uuids. The LEFT JOIN still returns a template that has no orders, with
    // every Order column null. LIMIT 1 with no ORDER BY means a template with several orders
    // yields just one of them, and SQLite decides which.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid WHERE OrderTemplate.templateUuid == ? OR `Order`.orderUuid == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because "== NULL" is never true in SQLite, a null uuid
    // matches no row and the method returns null.
    if (templateUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateUuid);
    }
    _argIndex = 2;
    if (templateUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateUuid);
    }
    // Room throws here if this blocking read runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and takes no cancellation signal, so it must be closed
    // in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent. Renaming a column in
      // either entity fails here at runtime rather than reading a wrong index.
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
      final int _cursorIndexOfPmId = CursorUtil.getColumnIndexOrThrow(_cursor, "pmId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
      final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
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
      final OrderTemplateOrderJoin _result;
      // Only the first row is read. An empty result gives null rather than a join with two null
      // halves.
      if (_cursor.moveToFirst()) {
        final OrderTemplate _tmpOrderTemplate;
        // The template part is dropped only when every one of its columns, including the embedded
        // ones, is NULL. A single non-null column builds the whole object.
        if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
          final ProjectManager _tmpPm;
          // The embedded project manager is null only if all five of its columns are NULL. If,
          // say, only firstName is set, pmId reads as 0.
          if (!(_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone))) {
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
            _tmpPm = new ProjectManager(_tmpPmId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
          } else {
            _tmpPm = null;
          }
          final WorkType _tmpWorkType;
          if (!(_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName))) {
            _tmpWorkType = new WorkType();
            // getLong on a NULL column returns 0, so a work type with a name but no id gets id 0.
            _tmpWorkType.setId(_cursor.getLong(_cursorIndexOfWorkTypeId));
            _tmpWorkType.setName(_cursor.getString(_cursorIndexOfWorkTypeName));
          } else {
            _tmpWorkType = null;
          }
          final Location _tmpLoc;
          // The same all-null rule applies to the location. A NULL latitude or longitude reads as
          // 0.0 once any other location column is set.
          if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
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
            _tmpLoc = new Location(_tmpLocationId,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
          } else {
            _tmpLoc = null;
          }
          final WorkSiteOrderDetails _tmpWorkSiteDetails;
          if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
            final String _tmpFrequency;
            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
            final String _tmpTypeAbbreviation;
            _tmpTypeAbbreviation = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
            _tmpWorkSiteDetails = new WorkSiteOrderDetails(_tmpFrequency,_tmpTypeName,_tmpTypeAbbreviation);
          } else {
            _tmpWorkSiteDetails = null;
          }
          _tmpOrderTemplate = new OrderTemplate();
          _tmpOrderTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
          _tmpOrderTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
          _tmpOrderTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
          _tmpOrderTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
          final boolean _tmpIsEmergency;
          // Booleans are stored as integers. Any non-zero value is true, and NULL reads as 0 and
          // so becomes false.
          _tmpIsEmergency = _cursor.getInt(_cursorIndexOfEmergency) != 0;
          _tmpOrderTemplate.setEmergency(_tmpIsEmergency);
          _tmpOrderTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
          _tmpOrderTemplate.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpOrderTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
          _tmpOrderTemplate.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
          _tmpOrderTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
          // Expiry is checked for NULL first, so a missing date stays null instead of becoming
          // timestamp 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfExpiry)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfExpiry);
          }
          _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastCompleted);
          }
          _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_1));
          final boolean _tmpIsNewOrder;
          _tmpIsNewOrder = _cursor.getInt(_cursorIndexOfIsNewOrder) != 0;
          _tmpOrderTemplate.setNewOrder(_tmpIsNewOrder);
          // A NULL distance reads as 0.0, and a NULL childOrderCount reads as 0.
          _tmpOrderTemplate.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
          final boolean _tmpIsWorkOrder;
          _tmpIsWorkOrder = _cursor.getInt(_cursorIndexOfIsWorkOrder) != 0;
          _tmpOrderTemplate.setWorkOrder(_tmpIsWorkOrder);
          _tmpOrderTemplate.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
          _tmpOrderTemplate.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
          // The embedded objects built above are attached last. Each may be null on its own while
          // the template is not.
          _tmpOrderTemplate.setProjectManager(_tmpPm);
          _tmpOrderTemplate.setWorkType(_tmpWorkType);
          _tmpOrderTemplate.setLocation(_tmpLoc);
          _tmpOrderTemplate.setWorkSite(_tmpWorkSiteDetails);
        } else {
          _tmpOrderTemplate = null;
        }
        final Order _tmpOrder;
        // With the LEFT JOIN, a template without orders has all these columns NULL, so the order
        // comes back null.
        if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
          _tmpOrder = new Order();
          _tmpOrder.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
          _tmpOrder.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
          // Status and upload status are stored as text and mapped back through the converters.
          // What a NULL or unknown string becomes depends on those converters.
          _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_2));
          _tmpOrder.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
          _tmpOrder.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
          _tmpOrder.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfUploadStatus);
          _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_3));
          _tmpOrder.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
        } else {
          _tmpOrder = null;
        }
        // Whenever a row exists the result is non-null, though either half can still be null.
        _result = new OrderTemplateOrderJoin(_tmpOrderTemplate,_tmpOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal and the
      // exception path. The statement goes back to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Live query of order templates joined with their not yet completed orders; each row
  // is mapped into a template and an order, either of which is null when all its columns are null.
  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllOrders() {
    // The status filter sits in the ON clause, not in WHERE, so a template whose orders are all
    // completed still yields one row, with every order column null. An order with a NULL status
    // fails the != test and is never joined. The WHERE keeps a row when orderDeleted is empty or
    // NULL, where NULL covers the no-order case. It drops any template whose deleted is NULL,
    // because length(NULL) is NULL. Emergencies come first, then rows whose status is in_progress;
    // order among equal rows is not fixed.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \nLEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' \nWHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0)\nORDER BY isEmergency DESC, \n  CASE status\n    WHEN \"in_progress\" THEN 0\n    ELSE 1\n  END";
    // The query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing both tables re-runs the query when either templates or orders change. false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per run, before the loop; a missing column throws here
          // instead of giving wrong reads later.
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
          // The work type's id and name are read from prefixed column names, so they cannot
          // collide with other id or name columns in the wide joined row.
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
          // The work site's name is read from a prefixed column; the index variable's suffix only
          // keeps it apart from the work type name index.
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
          // Pre-sizing to the row count avoids regrowth; an empty result gives an empty list,
          // never null.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _tmpTemplate;
            // The template is skipped only when every one of its columns, including the embedded
            // manager, work type, location and work site, is null.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr))) {
              final ProjectManager _tmpProjectManager;
              // The manager is null only when all five of its columns are null. If just some are
              // null, a null pmId reads as 0 and null strings stay null.
              if (!(_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone))) {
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
              } else {
                _tmpProjectManager = null;
              }
              final WorkType _tmpWorkType;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName))) {
                _tmpWorkType = new WorkType();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpWorkType.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpWorkType.setName(_tmpName);
              } else {
                _tmpWorkType = null;
              }
              final Location _tmpLocation;
              // Same rule as the manager: with some columns set and others null, a null latitude
              // or longitude reads as 0.0 rather than making the location null.
              if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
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
              } else {
                _tmpLocation = null;
              }
              final WorkSiteOrderDetails _tmpWorkSite;
              if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr))) {
                final String _tmpFrequency;
                _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpAbbr;
                _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbr);
              } else {
                _tmpWorkSite = null;
              }
              _tmpTemplate = new OrderTemplate();
              _tmpTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
              _tmpTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
              _tmpTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
              _tmpTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
              final boolean _tmpIsEmergency;
              final int _tmp;
              // Booleans are stored as integers; any nonzero value is true, and NULL reads as 0
              // and so as false.
              _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
              _tmpIsEmergency = _tmp != 0;
              _tmpTemplate.setEmergency(_tmpIsEmergency);
              _tmpTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
              _tmpTemplate.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _tmpTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
              _tmpTemplate.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
              _tmpTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
              final Long _tmpExpiry;
              // A NULL expiry is kept as a null Long, so the converter gets null rather than 0,
              // which would mean the epoch.
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmpExpiry = null;
              } else {
                _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
              }
              _tmpTemplate.setExpiry(__dateConverter.fromTimestamp(_tmpExpiry));
              final Long _tmpLastCompleted;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmpLastCompleted = null;
              } else {
                _tmpLastCompleted = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _tmpTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmpLastCompleted));
              final boolean _tmpIsNewOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewOrder);
              _tmpIsNewOrder = _tmp_1 != 0;
              _tmpTemplate.setNewOrder(_tmpIsNewOrder);
              final double _tmpDistance;
              // A NULL distance reads as 0.0, since the field is a primitive double.
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              _tmpTemplate.setDistance(_tmpDistance);
              final boolean _tmpIsWorkOrder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
              _tmpIsWorkOrder = _tmp_2 != 0;
              _tmpTemplate.setWorkOrder(_tmpIsWorkOrder);
              final int _tmpChildOrderCount;
              // A NULL count reads as 0.
              _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
              _tmpTemplate.setChildOrderCount(_tmpChildOrderCount);
              final String _tmpSnowPlan;
              _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
              _tmpTemplate.setSnowPlan(_tmpSnowPlan);
              // The embedded objects built above are attached last; any of them may be null.
              _tmpTemplate.setProjectManager(_tmpProjectManager);
              _tmpTemplate.setWorkType(_tmpWorkType);
              _tmpTemplate.setLocation(_tmpLocation);
              _tmpTemplate.setWorkSite(_tmpWorkSite);
            } else {
              _tmpTemplate = null;
            }
            final Order _tmpOrder;
            // A null order means the left join found no open order for this template. Any non-null
            // order column is enough to build one.
            if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _tmpOrder = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _tmpOrder.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              // The status text becomes an enum through the converter; what NULL or unknown text
              // yields depends on that converter.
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
              // The upload status is converted the same way as the order status.
              _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_4));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _tmpOrder.setParentUuid(_tmpParentUuid);
            } else {
              _tmpOrder = null;
            }
            // One entry per cursor row, so a template with three open orders appears three times,
            // each time paired with a different order.
            _result.add(new OrderTemplateOrderJoin(_tmpTemplate,_tmpOrder));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, while the statement
          // stays open for reuse.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must outlive every single run, because the LiveData re-runs the query on
        // each table change. It goes back to the pool only when this callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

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

  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllOrdersSortByStatus(final String[] workTypes,
      final String address) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The status test sits in the ON clause, not in WHERE. A template whose orders are all
    // completed therefore still appears, with a null order. Moving the test to WHERE would drop
    // such templates.
    _stringBuilder.append("LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // orderDeleted may be NULL because an unmatched left join yields NULL order columns. deleted
    // is tested only with length(), and length(NULL) is NULL, so a template whose deleted column
    // is NULL is excluded. An empty workTypes array produces "IN ()", which SQLite accepts and
    // which matches nothing.
    _stringBuilder.append("WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name IN (");
    final int _inputSize = workTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty address disables the filter. Any other value is used as a LIKE pattern exactly as
    // passed, so the caller supplies wildcards, for example "%Main%". A null address makes both
    // branches NULL, so no row matches.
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
    // Sort order is emergencies first, then open orders in progress, then the nearest templates. A
    // template without an open order has a NULL status and falls into the ELSE 1 group.
    _stringBuilder.append("ORDER BY isEmergency DESC, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE status");
    _stringBuilder.append("\n");
    // SQLite treats the double-quoted in_progress as a string only while neither table has a
    // column of that name.
    _stringBuilder.append("    WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END ");
    _stringBuilder.append(", distance ASC");
    final String _sql = _stringBuilder.toString();
    // Worked example: three work types give 3 + 1 + 1 = 5 arguments. Indices 1 to 3 hold the work
    // types, and 4 and 5 each hold the same address.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indices start at 1 and must follow the placeholder order in _sql.
    int _argIndex = 1;
    for (String _item : workTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is set explicitly so the address lands right after the work-type placeholders,
    // whatever the loop did.
    _argIndex = 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The address is bound a second time because the CASE reads it twice: once for length() and
    // once for LIKE.
    _argIndex = 1 + _inputSize + 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The false flag means the query runs outside a transaction. The statement is reused on every
    // re-run, so it is released only when the callable is finalized, not after the first query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups throw if a name is missing from the result. Both tables are selected
          // with *, so their column names must stay distinct, or a lookup may resolve to the other
          // table's column.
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
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeName");
          final int _cursorIndexOfTypeAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          // The list is presized to the row count. One element is added per joined row.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _tmpOrderTemplate;
            // A template is built unless every one of its columns is NULL.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeAbbr))) {
              final ProjectManager _tmpProjectManager;
              // Each embedded object is null only when all of its columns are NULL. If any one
              // column is set, NULL numeric columns read as 0 and NULL strings stay null.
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
              } else {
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
              } else {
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
              } else {
                _tmpLocation = null;
              }
              final WorkSiteOrderDetails _tmpWorkSite;
              if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeAbbr))) {
                final String _tmpFrequency;
                _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpTypeName;
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
                final String _tmpTypeAbbr;
                _tmpTypeAbbr = _cursor.getString(_cursorIndexOfTypeAbbr);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpTypeName,_tmpTypeAbbr);
              } else {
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
              // Booleans are stored as integers. Any nonzero value is true, and NULL reads as 0,
              // which gives false.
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
              final Long _tmp_1;
              // The NULL check keeps a missing expiry as null for the converter. Reading it with
              // getLong would turn it into 0.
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
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewOrder);
              _tmpNewOrder = _tmp_3 != 0;
              _tmpOrderTemplate.setNewOrder(_tmpNewOrder);
              final double _tmpDistance;
              // A NULL distance reads as 0.0.
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              _tmpOrderTemplate.setDistance(_tmpDistance);
              final boolean _tmpIsWorkOrder;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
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
            } else {
              _tmpOrderTemplate = null;
            }
            final Order _tmpOrder;
            // The order is null when no open order matched the template, because every order
            // column then comes back NULL from the left join.
            if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _tmpOrder = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _tmpOrder.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              // The status string is mapped to its enum by the converter.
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
            // A template with several open orders yields one element per order, each carrying its
            // own copy of the template.
            _result.add(new OrderTemplateOrderJoin(_tmpOrderTemplate,_tmpOrder));
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws. The statement stays open for later
          // re-runs.
          _cursor.close();
        }
      }
    });
  }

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

  // Live query for order templates joined with their open orders, excluding the given work type
  // names and, when an address pattern is given, filtering by address.
  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllTemplatesOtherThan(String[] workTypeNames,
      String address) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The status test sits in the join condition rather than in WHERE, so a template whose orders
    // are all completed still appears once, paired with a null order, instead of being dropped.
    _stringBuilder.append("LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // The orderDeleted test also accepts NULL because template rows without a matching order carry
    // NULL in every order column. For deleted, only an empty string passes; a NULL deleted value
    // makes length() NULL and filters the template out.
    _stringBuilder.append("WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name NOT IN (");
    final int _inputSize = workTypeNames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty address string turns the filter off (every row passes). A null address makes
    // length() NULL, so the ELSE branch runs, LIKE NULL yields NULL and no row is returned.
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
    // Rows are sorted nearest first, then emergencies before others, then in_progress orders
    // before any other status, including rows with no order.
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
    // One placeholder per work type name, plus the two address placeholders. For three names that
    // is 5 arguments: names at 1 to 3, the length() argument at 4 and the LIKE pattern at 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : workTypeNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The address is bound twice because it fills two separate placeholders, the CASE test and the
    // LIKE pattern. This index arithmetic must follow the placeholder order in the SQL text above.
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
    // The LiveData re-runs the query whenever OrderTemplate or Order changes. It reuses the same
    // statement, so the work type names and address bound here stay fixed for this LiveData. A
    // different filter needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and an absent one throws. Both tables are selected with
          // *, so these names must stay distinct between OrderTemplate and Order.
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
          // Sized from the row count so the list does not grow while rows are added.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _item;
            // A template is left null only when every one of its columns, including embedded ones,
            // is NULL. Any single non-null column yields an object.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
              _item = null;
            } else {
              final ProjectManager _tmpProjectManager;
              // Each embedded object is built only if at least one of its columns is non-null.
              // Otherwise the field is set to null rather than to an empty object.
              if (_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                _tmpProjectManager = null;
              } else {
                final long _tmpPmId = _cursor.getLong(_cursorIndexOfPmId);
                final String _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _tmpProjectManager = new ProjectManager(_tmpPmId, _tmpFirstName, _tmpLastName, _tmpEmail, _tmpPhone);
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
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                final long _tmpLocationId = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                final String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpState = _cursor.getString(_cursorIndexOfState);
                final String _tmpZip = _cursor.getString(_cursorIndexOfZip);
                final String _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                final double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation = new Location(_tmpLocationId, _tmpStreet, _tmpCity, _tmpState, _tmpZip, _tmpCountry, _tmpLatitude, _tmpLongitude);
              }
              final WorkSiteOrderDetails _tmpWorkSite;
              if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
                _tmpWorkSite = null;
              } else {
                final String _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpWorkSiteTypeName = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpWorkSiteTypeAbbr = _cursor.getString(_cursorIndexOfAbbr);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency, _tmpWorkSiteTypeName, _tmpWorkSiteTypeAbbr);
              }
              _item = new OrderTemplate();
              _item.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
              _item.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
              _item.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
              _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
              final boolean _tmp;
              // Booleans are stored as integers; any non-zero value reads as true.
              _tmp = _cursor.getInt(_cursorIndexOfIsEmergency) != 0;
              _item.setEmergency(_tmp);
              _item.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _item.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
              _item.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
              _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
              // Expiry keeps NULL as a null Long so the converter receives null rather than 0.
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
              }
              _item.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _item.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
              final boolean _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewOrder) != 0;
              _item.setNewOrder(_tmp_3);
              _item.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
              final boolean _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder) != 0;
              _item.setWorkOrder(_tmp_4);
              _item.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
              _item.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
              _item.setProjectManager(_tmpProjectManager);
              _item.setWorkType(_tmpWorkType);
              _item.setLocation(_tmpLocation);
              _item.setWorkSite(_tmpWorkSite);
            }
            final Order _item_1;
            // An order is null when none of its columns has a value, which is the case for
            // templates with no open order under the LEFT JOIN.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _item_1 = null;
            } else {
              _item_1 = new Order();
              _item_1.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
              _item_1.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              // Status and upload status are stored as text and mapped through their converters;
              // the join's status filter compares the stored text form.
              _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp_5));
              _item_1.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
              _item_1.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
              _item_1.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_6));
              _item_1.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
            }
            _result.add(new OrderTemplateOrderJoin(_item,_item_1));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is collected, because the
      // callable runs it again on every invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of templates joined with their non-completed orders, excluding the given work types
  // and filtered by address when an address pattern is given.
  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllTemplatesSortByStatusOtherThan(
      final String[] workTypeName, final String userAddress) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The status filter sits in the ON clause, not in WHERE, so a template with no open order
    // still appears once with an empty order side. A template with several non-completed orders
    // appears once per order, and orders with a null status never join.
    _stringBuilder.append("LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // orderDeleted may be null because templates with no joined order carry nulls there. deleted
    // must be an empty string: a null deleted gives a null length and drops the template.
    _stringBuilder.append("WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name NOT IN (");
    // An empty array leaves the NOT IN list empty, which SQLite treats as excluding nothing. With
    // a non-empty list, a null element or a null workType_name makes NOT IN null and drops the
    // row.
    final int _inputSize = workTypeName.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty userAddress turns the address filter off. A null one makes length() null, so the
    // CASE falls through to LIKE null and no row passes. Any wildcards must already be inside the
    // pattern.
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
    // Emergencies sort first, then in-progress orders, then everything else, including templates
    // with no order. Ties are broken by distance, nearest first.
    _stringBuilder.append("ORDER BY isEmergency DESC, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE status");
    _stringBuilder.append("\n");
    // SQLite reads the double-quoted value as a string literal only while no column of that name
    // exists.
    _stringBuilder.append("    WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END ");
    _stringBuilder.append(", distance ASC");
    final String _sql = _stringBuilder.toString();
    // One placeholder per work type, plus two for the address, which appears twice. For example,
    // three work types give 5 arguments.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Work-type arguments fill indexes 1 to the array length, in the same order as the
    // placeholders appended above.
    for (String _item : workTypeName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This index is the placeholder inside length(?), just after the work types.
    _argIndex = 1 + _inputSize;
    if (userAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAddress);
    }
    // This index is the LIKE placeholder. It takes the same value, so the emptiness test and the
    // match cannot disagree.
    _argIndex = 1 + _inputSize + 1;
    if (userAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAddress);
    }
    // The query re-runs whenever either table changes. The statement is kept bound across those
    // re-runs, so it is not released after each call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        // The cursor is used as returned, without copying, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and throw if one is absent. Both tables' columns share
          // one result row, so a name present in both would let one shadow the other; the order
          // columns therefore use distinct names such as orderDeleted.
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
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeName");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _item;
            // The template object is left null only when every template column is null. The join
            // starts from OrderTemplate, so rows normally take the else branch.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstname) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
              _item = null;
            } else {
              final ProjectManager _tmpProjectManager;
              // A nested object is built once any of its columns is non-null. Its remaining null
              // numeric columns then read as 0, and string columns read as null.
              if (_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstname) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                _tmpProjectManager = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfPmId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstname);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastname);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _tmpProjectManager = new ProjectManager(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              }
              final WorkType _tmpWorkType;
              // Only the id and name columns decide whether a WorkType exists, so a row with just
              // a name still gets id 0.
              if (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName)) {
                _tmpWorkType = null;
              } else {
                _tmpWorkType = new WorkType();
                _tmpWorkType.setId(_cursor.getLong(_cursorIndexOfWorkTypeId));
                _tmpWorkType.setName(_cursor.getString(_cursorIndexOfWorkTypeName));
              }
              final Location _tmpLocation;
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
              // The work-site group is detected through frequency and the two workSiteType columns
              // that map to name and abbreviation.
              final WorkSiteOrderDetails _tmpWorkSite;
              if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
                _tmpWorkSite = null;
              } else {
                final String _tmpFrequency;
                _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpAbbreviation;
                _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName,_tmpAbbreviation);
              }
              _item = new OrderTemplate();
              _item.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
              _item.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
              _item.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
              _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
              final boolean _tmpEmergency;
              final int _tmp;
              // Booleans are stored as integers: any non-zero value is true, and null reads as 0,
              // giving false.
              _tmp = _cursor.getInt(_cursorIndexOfEmergency);
              _tmpEmergency = _tmp != 0;
              _item.setEmergency(_tmpEmergency);
              _item.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _item.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
              _item.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
              _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
              // A null expiry stays null rather than reading as 0, so the converter sees the
              // absence instead of a zero timestamp.
              final Long _tmpExpiry;
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmpExpiry = null;
              } else {
                _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
              }
              _item.setExpiry(__dateConverter.fromTimestamp(_tmpExpiry));
              final Long _tmpLastCompleted;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmpLastCompleted = null;
              } else {
                _tmpLastCompleted = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _item.setLastCompleted(__dateConverter.fromTimestamp(_tmpLastCompleted));
              final boolean _tmpNewOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfNewOrder);
              _tmpNewOrder = _tmp_1 != 0;
              _item.setNewOrder(_tmpNewOrder);
              // A null distance reads as 0, which matches the nearest-first sorting of the query.
              _item.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
              final boolean _tmpWorkOrder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfWorkOrder);
              _tmpWorkOrder = _tmp_2 != 0;
              _item.setWorkOrder(_tmpWorkOrder);
              final int _tmpChildOrderCount;
              // A null childOrderCount reads as 0.
              _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
              _item.setChildOrderCount(_tmpChildOrderCount);
              _item.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
              _item.setProjectManager(_tmpProjectManager);
              _item.setWorkType(_tmpWorkType);
              _item.setLocation(_tmpLocation);
              _item.setWorkSite(_tmpWorkSite);
            }
            final Order _item_1;
            // All order columns are null when the LEFT JOIN found no open order, so the pair
            // carries a null order.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _item_1 = null;
            } else {
              _item_1 = new Order();
              _item_1.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
              _item_1.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              // Status and upload status are stored as text and mapped back through their
              // converters.
              _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp_3));
              _item_1.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
              _item_1.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
              _item_1.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_4));
              _item_1.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
            }
            // Each result row becomes one pair, in the query's sort order.
            _result.add(new OrderTemplateOrderJoin(_item,_item_1));
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emergency templates first, then the others; both parts leave out the given work types
   * and filter by address when the address filter is not empty.
   */
  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllTemplatesSortByDefaultOtherThan(
      final String[] defaultWorkType, final String address) {
    // The SQL text changes with the array length, because the NOT IN list needs one placeholder
    // per work type.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM (");
    _stringBuilder.append("\n");
    _stringBuilder.append(" SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The completed check sits in the join condition rather than in WHERE. A template whose orders
    // are all completed still comes back once, with a null order. In WHERE it would be dropped,
    // because status would be NULL.
    _stringBuilder.append(" LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // orderDeleted is NULL whenever the join finds no open order, and the IS NULL branch keeps
    // those templates. deleted has no such branch: length(NULL) is NULL, so a template with a NULL
    // deleted value is left out.
    _stringBuilder.append(" WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name NOT IN (");
    // An empty array appends no placeholders; SQLite accepts the empty list, and NOT IN () is
    // true, so no work type is excluded. A null element makes NOT IN never true, which drops every
    // row. With a non-empty list, rows whose workType_name is NULL are dropped too.
    final int _inputSize = defaultWorkType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("\n");
    // An empty address keeps every row. A null address makes length() NULL, which matches no WHEN,
    // so the ELSE compares LIKE NULL and filters out every row. Otherwise LIKE matches the bound
    // text as given, so any wildcards must be part of the argument.
    _stringBuilder.append("   CASE length(");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("     WHEN 0 THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("     ELSE address LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("   END");
    _stringBuilder.append("\n");
    _stringBuilder.append(" AND isEmergency = 1");
    _stringBuilder.append("\n");
    // Nearest first. Ties put new orders ahead of the others, then in-progress orders ahead of the
    // rest.
    _stringBuilder.append(" ORDER BY distance ASC, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("   CASE isNewOrder");
    _stringBuilder.append("\n");
    _stringBuilder.append("     WHEN 1 THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("     ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("   END,");
    _stringBuilder.append("\n");
    _stringBuilder.append("   CASE status");
    _stringBuilder.append("\n");
    _stringBuilder.append("     WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("     ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("   END");
    _stringBuilder.append("\n");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // UNION ALL appends the second part without removing duplicate rows.
    _stringBuilder.append(" UNION ALL");
    _stringBuilder.append("\n");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // These are the same filters as the first part, applied to non-emergency templates. The two
    // parts must stay in step, because the binding below assumes the same placeholder layout in
    // each.
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM (");
    _stringBuilder.append("\n");
    _stringBuilder.append(" SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name NOT IN (");
    final int _inputSize_1 = defaultWorkType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND ");
    _stringBuilder.append("\n");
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
    _stringBuilder.append("  AND isEmergency = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("  ORDER BY ");
    _stringBuilder.append("\n");
    _stringBuilder.append("  distance ASC,");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE isNewOrder");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN 1 THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END,");
    _stringBuilder.append("\n");
    _stringBuilder.append("  CASE status");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN \"in_progress\" THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END");
    _stringBuilder.append("\n");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each part takes n work types plus two address placeholders. With 3 work types: 3 + 2 + 3 + 2
    // = 10 arguments.
    final int _argCount = _inputSize + 2 + _inputSize_1 + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1.
    int _argIndex = 1;
    for (String _item : defaultWorkType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The address fills both the length() and the LIKE placeholders of the first part, at indexes
    // n + 1 and n + 2. For 3 work types that is 4 and 5.
    _argIndex = 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The second part's work types start right after the first part's two address slots: 6 to 8
    // for 3 work types.
    _argIndex = 3 + _inputSize;
    for (String _item_1 : defaultWorkType) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // This works out to 2n + 3, the second part's length() slot: 9 for 3 work types.
    _argIndex = 1 + _inputSize_1 + 1 + 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // This is 2n + 4, the last slot: 10 for 3 work types.
    _argIndex = 1 + _inputSize_1 + 1 + 2 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The query reruns whenever OrderTemplate or Order changes; false means it does not run inside
    // a transaction. Every rerun uses the same bound statement, so the arguments stay fixed for
    // the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * must keep producing every one of these
          // names. A missing one throws.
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
          // Sizing from the cursor count means the list need not grow while rows are read.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _tmpOrderTemplate;
            // The template is null only when every one of its columns, embedded objects included,
            // is NULL.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
              _tmpOrderTemplate = null;
            } else {
              final ProjectManager _tmpProjectManager;
              // The manager is built when any of its columns is present; a NULL pmId then reads as
              // 0.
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
              // Same rule here: a NULL id read through getLong comes back as 0.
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
              // Same for location: a NULL latitude or longitude reads as 0.0.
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
              if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
                _tmpWorkSite = null;
              } else {
                final String _tmpFrequency;
                _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
                final String _tmpAbbr;
                _tmpAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbr);
              }
              _tmpOrderTemplate = new OrderTemplate();
              _tmpOrderTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
              _tmpOrderTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
              _tmpOrderTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
              _tmpOrderTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
              final boolean _tmpIsEmergency;
              // Booleans are stored as integers. Any non-zero value is true, and NULL reads as
              // false.
              _tmpIsEmergency = _cursor.getInt(_cursorIndexOfIsEmergency) != 0;
              _tmpOrderTemplate.setEmergency(_tmpIsEmergency);
              _tmpOrderTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
              _tmpOrderTemplate.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _tmpOrderTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
              _tmpOrderTemplate.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
              _tmpOrderTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
              // Checking for NULL first passes a missing expiry to the converter as null instead
              // of as a zero timestamp.
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfExpiry);
              }
              _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_1));
              final boolean _tmpIsNewOrder;
              _tmpIsNewOrder = _cursor.getInt(_cursorIndexOfIsNewOrder) != 0;
              _tmpOrderTemplate.setNewOrder(_tmpIsNewOrder);
              _tmpOrderTemplate.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
              final boolean _tmpIsWorkOrder;
              _tmpIsWorkOrder = _cursor.getInt(_cursorIndexOfIsWorkOrder) != 0;
              _tmpOrderTemplate.setWorkOrder(_tmpIsWorkOrder);
              _tmpOrderTemplate.setChildOrderCount(_cursor.getInt(_cursorIndexOfChildOrderCount));
              _tmpOrderTemplate.setSnowPlan(_cursor.getString(_cursorIndexOfSnowPlan));
              _tmpOrderTemplate.setProjectManager(_tmpProjectManager);
              _tmpOrderTemplate.setWorkType(_tmpWorkType);
              _tmpOrderTemplate.setLocation(_tmpLocation);
              _tmpOrderTemplate.setWorkSite(_tmpWorkSite);
            }
            final Order _tmpOrder;
            // All order columns are NULL when the join found no open order, so the pair carries a
            // null order.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = new Order();
              _tmpOrder.setOrderUuid(_cursor.getString(_cursorIndexOfOrderUuid));
              _tmpOrder.setOrderDisplayText(_cursor.getString(_cursorIndexOfOrderDisplayText));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
              // Status and upload status are stored as text and are turned back into their types
              // through the converters.
              _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_2));
              _tmpOrder.setOrderDeleted(_cursor.getString(_cursorIndexOfOrderDeleted));
              _tmpOrder.setAcceptedAt(_cursor.getString(_cursorIndexOfAcceptedAt));
              _tmpOrder.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfUploadStatus);
              _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_3));
              _tmpOrder.setParentUuid(_cursor.getString(_cursorIndexOfParentUuid));
            }
            _result.add(new OrderTemplateOrderJoin(_tmpOrderTemplate,_tmpOrder));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getAllTemplatesSortByAddressOtherThan(
      final String[] workTypes, final String address) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // The status test sits in the ON clause so that templates with no open order still come back,
    // with null order columns. Moved to WHERE, it would drop them. A template with several
    // non-completed orders appears once per order.
    _stringBuilder.append("LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND status != 'completed' ");
    _stringBuilder.append("\n");
    // The IS NULL branch keeps templates that joined no order. The template's deleted column must
    // be a non-null empty string: length(NULL) is NULL, so a null deleted value excludes the row.
    _stringBuilder.append("WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND workType_name NOT IN (");
    final int _inputSize = workTypes.length;
    // With an empty workTypes array no placeholders are appended and the list is empty; SQLite
    // accepts this and excludes nothing. A null entry binds NULL, and NOT IN against a list
    // holding NULL is never true, so every row is dropped.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty address makes the CASE yield 1, so no address filtering happens. A null address
    // gives length(NULL) = NULL, which matches no WHEN and falls to the LIKE. LIKE NULL is NULL,
    // so that combination keeps no rows at all.
    _stringBuilder.append("  CASE length(");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN 0 THEN 1");
    _stringBuilder.append("\n");
    // The address is used as the LIKE pattern exactly as passed; any % or _ wildcards must come
    // from the caller.
    _stringBuilder.append("    ELSE address LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("  END");
    _stringBuilder.append("\n");
    // Sort order: address, then emergency templates first, then rows whose order is in_progress,
    // then nearest first. Rows with no joined order have a null status and sort with the ELSE
    // group.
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
    // One slot per work type plus two for the address, because the address is both length-checked
    // and matched. With 3 work types that is 5 arguments: work types at 1 to 3, and the address at
    // 4 and 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding order must follow placeholder order in the SQL text: the work types first, then the
    // two address slots.
    for (String _item : workTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This equals the loop's end index. It is set explicitly so the two address slots stay tied to
    // the work-type count.
    _argIndex = 1 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2 + _inputSize;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The query re-runs whenever either table changes. It is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so renaming a column in either table fails here with an
          // exception rather than reading the wrong data.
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
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          // Presizing to the row count avoids regrowth; the count is taken before iteration
          // starts.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _tmpOrderTemplate;
            // The template is null only when every one of its columns, including the embedded
            // ones, is null. If even one is set, the object is built, and primitives are read from
            // whatever the cursor returns for the null columns.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpOrderTemplate = null;
            } else {
              // Each embedded object follows the same rule: it is null only if all of its own
              // columns are null.
              final ProjectManager _tmpProjectManager;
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
              // Nullness is checked before getLong so that a missing timestamp reaches the
              // converter as null instead of as a number.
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
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewOrder);
              _tmpIsNewOrder = _tmp_3 != 0;
              _tmpOrderTemplate.setNewOrder(_tmpIsNewOrder);
              final double _tmpDistance;
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              _tmpOrderTemplate.setDistance(_tmpDistance);
              final boolean _tmpIsWorkOrder;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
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
            }
            // A null order means this template had no joined order row that passed the ON clause.
            final Order _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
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
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              // The status text is mapped through the converter. The raw SQL above compares
              // against the same stored text ('completed', in_progress).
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
            // Every row yields one join entry, even when its order part is null.
            _result.add(new OrderTemplateOrderJoin(_tmpOrderTemplate,_tmpOrder));
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      // The same bound statement is reused on every re-run, so it cannot be released after a
      // single call. It is released only when this callable is finalized, which means every re-run
      // uses the arguments bound above.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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

  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getPendingWorkOrderSortByDefault(
      final String searchText, final boolean location, final boolean displayNumber,
      final boolean address) {
    // The LEFT JOIN pairs a template only with an Order that is in progress or has a NULL status.
    // A template without such an order still appears, with every Order column NULL. The WHERE then
    // keeps a work order only if it has no child orders, or exactly one that is in progress. For
    // example, a template with childOrderCount = 1 whose only order is completed joins no order,
    // so status is NULL and the template is dropped. With childOrderCount = 0 the same template
    // stays, paired with a null Order. Emergency and non-emergency rows are selected in separate
    // halves joined by UNION ALL.
    final String _sql = "SELECT * FROM (\n"
            + " SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \n"
            + " LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND (status == 'in_progress' OR status IS NULL) \n"
            + " WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0)\n"
            + "AND isWorkOrder = 1 AND (childOrderCount == 0 OR (childOrderCount == 1 AND status == 'in_progress'))\n"
            + " AND \n"
            + "   CASE length(?)\n"
            + "     WHEN 0 THEN 1\n"
            + "     ELSE (? = 1 AND address LIKE ?) OR (? = 1 AND displayNumber like ?) OR \n"
            + "          (? = 1 AND (street like ? OR city like ? OR state like ? OR zip like ?))\n"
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
            + "    ELSE (? = 1 AND address LIKE ?) OR (? = 1 AND displayNumber like ?) OR \n"
            + "         (? = 1 AND (street like ? OR city like ? OR state like ? OR zip like ?))\n"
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
    // The count of 20 must equal the number of ? placeholders in the SQL: ten per half of the
    // UNION ALL, bound in the same order in both halves. Adding or removing a placeholder means
    // changing this number and every index below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 20);
    int _argIndex = 1;
    // Placeholder 1 feeds CASE length(?). With an empty string, length is 0, so the search clause
    // is 1 and every row passes. A null searchText gives length NULL, so the ELSE branch runs, and
    // every LIKE against NULL is NULL, so no row passes at all.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      // searchText is used with LIKE as given, and no wildcards are added here. The caller must
      // supply any % needed for a partial match.
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    // Each flag comes just before the LIKE it guards: 2 gates address, 4 gates displayNumber, and
    // 6 (the location flag) gates the street/city/state/zip group. If all three flags are false
    // and searchText is non-empty, no row matches.
    _statement.bindLong(_argIndex, address ? 1L : 0L);
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, displayNumber ? 1L : 0L);
    _argIndex = 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, location ? 1L : 0L);
    _argIndex = 7;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 8;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 9;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 10;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 11;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Indexes 11 to 20 repeat 1 to 10 for the isEmergency = 0 half, so both halves always filter
    // with the same search and flags.
    _argIndex = 12;
    _statement.bindLong(_argIndex, address ? 1L : 0L);
    _argIndex = 13;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 14;
    _statement.bindLong(_argIndex, displayNumber ? 1L : 0L);
    _argIndex = 15;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 16;
    _statement.bindLong(_argIndex, location ? 1L : 0L);
    _argIndex = 17;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 18;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 19;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 20;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The query reruns and emits whenever TaskTemplate, OrderTemplate or Order changes.
    // TaskTemplate is listed because the task lists are loaded from it, not from the SELECT. Every
    // rerun reuses the same bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate",
        "OrderTemplate", "Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // getColumnIndexOrThrow fails at once if the SELECT no longer returns a column with this
          // name, for example after a column is renamed in either table.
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
          // First pass: one empty task list per distinct templateUuid. Rows that share a
          // templateUuid, such as one template joined to two in-progress orders, end up holding
          // the same list instance.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            ArrayList<TaskTemplate> _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_tmpKey);
            if (_tmpOrderTaskListCollection == null) {
              _tmpOrderTaskListCollection = new ArrayList<TaskTemplate>();
              _collectionOrderTaskList.put(_tmpKey, _tmpOrderTaskListCollection);
            }
          }
          // Rewinds to before the first row so the second loop starts at row 0. Without this,
          // moveToNext would return false at once and the result would be empty.
          _cursor.moveToPosition(-1);
          // Fills the lists in the map in place. It must run before the second pass, which only
          // reads the lists back by key.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionOrderTaskList);
          // Capacity comes from the row count, because every row adds exactly one pair, even when
          // both sides of the pair are null.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // A TemplateTaskJoin is null only when every OrderTemplate column is NULL, including
            // the embedded manager, work type, location and work site columns.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
              _item = null;
            } else {
              final OrderTemplate _tmpOrderTemplate;
              // This is the same test as the enclosing one, so here it is always false and
              // _tmpOrderTemplate is never null.
              if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbr)) {
                _tmpOrderTemplate = null;
              } else {
                final ProjectManager _tmpProjectManager;
                // Each embedded object is null only when all of its own columns are NULL. A single
                // non-null column is enough for it to be built from all of its columns.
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
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLocation = null;
                } else {
                  final long _tmpId_2;
                  _tmpId_2 = _cursor.getLong(_cursorIndexOfId_1);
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
                _tmpOrderTemplate.setTemplateUuid(_cursor.getString(_cursorIndexOfTemplateUuid));
                _tmpOrderTemplate.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
                _tmpOrderTemplate.setDisplayNumber(_cursor.getString(_cursorIndexOfDisplayNumber));
                _tmpOrderTemplate.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
                // Booleans are stored as integers, and any non-zero value reads as true.
                final boolean _tmpIsEmergency;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEmergency);
                _tmpIsEmergency = _tmp != 0;
                _tmpOrderTemplate.setEmergency(_tmpIsEmergency);
                _tmpOrderTemplate.setWorkSiteNote(_cursor.getString(_cursorIndexOfWorkSiteNote));
                _tmpOrderTemplate.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpOrderTemplate.setDeleted(_cursor.getString(_cursorIndexOfDeleted));
                _tmpOrderTemplate.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
                _tmpOrderTemplate.setAddress(_cursor.getString(_cursorIndexOfAddress));
                // expiry is nullable, so NULL is checked before getLong and reaches the converter
                // as a null Long rather than a number.
                final Long _tmpExpiry;
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmpExpiry = null;
                } else {
                  _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmpExpiry));
                // Same null handling as expiry.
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
              ArrayList<TaskTemplate> _tmpOrderTaskListCollection_1 = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTemplateUuid);
              _tmpOrderTaskListCollection_1 = _collectionOrderTaskList.get(_tmpKey_1);
              // A key missing from the map gives an empty list, so setOrderTaskList never receives
              // null.
              if (_tmpOrderTaskListCollection_1 == null) {
                _tmpOrderTaskListCollection_1 = new ArrayList<TaskTemplate>();
              }
              _item = new TemplateTaskJoin(_tmpOrderTemplate);
              _item.setOrderTaskList(_tmpOrderTaskListCollection_1);
            }
            final Order _item_1;
            // Because of the LEFT JOIN, a template without a matching in-progress order has
            // all-NULL Order columns and is paired with a null Order.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _item_1 = null;
            } else {
              _item_1 = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _item_1.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _item_1.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              // status is stored as text and mapped through the converter. uploadStatus below is
              // handled the same way.
              _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp_3));
              final String _tmpOrderDeleted;
              _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
              _item_1.setOrderDeleted(_tmpOrderDeleted);
              final String _tmpAcceptedAt;
              _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
              _item_1.setAcceptedAt(_tmpAcceptedAt);
              final String _tmpCompletedAt;
              _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
              _item_1.setCompletedAt(_tmpCompletedAt);
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_4));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _item_1.setParentUuid(_tmpParentUuid);
            }
            _result.add(new OrderTemplateOrderAndTasksJoin(_item, _item_1));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when reading a column throws. The
          // statement itself stays open for reruns.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, not after each call,
      // because every rerun of the LiveData needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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

  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getCompletedWorkOrders(final String search,
      final boolean location, final boolean displayNumber, final boolean address) {
    // Placeholders are filled by position. Slot 1 holds the search text for length(). Slot 2 is
    // the address flag and slot 3 the address pattern. Slot 4 is the display-number flag and slot
    // 5 its pattern. Slot 6 is the location flag, and slots 7 to 10 hold the street, city, state
    // and zip patterns. Any reordering of the SQL means rebinding every index below.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \n"
            + "INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid \n"
            + "WHERE status LIKE 'completed' AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) \n"
            + "AND (length(deleted) = 0) AND isWorkOrder = 1\n"
            + "AND \n"
            + "  CASE length(?)\n"
            + "    WHEN 0 THEN 1\n"
            + "    ELSE (? = 1 AND address LIKE ?) OR (? = 1 AND displayNumber like ?) OR \n"
            + "         (? = 1 AND (street like ? OR city like ? OR state like ? OR zip like ?))\n"
            + "  END";
    // The count must equal the number of ? in the SQL, here 10.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // The search text goes into seven slots. Each null branch preserves the null-search behaviour,
    // where no row matches.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    // Slot 2 guards the address LIKE, so it takes the address flag rather than the location flag.
    _statement.bindLong(_argIndex, address ? 1L : 0L);
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, displayNumber ? 1L : 0L);
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    // Slot 6 guards the street, city, state and zip group, so the location flag belongs here.
    _statement.bindLong(_argIndex, location ? 1L : 0L);
    _argIndex = 7;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 8;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 9;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 10;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // TaskTemplate is listed because the task lists are read from it. A write to any of the three
    // tables re-runs call() and emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TaskTemplate","OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        // Rows are walked twice, keys first and then objects, so the cursor must allow rewinding.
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
          // There is one list per distinct templateUuid. Several orders of the same template all
          // receive the same list instance in the result.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            ArrayList<TaskTemplate> _tmpRelation = _collectionOrderTaskList.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<TaskTemplate>();
              _collectionOrderTaskList.put(_tmpKey, _tmpRelation);
            }
          }
          // Rewind so the second loop starts again at the first row. Without this the second loop
          // would add nothing.
          _cursor.moveToPosition(-1);
          // Fills the lists in place. Keys with no matching tasks keep their empty list.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionOrderTaskList);
          // Sized to the row count, since every row yields exactly one result entry even when both
          // halves are null.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // The template half is null only when every template column is null. That includes the
            // nested manager, work type, location and work-site columns.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
              final OrderTemplate _tmpTemplate;
              // This is the same condition as the check above, so inside that branch the template
              // is always built.
              if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
                final ProjectManager _tmpProjectManager;
                // A project manager is built if any one of its five columns is non-null. It is
                // null only when all five are null.
                if (!(_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone))) {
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
                } else  {
                  _tmpProjectManager = null;
                }
                final WorkType _tmpWorkType;
                // workType_id and workType_name are the prefixed column names of the nested work
                // type.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName))) {
                  _tmpWorkType = new WorkType();
                  final long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                  _tmpWorkType.setId(_tmpId);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                  _tmpWorkType.setName(_tmpName);
                } else  {
                  _tmpWorkType = null;
                }
                final Location _tmpLocation;
                if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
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
                } else  {
                  _tmpLocation = null;
                }
                final WorkSiteOrderDetails _tmpWorkSite;
                if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
                  final String _tmpFrequency;
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                  final String _tmpName_1;
                  _tmpName_1 = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
                  final String _tmpAbbr;
                  _tmpAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                  _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbr);
                } else  {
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
                final boolean _tmpIsEmergency;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
                // Booleans are stored as integers, and any nonzero value reads as true.
                _tmpIsEmergency = _tmp != 0;
                _tmpTemplate.setEmergency(_tmpIsEmergency);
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
                final Long _tmpExpiry;
                // Null is checked first so the converter receives null rather than a 0 timestamp.
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmpExpiry = null;
                } else {
                  _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpTemplate.setExpiry(__dateConverter.fromTimestamp(_tmpExpiry));
                final Long _tmpLastCompleted;
                if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                  _tmpLastCompleted = null;
                } else {
                  _tmpLastCompleted = _cursor.getLong(_cursorIndexOfLastCompleted);
                }
                _tmpTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmpLastCompleted));
                final boolean _tmpIsNewOrder;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewOrder);
                _tmpIsNewOrder = _tmp_1 != 0;
                _tmpTemplate.setNewOrder(_tmpIsNewOrder);
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _tmpTemplate.setDistance(_tmpDistance);
                final boolean _tmpIsWorkOrder;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
                _tmpIsWorkOrder = _tmp_2 != 0;
                _tmpTemplate.setWorkOrder(_tmpIsWorkOrder);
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
              } else  {
                _tmpTemplate = null;
              }
              // The lookup uses the same key as the first pass. A missing entry falls back to an
              // empty list, so the join never holds a null task list.
              ArrayList<TaskTemplate> _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_cursor.getString(_cursorIndexOfTemplateUuid));
              if (_tmpOrderTaskListCollection == null) {
                _tmpOrderTaskListCollection = new ArrayList<TaskTemplate>();
              }
              _item = new TemplateTaskJoin(_tmpTemplate);
              _item.setOrderTaskList(_tmpOrderTaskListCollection);
            } else  {
              _item = null;
            }
            final Order _item_1;
            // The order half is null only when all eight order columns are null.
            if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _item_1 = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _item_1.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _item_1.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              // status and uploadStatus are stored as text and mapped to their types through the
              // converters.
              _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp_3));
              final String _tmpOrderDeleted;
              _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
              _item_1.setOrderDeleted(_tmpOrderDeleted);
              final String _tmpAcceptedAt;
              _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
              _item_1.setAcceptedAt(_tmpAcceptedAt);
              final String _tmpCompletedAt;
              _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
              _item_1.setCompletedAt(_tmpCompletedAt);
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_4));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _item_1.setParentUuid(_tmpParentUuid);
            } else  {
              _item_1 = null;
            }
            _result.add(new OrderTemplateOrderAndTasksJoin(_item,_item_1));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused every time the LiveData re-runs the query. It is returned to the
        // pool only when this callable is finalized, not after each call.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getCompletedWorkOrders(String address) {
    // The address placeholder appears twice, once in the CASE test and once in the LIKE, so two
    // arguments are bound. An empty address makes the CASE yield 1 and matches every address. A
    // null address makes both the CASE test and the LIKE yield NULL, so no row passes. A non-empty
    // address is a LIKE pattern, so % and _ in it act as wildcards and ASCII letters match
    // regardless of case.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \nINNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid \nWHERE status LIKE 'completed' AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) \nAND (length(deleted) = 0) AND isWorkOrder = 1\nAND \n  CASE length(?)\n    WHEN 0 THEN 1\n    ELSE address LIKE ?\n  END";
    // The 2 is the number of placeholders in the query; it must change if a placeholder is added
    // or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The second placeholder gets the same value as the first; binding only one would leave the
    // LIKE comparing against NULL.
    _argIndex = 2;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Any write to one of these three tables re-runs the callable and emits a fresh list.
    // TaskTemplate is listed because task lists are loaded by a second query, not by the join
    // itself.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate","OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        // The cursor is read twice, once to collect template keys and again to build the results.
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
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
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
          // Maps each templateUuid to the task list that the bulk fetch fills. Every row for the
          // same template shares one list instance.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionOrderTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          // This first pass only registers keys. A template joined to several orders is registered
          // once.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            ArrayList<TaskTemplate> _tmpOrderTaskListCollection = _collectionOrderTaskList.get(_tmpKey);
            if (_tmpOrderTaskListCollection == null) {
              _tmpOrderTaskListCollection = new ArrayList<TaskTemplate>();
              _collectionOrderTaskList.put(_tmpKey, _tmpOrderTaskListCollection);
            }
          }
          // Rewinds to before the first row so the second moveToNext loop starts at row 0.
          _cursor.moveToPosition(-1);
          // Loads the tasks for all collected keys at once, instead of running one query per row.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionOrderTaskList);
          // Sized to the row count, since exactly one join object is added per row. A template
          // with three completed orders therefore appears three times.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // An embedded object is left null only when every one of its columns is null. If any
            // column has a value, the object is built, and its null primitive columns read as 0 or
            // false.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
              final OrderTemplate _tmpOrderTemplate;
              if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
                final ProjectManager _tmpProjectManager;
                // The project manager is null only when all five of its columns are null. If only
                // the id is null, it reads as 0.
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
                // The work type is built when either its id or its name is present.
                if (!(_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName))) {
                  _tmpWorkType = new WorkType();
                  final long _tmpId_1;
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfWorkTypeId);
                  _tmpWorkType.setId(_tmpId_1);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfWorkTypeName);
                  _tmpWorkType.setName(_tmpName);
                } else {
                  _tmpWorkType = null;
                }
                final Location _tmpLocation;
                // If the location's latitude or longitude column is null while others are set, the
                // coordinate reads as 0.0.
                if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                  final long _tmpId_2;
                  _tmpId_2 = _cursor.getLong(_cursorIndexOfLocationId);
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
                } else {
                  _tmpLocation = null;
                }
                final WorkSiteOrderDetails _tmpWorkSite;
                // The work site has no id column, so it is kept whenever any of its three text
                // columns is set.
                if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
                  final String _tmpFrequency;
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                  final String _tmpWorkSiteTypeName;
                  _tmpWorkSiteTypeName = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
                  final String _tmpWorkSiteTypeAbbr;
                  _tmpWorkSiteTypeAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                  _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpWorkSiteTypeName,_tmpWorkSiteTypeAbbr);
                } else {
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
                // Booleans are stored as integers, and any non-zero value reads as true.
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
                // The null check keeps an absent expiry as a null Long rather than 0, so
                // DateConverter sees null rather than a zero timestamp.
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
                // The null check serves the same purpose for lastCompleted.
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
                }
                _tmpOrderTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
                final boolean _tmpIsNewOrder;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewOrder);
                _tmpIsNewOrder = _tmp_3 != 0;
                _tmpOrderTemplate.setNewOrder(_tmpIsNewOrder);
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _tmpOrderTemplate.setDistance(_tmpDistance);
                final boolean _tmpIsWorkOrder;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
                _tmpIsWorkOrder = _tmp_4 != 0;
                _tmpOrderTemplate.setWorkOrder(_tmpIsWorkOrder);
                final int _tmpChildOrderCount;
                _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
                _tmpOrderTemplate.setChildOrderCount(_tmpChildOrderCount);
                final String _tmpSnowPlan;
                _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
                _tmpOrderTemplate.setSnowPlan(_tmpSnowPlan);
                // The embedded objects are attached last, after the scalar columns are set, and
                // each may be null as decided above.
                _tmpOrderTemplate.setProjectManager(_tmpProjectManager);
                _tmpOrderTemplate.setWorkType(_tmpWorkType);
                _tmpOrderTemplate.setLocation(_tmpLocation);
                _tmpOrderTemplate.setWorkSite(_tmpWorkSite);
              } else {
                _tmpOrderTemplate = null;
              }
              // The list is looked up by the same templateUuid used as the key in the first pass,
              // so it is the list the bulk fetch filled.
              ArrayList<TaskTemplate> _tmpOrderTaskListCollection_1 = _collectionOrderTaskList.get(_cursor.getString(_cursorIndexOfTemplateUuid));
              // Falls back to an empty list so the join never holds a null task list.
              if (_tmpOrderTaskListCollection_1 == null) {
                _tmpOrderTaskListCollection_1 = new ArrayList<TaskTemplate>();
              }
              _item = new TemplateTaskJoin(_tmpOrderTemplate);
              _item.setOrderTaskList(_tmpOrderTaskListCollection_1);
            } else {
              _item = null;
            }
            final Order _item_1;
            // The order is null only when all eight of its columns are null.
            if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _item_1 = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _item_1.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _item_1.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              // Status is stored as text and converted by OrderStatusConverter.
              _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp_5));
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
              // Upload status is stored as text and converted by UploadStatusConverter.
              _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_6));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _item_1.setParentUuid(_tmpParentUuid);
            } else {
              _item_1 = null;
            }
            // Either side of the pair may be null if all of its columns were null.
            _result.add(new OrderTemplateOrderAndTasksJoin(_item,_item_1));
          }
          return _result;
        } finally {
          // Each run closes its own cursor, and the bound statement is kept for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns completed, undeleted orders with their templates and task lists, ordered by
  // completedAt. Results are limited to the given work types and filtered by searchKey. Each of
  // the three flags enables one group of searched columns, and a row matches when any enabled
  // group matches. The returned LiveData re-queries whenever TaskTemplate, OrderTemplate or Order
  // changes.
  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getCompletedOrderList(String[] works,
      String searchKey, boolean emergency, boolean scheduled, boolean workSite) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT ");
    _sb.append("OrderTemplate.*");
    _sb.append(", ");
    _sb.append("`Order`.*");
    _sb.append(" FROM `OrderTemplate` ");
    _sb.append("\n");
    _sb.append("INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid ");
    _sb.append("\n");
    // Orders with an empty or null orderDeleted both count as not deleted. The template's deleted
    // must be an empty string, though, because length(NULL) = 0 is NULL and drops the row.
    _sb.append("WHERE status LIKE 'completed' AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) ");
    _sb.append("\n");
    // An empty works array yields "IN ()". SQLite accepts this and treats it as false, so the
    // result is empty.
    _sb.append("AND (length(deleted) = 0) AND workType_name IN (");
    final int _inputSize = works.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("\n");
    _sb.append("AND ");
    _sb.append("\n");
    // A zero-length search key makes the whole CASE true, so every row passes the search filter. A
    // null key gives length(NULL) = NULL, which falls through to ELSE, where LIKE NULL is NULL, so
    // a null key matches no rows at all.
    _sb.append("  CASE length(");
    _sb.append("?");
    _sb.append(")");
    _sb.append("\n");
    _sb.append("    WHEN 0 THEN 1");
    _sb.append("\n");
    _sb.append("    ELSE (");
    _sb.append("?");
    _sb.append(" = 1 AND address LIKE ");
    _sb.append("?");
    _sb.append(") OR (");
    _sb.append("?");
    _sb.append(" = 1 AND (displayNumber like ");
    _sb.append("?");
    _sb.append(" OR orderDisplayText like ");
    _sb.append("?");
    _sb.append(")) OR ");
    _sb.append("\n");
    _sb.append("         (");
    _sb.append("?");
    _sb.append(" = 1 AND (street like ");
    _sb.append("?");
    _sb.append(" OR city like ");
    _sb.append("?");
    _sb.append(" OR state like ");
    _sb.append("?");
    _sb.append(" OR zip like ");
    _sb.append("?");
    _sb.append("))");
    _sb.append("\n");
    _sb.append("  END");
    _sb.append("\n");
    // completedAt is read as text, so rows sort by string order, ascending.
    _sb.append("ORDER BY completedAt");
    final String _sql = _sb.toString();
    // The eleven single placeholders after the IN list are counted here. With three work types,
    // for example, positions 1 to 3 take the types, positions 4 to 14 take the search arguments,
    // and 14 arguments are acquired in total. Adding or removing a "?" in the text above means
    // changing this constant and every index below.
    final int _argCount = _inputSize + 11;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : works) {
      // A null work type is bound as NULL, which never matches in an IN list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each index is set absolutely from the IN list size instead of continuing the counter. This
    // pins every binding to its placeholder position in the SQL text, in textual order.
    _argIndex = 1 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The key is bound unchanged into every LIKE. Callers must add their own % wildcards for a
      // substring match. Without them, LIKE compares the whole value, case-insensitively for ASCII
      // letters.
      _statement.bindString(_argIndex, searchKey);
    }
    // This flag gates the address match that follows it. Scheduled gates displayNumber and
    // orderDisplayText, and emergency gates street, city, state and zip.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, workSite ? 1L : 0L);
    _argIndex = 3 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, scheduled ? 1L : 0L);
    _argIndex = 5 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 6 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, emergency ? 1L : 0L);
    _argIndex = 8 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 9 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 10 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 11 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    // The query re-runs whenever any of these tables changes. TaskTemplate is listed because each
    // result carries its template's tasks, which are loaded by a second query. The statement is
    // bound once above and reused on every re-run, so the arguments stay fixed for the life of
    // this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TaskTemplate","OrderTemplate","Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Columns are looked up by name in the combined OrderTemplate and Order row. Renaming a
          // column in either table makes the lookup fail here.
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
          // First pass over the rows. It collects each distinct templateUuid once, so a template
          // joined to many orders has its tasks fetched a single time.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionTaskTemplate = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTemplateUuid);
            ArrayList<TaskTemplate> _tmpRelation = _collectionTaskTemplate.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<TaskTemplate>();
              _collectionTaskTemplate.put(_tmpKey, _tmpRelation);
            }
          }
          // Rewinds to before the first row so the second pass starts at row 0. Without this, the
          // mapping loop would see no rows.
          _cursor.moveToPosition(-1);
          // This fills the lists in the map in place, and the second pass reads them from there.
          // The map must be complete before the loop below runs.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionTaskTemplate);
          // Capacity is the row count, because each row produces exactly one result entry.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // The template side is treated as absent only when every one of its columns, including
            // the nested ones, is null.
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation);
            if (_tmpIsNull) {
              _item = null;
            } else {
              final OrderTemplate _tmpPojo;
              if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
                _tmpPojo = null;
              } else {
                final ProjectManager _tmpProjectManager;
                // Project manager becomes null only when all five of its columns are null.
                // Otherwise a null pmId reads as 0 through getLong.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpProjectManager = null;
                } else {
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
                }
                final WorkType _tmpWorkType;
                // Work type becomes null only when both its id and name are null.
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName)) {
                  _tmpWorkType = null;
                } else {
                  _tmpWorkType = new WorkType();
                  final long _tmpId_1;
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                  _tmpWorkType.setId(_tmpId_1);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                  _tmpWorkType.setName(_tmpName);
                }
                final Location _tmpLocation;
                // Location becomes null only when all eight of its columns are null. Null latitude
                // or longitude read as 0.0 otherwise.
                if (_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLocation = null;
                } else {
                  final long _tmpId_2;
                  _tmpId_2 = _cursor.getLong(_cursorIndexOfLocationId);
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
                }
                final WorkSiteOrderDetails _tmpWorkSite;
                // Work site details become null only when frequency, name and abbreviation are all
                // null.
                if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
                  _tmpWorkSite = null;
                } else {
                  final String _tmpFrequency;
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                  final String _tmpName_1;
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                  final String _tmpAbbreviation;
                  _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
                  _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbreviation);
                }
                _tmpPojo = new OrderTemplate();
                final String _tmpTemplateUuid;
                _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
                _tmpPojo.setTemplateUuid(_tmpTemplateUuid);
                final String _tmpTrackingNumber;
                _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
                _tmpPojo.setTrackingNumber(_tmpTrackingNumber);
                final String _tmpDisplayNumber;
                _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
                _tmpPojo.setDisplayNumber(_tmpDisplayNumber);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                _tmpPojo.setStartDate(_tmpStartDate);
                final boolean _tmpEmergency;
                // Booleans are stored as integers. Any nonzero value is true, and a null reads as
                // 0 and so becomes false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEmergency);
                _tmpEmergency = _tmp != 0;
                _tmpPojo.setEmergency(_tmpEmergency);
                final String _tmpWorkSiteNote;
                _tmpWorkSiteNote = _cursor.getString(_cursorIndexOfWorkSiteNote);
                _tmpPojo.setWorkSiteNote(_tmpWorkSiteNote);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpPojo.setDescription(_tmpDescription);
                final String _tmpDeleted;
                _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
                _tmpPojo.setDeleted(_tmpDeleted);
                final String _tmpShortDescription;
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                _tmpPojo.setShortDescription(_tmpShortDescription);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _tmpPojo.setAddress(_tmpAddress);
                // A null expiry stays null before conversion, rather than becoming a 0 timestamp
                // as getLong would give.
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpPojo.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastCompleted);
                }
                _tmpPojo.setLastCompleted(__dateConverter.fromTimestamp(_tmp_2));
                final boolean _tmpNewOrder;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNewOrder);
                _tmpNewOrder = _tmp_3 != 0;
                _tmpPojo.setNewOrder(_tmpNewOrder);
                // Distance uses getDouble directly, so a null distance becomes 0.0.
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _tmpPojo.setDistance(_tmpDistance);
                final boolean _tmpWorkOrder;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfWorkOrder);
                _tmpWorkOrder = _tmp_4 != 0;
                _tmpPojo.setWorkOrder(_tmpWorkOrder);
                final int _tmpChildOrderCount;
                _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
                _tmpPojo.setChildOrderCount(_tmpChildOrderCount);
                final String _tmpSnowPlan;
                _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
                _tmpPojo.setSnowPlan(_tmpSnowPlan);
                _tmpPojo.setProjectManager(_tmpProjectManager);
                _tmpPojo.setWorkType(_tmpWorkType);
                _tmpPojo.setLocation(_tmpLocation);
                _tmpPojo.setWorkSite(_tmpWorkSite);
              }
              // The task list is looked up by the row's templateUuid. An empty list stands in when
              // none was found, so the join never carries a null list.
              final ArrayList<TaskTemplate> _tmpOrderTaskListCollection = _collectionTaskTemplate.get(_cursor.getString(_cursorIndexOfTemplateUuid));
              final ArrayList<TaskTemplate> _tmpOrderTaskList = _tmpOrderTaskListCollection != null ? _tmpOrderTaskListCollection : new ArrayList<TaskTemplate>();
              // The template and its tasks travel together. This is paired with the row's order
              // below.
              _item = new TemplateTaskJoin(_tmpPojo);
              _item.setOrderTaskList(_tmpOrderTaskList);
            }
            final Order _tmpOrder;
            // Order becomes null only when all eight order columns are null.
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid);
            if (_tmpIsNull_1) {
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
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              // Status is stored as text and mapped back through the converter. The same converter
              // must be used when writing, or stored values will not round-trip.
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
            _result.add(new OrderTemplateOrderAndTasksJoin(_item,_tmpOrder));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only once this callable is collected, because every
      // invalidation re-executes the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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

  // Returns completed, undeleted orders with their templates and task lists, newest completedAt
  // first, re-queried whenever TaskTemplate, OrderTemplate or Order changes.
  @Override
  public LiveData<List<OrderTemplateOrderAndTasksJoin>> getCompletedOrdersOtherThan(
      final String[] workTypeNames, final String searchPhrase, final boolean street,
      final boolean displayNumber, final boolean address) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("OrderTemplate.*");
    _stringBuilder.append(", ");
    _stringBuilder.append("`Order`.*");
    _stringBuilder.append(" FROM `OrderTemplate` ");
    _stringBuilder.append("\n");
    // One result row per matching order, so a template appears once for each of its completed
    // orders and templates without orders are left out. Because = never matches NULL, templateUuid
    // and parentUuid are never NULL in the result.
    _stringBuilder.append("INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid ");
    _stringBuilder.append("\n");
    // LIKE without wildcards is an exact match that ignores ASCII case. An order counts as not
    // deleted when orderDeleted is empty or NULL.
    _stringBuilder.append("WHERE status LIKE 'completed' AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) ");
    _stringBuilder.append("\n");
    // A deleted value must be an empty string; a NULL deleted gives length NULL and drops the row,
    // unlike orderDeleted above. A null entry in workTypeNames makes NOT IN yield false or NULL
    // for every row, which drops them all. SQLite accepts an empty list, and then no row is
    // excluded by work type.
    _stringBuilder.append("AND (length(deleted) = 0) AND workType_name NOT IN (");
    final int _inputSize = workTypeNames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND ");
    _stringBuilder.append("\n");
    // An empty phrase makes this whole test 1, so every remaining row passes. A null phrase gives
    // length NULL, which matches no WHEN, so the ELSE runs, every LIKE against NULL is NULL, and
    // no row passes.
    _stringBuilder.append("  CASE length(");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN 0 THEN 1");
    _stringBuilder.append("\n");
    // Everything up to END is the ELSE branch, and a branch counts only when its flag is bound as
    // 1. The phrase is used as the pattern with no wildcards added here, so without a % in it a
    // field must match it whole; LIKE ignores ASCII case.
    _stringBuilder.append("    ELSE (");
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
    _stringBuilder.append("         (");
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
    _stringBuilder.append("  END");
    _stringBuilder.append("\n");
    _stringBuilder.append("ORDER BY completedAt DESC");
    final String _sql = _stringBuilder.toString();
    // One slot per work type name plus eleven fixed ones: the phrase under length(), three flags
    // and seven LIKE patterns. With two work type names this is 13, and the binds below must fill
    // indexes 1 to 13 in the order the question marks appear in the SQL.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Work type names fill slots 1 to n in array order; null entries bind as SQL NULL.
    for (String _item : workTypeNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Positions after the list are computed from its size, not from the loop counter, so each slot
    // index can be read off directly.
    _argIndex = 1 + _inputSize;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1;
    // The first flag in the SQL guards the address test, so this slot takes address even though
    // the method lists street first. Swapping these binds would silently match the wrong columns.
    _statement.bindLong(_argIndex, address ? 1L : 0L);
    _argIndex = 1 + _inputSize + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    // This flag guards both displayNumber and orderDisplayText, so the two phrase slots after it
    // belong to it.
    _statement.bindLong(_argIndex, displayNumber ? 1L : 0L);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    // This flag guards street, city, state and zip together, so the four phrase slots after it
    // belong to it.
    _statement.bindLong(_argIndex, street ? 1L : 0L);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    // TaskTemplate is watched because the task lists are read from it, so changes there re-run the
    // query too; false means the query runs outside a transaction. The arguments bound above stay
    // in the statement and are reused on every re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TaskTemplate","OrderTemplate",
        "Order"}, false, new Callable<List<OrderTemplateOrderAndTasksJoin>>() {
      @Override
      public List<OrderTemplateOrderAndTasksJoin> call() throws Exception {
        // Runs on each invalidation, always with the same bound statement.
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
          final int _cursorIndexOfNewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewOrder");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsWorkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isWorkOrder");
          final int _cursorIndexOfChildOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childOrderCount");
          final int _cursorIndexOfSnowPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "snowPlan");
          final int _cursorIndexOfPmId = CursorUtil.getColumnIndexOrThrow(_cursor, "pmId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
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
          // First pass: seed an empty list for each distinct templateUuid so the tasks for all
          // rows can be loaded in one batch before any object is built.
          final ArrayMap<String, ArrayList<TaskTemplate>> _collectionTaskList = new ArrayMap<String, ArrayList<TaskTemplate>>();
          while (_cursor.moveToNext()) {
            final String _key = _cursor.getString(_cursorIndexOfTemplateUuid);
            if (_collectionTaskList.get(_key) == null) {
              _collectionTaskList.put(_key, new ArrayList<TaskTemplate>());
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts at row one
          // again.
          _cursor.moveToPosition(-1);
          // Fills the lists in this map in place, keyed by templateUuid.
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(_collectionTaskList);
          // Sized to the row count, since each row yields exactly one result.
          final List<OrderTemplateOrderAndTasksJoin> _result = new ArrayList<OrderTemplateOrderAndTasksJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TemplateTaskJoin _item;
            // The template side is null only when every one of its columns is NULL. Since the join
            // never yields a NULL templateUuid, an item is always built in this query.
            if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
              final OrderTemplate _tmpOrderTemplate;
              if (!(_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
                final ProjectManager _tmpProjectManager;
                // A project manager is built when any of its five columns holds a value; only all
                // NULL gives null.
                if (!(_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone))) {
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
                } else {
                  _tmpProjectManager = null;
                }
                final WorkType _tmpWorkType;
                // A work type is built when either its id or its name is present.
                if (!(_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName))) {
                  _tmpWorkType = new WorkType();
                  final long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfWorkTypeId);
                  _tmpWorkType.setId(_tmpId);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfWorkTypeName);
                  _tmpWorkType.setName(_tmpName);
                } else {
                  _tmpWorkType = null;
                }
                final Location _tmpLocation;
                // A location is built when any of its eight columns holds a value.
                if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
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
                } else {
                  _tmpLocation = null;
                }
                final WorkSiteOrderDetails _tmpWorkSite;
                // Work site details are built when any of the three columns holds a value.
                if (!(_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr))) {
                  final String _tmpFrequency;
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                  final String _tmpWorkSiteTypeName;
                  _tmpWorkSiteTypeName = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
                  final String _tmpWorkSiteTypeAbbr;
                  _tmpWorkSiteTypeAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                  _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpWorkSiteTypeName,_tmpWorkSiteTypeAbbr);
                } else {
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
                // Booleans are stored as integers; any nonzero value reads as true.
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
                final Long _tmp_1;
                // Read through a null check into a boxed Long because getLong alone cannot report
                // NULL; this way a missing expiry reaches the converter as null.
                if (_cursor.isNull(_cursorIndexOfExpiry)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfExpiry);
                }
                _tmpOrderTemplate.setExpiry(__dateConverter.fromTimestamp(_tmp_1));
                final Long _tmp_2;
                // Same null handling as expiry, so a missing lastCompleted stays null.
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
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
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
              } else {
                _tmpOrderTemplate = null;
              }
              ArrayList<TaskTemplate> _tmpTaskListCollection = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTemplateUuid);
              _tmpTaskListCollection = _collectionTaskList.get(_tmpKey_1);
              // Keeps the task list non-null. Every key was seeded in the first pass, so this
              // applies only when the lookup misses.
              if (_tmpTaskListCollection == null) {
                _tmpTaskListCollection = new ArrayList<TaskTemplate>();
              }
              _item = new TemplateTaskJoin(_tmpOrderTemplate);
              _item.setOrderTaskList(_tmpTaskListCollection);
            } else {
              _item = null;
            }
            final Order _tmpOrder;
            // The order is null only when all its columns are NULL; parentUuid is never NULL from
            // the join, so an Order is always built here.
            if (!(_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
              _tmpOrder = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _tmpOrder.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _tmpOrder.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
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
            final OrderTemplateOrderAndTasksJoin _tmpItem;
            _tmpItem = new OrderTemplateOrderAndTasksJoin(_item,_tmpOrder);
            _result.add(_tmpItem);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws; the statement stays open because later
          // re-runs still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement only once this callable can no longer run, since every re-run of
        // the LiveData reuses it.
        _statement.release();
      }
    });
  }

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

  @Override
  public LiveData<Integer> getNewCountOfTemplates(final String... workTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A null item in the list matches no row. Rows with a NULL workType_name are never counted.
    // With no names, IN () matches nothing and the count is 0.
    _stringBuilder.append("SELECT COUNT(*) FROM OrderTemplate WHERE workType_name IN (");
    final int _inputSize = workTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isNewOrder = 1");
    final String _sql = _stringBuilder.toString();
    // One argument per placeholder. For example, three names produce "(?,?,?)" and bind indexes 1
    // to 3, because SQLite bind indexes start at 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound once, here, when the method is called. Every later re-run of the
    // LiveData query reuses these values.
    for (String _item : workTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only OrderTemplate is observed, because this query reads no other table. Any write to that
    // table re-runs the count.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one non-null row, so the null branches are fallbacks
          // for the cursor shape only.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, not after each call. The
      // LiveData re-runs the same bound statement on every invalidation, so releasing it earlier
      // would hand a recycled statement to a later run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getNewCountOfTemplatesOtherThan(final String... workTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With NOT IN, a single null among the bound names makes the test never true, so the count
    // becomes 0. Rows whose workType_name is NULL are excluded whatever is passed. With no names
    // at all, SQLite treats NOT IN () as true, and every new template is counted.
    _stringBuilder.append("SELECT COUNT(*) FROM OrderTemplate WHERE workType_name NOT IN (");
    final int _inputSize = workTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isNewOrder = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getNewCountOfTemplatesOfWorkOrders() {
    // The status test sits in the ON clause, so it picks which orders join but never removes a
    // template. A template with no matching order still yields one row, with NULL order columns,
    // and passes the orderDeleted check. COUNT(*) counts joined rows, so a template with several
    // matching orders is counted once per order. A template whose deleted is NULL is not counted,
    // because length(NULL) is NULL.
    final String _sql = "SELECT COUNT(*) FROM `OrderTemplate` LEFT JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid AND (status == 'in_progress' OR status IS NULL) WHERE (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0) AND isWorkOrder = 1 AND isNewOrder = 1 AND childOrderCount == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed because the count depends on the join. A change to an order's
    // status or deletion alone must also refresh it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate", "Order"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OrderTemplateOrderJoin>> getPendingOrderList() {
    // The INNER JOIN leaves out templates that have no order. LIKE without wildcards compares
    // whole values, and in SQLite it ignores ASCII case, so 'OPEN' also matches. The columns
    // status, orderDeleted and deleted are unqualified, so they must stay unique across the two
    // tables, or the query becomes ambiguous.
    final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid WHERE (status LIKE 'open' OR status LIKE 'in_progress' OR status LIKE 'ready_for_review') AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderTemplate", "Order"}, false, new Callable<List<OrderTemplateOrderJoin>>() {
      @Override
      public List<OrderTemplateOrderJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name once, and getColumnIndexOrThrow throws if a name is
          // missing. The two selected tables must not share a column name, or both fields would
          // read the same column.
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
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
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
          // The list is sized from the row count so it never has to grow while rows are added.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits every row, including
          // the first.
          while (_cursor.moveToNext()) {
            final OrderTemplate _item;
            // The template is left null only when every one of its columns, embedded ones
            // included, is NULL. A single non-null column is enough to build an OrderTemplate, and
            // its other fields are then read without null checks.
            if (_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
              _item = null;
            } else {
              final ProjectManager _tmpProjectManager;
              // The ProjectManager is dropped only when all five of its columns are NULL. If any
              // one is set, pmId and the strings are read without a null check, so a partly filled
              // manager still produces an object.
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
              if (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeName)) {
                _tmpWorkType = null;
              } else {
                _tmpWorkType = new WorkType();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfWorkTypeId);
                _tmpWorkType.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfWorkTypeName);
                _tmpWorkType.setName(_tmpName);
              }
              final Location _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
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
              }
              final WorkSiteOrderDetails _tmpWorkSite;
              if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfWorkSiteTypeName) && _cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
                _tmpWorkSite = null;
              } else {
                final String _tmpFrequency;
                // Unlike the location and manager fields, each work-site string is null-checked on
                // its own. A work site with only some values set keeps the missing ones as null.
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                  _tmpFrequency = null;
                } else {
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                }
                final String _tmpTypeName;
                if (_cursor.isNull(_cursorIndexOfWorkSiteTypeName)) {
                  _tmpTypeName = null;
                } else {
                  _tmpTypeName = _cursor.getString(_cursorIndexOfWorkSiteTypeName);
                }
                final String _tmpTypeAbbr;
                if (_cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
                  _tmpTypeAbbr = null;
                } else {
                  _tmpTypeAbbr = _cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                }
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpTypeName,_tmpTypeAbbr);
              }
              // The embedded objects are built first and attached after the plain fields. This
              // keeps all reads from one cursor row before the template is finished.
              _item = new OrderTemplate();
              final String _tmpTemplateUuid;
              _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
              _item.setTemplateUuid(_tmpTemplateUuid);
              final String _tmpTrackingNumber;
              _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
              _item.setTrackingNumber(_tmpTrackingNumber);
              final String _tmpDisplayNumber;
              _tmpDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
              _item.setDisplayNumber(_tmpDisplayNumber);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              _item.setStartDate(_tmpStartDate);
              final boolean _tmpIsEmergency;
              final int _tmp_1;
              // Booleans are stored as integers, and any non-zero value reads as true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
              _tmpIsEmergency = _tmp_1 != 0;
              _item.setEmergency(_tmpIsEmergency);
              final String _tmpWorkSiteNote;
              _tmpWorkSiteNote = _cursor.getString(_cursorIndexOfWorkSiteNote);
              _item.setWorkSiteNote(_tmpWorkSiteNote);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmpDeleted;
              _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
              _item.setDeleted(_tmpDeleted);
              final String _tmpShortDescription;
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              _item.setShortDescription(_tmpShortDescription);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              _item.setAddress(_tmpAddress);
              final Long _tmp_2;
              // A NULL timestamp stays null and is not read as 0, so the converter can return a
              // null date.
              if (_cursor.isNull(_cursorIndexOfExpiry)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfExpiry);
              }
              // Expiry is stored as a long timestamp and turned into a date by the shared
              // converter.
              _item.setExpiry(__dateConverter.fromTimestamp(_tmp_2));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _item.setLastCompleted(__dateConverter.fromTimestamp(_tmp_3));
              final boolean _tmpIsNewOrder;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsNewOrder);
              _tmpIsNewOrder = _tmp_4 != 0;
              _item.setNewOrder(_tmpIsNewOrder);
              final double _tmpDistance;
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              _item.setDistance(_tmpDistance);
              final boolean _tmpIsWorkOrder;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
              _tmpIsWorkOrder = _tmp_5 != 0;
              _item.setWorkOrder(_tmpIsWorkOrder);
              final int _tmpChildOrderCount;
              _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
              _item.setChildOrderCount(_tmpChildOrderCount);
              final String _tmpSnowPlan;
              _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
              _item.setSnowPlan(_tmpSnowPlan);
              _item.setProjectManager(_tmpProjectManager);
              _item.setWorkType(_tmpWorkType);
              _item.setLocation(_tmpLocation);
              _item.setWorkSite(_tmpWorkSite);
            }
            final Order _item_1;
            // The order is left null only when all its columns are NULL. With the INNER JOIN
            // above, every row has a matching order.
            if (_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid)) {
              _item_1 = null;
            } else {
              _item_1 = new Order();
              final String _tmpOrderUuid;
              _tmpOrderUuid = _cursor.getString(_cursorIndexOfOrderUuid);
              _item_1.setOrderUuid(_tmpOrderUuid);
              final String _tmpOrderDisplayText;
              _tmpOrderDisplayText = _cursor.getString(_cursorIndexOfOrderDisplayText);
              _item_1.setOrderDisplayText(_tmpOrderDisplayText);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfStatus);
              // Status is stored as text and mapped through the converter. Any text the converter
              // does not recognise is handled by the converter, not here.
              _item_1.setStatus(__orderStatusConverter.toOrderStatus(_tmp_6));
              final String _tmpOrderDeleted;
              _tmpOrderDeleted = _cursor.getString(_cursorIndexOfOrderDeleted);
              _item_1.setOrderDeleted(_tmpOrderDeleted);
              final String _tmpAcceptedAt;
              _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
              _item_1.setAcceptedAt(_tmpAcceptedAt);
              final String _tmpCompletedAt;
              _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
              _item_1.setCompletedAt(_tmpCompletedAt);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfUploadStatus);
              _item_1.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_7));
              final String _tmpParentUuid;
              _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
              _item_1.setParentUuid(_tmpParentUuid);
            }
            // One result per joined row, so a template with several matching orders appears once
            // for each order.
            _result.add(new OrderTemplateOrderJoin(_item,_item_1));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads completed order templates whose orders are still waiting to be uploaded and
   * maps each result row into an OrderTemplateOrderJoin.
   */
  @Override
  public List<OrderTemplateOrderJoin> getCompletedOrdersPendingToBeUploaded() {
    try {
      // `Order` is quoted because ORDER is an SQL keyword. LIKE without wildcards matches the
      // whole value, ignoring ASCII case, so 'Completed' also matches. An empty or NULL
      // orderDeleted both count as not deleted. A template passes only when deleted has length 0;
      // a NULL deleted gives NULL from length() and the row is dropped. The 0 means the query has
      // no bind arguments.
      final RoomSQLiteQuery __sql = RoomSQLiteQuery.acquire("SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid WHERE status LIKE 'completed' AND uploadStatus LIKE 'pending' AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) AND (length(deleted) = 0)", 0);
      // Fails fast if called inside a suspending Room transaction, where this blocking transaction
      // would not belong.
      __db.assertNotSuspendingTransaction();
      // The read runs in a transaction so every row comes from one consistent database state, even
      // if the cursor is filled in several windows.
      __db.beginTransaction();
      try {
        final Cursor __cursor = DBUtil.query(__db, __sql, false, null);
        try {
          // Column positions are looked up once by name. A missing or renamed column throws here
          // instead of reading the wrong data.
          final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(__cursor, "templateUuid");
          final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(__cursor, "trackingNumber");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(__cursor, "displayNumber");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(__cursor, "startDate");
          final int _cursorIndexOfEmergency = CursorUtil.getColumnIndexOrThrow(__cursor, "isEmergency");
          final int _cursorIndexOfWorkSiteNote = CursorUtil.getColumnIndexOrThrow(__cursor, "workSiteNote");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(__cursor, "description");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(__cursor, "deleted");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(__cursor, "shortDescription");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(__cursor, "address");
          final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(__cursor, "expiry");
          final int _cursorIndexOfLastCompleted = CursorUtil.getColumnIndexOrThrow(__cursor, "lastCompleted");
          final int _cursorIndexOfNewOrder = CursorUtil.getColumnIndexOrThrow(__cursor, "isNewOrder");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(__cursor, "distance");
          final int _cursorIndexOfWorkOrder = CursorUtil.getColumnIndexOrThrow(__cursor, "isWorkOrder");
          final int _cursorIndexOfChildOrderCount = CursorUtil.getColumnIndexOrThrow(__cursor, "childOrderCount");
          final int _cursorIndexOfSnowPlan = CursorUtil.getColumnIndexOrThrow(__cursor, "snowPlan");
          final int _cursorIndexOfPmId = CursorUtil.getColumnIndexOrThrow(__cursor, "pmId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(__cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(__cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(__cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(__cursor, "phone");
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(__cursor, "workType_id");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(__cursor, "workType_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(__cursor, "locationId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(__cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(__cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(__cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(__cursor, "zip");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(__cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(__cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(__cursor, "longitude");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(__cursor, "frequency");
          final int _cursorIndexOfWorkSiteTypeName = CursorUtil.getColumnIndexOrThrow(__cursor, "workSiteTypeName");
          final int _cursorIndexOfWorkSiteTypeAbbr = CursorUtil.getColumnIndexOrThrow(__cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(__cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(__cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(__cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(__cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(__cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(__cursor, "parentUuid");
          // Sized to the row count, so an empty result gives an empty list, never null.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final OrderTemplate _tmpTemplate;
            // The template is null only when every one of its columns, embedded ones included, is
            // NULL. One non-NULL column is enough to build it.
            if (__cursor.isNull(_cursorIndexOfTemplateUuid) && __cursor.isNull(_cursorIndexOfTrackingNumber) && __cursor.isNull(_cursorIndexOfDisplayNumber) && __cursor.isNull(_cursorIndexOfStartDate) && __cursor.isNull(_cursorIndexOfEmergency) && __cursor.isNull(_cursorIndexOfWorkSiteNote) && __cursor.isNull(_cursorIndexOfDescription) && __cursor.isNull(_cursorIndexOfDeleted) && __cursor.isNull(_cursorIndexOfShortDescription) && __cursor.isNull(_cursorIndexOfAddress) && __cursor.isNull(_cursorIndexOfExpiry) && __cursor.isNull(_cursorIndexOfLastCompleted) && __cursor.isNull(_cursorIndexOfNewOrder) && __cursor.isNull(_cursorIndexOfDistance) && __cursor.isNull(_cursorIndexOfWorkOrder) && __cursor.isNull(_cursorIndexOfChildOrderCount) && __cursor.isNull(_cursorIndexOfSnowPlan) && __cursor.isNull(_cursorIndexOfPmId) && __cursor.isNull(_cursorIndexOfFirstName) && __cursor.isNull(_cursorIndexOfLastName) && __cursor.isNull(_cursorIndexOfEmail) && __cursor.isNull(_cursorIndexOfPhone) && __cursor.isNull(_cursorIndexOfWorkTypeId) && __cursor.isNull(_cursorIndexOfWorkTypeName) && __cursor.isNull(_cursorIndexOfLocationId) && __cursor.isNull(_cursorIndexOfStreet) && __cursor.isNull(_cursorIndexOfCity) && __cursor.isNull(_cursorIndexOfState) && __cursor.isNull(_cursorIndexOfZip) && __cursor.isNull(_cursorIndexOfCountry) && __cursor.isNull(_cursorIndexOfLatitude) && __cursor.isNull(_cursorIndexOfLongitude) && __cursor.isNull(_cursorIndexOfFrequency) && __cursor.isNull(_cursorIndexOfWorkSiteTypeName) && __cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
              _tmpTemplate = null;
            } else {
              final ProjectManager _tmpProjectManager;
              // The project manager is built when any of its five columns is non-NULL. A NULL pmId
              // then reads as 0, and NULL strings stay null.
              if (__cursor.isNull(_cursorIndexOfPmId) && __cursor.isNull(_cursorIndexOfFirstName) && __cursor.isNull(_cursorIndexOfLastName) && __cursor.isNull(_cursorIndexOfEmail) && __cursor.isNull(_cursorIndexOfPhone)) {
                _tmpProjectManager = null;
              } else {
                final long _tmpId;
                _tmpId = __cursor.getLong(_cursorIndexOfPmId);
                final String _tmpFirstName;
                _tmpFirstName = __cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = __cursor.getString(_cursorIndexOfLastName);
                final String _tmpEmail;
                _tmpEmail = __cursor.getString(_cursorIndexOfEmail);
                final String _tmpPhone;
                _tmpPhone = __cursor.getString(_cursorIndexOfPhone);
                _tmpProjectManager = new ProjectManager(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              }
              final WorkType _tmpWorkType;
              // Same rule as above: a NULL workType_id reads as 0 once workType_name is present.
              if (__cursor.isNull(_cursorIndexOfWorkTypeId) && __cursor.isNull(_cursorIndexOfWorkTypeName)) {
                _tmpWorkType = null;
              } else {
                _tmpWorkType = new WorkType();
                final long _tmpId_1;
                _tmpId_1 = __cursor.getLong(_cursorIndexOfWorkTypeId);
                _tmpWorkType.setId(_tmpId_1);
                final String _tmpName;
                _tmpName = __cursor.getString(_cursorIndexOfWorkTypeName);
                _tmpWorkType.setName(_tmpName);
              }
              final Location _tmpLocation;
              // Built when any location column is non-NULL. NULL latitude or longitude then reads
              // as 0.0, which cannot be told apart from a real zero.
              if (__cursor.isNull(_cursorIndexOfLocationId) && __cursor.isNull(_cursorIndexOfStreet) && __cursor.isNull(_cursorIndexOfCity) && __cursor.isNull(_cursorIndexOfState) && __cursor.isNull(_cursorIndexOfZip) && __cursor.isNull(_cursorIndexOfCountry) && __cursor.isNull(_cursorIndexOfLatitude) && __cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                final long _tmpLocationId;
                _tmpLocationId = __cursor.getLong(_cursorIndexOfLocationId);
                final String _tmpStreet;
                _tmpStreet = __cursor.getString(_cursorIndexOfStreet);
                final String _tmpCity;
                _tmpCity = __cursor.getString(_cursorIndexOfCity);
                final String _tmpState;
                _tmpState = __cursor.getString(_cursorIndexOfState);
                final String _tmpZip;
                _tmpZip = __cursor.getString(_cursorIndexOfZip);
                final String _tmpCountry;
                _tmpCountry = __cursor.getString(_cursorIndexOfCountry);
                final double _tmpLatitude;
                _tmpLatitude = __cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = __cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation = new Location(_tmpLocationId,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpLatitude,_tmpLongitude);
              }
              final WorkSiteOrderDetails _tmpWorkSite;
              // Built when any of the three work-site columns is non-NULL.
              if (__cursor.isNull(_cursorIndexOfFrequency) && __cursor.isNull(_cursorIndexOfWorkSiteTypeName) && __cursor.isNull(_cursorIndexOfWorkSiteTypeAbbr)) {
                _tmpWorkSite = null;
              } else {
                final String _tmpFrequency;
                _tmpFrequency = __cursor.getString(_cursorIndexOfFrequency);
                final String _tmpWorkSiteTypeName;
                _tmpWorkSiteTypeName = __cursor.getString(_cursorIndexOfWorkSiteTypeName);
                final String _tmpWorkSiteTypeAbbr;
                _tmpWorkSiteTypeAbbr = __cursor.getString(_cursorIndexOfWorkSiteTypeAbbr);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpWorkSiteTypeName,_tmpWorkSiteTypeAbbr);
              }
              _tmpTemplate = new OrderTemplate();
              _tmpTemplate.setTemplateUuid(__cursor.getString(_cursorIndexOfTemplateUuid));
              _tmpTemplate.setTrackingNumber(__cursor.getString(_cursorIndexOfTrackingNumber));
              _tmpTemplate.setDisplayNumber(__cursor.getString(_cursorIndexOfDisplayNumber));
              _tmpTemplate.setStartDate(__cursor.getString(_cursorIndexOfStartDate));
              final boolean _tmpIsEmergency;
              final int _tmp;
              // Booleans are stored as integers. Any non-zero value is true, and NULL reads as 0,
              // so it becomes false.
              _tmp = __cursor.getInt(_cursorIndexOfEmergency);
              _tmpIsEmergency = _tmp != 0;
              _tmpTemplate.setEmergency(_tmpIsEmergency);
              _tmpTemplate.setWorkSiteNote(__cursor.getString(_cursorIndexOfWorkSiteNote));
              _tmpTemplate.setDescription(__cursor.getString(_cursorIndexOfDescription));
              _tmpTemplate.setDeleted(__cursor.getString(_cursorIndexOfDeleted));
              _tmpTemplate.setShortDescription(__cursor.getString(_cursorIndexOfShortDescription));
              _tmpTemplate.setAddress(__cursor.getString(_cursorIndexOfAddress));
              // NULL is checked first so a missing expiry stays null. Reading it with getLong
              // alone would give 0, which the date converter would turn into the epoch rather than
              // no date.
              final Long _tmpExpiry;
              if (__cursor.isNull(_cursorIndexOfExpiry)) {
                _tmpExpiry = null;
              } else {
                _tmpExpiry = __cursor.getLong(_cursorIndexOfExpiry);
              }
              _tmpTemplate.setExpiry(__dateConverter.fromTimestamp(_tmpExpiry));
              // Same NULL handling as expiry, for the same reason.
              final Long _tmpLastCompleted;
              if (__cursor.isNull(_cursorIndexOfLastCompleted)) {
                _tmpLastCompleted = null;
              } else {
                _tmpLastCompleted = __cursor.getLong(_cursorIndexOfLastCompleted);
              }
              _tmpTemplate.setLastCompleted(__dateConverter.fromTimestamp(_tmpLastCompleted));
              // Same integer-to-boolean rule as isEmergency.
              _tmpTemplate.setNewOrder(__cursor.getInt(_cursorIndexOfNewOrder) != 0);
              _tmpTemplate.setDistance(__cursor.getDouble(_cursorIndexOfDistance));
              _tmpTemplate.setWorkOrder(__cursor.getInt(_cursorIndexOfWorkOrder) != 0);
              // A NULL count reads as 0.
              _tmpTemplate.setChildOrderCount(__cursor.getInt(_cursorIndexOfChildOrderCount));
              _tmpTemplate.setSnowPlan(__cursor.getString(_cursorIndexOfSnowPlan));
              _tmpTemplate.setProjectManager(_tmpProjectManager);
              _tmpTemplate.setWorkType(_tmpWorkType);
              _tmpTemplate.setLocation(_tmpLocation);
              _tmpTemplate.setWorkSite(_tmpWorkSite);
            }
            final Order _tmpOrder;
            // The order is null only when all eight of its columns are NULL.
            if (__cursor.isNull(_cursorIndexOfOrderUuid) && __cursor.isNull(_cursorIndexOfOrderDisplayText) && __cursor.isNull(_cursorIndexOfStatus) && __cursor.isNull(_cursorIndexOfOrderDeleted) && __cursor.isNull(_cursorIndexOfAcceptedAt) && __cursor.isNull(_cursorIndexOfCompletedAt) && __cursor.isNull(_cursorIndexOfUploadStatus) && __cursor.isNull(_cursorIndexOfParentUuid)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = new Order();
              _tmpOrder.setOrderUuid(__cursor.getString(_cursorIndexOfOrderUuid));
              _tmpOrder.setOrderDisplayText(__cursor.getString(_cursorIndexOfOrderDisplayText));
              final String _tmp_1;
              _tmp_1 = __cursor.getString(_cursorIndexOfStatus);
              // The stored text is mapped back to an order status. Whatever the converter returns
              // for an unknown value is stored as is.
              _tmpOrder.setStatus(__orderStatusConverter.toOrderStatus(_tmp_1));
              _tmpOrder.setOrderDeleted(__cursor.getString(_cursorIndexOfOrderDeleted));
              _tmpOrder.setAcceptedAt(__cursor.getString(_cursorIndexOfAcceptedAt));
              _tmpOrder.setCompletedAt(__cursor.getString(_cursorIndexOfCompletedAt));
              final String _tmp_2;
              _tmp_2 = __cursor.getString(_cursorIndexOfUploadStatus);
              // Upload status is stored as text and converted the same way.
              _tmpOrder.setUploadStatus(__uploadStatusConverter.toUploadStatus(_tmp_2));
              _tmpOrder.setParentUuid(__cursor.getString(_cursorIndexOfParentUuid));
            }
            // Each row gives exactly one pair, even when one side is null.
            _result.add(new OrderTemplateOrderJoin(_tmpTemplate,_tmpOrder));
          }
          // Marked successful only after every row has been read. Any exception thrown earlier
          // skips this line, so the transaction is rolled back in endTransaction.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs before endTransaction because of how the finally blocks are nested, so the cursor
          // is closed while the transaction is still open.
          __cursor.close();
          // Returns the query object to Room's pool. It must not be used after this.
          __sql.release();
        }
      } finally {
        // Always runs, which ends the transaction whether the read finished or threw.
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      // Any failure is passed on unchanged, without declaring checked exceptions
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public List<OrderTemplateOrderJoin> getInProgressOrdersPendingToBeUploaded() {
    try {
      // Adding OrderTask as an INNER JOIN while selecting no task columns means an order with
      // several qualifying tasks comes back once per task, and an order with no qualifying task is
      // dropped. LIKE without wildcards is an equality test that SQLite makes case-insensitive for
      // ASCII. orderDeleted counts as not deleted when it is empty or NULL, but
      // OrderTemplate.deleted must be empty: length(NULL) is NULL, so a template with a NULL
      // deleted value is excluded.
      final String _sql = "SELECT OrderTemplate.*, `Order`.* FROM `OrderTemplate` \n"
              + "INNER JOIN `Order` ON OrderTemplate.templateUuid = `Order`.parentUuid \n"
              + "INNER JOIN OrderTask ON OrderTask.orderId = `Order`.orderUuid \n"
              + "WHERE `Order`.status LIKE 'in_progress' \n"
              + "AND uploadStatus LIKE 'pending' \n"
              + "AND (length(orderDeleted) = 0 OR orderDeleted IS NULL) \n"
              + "AND (length(OrderTemplate.deleted) = 0)\n"
              + "AND (OrderTask.status = 'in_progress' OR OrderTask.status = 'completed')\n"
              + "AND OrderTask.syncStatus = 'open'";
      // The query has no bind arguments, so it acquires zero slots.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Room throws here if a suspending transaction is open on this thread. A blocking
      // transaction begun inside it would deadlock.
      __db.assertNotSuspendingTransaction();
      // All rows are read inside one transaction, so the list reflects a single state of the
      // tables even if other writers run between moveToNext calls.
      __db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // These are the prefixed names of embedded columns. They are mapped by name, so renaming
          // a column or its prefix breaks this lookup with an exception before any row is read.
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
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "workSiteTypeAbbr");
          final int _cursorIndexOfOrderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUuid");
          final int _cursorIndexOfOrderDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDisplayText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeleted");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          // The list is presized from the row count. When there are no rows, an empty list is
          // returned, never null.
          final List<OrderTemplateOrderJoin> _result = new ArrayList<OrderTemplateOrderJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderTemplate _tmpTemplate;
            // The template becomes null only when every one of its columns, including all embedded
            // ones, is NULL. If any single column has a value, a template is built and its NULL
            // columns fall back to the cursor defaults.
            if ((_cursor.isNull(_cursorIndexOfTemplateUuid) && _cursor.isNull(_cursorIndexOfTrackingNumber) && _cursor.isNull(_cursorIndexOfDisplayNumber) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsEmergency) && _cursor.isNull(_cursorIndexOfWorkSiteNote) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfExpiry) && _cursor.isNull(_cursorIndexOfLastCompleted) && _cursor.isNull(_cursorIndexOfIsNewOrder) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsWorkOrder) && _cursor.isNull(_cursorIndexOfChildOrderCount) && _cursor.isNull(_cursorIndexOfSnowPlan) && _cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation))) {
              _tmpTemplate = null;
            } else {
              final ProjectManager _tmpPm;
              // An embedded object exists once any of its columns is non-NULL. A NULL primitive
              // column then reads as 0 from the cursor. For example, a NULL pmId with a firstName
              // present gives a ProjectManager with id 0.
              if (_cursor.isNull(_cursorIndexOfPmId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPm = null;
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
                _tmpPm = new ProjectManager(_tmpPmId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              }
              final WorkType _tmpWorkType;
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
              // If only the street is present, latitude and longitude read as 0.0, not as missing.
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
              if (_cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAbbreviation)) {
                _tmpWorkSite = null;
              } else {
                final String _tmpFrequency;
                _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpAbbreviation;
                _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
                _tmpWorkSite = new WorkSiteOrderDetails(_tmpFrequency,_tmpName_1,_tmpAbbreviation);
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
              final boolean _tmpIsEmergency;
              final int _tmp;
              // Booleans are stored as integers. Any non-zero value is true, and NULL reads as 0,
              // which gives false.
              _tmp = _cursor.getInt(_cursorIndexOfIsEmergency);
              _tmpIsEmergency = _tmp != 0;
              _tmpTemplate.setEmergency(_tmpIsEmergency);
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
              // This is a boxed Long with an explicit NULL check, so a missing expiry reaches the
              // converter as null instead of 0, which would be a real timestamp.
              final Long _tmp_1;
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
              final boolean _tmpIsNewOrder;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewOrder);
              _tmpIsNewOrder = _tmp_3 != 0;
              _tmpTemplate.setNewOrder(_tmpIsNewOrder);
              final double _tmpDistance;
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              _tmpTemplate.setDistance(_tmpDistance);
              final boolean _tmpIsWorkOrder;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkOrder);
              _tmpIsWorkOrder = _tmp_4 != 0;
              _tmpTemplate.setWorkOrder(_tmpIsWorkOrder);
              final int _tmpChildOrderCount;
              _tmpChildOrderCount = _cursor.getInt(_cursorIndexOfChildOrderCount);
              _tmpTemplate.setChildOrderCount(_tmpChildOrderCount);
              final String _tmpSnowPlan;
              _tmpSnowPlan = _cursor.getString(_cursorIndexOfSnowPlan);
              _tmpTemplate.setSnowPlan(_tmpSnowPlan);
              // The embedded objects are attached last. Each may be null on its own, even when the
              // template is not.
              _tmpTemplate.setProjectManager(_tmpPm);
              _tmpTemplate.setWorkType(_tmpWorkType);
              _tmpTemplate.setLocation(_tmpLocation);
              _tmpTemplate.setWorkSite(_tmpWorkSite);
            }
            final Order _tmpOrder;
            // The order side follows the same rule: it is null only when all of its columns are
            // NULL. The INNER JOIN on parentUuid makes that case unlikely, but the join item still
            // allows it.
            if ((_cursor.isNull(_cursorIndexOfOrderUuid) && _cursor.isNull(_cursorIndexOfOrderDisplayText) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderDeleted) && _cursor.isNull(_cursorIndexOfAcceptedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfParentUuid))) {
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
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
              // Status and upload status are stored as text and are turned into their types by the
              // converters. The query's LIKE filter does not ensure the stored case matches what
              // the converter expects.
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
            final OrderTemplateOrderJoin _item;
            _item = new OrderTemplateOrderJoin(_tmpTemplate,_tmpOrder);
            _result.add(_item);
          }
          // Nothing is written here, but the transaction is marked successful so that ending it
          // commits and does not roll back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The cursor is closed and the statement released before endTransaction in the outer
          // finally. The transaction therefore always outlives the cursor, even if mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      // Every failure, checked exceptions included, is passed through rethrow$ so the method can
      // keep a signature without a throws clause.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Deletes every template whose templateUuid is not in the given list. An empty list produces NOT
   * IN (), which SQLite treats as true for every row, so every template is deleted. If any element
   * is null, NOT IN yields NULL for each non-matching row, and no row is deleted at all.
   */
  @Override
  public void deleteTemplatesNotIn(final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM OrderTemplate WHERE templateUuid NOT IN (");
    final int _inputSize = uuids.size();
    // One placeholder is added per element, so a list longer than SQLite's bound-parameter limit
    // makes compileStatement fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Statement parameters are 1-based and follow the list order.
    int _argIndex = 1;
    for (String _item : uuids) {
      // A null element is bound as SQL NULL rather than as a string.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins. Only the delete itself
    // runs inside it, so a failure before this point leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

    /**
     * Which fields get filled depends entirely on the columns the supplied query returns. Nested
     * objects need the aliased column names read below.
     */
    @Override
    public LiveData<List<OrderTemplateOrderAndTasksJoin>> getTemplatesByRawQuery(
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

  /*
   * Loads the TaskTemplate rows for the order ids in the map's keys and adds them to the
   * matching lists. Key sets larger than the bind parameter limit are handled in chunks.
   */
  private void __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(
      final ArrayMap<String, ArrayList<TaskTemplate>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key takes one bind parameter. With Room's limit of 999, 2,100 keys run as queries of
    // 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TaskTemplate>> __tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __stringCount = 0;
      final int __limit = _map.size();
      while (__tmpIndex < __limit) {
        // The chunk map holds the caller's own lists, so rows added by the recursive call land in
        // the original map's values.
        __tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
        __tmpIndex++;
        __stringCount++;
        if (__stringCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __stringCount = 0;
        }
      }
      // This queries the last partial chunk, such as the final 102 keys.
      if (__stringCount > 0) {
        __fetchRelationshipTaskTemplateAscomPriratorAppModelTaskTemplate(__tmpInnerMap);
      }
      // Return here because every key was already queried through a chunk.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `taskTemplateUuid`,`name`,`deleted`,`orderId` FROM `TaskTemplate` WHERE `orderId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      // Without an orderId column no row can be matched to a key, so every list is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Read TaskTemplate.taskTemplateUuid
      final int _taskTemplateUuidIndex = CursorUtil.getColumnIndex(_cursor, "taskTemplateUuid");
      // Read TaskTemplate.name
      final int _nameIndex = CursorUtil.getColumnIndex(_cursor, "name");
      // Read TaskTemplate.deleted
      final int _deletedIndex = CursorUtil.getColumnIndex(_cursor, "deleted");
      // Read TaskTemplate.orderId
      final int _orderIdIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      while (_cursor.moveToNext()) {
        // A row whose orderId is not a key in the map is skipped.
        final ArrayList<TaskTemplate> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TaskTemplate _item_1 = new TaskTemplate();
          // A missing column leaves that field at the TaskTemplate default.
          if (_taskTemplateUuidIndex != -1) {
            _item_1.setTaskTemplateUuid(_cursor.getString(_taskTemplateUuidIndex));
          }
          if (_nameIndex != -1) {
            _item_1.setName(_cursor.getString(_nameIndex));
          }
          if (_deletedIndex != -1) {
            _item_1.setDeleted(_cursor.getString(_deletedIndex));
          }
          if (_orderIdIndex != -1) {
            _item_1.setOrderId(_cursor.getString(_orderIdIndex));
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
