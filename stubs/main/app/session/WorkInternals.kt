// WorkManager internals that app.session.SessionHandler's copies (kinds 0 and 8) name.
package app.session

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** WorkManager's Preference entity. */
typealias PreferenceEntry = androidx.work.impl.model.Preference

/** PreferenceDao's insertion adapter for Preference rows (kind 1): insertEntity = insert. */
class EntityInserter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<PreferenceEntry>(database) {
    override fun createQuery() = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: PreferenceEntry) {
        statement.bindString(1, entity.key)
        val value = entity.value
        if (value == null) statement.bindNull(2) else statement.bindLong(2, value)
    }

    fun insertEntity(entity: PreferenceEntry) = insert(entity)
}

/** WorkManager's TaskExecutor: execute = executeOnTaskThread. */
interface TaskThreadExecutor : TaskExecutor {
    fun execute(runnable: Runnable) = executeOnTaskThread(runnable)
}
