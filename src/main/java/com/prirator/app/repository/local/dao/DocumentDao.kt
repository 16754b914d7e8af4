/*
 * Room DAO for the DOCUMENT table: documents are inserted one at a time or in bulk, read and
 * deleted per task or per task and status, and looked up by new_path.
 */
package com.prirator.app.repository.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.prirator.app.model.Document
import com.prirator.app.model.StageType

@Dao
interface DocumentDao {
    @Insert
    fun insert(document: Document): Long

    @Insert
    fun insert(documentList: List<Document>)

    @Query("SELECT * FROM DOCUMENT WHERE task_id =:id ORDER BY id DESC")
    fun findDocumentListByTaskId(id: String): List<Document>

    @Query("SELECT * FROM DOCUMENT WHERE task_id =:id AND status =:status ORDER BY id DESC")
    fun findDocumentListByTaskIdAndStage(
        id: String?,
        status: StageType,
    ): List<Document>

    /**
     * Leaves the task's documents with other status values in place.
     */
    @Query("DELETE FROM DOCUMENT WHERE task_id =:id AND status =:status")
    fun deleteDocs(
        id: String?,
        status: StageType,
    )

    @Query("DELETE FROM DOCUMENT WHERE task_id =:id")
    fun deleteDocumentForTask(id: String?)

    /**
     * Null when no row has this path; if several rows match, Room returns the first one.
     */
    @Query("SELECT * FROM DOCUMENT WHERE new_path =:newPath")
    fun findDocumentByPath(newPath: String): Document?

    @Delete
    fun delete(document: Document)
}
