package com.prirator.app.repository.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.prirator.app.model.TaskTemplate;

import java.util.ArrayList;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class OrderTemplateDao_Impl implements OrderTemplateDao {
  private final RoomDatabase __db;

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
