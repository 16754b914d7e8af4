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

/**
 * Room DAO for OrderTemplate rows, built on one RoomDatabase. Every write runs in its own
 * transaction.
 */
@SuppressWarnings("deprecation")
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderTemplate> __insertionAdapterOfOrderTemplate;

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

}
