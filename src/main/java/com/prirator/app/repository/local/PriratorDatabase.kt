/*
 * Defines the app's single Room database over five entity tables, with one DAO per table and
 * converters for dates and the two enums. getInstance builds one shared instance under a lock.
 * buildDatabase sets the upgrade path: versions 10 through 18 step one version at a time up to 19,
 * while versions 1–9 and any downgrade drop and recreate the data. clearDatabase empties every
 * table but keeps the database file.
 */
package com.prirator.app.repository.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.prirator.app.model.Document
import com.prirator.app.model.Order
import com.prirator.app.model.OrderTask
import com.prirator.app.model.OrderTemplate
import com.prirator.app.model.TaskTemplate
import com.prirator.app.repository.local.dao.DocumentDao
import com.prirator.app.repository.local.dao.OrderDao
import com.prirator.app.repository.local.dao.OrderTemplateDao
import com.prirator.app.repository.local.dao.TaskDao
import com.prirator.app.repository.local.dao.TaskTemplateDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * When version is raised, buildDatabase needs a matching Migration. Otherwise, opening a file at
 * version 10 or later fails, because only versions 1–9 fall back to destructive recreation.
 */
@Database(
    entities = [
        Order::class,
        OrderTemplate::class,
        TaskTemplate::class,
        OrderTask::class,
        Document::class],
    version = 19,
    autoMigrations = [],
)
@TypeConverters(DateConverter::class, StageTypeConverter::class, OrderStatusConverter::class)
abstract class PriratorDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao
    abstract fun orderTemplateDao(): OrderTemplateDao
    abstract fun taskTemplateDao(): TaskTemplateDao
    abstract fun taskDao(): TaskDao
    abstract fun documentDao(): DocumentDao


    companion object {
        @Volatile
        private var INSTANCE: PriratorDatabase? = null

        //the room database will be initialized only once in the entire lifecycle of the application. Other threads will wait.
        fun getInstance(context: Context): PriratorDatabase {
            // This is double-checked locking. Once the database is built, the fast path skips the
            // lock. The second check inside synchronized stops two threads that both saw null from
            // building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The new column is nullable, and existing rows get 0.
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN expiry INTEGER DEFAULT 0")
            }
        }

        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // ${0} interpolates to the literal 0, so existing rows satisfy NOT NULL.
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN isNewOrder INTEGER NOT NULL DEFAULT ${0}")
            }
        }

        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Removes two tables that are no longer listed as entities, together with all
                // their rows.
                db.execSQL("DROP TABLE TaskType")
                db.execSQL("DROP TABLE WorkType")
            }
        }

        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing rows get a distance of 0.0.
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN distance REAL NOT NULL DEFAULT ${0.0}")
            }
        }

        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN isWorkOrder INTEGER NOT NULL DEFAULT ${0}")
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN childOrderCount INTEGER NOT NULL DEFAULT ${0}")
            }
        }

        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN lastCompleted INTEGER DEFAULT ${0}")
            }
        }

        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN snowPlan TEXT NOT NULL DEFAULT ''")
            }
        }

        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN workSiteNote TEXT NOT NULL DEFAULT ''")
            }
        }

        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Adds three nullable text columns; existing rows hold NULL in each.
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN frequency TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN workSiteTypeName TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE OrderTemplate ADD COLUMN workSiteTypeAbbr TEXT DEFAULT NULL")
            }
        }

        private fun buildDatabase(context: Context): PriratorDatabase {
            // applicationContext keeps the singleton from holding on to an Activity. Migrations
            // run in a chain, so a version 14 file runs 14→15, 15→16, 16→17, 17→18 and 18→19 in
            // that order. allowMainThreadQueries lets DAO calls run on the UI thread without
            // Room's thread check throwing.
            return Room.databaseBuilder(
                context.applicationContext,
                PriratorDatabase::class.java,
                "PriraTor_db.db"
            )
                .fallbackToDestructiveMigrationFrom(1, 2, 3, 4, 5, 6, 7, 8, 9)
                .fallbackToDestructiveMigrationOnDowngrade()
                .addMigrations(MIGRATION_10_11)
                .addMigrations(MIGRATION_11_12)
                .addMigrations(MIGRATION_12_13)
                .addMigrations(MIGRATION_13_14)
                .addMigrations(MIGRATION_14_15)
                .addMigrations(MIGRATION_15_16)
                .addMigrations(MIGRATION_16_17)
                .addMigrations(MIGRATION_17_18)
                .addMigrations(MIGRATION_18_19)
                .allowMainThreadQueries()
                .build()
        }
    }

    fun clearDatabase(){
        // Launches on a new scope and returns at once, so the caller cannot know when the tables
        // are empty. The inner async result is never awaited.
        CoroutineScope(Dispatchers.Main).launch {
            async {
                clearAllTables()
            }
        }
    }
}
